package com.fenverex.headline.ui.lawcircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.ArticleMoreEvent;
import com.fenverex.headline.ui.lawcircle.article.EditArticleActivity;

/**
 * "更多" sheet of an article: edit it again (ArticleMoreEvent 1, the article screens close) or
 * delete it (ArticleMoreEvent 2, the detail screen deletes it).
 */
public class ArticleMoreFragment extends BaseSheetBottomFragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_ARTICLE_ID = "articleId";

    /**
     * @param type      0: the reader's own article, the only kind the detail screen opens it for
     * @param articleId the article edited or deleted
     */
    public static ArticleMoreFragment newInstance(int type, String articleId) {
        ArticleMoreFragment fragment = new ArticleMoreFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ARTICLE_ID, articleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_more, container, false);
        String articleId = requireArguments().getString(ARG_ARTICLE_ID);
        view.findViewById(R.id.tvEdit).setOnClickListener(v -> {
            EditArticleActivity.openActivity(requireContext(), articleId, EditArticleActivity.TYPE_REEDIT);
            BusProvider.getInstance().post(new ArticleMoreEvent(1));
        });
        view.findViewById(R.id.tvDelete).setOnClickListener(v -> {
            dismiss();
            BusProvider.getInstance().post(new ArticleMoreEvent(2, articleId));
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        return view;
    }
}

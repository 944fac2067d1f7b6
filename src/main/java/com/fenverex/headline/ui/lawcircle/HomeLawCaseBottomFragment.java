/*
 * The publish sheet of the law circle. It shows the author's name and signature passed in through
 * newInstance. Through a data-bound presenter it opens the case upload sheet, the article editor,
 * the draft box or a test screen, and each handler closes this sheet after starting its target.
 */
package com.fenverex.headline.ui.lawcircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.ui.lawcircle.article.EditArticleActivity;
import com.fenverex.headline.ui.lawcircle.article.TestActivity;

import app.databinding.HomeLawCaseBottomBinding;

/**
 * 法圈发布面板：作者名与签名，上传案例、写文章、草稿箱入口
 */
public class HomeLawCaseBottomFragment extends BaseSheetBottomFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private HomeLawCaseBottomBinding mBinding;

    /**
     * @param userName    the author's name shown on the sheet
     * @param description the author's signature
     */
    public static HomeLawCaseBottomFragment newInstance(String userName, String description) {
        HomeLawCaseBottomFragment fragment = new HomeLawCaseBottomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, userName);
        args.putString(ARG_PARAM2, description);
        // The values travel in the arguments bundle, so they are still there when the fragment is
        // recreated, and onCreateView reads them back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeLawCaseBottomBinding.inflate(inflater, container, false);
        mBinding.setPrestent(new MyPrentent());
        // Without arguments, the two text views keep whatever the layout gives them.
        if (getArguments() != null) {
            mBinding.tvTitle.setText(getArguments().getString(ARG_PARAM1));
            mBinding.tvCount.setText(getArguments().getString(ARG_PARAM2));
        }
        return mBinding.getRoot();
    }

    public class MyPrentent {

        public void onHideView(View view) {
            dismiss();
        }

        public void onTest(View view) {
            startActivity(new Intent(getContext(), TestActivity.class));
            dismiss();
        }

        public void onDraftBox(View view) {
            DraftBoxActivity.openActivity(requireActivity());
            dismiss();
        }

        /**
         * Asks how the case is given (images, a file or a link) in a second sheet.
         */
        public void onUploadLawCase(View view) {
            // The next sheet is shown through the manager that holds this sheet, not through this
            // sheet's child manager, so it stays up after dismiss removes this one.
            new ChooseFileTypeBottomFragment().show(getParentFragmentManager(), "");
            dismiss();
        }

        public void onEditArticle(View view) {
            EditArticleActivity.openActivity(requireContext());
            dismiss();
        }
    }
}

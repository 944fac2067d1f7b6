/*
 * A sheet that inflates fragment_law_circle_reword_bottom and closes when its tvClose view is
 * tapped.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.BaseSheetBottomFragment;

/**
 * 奖励说明：上传页“完善信息将获得更多相似案例和奖励”中“奖励”的说明面板
 */
public class LawCircleRewordBottomFragment extends BaseSheetBottomFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static LawCircleRewordBottomFragment newInstance(String param1, String param2) {
        LawCircleRewordBottomFragment fragment = new LawCircleRewordBottomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_law_circle_reword_bottom, container, false);
        // The layout must contain a view with id tvClose; otherwise findViewById returns null and
        // setOnClickListener throws NullPointerException.
        view.findViewById(R.id.tvClose).setOnClickListener(v -> dismiss());
        return view;
    }
}

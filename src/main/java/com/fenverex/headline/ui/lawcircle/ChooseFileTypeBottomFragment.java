/*
 * A bottom sheet offering three ways to add a case: images, a file or a link. The data-bound
 * layout calls the presenter's methods. Each upload handler starts its screen from the host
 * activity and then closes the sheet, and the hide handler only closes it.
 */
package com.fenverex.headline.ui.lawcircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.ui.lawcircle.uploadfile.SelectFileTypeActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadCaseImageActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadCaseLinkActivity;

import app.databinding.FragmentChooseFileTypeBottomBinding;

/**
 * 选择上传案例的方式：图片、文件或链接
 */
public class ChooseFileTypeBottomFragment extends BaseSheetBottomFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChooseFileTypeBottomBinding binding = FragmentChooseFileTypeBottomBinding.inflate(inflater, container, false);
        // Without a presenter, the layout's click handlers have nothing to call.
        binding.setPresenter(new MyPrestent());
        return binding.getRoot();
    }

    public class MyPrestent {

        public void onHideView(View view) {
            dismiss();
        }

        public void onUploadImageView(View view) {
            // requireActivity throws IllegalStateException when the fragment has no activity, so
            // the next screen is started before dismiss.
            UploadCaseImageActivity.openUploadCaseImgActivity(requireActivity());
            dismiss();
        }

        public void onUploadFileView(View view) {
            SelectFileTypeActivity.openSelectFileTpeActivity(requireActivity());
            dismiss();
        }

        public void onUploadLinkView(View view) {
            UploadCaseLinkActivity.openUploadCaseLinkActivity(requireActivity());
            dismiss();
        }
    }
}

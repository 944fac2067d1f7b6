/*
 * Shows one image in a zoomable PhotoView inside ImagePreviewActivity and closes that activity
 * when the image is tapped. The AiFileData to show comes through the constructor and is also
 * stored as JSON in the arguments under "data", so onCreate can restore it when the fragment is
 * rebuilt through the no-argument constructor. onAttach casts the host context to
 * ImagePreviewActivity, so the fragment can only be attached to that activity.
 */
package com.fenverex.headline.ui.question.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.question.activity.ImagePreviewActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.AiFileData;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;

public class ImagePreviewFragment extends Fragment {

    private PhotoView imageView;
    private AiFileData data;

    private ImagePreviewActivity previewActivity;

    /**
     * Used by the framework when it recreates the fragment; data then stays null until onCreate
     * reads it back from the arguments.
     */
    public ImagePreviewFragment() {
    }

    public ImagePreviewFragment(AiFileData data) {
        this.data = data;
        Bundle args = new Bundle();
        // Serialising with Gson lets AiFileData travel in a Bundle without being Parcelable.
        args.putString("data", new Gson().toJson(data));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page the system recreates has only its arguments.
        if (data == null) {
            data = new Gson().fromJson(requireArguments().getString("data"), AiFileData.class);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        previewActivity = (ImagePreviewActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview,container,false);
        imageView = view.findViewById(R.id.img_photo);
        // Only a non-empty URL is passed to GlideUtils; otherwise the PhotoView keeps whatever the
        // layout gives it.
        if(!TextUtils.isEmpty(data.getUrl())) {
            GlideUtils.displayImage(data.getUrl(), imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onCloseClick(v);
            }
        });
        return view;
    }


    private void onCloseClick(View view){
        // previewActivity is set only in onAttach, so this guards taps arriving before attachment.
        if(previewActivity!=null){
            previewActivity.finish();
        }
    }
}

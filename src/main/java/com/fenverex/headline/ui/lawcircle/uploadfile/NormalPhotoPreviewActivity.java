/*
 * Shows a list of images, given either as strings or as parsed Uris, in a horizontal snapping
 * pager with a "current/total" counter. openPreviewActivity puts the list, the start index and the
 * Uri flag into the intent. onCreate builds the pager in initView, and initData then fills
 * photoList, notifies the adapter and scrolls to the start page. The scroll listener keeps
 * lastPosition and the counter on the page in view.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.adapter.NormalPhotoPrewviewAdapter;
import com.fenverex.headline.ui.lawcircle.constant.Code;

import java.util.ArrayList;

import callback.OnItemClickListener;

import app.databinding.NormalPhotoPreviewBinding;

/**
 * 图片预览
 */
public class NormalPhotoPreviewActivity extends AppCompatActivity implements OnItemClickListener {

    /**
     * initView replaces this list, and the adapter keeps the one made there, so initData must add
     * to that same instance.
     */
    private ArrayList<Object> photoList = new ArrayList<>();
    private NormalPhotoPrewviewAdapter photosAdapter;
    private int lastPosition = 0;

    private NormalPhotoPreviewBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_normal_photo_preview);
        mBinding.setPresenter(new MyPrestent());
        // initView must come first, because initData notifies photosAdapter, which initView
        // creates.
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Despite its name this holds the start index, 0 when the extra is absent.
        int type = intent.getIntExtra("NORMALPreviewPhotoIndex", 0);
        boolean isUri = intent.getBooleanExtra("NORMALPreviewPhotoISURI", false);
        ArrayList<String> data = intent.getStringArrayListExtra("NORMALPreviewPhotoDATA");
        if (data != null && data.size() > 0) {
            // With the flag set, each string is parsed into a Uri, so the adapter receives Uri
            // entries instead of strings.
            if (isUri) {
                for (int i = 0; i <  data.size(); i++) {
                    Uri uri = Uri.parse(data.get(i));
                    photoList.add(uri);
                }
            } else {
                photoList.addAll(data);
            }
        }
        // The adapter was created on the empty list, so it has to be told after the entries are
        // added.
        photosAdapter.notifyDataSetChanged();
        lastPosition = type;
        mBinding.photoList.scrollToPosition(type);
        // With no data the list stays empty and the counter reads "1/0".
        mBinding.photoNumText.setText(lastPosition + 1 + "/" + photoList.size());
    }

    private void initView() {
        photoList = new ArrayList<>();
        photosAdapter = new NormalPhotoPrewviewAdapter(this, photoList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.photoList.setLayoutManager(linearLayoutManager);
        mBinding.photoList.setAdapter(photosAdapter);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.photoList);

        mBinding.photoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View centerView = snapHelper.findSnapView(linearLayoutManager);
                if (centerView == null) {
                    return;
                }
                int position = linearLayoutManager.getPosition(centerView);
                if (lastPosition == position) {
                    return;
                }
                lastPosition = position;
                // The counter is 1-based: index 2 of 3 pages shows "3/3".
                mBinding.photoNumText.setText(lastPosition + 1 + "/" + photoList.size());
            }
        });
    }

    public static void openPreviewActivity(Activity activity, ArrayList<String> featuredLocalImagesUrls, int position, boolean isUrl) {
        Intent intent = new Intent(activity, NormalPhotoPreviewActivity.class);
        intent.putStringArrayListExtra("NORMALPreviewPhotoDATA", featuredLocalImagesUrls);
        intent.putExtra("NORMALPreviewPhotoIndex", position);
        // isUrl is stored under the Uri key, so passing true makes initData parse each string with
        // Uri.parse.
        intent.putExtra("NORMALPreviewPhotoISURI", isUrl);

        activity.startActivityForResult(intent, Code.REQUEST_PREVIEW_ACTIVITY);
    }

    @Override
    public void onitemclick(int i) {

    }

    public class MyPrestent {
        public void OnBackPress(View view) {
            finish();
        }
    }


}

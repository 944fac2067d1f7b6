/*
 * Lets the user pick photos from device folders and returns them to the calling activity. onCreate
 * binds the layout and a MyPrestent click handler, then initView starts AlbumModel's background
 * query and, on its callback, shows the first folder in a 4-column grid. The selection lives in
 * the shared static PhotoResult, which the grid, the preview screen and the done button all read.
 * resultFast copies the selection into the result Intent, and each exit path calls
 * PhotoResult.clear() so that a later visit starts empty.
 */
package com.fenverex.headline.ui.lawcircle.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AlbumBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.adapter.AlbumClickListener;
import com.fenverex.headline.ui.lawcircle.adapter.AlbumItemAdapter;
import com.fenverex.headline.ui.lawcircle.adapter.PhotosAdapter;
import com.fenverex.headline.ui.lawcircle.entity.Album;
import com.fenverex.headline.ui.lawcircle.entity.AlbumItem;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;
import com.fenverex.headline.ui.lawcircle.constant.Code;

import java.util.ArrayList;

import log.LogUtil;

public class AlbumActivity extends BaseActivity implements AlbumClickListener,PhotosAdapter.OnClickListener {

    /**
     * Index into albumItemList of the folder now in the grid. It starts at 0 because initView
     * first shows album item 0, and it is passed to the preview screen so the preview opens the
     * same folder.
     */
    private int currAlbumItemIndex = 0;//这是资源目录的位置，即文件夹的位置，

    public static int minHeight = 1;//最小尺寸，默认值1
    public static int minWidth = 1;//最小尺寸，默认值1

    public static long minSize = 1;//最小文件大小

    public static int count = 1; //默认1张图片
    private AlbumBinding albumBinding;
    private PhotosAdapter photosAdapter;
    public Album album;
    private ArrayList<PhotoBean> resultList;//需要返回的值
    private ArrayList<PhotoBean> dataList;//photo列表数据
    private GridLayoutManager gridLayoutManager;
    private ArrayList<AlbumItem> albumItemList;//目录列表
    private AlbumItemAdapter albumItemAdapter;

    public class MyPrestent{
        //listen any click or event

        public void onBackView(View view) {
            finish();
            PhotoResult.clear();
        }

        public void onCompleteView(View view) {
            resultFast();
        }

        /**
         * Toggles the folder-list panel. The list is filled lazily on the first opening after the
         * query has set album; while album is still null the list stays empty, and the next
         * opening tries again.
         */
        public void onAlbumItemSelect(View view) {
            if (albumBinding.con.getVisibility() == View.VISIBLE) {
                albumBinding.con.setVisibility(View.GONE);
                LogUtil.e("onAlbumItemSelect GONE");
            } else {
                albumBinding.con.setVisibility(View.VISIBLE);
                LogUtil.e("onAlbumItemSelect VISIBLE");
                if (albumItemList.size() == 0 && album != null) {
                    albumItemList.addAll(album.albumItems);
                    LogUtil.e("onAlbumItemSelect size "+albumItemList.size());
                    albumItemAdapter.notifyDataSetChanged();
                }
            }
        }

        public void onPreviewView(View view) {
            if (PhotoResult.photos!=null && PhotoResult.photos.size()>0) {
                PreviewPhotoActivity.openPreviewActivity(AlbumActivity.this,-1,0);
            } else {
                showToast("请先选择图片");
            }
        }
    }

    private void initView() {
        // Limit on selectable photos, taken from the caller's extra, or 9 when the caller set
        // none; it is also the denominator in the done text.
        PhotoResult.complexPictureCount = getIntent().getIntExtra("KEYALBUMPHOTONUMMAX",9);
        resultList = new ArrayList<>();
        dataList = new ArrayList<>();
        photosAdapter = new PhotosAdapter(this,dataList,this);
        gridLayoutManager = new GridLayoutManager(this,4);
        albumBinding.rvPhotolist.setLayoutManager(gridLayoutManager);
        albumBinding.rvPhotolist.setAdapter(photosAdapter);

        albumItemList = new ArrayList<>();
        albumItemAdapter = new AlbumItemAdapter(this,albumItemList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        albumBinding.rvAlbum.setLayoutManager(linearLayoutManager);
        albumBinding.rvAlbum.setAdapter(albumItemAdapter);

        // querry calls back on its own background thread, so every view and adapter change is
        // posted with runOnUiThread.
        AlbumModel.getInstance().querry(new AlbumModel.AlbumCallBack() {
            @Override
            public void onAlbumCallBack() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        album = AlbumModel.getInstance().album;
                        ArrayList<AlbumItem> listFilesItem = album.albumItems;
                        // Item 0 is the all-photos entry that AlbumModel.getImg creates first, so
                        // the grid opens on every queried photo and the header shows that entry's
                        // name.
                        if (listFilesItem != null && listFilesItem.size() > 0) {
                            dataList.addAll(album.albumItems.get(0).photos);
                            LogUtil.e("dataList = "+dataList.size());
                            photosAdapter.notifyDataSetChanged();
                            for (int i = 0; i<album.albumItems.size()-1; i++) {
                                LogUtil.e("目录 " + album.getAlbumItem(i).name + " size " + album.getAlbumItem(i).photos.size());
                            }
                            albumBinding.tvCount.setText(album.albumItems.get(0).name);
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts the picker for a result; the chosen photos come back under "KEYALLBUMPHOTOSRESULT"
     * from resultFast.
     */
    public static void openAlbumAActivity(Activity activity,int requestCode,int PhotoNumMax) {
        Intent intent = new Intent(activity,AlbumActivity.class);
        intent.putExtra("KEYALBUMPHOTONUMMAX",PhotoNumMax);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Copies the selection into resultList and puts it in the Intent before PhotoResult.clear()
     * runs, then returns RESULT_OK.
     */
    private void resultFast() {
        Intent intent = new Intent();

        resultList.addAll(PhotoResult.photos);
        intent.putParcelableArrayListExtra("KEYALLBUMPHOTOSRESULT",resultList);

        setResult(RESULT_OK,intent);
        finish();
        PhotoResult.clear();
        LogUtil.e("resultFast "+resultList.size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A done flag from the preview finishes at once with the selection. Otherwise, and also on
        // cancel, the preview may have changed the selection, so the grid and the count text are
        // refreshed.
        if (resultCode == RESULT_OK) {//点击完成后直接返回
            switch (requestCode) {
                case Code.REQUEST_PREVIEW_ACTIVITY:
                    if (data.getBooleanExtra("KEYOFPREVIEWCLICKDONE",false)) resultFast();
                    else {
                        photosAdapter.notifyDataSetChanged();
                        updataTvComplete();
                    }
                    break;
            }
        } else {
            switch (requestCode) {
                case Code.REQUEST_PREVIEW_ACTIVITY://取消的时候还是刷新选择数据
                    photosAdapter.notifyDataSetChanged();//刷新
                    updataTvComplete();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
            PreviewPhotoActivity.openPreviewActivity(this,currAlbumItemIndex,position);
    }

    @Override
    public void onAlbumItemClick(int position) {
        // Clears and refills the same dataList object that was handed to PhotosAdapter rather than
        // replacing it. It also records the folder index for later previews.
        AlbumItem albumItem = albumItemList.get(position);
        albumBinding.con.setVisibility(View.GONE);
        albumBinding.tvCount.setText(albumItem.name);
        dataList.clear();
        dataList.addAll(albumItem.photos);
        photosAdapter.notifyDataSetChanged();
        currAlbumItemIndex = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albumBinding = DataBindingUtil.setContentView(this, R.layout.activity_album);
        albumBinding.setPresenter(new MyPrestent());
        initView();
    }

    /**
     * Returns the text after the last slash, e.g. "/storage/emulated/0/DCIM" gives "DCIM". Null,
     * empty or "/" input gives "", because "/" splits into no elements.
     */
    public String getLastPathSegment(String path) {
        if(path == null || path.length() == 0)
            return "";
        String[] split = path.split("/");
        if(split.length > 0){
            return split[split.length-1];
        }
        return "";
    }

    /**
     * Shows the selected count over the limit, e.g. 3 of 9 gives "完成(3/9)".
     */
    private void updataTvComplete() {
        albumBinding.tvTitle.setText("完成("+PhotoResult.photos.size()+"/"+PhotoResult.complexPictureCount+")");
    }

    @Override
    public void onPhotoClick(int position) {
        updataTvComplete();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared selection here as well, so it does not outlive this screen when it is
        // destroyed without a button press.
        super.onDestroy();
        PhotoResult.clear();
    }
}

/*
 * Shows a law case's photos, or a plain list of image strings, in a horizontal snapping pager with
 * a "current/total" counter and like and save actions. openActivity packs either the case or the
 * string list into a bundle, together with a start index. initData turns that bundle into
 * photoList, and initView builds the pager and keeps lastPosition on the page in view. A like
 * calls thumbsUpCase; on success it updates the case's flag and count, redraws the like bar and
 * posts a LawCircleCaseLikeEvent. A save runs ImageDownLoadTask, which chains saveUrl, saveImage
 * and updatePhotoAlbum, and the imageSaved flag carries the outcome back for the toast.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LawCircleCaseLikeEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.adapter.NormalPhotoPrewviewAdapter;
import com.fenverex.headline.ui.lawcircle.constant.Code;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailVO;
import com.fenverex.headline.vo.lawcirclevo.FileInfoDTO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import callback.OnItemClickListener;

import app.databinding.CaseImageDetailBinding;

import rx.Subscriber;

import api.ApiClient;
import log.LogUtil;

/**
 * 图片详情（法律案例）
 */
public class LCCaseImageDetailActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Pages shown by the adapter, in order: either each non-empty oss path of the case's file
     * infos or every string passed in; OnSavaImgView casts entries back to String.
     */
    private ArrayList<Object> photoList;
    /**
     * Start page read from the bundle; it stays 0 when no bundle was passed, and -1 or an index
     * past the end leaves the pager on page 0.
     */
    private int currentIndex;
    /**
     * Index of the photo currently shown. It is set from the start index and updated by the scroll
     * listener, and OnSavaImgView saves the photo at this index.
     */
    private int lastPosition = 0;
    /**
     * Set by saveImage once a photo has been written; read by ImageDownLoadTask.
     */
    private volatile boolean imageSaved;
    /**
     * Set only by the case overload of openActivity and null in list mode; the like handlers and
     * setIsFavorites assume it is set.
     */
    private CaseDetailVO.CaseDetailDTO caseDetailDTO;


    /**
     * Plain image list, used only when no case was passed.
     */
    private ArrayList<String> stringArrayList;


    private CaseImageDetailBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lccase_image_detail);
        mBinding.setPrestent(new MyPrestent());
        // Registered on the bus for this activity's lifetime.
        BusProvider.getInstance().register(this);

        // initData must run first, because initView sizes the adapter and the counter from the
        // photoList it fills and shows the case it loads.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            // Keys must match the ones openActivity writes; getInt gives 0 for a missing index.
            caseDetailDTO = bundle.getParcelable("ACTIVITY_IMAGE_DETAIL_LCCASE");
            currentIndex = bundle.getInt("NORMALPreviewPhotoIndex");
            stringArrayList = bundle.getStringArrayList("NORMAL_PREVIEW_PHOTO_DATA_LIST_STRING");
        }

        photoList = new ArrayList<>();
        if (caseDetailDTO != null) {
            List<FileInfoDTO> fileInfos = caseDetailDTO.getFileInfos();
            if (fileInfos != null && fileInfos.size() > 0) {
                for (FileInfoDTO data : fileInfos
                ) {
                    // Entries with a null or empty oss path are dropped, so a page's position can
                    // differ from its index in getFileInfos.
                    if (data != null && data.getOssPath() != null && !TextUtils.isEmpty(data.getOssPath())) {
                        photoList.add(data.getOssPath());
                    }
                }
            }
        } else if (stringArrayList != null) {
            // The else branch means a passed case wins and any string list is then ignored.
            photoList.addAll(stringArrayList);
            // The bottom bar is hidden only in list mode; with a case it keeps its layout
            // visibility.
            mBinding.clBottom.setVisibility(View.GONE);
        }


    }


    private void initView() {
        // The adapter is given this same photoList instance, which is already complete here;
        // nothing later notifies it of changes.
        NormalPhotoPrewviewAdapter photosAdapter = new NormalPhotoPrewviewAdapter(this, photoList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvPhotos.setLayoutManager(linearLayoutManager);
        mBinding.rvPhotos.setAdapter(photosAdapter);

        // PagerSnapHelper settles each fling on a single page, so the snapped view identifies the
        // photo in view.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.rvPhotos);

        mBinding.rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The snap view can be null while nothing is laid out, and an unchanged position
                // skips the text update.
                View centerView = snapHelper.findSnapView(linearLayoutManager);
                if (centerView == null) {
                    return;
                }
                int position = linearLayoutManager.getPosition(centerView);
                if (lastPosition == position) {
                    return;
                }
                lastPosition = position;
                // The counter is 1-based: the sum is done before the string join, so position 0 of
                // 5 shows "1/5".
                mBinding.tvPhotoNum.setText(lastPosition + 1 + "/" + photoList.size());
            }
        });


        // A valid start index moves both lastPosition and the pager, so saving and the counter
        // agree with the first page shown.
        if (currentIndex != -1) {
            if (currentIndex < photoList.size()) {
                lastPosition = currentIndex;
                mBinding.rvPhotos.scrollToPosition(currentIndex);
                mBinding.tvPhotoNum.setText(currentIndex + 1 + "/" + photoList.size());
            }
        }
        if (caseDetailDTO != null) {
            // The discuss count is shown only when the case has one.
            if (caseDetailDTO.getDicussNum() != null) {
                mBinding.tvDiscussNum.setText(String.valueOf(caseDetailDTO.getDicussNum()));
            }
            setIsFavorites();
            // The counter is written again from lastPosition, which equals currentIndex when that
            // was in range and is 0 otherwise.
            mBinding.tvPhotoNum.setText(lastPosition + 1 + "/" + photoList.size());
        }

    }


    /**
     * 设置点赞
     */
    private void likeCase(String IsCollect) {
        // The progress dialog shown here is dismissed in onCompleted or onError.
        dialog.show();
        // IsCollect is the state to set, not a toggle; OnLikeView picks it from the current flag.
        ApiClient.getInstance().thumbsUpCase(String.valueOf(caseDetailDTO.getCaseId()), IsCollect)//0取消点赞 1点赞
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast("操作失败");
                    }

                    @Override
                    public void onNext(BaseResultVo response) {
                        // A rejected response leaves the case unchanged and shows the server's
                        // message.
                        if (response.isSuccess()) {
                            // The local flag and count change only after the server accepts:
                            // liking at 4 gives 5 with the pressed icon, and unliking then returns
                            // to 4.
                            caseDetailDTO.setIsThumbsUpCase(IsCollect);
                            if (IsCollect.equals("1")) {
                                caseDetailDTO.setThumbsUp(caseDetailDTO.getThumbsUp() + 1);
                            } else {
                                caseDetailDTO.setThumbsUp(caseDetailDTO.getThumbsUp() - 1);
                            }
                            setIsFavorites();
                            // Other screens learn of the change through the bus, with the new
                            // state in the event.
                            BusProvider.getInstance().post(new LawCircleCaseLikeEvent(IsCollect));
                        } else {
                            showToast(response.getMsg());
                        }
                    }


                });

    }

    /**
     * Handlers that the layout binds to through setPrestent.
     */
    public class MyPrestent {
        public void OnBackPress(View view) {
            finish();
        }

        /**
         * Returns RESULT_OK with an empty intent to the caller waiting on
         * Code.REQUEST_LAWCASE_IMAGE; OnBackPress closes without setting a result.
         */
        public void OnDissussView(View view) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        public void OnLikeView(View view) {
            // Any flag other than null or "0" counts as liked, the same test setIsFavorites uses,
            // so a tap sends the opposite state.
            if (caseDetailDTO.getIsThumbsUpCase() != null
                    && !caseDetailDTO.getIsThumbsUpCase().equals("0")) {//之前点过赞
                likeCase("0");
            } else {
                likeCase("1");
            }
        }

        public void OnSavaImgView(View view) {
            // Saves the page in view, as tracked by lastPosition; the download runs on the task's
            // background thread.
            String url = (String) photoList.get(lastPosition);
            new ImageDownLoadTask().execute(url);
        }

        public void OnShareView(View view) {
            // Sharing only shows a toast.
            showToast("暂未开放");
        }
    }

    private void setIsFavorites() {
        // null and "0" both show the unpressed icon; any other value shows the pressed one.
        if (caseDetailDTO.getIsThumbsUpCase() == null || caseDetailDTO.getIsThumbsUpCase().equals("0")) {
            mBinding.ivCaseLike.setImageResource(R.mipmap.icon_dianzan_white_big);
        } else {
            mBinding.ivCaseLike.setImageResource(R.mipmap.icon_dianzan_press_big);
        }
        mBinding.tvLikeNum.setText(String.valueOf(caseDetailDTO.getThumbsUp() + ""));
    }

    public static void openActivity(Activity activity, CaseDetailVO.CaseDetailDTO caseDetailDTO, int position) {
        // Case mode: position is the start page, and the result comes back under
        // Code.REQUEST_LAWCASE_IMAGE.
        Intent intent = new Intent(activity, LCCaseImageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ACTIVITY_IMAGE_DETAIL_LCCASE", caseDetailDTO);
        bundle.putInt("NORMALPreviewPhotoIndex", position);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, Code.REQUEST_LAWCASE_IMAGE);
    }


    public static void openActivity(Activity activity, ArrayList<String> strings, int position) {
        // List mode: plain image strings with a start page; the bottom bar is hidden in this mode.
        Intent intent = new Intent(activity, LCCaseImageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("NORMAL_PREVIEW_PHOTO_DATA_LIST_STRING", strings);
        bundle.putInt("NORMALPreviewPhotoIndex", position);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, Code.REQUEST_LAWCASE_IMAGE);
    }

    @Override
    public void onitemclick(int i) {

    }

    /**
     * Downloads and saves each URL on a background thread, then shows a single toast on the main
     * thread.
     */
    public class ImageDownLoadTask extends AsyncTask<String, Integer, Boolean> {


        @Override
        protected Boolean doInBackground(String... strings) {
            boolean allSaved = true;
            for (int i = 0; i < strings.length; i++) {
                String Url = strings[i];
                // The shared flag is cleared before each URL so it reflects only that URL; with
                // two URLs where the second fails, allSaved ends false.
                imageSaved = false;
                saveUrl(Url);
                allSaved = allSaved && imageSaved;
            }
            return allSaved;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Boolean.TRUE.equals sends a null result to the failure toast.
            if (Boolean.TRUE.equals(aBoolean)) {
                showToast("保存成功");
            } else {
                showToast("保存失败");
            }
        }
    }


    /**
     * 保存文件
     */
    private void saveUrl(String picUrl) {
        // Network and I/O errors are logged and not rethrown; a failed save leaves imageSaved false.
        try {
            URL url = new URL(picUrl);
            // The stream is read directly from the URL and closed once the bitmap is decoded.
            InputStream is = url.openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            // A null bitmap means the bytes did not decode, so nothing is written and imageSaved
            // stays false.
            if (bitmap != null) {
                saveImage(bitmap);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 保存文件到指定路径
     */
    public void saveImage(Bitmap bmp) {
        // The file is written first to the app's own external pictures folder, which is created if
        // it is missing.
        String storePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is the current time in milliseconds plus ".jpg", and getMimeType later reads
        // the type from that suffix.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        FileOutputStream fos = null;
        try {
            // The bitmap is written as JPEG at quality 100, the top of the 0 to 100 range.
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(file);
            //把文件插入到系统图库
            updatePhotoAlbum(this, file);
            // updatePhotoAlbum handles its own errors, so a failed gallery step still counts as
            // saved; an IOException while writing skips this line.
            imageSaved = true;


        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Looks the type up from the file name alone, through URLConnection's file name map.
     */
    public static String getMimeType(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(file.getName());
    }

    /**
     * 保存后刷新相册
     */
    public void updatePhotoAlbum(Context context, File file) {
        // From Android 10 the file is copied into MediaStore under DCIM as a new gallery entry;
        // older versions have the media scanner index the file where it lies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            ContentResolver resolver = context.getContentResolver();
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null insert result skips the copy and raises no error.
            if (insertUri != null) {
                // try-with-resources closes both streams; errors during the copy are only printed.
                try (OutputStream os = resolver.openOutputStream(insertUri);
                     java.io.FileInputStream fileInputStream = new java.io.FileInputStream(file)) {
                    FileUtils.copy(fileInputStream, os);
                    LogUtil.e("保存成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The scan is given the application context rather than this activity.
            Context con = context.getApplicationContext();
            // The type is given as image/jpeg, matching the JPEG that saveImage writes.
            MediaScannerConnection.scanFile(con, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String pathName, Uri uri) {
                            LogUtil.e("保存成功");
                        }
                    }
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

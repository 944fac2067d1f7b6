/*
 * Lets the user gather up to nine case photos from the album, the system camera or an in-app
 * camera screen, then turns them into a case record on the server. A debounced edit tap copies
 * each photo to the cache, hashes it with MD5, asks the server which files it still lacks, uploads
 * those to signed URLs and requests OCR, whose result opens the case editor. The editor's output
 * returns through onActivityResult into ocrInfoDTO, which the publish, back and draft paths then
 * read. photoList, lubanList, upLoadImgList and countImg are shared across these asynchronous
 * steps and are reset at the start of each attempt in createCacheFile.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.OnLawCircleEditSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.EditLawCaseInfoActivity;
import com.fenverex.headline.ui.lawcircle.LawCircleCaseDetailActivity;
import com.fenverex.headline.ui.lawcircle.adapter.UploadImgAdapter;
import com.fenverex.headline.ui.lawcircle.album.AlbumActivity;
import com.fenverex.headline.ui.lawcircle.camera.Camera2Activity;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;
import com.fenverex.headline.ui.lawcircle.constant.Code;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.UploadImageOssBean;
import com.fenverex.headline.vo.lawcirclevo.FileInfoDTO;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadCaseListVo;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadOcr;
import com.fenverex.headline.vo.lawcirclevo.OcrInfoDTO;
import com.fenverex.headline.vo.lawcirclevo.PrepareUploadBeans;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import callback.PermissionCallback;

import app.databinding.UploadCaseImageBinding;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.Call;
import okhttp3.Callback;

import rx.Observable;
import rx.Subscriber;

import network.ApiClient;
import log.LogUtil;

/**
 * Receives add-tile, preview and remove taps from the photo grid adapter through onItemClick and
 * onRemoveClick.
 */
public class UploadCaseImageActivity extends BaseActivity implements UploadImgAdapter.OnClickListener {
    private Activity mActivity;
    private UploadImgAdapter uploadImgAdapter;
    private ArrayList<PhotoBean> photoList = new ArrayList<>();
    /**
     * Holds the cache copies made by createCacheFile; the same paths are also stored in the
     * lubanList entries.
     */
    private ArrayList<String> cacheList = new ArrayList<>();  //照片缓存文件路径列表
    /**
     * Working list for one attempt: cache path, display name and, after getImageList, the MD5 of
     * each photo, in photoList order. Its index is also sent as "type", so it must not be
     * reordered between getImageList and getOcr.
     */
    private ArrayList<PhotoBean> lubanList = new ArrayList<>();//压缩后的文件路径列表
    private UploadCaseImageBinding mBinding;
    /**
     * Output location handed to the system camera by openCamera; kept in fields because the
     * REQUEST_IMAGE_CAPTURE branch of onActivityResult reads mCameraUri instead of the returned
     * Intent.
     */
    private String mCameraImagePath;
    private Uri mCameraUri;
    /**
     * Evaluated once per instance; on Android 10 and above openCamera uses a MediaStore Uri
     * instead of a file.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    private SelectImgTypeBottomFragmentDialog editNameDialog;
    /**
     * Files the server reported as missing, each paired with its signed upload URL; its size is
     * the target countImg must reach before OCR starts.
     */
    private ArrayList<UploadImageOssBean> upLoadImgList = new ArrayList<>(); //需要上传到oss的图片
    /**
     * Number of uploads in the current attempt that got a 2xx reply; changed only under a lock on
     * the activity because OkHttp callbacks run on background threads.
     */
    private int countImg = 0;

    /**
     * Latest OCR result or editor output, null until the first successful OCR. Whether it is set
     * decides if back offers a draft and if uploading can be skipped.
     */
    private OcrInfoDTO ocrInfoDTO; //ocr数据模型

    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static, so it is shared by every instance of this activity and survives recreation; the 2000
     * ms gap therefore also applies across instances.
     */
    private static long lastClickTime;
    /**
     * Presenter handed to the layout through data binding; its methods serve as the layout's click
     * handlers.
     */
    public class MyPrestent{
        public void onEditCaseView(View view) {
            long curClickTime = System.currentTimeMillis();
            LogUtil.error("curClickTime"+curClickTime);
            // Example: after an accepted click at 8500 ms, a click at 10000 ms gives 1500, under
            // 2000, and is dropped; one at 10600 ms gives 2100 and proceeds. The first click
            // passes because lastClickTime starts at zero.
            if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
                //如果照片有一张以上，才可以点击编辑案例
                if (photoList.size() > 0){
                    // Starts the whole copy, hash, upload and OCR chain; the loading dialog shown
                    // there blocks further taps until a step dismisses it.
                    createCacheFile();
                }else {
                    showToast("请先选择图片");
                }
                LogUtil.error("lastClickTime = "+lastClickTime);
            }
        }

        public void onCloseWarnView(View view) {
           mBinding.bottomLayout.setVisibility(View.GONE);
        }

        public void onOpenAlbumView(View view) {
            // Passes the remaining slot count, so with 4 photos already chosen the album is asked
            // for at most 5 more.
            AlbumActivity.openAlbumAActivity(UploadCaseImageActivity.this,Code.REQUEST_ALBUM_ACTIVITY,9-photoList.size());
        }
    }

    private void initListener() {
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.titleBar.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only null checks here; the enabled state set in onActivityResult additionally
                // needs a non-empty title and cause name.
                if (ocrInfoDTO != null && ocrInfoDTO.getTitle() != null && ocrInfoDTO.getCauseName() != null){
                    getPublish();
                }else {
                    showToast("请完善案例信息");
                }
            }
        });

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                LawCircleRewordBottomFragment lawCircleRewordBottomFragment = LawCircleRewordBottomFragment.newInstance("", "");
                lawCircleRewordBottomFragment.show(getSupportFragmentManager(), "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_4285f4));
            }
        };

        SpannableString ss = new SpannableString("完善信息将获得更多相似案例和奖励");
        // The span runs from index 14 to the end, covering the last two characters of the
        // 16-character text, so only that word opens the reward sheet.
        ss.setSpan(clickableSpan, 14, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.secondText.setText(ss);
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight stops a pressed span from being drawn with a background.
        mBinding.secondText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.secondText.setHighlightColor(Color.TRANSPARENT);
    }


    private void initView(){
        mBinding.titleBar.publishButton.setVisibility(View.VISIBLE);
        mBinding.titleBar.titleText.setText("传案例");
        // The adapter gets photoList and this activity as its listener, and is shown in a grid of
        // three columns.
        uploadImgAdapter = new UploadImgAdapter(UploadCaseImageActivity.this,photoList,UploadCaseImageActivity.this);
        GridLayoutManager layoutManager = new GridLayoutManager(UploadCaseImageActivity.this,3);
        mBinding.imageList.setLayoutManager(layoutManager);
        mBinding.imageList.setAdapter(uploadImgAdapter);
        // The edit area stays disabled until setEditEnable sees at least one photo.
        mBinding.contentLayout.setEnabled(false);
    }

    /**
     * @功能描述 卢本压缩原始图片
     */
    private void luBanYashuo(final ArrayList<String> stringArrayList){
        // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter drops empty paths
        // and GIFs before compression.
        Luban.with(this).load(stringArrayList).ignoreBy(100).filter(s -> {
            if (TextUtils.isEmpty(s)) return false;
            return !(s.toLowerCase().endsWith(".gif"));
        }).setCompressListener(new OnCompressListener(){
            @Override
            public void onStart() {
                //压缩开始前调用，可以在方法内启动 loading UI
            }

            @Override
            public void onSuccess(File file) {
                //压缩成功后调用，返回压缩后的图片文件
                if (file != null){
                    String compress_path = file.getAbsolutePath();
                    LogUtil.error("path = "+compress_path);
                    PhotoBean photo = new PhotoBean();
                    photo.path = compress_path;
                    photo.name = file.getName();
                    // Results arrive one file per callback; hashing and upload start only once as
                    // many results as input paths have been collected.
                    lubanList.add(photo);
                    //当压缩后的数量一致，直接执行上传图片打动做
                    if (lubanList.size() == stringArrayList.size()){
                        getImageList();
                    }
                }else {
                    LogUtil.warning("onSuccess = ");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure hides the loading dialog and reports it; results already
                // added to lubanList stay there.
                dialog.dismiss();
                showToast("压缩图片失败");
            }
        }).launch();
    }

    /**
     * @功能描述 拍摄照片
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no installed app can handle ACTION_IMAGE_CAPTURE.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            Uri photoUri = null;

            // On Android 10 and above the camera writes to a MediaStore Uri, so no file path is
            // recorded in mCameraImagePath.
            if (isAndroidQ) {
                // 适配android 10
                photoUri = FileUtils.createImageUri();
            } else {
                try {
                    photoFile = FileUtils.createImageFile();
                } catch (IOException e) {
                    // If the file cannot be created, photoUri stays null and the camera is not
                    // launched.
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }
            // Stored even when null, so a later capture result adds nothing unless a Uri was
            // actually created.
            mCameraUri = photoUri;
            if (photoUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The write grant lets the camera app save into the Uri; with EXTRA_OUTPUT set the
                // image is not returned in the result Intent.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                this.startActivityForResult(takePictureIntent, Code.REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * @功能描述 打开ocr例证案例
     */
    public static void openUploadCaseImgActivity(Activity activity){
        Intent intent = new Intent(activity, UploadCaseImageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code. The album, editor and local camera
        // branches read data directly, relying on those screens returning an Intent with
        // RESULT_OK.
        if (resultCode == RESULT_OK){
            if (requestCode == Code.REQUEST_ALBUM_ACTIVITY){
                ArrayList<PhotoBean> list = data.getParcelableArrayListExtra("KEYALLBUMPHOTOSRESULT");
                // Appended, so repeated album visits accumulate; the album is asked for at most
                // nine minus the current count.
                photoList.addAll(list);
                uploadImgAdapter.notifyDataSetChanged();
                LogUtil.error("photosize "+photoList.size());
                for (int i = 0 ; i < photoList.size() ; i++){
                    LogUtil.error("photo " + photoList.get(i).path);
                }
                setEditEnable();
            }else if (requestCode == Code.REQUEST_IMAGE_CAPTURE){
                if (mCameraUri != null){
                    // System-camera photos carry only a Uri, with no name or path; createCacheFile
                    // later takes the name from the cached copy.
                    PhotoBean photoBean = new PhotoBean(null,null,mCameraUri,null);
                    photoList.add(photoBean);
                    uploadImgAdapter.notifyDataSetChanged();
                    setEditEnable();
                }
            }else if (requestCode == Code.REQUEST_EDIT_LAWCASE_INFO){
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle == null) return;
                ocrInfoDTO = (OcrInfoDTO) bundle.getParcelable("ACTIVITY_EDIT_LAWCASEINFO");
                // Publish is enabled only when both title and cause name are non-empty; otherwise
                // the button keeps its earlier state.
                if (ocrInfoDTO != null && ocrInfoDTO.getTitle() != null && ocrInfoDTO.getTitle().length() > 0 && ocrInfoDTO.getCauseName() != null && ocrInfoDTO.getCauseName().length() > 0){
                    mBinding.titleBar.publishButton.setEnabled(true);
                }
            }else if (requestCode == Code.REQUEST_LAWCASE_LOCAL_CAMERA){
                String imgPath = data.getStringExtra("ACTIVITY_LOCAL_CAMERA_ACTIVITY_FILEDATA");
                if (imgPath != null){
                    // The local camera returns a file path, so a file Uri and name are built from
                    // it for preview and later copying.
                    Uri uri = Uri.fromFile(new File(imgPath));
                    String name = FileUtils.getName(imgPath);
                    PhotoBean photoBean = new PhotoBean(name,imgPath,uri,null);
                    photoList.add(photoBean);
                    uploadImgAdapter.notifyDataSetChanged();
                    setEditEnable();
                }
            }
        }
    }

    /**
     * @function 设置当照片总数大于0的时候才可以点击
     */
    private void setEditEnable(){
        // Called after every add or remove so the edit area follows the photo count.
        if (photoList.size() > 0){
            mBinding.contentLayout.setEnabled(true);
        }else {
            mBinding.contentLayout.setEnabled(false);
        }

    }

    /**
     * @功能描述 收到编辑成功的通知，退出此页面
     */
    @Subscribe
    public void onEditSuccess(OnLawCircleEditSuccessEvent event){
        // Finishes this screen whenever the event is posted to the bus, including by getPublish in
        // this activity.
        finish();
    }

    /**
     * @功能描述 复制原始文件到本地cache目录
     */
    private void createCacheFile(){
        // Every attempt is rebuilt from photoList: lists are cleared and countImg reset so counts
        // left from an earlier, possibly failed attempt cannot trigger OCR.
        noCancledialog.show();
        cacheList.clear();
        lubanList.clear();
        upLoadImgList.clear();
        countImg = 0;
        for (int i = 0; i < photoList.size(); i++) {
            // Each photo is copied into the cache so hashing and uploading read a local file path.
            String cache_path = FileUtils.copyFileToCache(photoList.get(i));
            cacheList.add(cache_path);
            PhotoBean lubanPhoto = new PhotoBean();
            //UI中name不为空的优先
            if (photoList.get(i).name != null && photoList.get(i).name.length() > 0){
                lubanPhoto.name = photoList.get(i).name;
            }else {
                // Falls back to the cache file name, for example for system-camera photos whose
                // name is null.
                lubanPhoto.name = FileUtils.getName(cache_path);
            }
            lubanPhoto.path = cache_path;
            lubanList.add(lubanPhoto);
        }
        //执行上传图片的动作
        getImageList();
    }

    /**
     * @功能描述 删除本地缓存的压缩文件
     */
    private void deleteCacheFile(){
        // Deletes the cache copies named in lubanList; File.delete reports failure by returning
        // false, so the catch only sees unexpected errors.
        for (int i = 0; i < lubanList.size(); i++) {
            File file = new File(lubanList.get(i).path);
            try {
                file.delete();
            }catch (Exception e){
                LogUtil.error(e.getMessage());
            }
        }
        // After this lubanList is empty until the next createCacheFile.
        lubanList.clear();
    }

    /**
     * @功能描述 获得照片的md5
     */
    private void getImageList(){
        ArrayList<HashMap<String,String>> items = new ArrayList<>();
        // The loop index becomes "type", tying request item i to lubanList position i;
        // queryIsUploadImg relies on this to map reply entries back to files.
        for (int i = 0;i <lubanList.size() ; i++) {
            String path = lubanList.get(i).path;
            File file = new File(path);
            // The MD5 is also stored on the PhotoBean so getIsImageMd5 and getOcr reuse it without
            // rehashing.
            String md5 = FileUtils.getMd5ByFile(file);
            lubanList.get(i).imgMd5 = md5;
            String file_name = file.getName();
            String type = String.valueOf(i);
            HashMap<String,String> map = new HashMap<>();
            map.put("fileName",file_name);
            map.put("fileMd5",md5);
            map.put("type",type);
            items.add(map);
        }
        HashMap<String,Object> map = new HashMap<>();
        map.put("fileMd5s",items);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        //检查汇总的信息是否已经上传过了，如果上传了，再检查哪些没有上传过服务器，图片上传后再检查ocr信息
        boolean isMd5 = getIsImageMd5(lubanList);
        LogUtil.error("isImageMd5"+isMd5);
        // When every local hash matches the files of the current OCR result, the editor reopens
        // with that result and no request is sent.
        if (!isMd5){
            queryIsUploadImg(json);
        }else {
            EditLawCaseInfoActivity.openActivity(UploadCaseImageActivity.this,ocrInfoDTO);
            noCancledialog.dismiss();
        }
    }

    /**
     * @功能描述 检测服务器上图片和UI上图片是否匹配
     */
    private boolean getIsImageMd5(ArrayList<PhotoBean> lubanList){
        // Without an earlier OCR result there is nothing to compare, so the full upload path runs.
        if (ocrInfoDTO == null){
            return false;
        }
        List<FileInfoDTO> fileInfos = ocrInfoDTO.getFileInfos();
        //如果数量都不一致，直接执行更新图片动作
        if (lubanList.size() != fileInfos.size()){
            return false;
        }
        // Both lists are sorted by md5 so they can be compared position by position. The photo
        // list is sorted as a copy, so the field keeps the order used for the upload request.
        lubanList = new ArrayList<>(lubanList);
        // fileInfos is sorted in place, so the order inside ocrInfoDTO changes. Example: local
        // hashes [c, a] and server hashes [a, c] both become [a, c] and match; [a, b] against [a,
        // c] fails at index 1.
        Collections.sort(fileInfos, new Comparator<FileInfoDTO>() {
            @Override
            public int compare(FileInfoDTO lhs, FileInfoDTO rhs) {
                return lhs.getFileMd5().compareTo(rhs.getFileMd5());
            }
        });

        Collections.sort(lubanList, new Comparator<PhotoBean>() {
            @Override
            public int compare(PhotoBean lhs, PhotoBean rhs) {
                return lhs.imgMd5.compareTo(rhs.imgMd5);
            }
        });

        for (int i = 0; i < fileInfos.size(); i++) {
            if (!fileInfos.get(i).getFileMd5().equals(lubanList.get(i).imgMd5)){
                return false;
            }
        }
        return true;
    }
    /**
     * @功能描述 请求哪些接口需要上传
     */
    private void queryIsUploadImg(String json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ImageUploadCaseListVo> imageUploadCaseListVo = ApiClient.getService().prepareUploadFiles(requestBody);
        imageUploadCaseListVo.subscribe(new Subscriber<ImageUploadCaseListVo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.warning("Throwable = "+e.getMessage());
                showToast("上传图片失败");
                noCancledialog.dismiss();
            }

            @Override
            public void onNext(ImageUploadCaseListVo imageUploadCaseListVo) {
                // On a failed reply nothing is uploaded; the dialog closes and the server message
                // is shown.
                if (imageUploadCaseListVo.isSuccess()){
                    LogUtil.error("size = "+imageUploadCaseListVo.getBody().size());
                    for (int i = 0 ; i < imageUploadCaseListVo.getBody().size() ; i++){
                        ImageUploadCaseListVo.BodyDTO dto = imageUploadCaseListVo.getBody().get(i);
                        // Reply entry i is paired with lubanList entry i, so the reply must keep
                        // the request order. Files without a signed URL, or already stored on the
                        // server, are not queued.
                        if (dto.getSignedUrl() != null && !dto.getFileExists()){
                            String signedUrl = imageUploadCaseListVo.getBody().get(i).getSignedUrl();
                            UploadImageOssBean imageOssBean = new UploadImageOssBean(lubanList.get(i).path, signedUrl);
                            upLoadImgList.add(imageOssBean);
                        }
                    }
                    //利用阿里云的url上传文件
                    if (upLoadImgList.size() > 0){
                        // Uploads run in parallel; OCR starts from the last successful upload
                        // callback, or right away when the server already has every file.
                        for (UploadImageOssBean bean : upLoadImgList) {
                            uploadImg(bean.url,bean.path);
                        }
                    }else {
                        //直接上传ocr
                        getOcr();
                    }
                }else {
                    noCancledialog.dismiss();
                    showToast(imageUploadCaseListVo.getMsg());
                }
            }
        });
    }

    /**
     * @功能描述 上传图片到阿里云
     */
    private void uploadImg(String url,String path){
        // A new client is built per file, with 30-second connect, write and read timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS).build();

        File file = new File(path);
        // The raw file bytes form the body, posted straight to the signed URL.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/octet-stream")
                .addHeader("x-oss-meta-author", "aliy")
                .post(requestBody).url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.error("IOException = "+e.getMessage());
                // OkHttp runs callbacks on a background thread, so the toast is posted to the UI
                // thread through mActivity. A failed upload never increments countImg, so getOcr
                // is not reached in this attempt.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传图片失败");
                    }
                });
                noCancledialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // countImg counts only 2xx responses, because OkHttp calls onResponse for any
                // HTTP reply. OCR starts once, when the count equals the number
                // of queued uploads. For example, with 3 queued uploads, the third response
                // triggers getOcr.
                LogUtil.error("onResponse = "+response.body());
                boolean ok = response.isSuccessful();
                // Closing the response releases its connection; only the success flag is needed
                // afterwards.
                response.close();
                if (!ok){
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("上传图片失败");
                        }
                    });
                    noCancledialog.dismiss();
                    return;
                }
                boolean allDone;
                // Increment and comparison share one lock so two callbacks finishing together
                // cannot both miss, or both see, the final count.
                synchronized (UploadCaseImageActivity.this) {
                    countImg++;
                    allDone = countImg == upLoadImgList.size();
                }
                //获得OCR信息
                if (allDone){
                   getOcr();
                }
            }
        });
    }

    /**
     * @功能描述  获得Orc信息
     */
    private void getOcr(){
        ArrayList<PrepareUploadBeans> prepareUploadBeans = new ArrayList<>(); //文件数据的MD5
        HashMap<String,Object> map = new HashMap<>();
        for (int i = 0; i < lubanList.size(); i++) {
            PrepareUploadBeans bean = new PrepareUploadBeans();
            // Names and MD5s come from lubanList and type is the index, matching the items sent by
            // getImageList.
            bean.fileName = lubanList.get(i).name;
            bean.fileMd5 = lubanList.get(i).imgMd5;
            bean.type = String.valueOf(i);
            prepareUploadBeans.add(bean);
        }
        map.put("type","images");
        map.put("prepareUploadBeans",prepareUploadBeans);
        Gson gson = new Gson();
        // The JSON is built before deleteCacheFile runs, because that call clears lubanList, which
        // the loop above reads.
        String json = gson.toJson(map);
        //清除本地缓存文件
        deleteCacheFile();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ImageUploadOcr> ocrObservable = ApiClient.getService().recognizeOcr(requestBody);
        ocrObservable.subscribe(new Subscriber<ImageUploadOcr>() {
            @Override
            public void onCompleted() {
                noCancledialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                noCancledialog.dismiss();
                showToast("识别图片失败");
            }

            @Override
            public void onNext(ImageUploadOcr imageUploadOcr) {
                LogUtil.error("isSuccess "+imageUploadOcr.isSuccess() +" "+(imageUploadOcr.getBody() != null ? imageUploadOcr.getBody().getTitle() : null));
                if (imageUploadOcr.isSuccess()){
                    // Stored so a later edit tap with unchanged photos can skip uploading, and so
                    // back offers a draft.
                    ocrInfoDTO = imageUploadOcr.getBody();
                    EditLawCaseInfoActivity.openActivity(UploadCaseImageActivity.this,ocrInfoDTO);
                }else {
                    showToast("识别图片失败");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_upload_case_image);
        // Set before any tap can occur, so the layout's click bindings have a target.
        mBinding.setPresenter(new MyPrestent());
        mActivity = this;
        // Registered here and unregistered in onDestroy, so onEditSuccess receives events only
        // while the activity exists.
        BusProvider.getInstance().register(this);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onItemClick(int position){
        //添加图片
        if (position >= photoList.size()){
            // A position past the last photo is the add tile; it opens the camera-or-album choice.
            showBottomDialog();
        }else {
            //预览
            ArrayList<String> stringArrayList = new ArrayList<>();
            // Only photos with a Uri are added to the preview list.
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).uri != null) {
                    stringArrayList.add(photoList.get(i).uri.toString());
                }
            }
            NormalPhotoPreviewActivity.openPreviewActivity(UploadCaseImageActivity.this, stringArrayList, position,true);
            LogUtil.error("position = "+position);
        }
    }

    @Override
    public void onRemoveClick(int position){
        // setEditEnable then re-checks photoList.size() to update the edit area.
        uploadImgAdapter.removeItem(position);
        setEditEnable();
    }

    private void getPremission(){
        // The in-app camera opens only after the helper reports every requested permission
        // granted; a denial does nothing.
        PermissionDialogUtil.cameraPermission(UploadCaseImageActivity.this, "APP请求打开相机的权限，进行拍照操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                openLocalCamera();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void getStorgePremission(){
        // Same pattern for storage: the album opens only when access is granted, again limited to
        // nine minus the current count.
        PermissionDialogUtil.readWritePermission(UploadCaseImageActivity.this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                AlbumActivity.openAlbumAActivity(UploadCaseImageActivity.this, Code.REQUEST_ALBUM_ACTIVITY,9-photoList.size());
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void openLocalCamera(){
        Camera2Activity.openActivity(UploadCaseImageActivity.this,Code.REQUEST_LAWCASE_LOCAL_CAMERA);
    }

    public void showBottomDialog(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        editNameDialog = new SelectImgTypeBottomFragmentDialog();
        // Option one leads to the camera and option two to the album; each dismisses the sheet
        // after starting its permission request.
        editNameDialog.setClickListener(new SelectImgTypeBottomFragmentDialog.OnTypeClickListener() {
            @Override
            public void onClickOne() {
                getPremission();
                editNameDialog.dismiss();
            }

            @Override
            public void onClickTwo() {
                getStorgePremission();
                editNameDialog.dismiss();
            }
        });
        editNameDialog.show(fragmentManager,"");
    }

    private void getPublish(){
        // Sends the whole ocrInfoDTO as JSON to saveCase; the dialog closes in onCompleted or
        // onError.
        noCancledialog.show();
        Gson gson = new Gson();
        String json = gson.toJson(ocrInfoDTO);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ImageUploadOcr> ocrObservable = ApiClient.getService().saveCase(requestBody);
        ocrObservable.subscribe(new Subscriber<ImageUploadOcr>() {
            @Override
            public void onCompleted() {
                noCancledialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                noCancledialog.dismiss();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(ImageUploadOcr imageUploadOcr) {
                LogUtil.error("success = "+imageUploadOcr.isSuccess());
                if (imageUploadOcr.isSuccess()){
                    //跳转到案例详情页
                    LawCircleCaseDetailActivity.openActivity(UploadCaseImageActivity.this,imageUploadOcr.getBody().getCaseId());
                    BusProvider.getInstance().post(new OnLawCircleEditSuccessEvent());
                    finish();
                }else {
                    showToast(imageUploadOcr.getMsg());
                }
            }
        });
    }

    private void showBackDialog(){
        // The first listener saves a draft before leaving; the second leaves without saving.
        NormalTipsShowDialog normalTipsShowDialog = new NormalTipsShowDialog(UploadCaseImageActivity.this, new NormalTipsShowDialog.OnClickListener() {
            @Override
            public void onClick() {
                //保存到草稿箱并退出
                saveDraftBox();
            }
        }, new NormalTipsShowDialog.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }, "将此次编辑保存至草稿箱吗？", "确认", true);
        normalTipsShowDialog.show();

    }

    @Override
    public void onBackPressed(){
        // Before OCR has produced a result there is nothing to save, so back simply closes the
        // screen.
        if (ocrInfoDTO == null){
            finish();
        }else {
            showBackDialog();
        }
    }

    /**
     * @function 保存到草稿箱
     */
    public void saveDraftBox(){
        if (ocrInfoDTO == null){
            return;
        }
        // The type is set on the shared ocrInfoDTO itself, so it is also sent by any later
        // publish.
        ocrInfoDTO.setType("law_circle_case");
        Gson gson = new Gson();
        String json = gson.toJson(ocrInfoDTO);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        noCancledialog.show();
        Observable<BaseResultVo<String>> publish = ApiClient.getService().saveDraft(requestBody);
        publish.subscribe(new Subscriber<BaseResultVo<String>>() {
            @Override
            public void onCompleted() {
                noCancledialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                noCancledialog.dismiss();
                showToast("保存失败");
            }

            @Override
            public void onNext(BaseResultVo<String> s) {
                // Only code 0 counts as saved; on any other code the screen stays open so the user
                // can retry or discard.
                if (s.getCode() == 0){
                    finish();
                }else {
                    showToast("保存失败");
                }
            }
        });

        LogUtil.error("json "+json);
    }
}

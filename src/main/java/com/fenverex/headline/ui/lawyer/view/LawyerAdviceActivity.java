/*
 * Runs a feedback form: the user types a description, picks up to three gallery images that are
 * each uploaded at once, then submits. A tap on an image slot records the slot in imgNumber, asks
 * for storage permission, opens the gallery; onActivityResult turns the picked Uri into a file
 * path and uploadImg sends it, and the upload callback reads imgNumber to store the returned URL
 * and reveal the next slot. commitData needs at least one stored URL, posts a JSON body, and on
 * success opens AdviceDoneActivity and closes this form.
 */
package com.fenverex.headline.ui.lawyer.view;

import statusbar.StatusBarHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ImageUploadVO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.NewsRequestHelper;
import api.UserApi;

import callback.PermissionCallback;
import callback.ResponseCallback;

import okhttp3.MultipartBody;

import app.http.ApiClientFactory;
import app.http.ProgressRequestBody;
import app.http.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;

public class LawyerAdviceActivity extends BaseActivity {

    @BindView(R.id.lawyer_advice_back)
    RelativeLayout backView;
    @BindView(R.id.lawyer_advice_bar)
    View statusBarView;
    @BindView(R.id.lawyer_advice_content)
    EditText contentView;
    @BindView(R.id.lawyer_advice_count)
    TextView countView;
    @BindView(R.id.lawyer_advice_img1)
    ImageView imgView1;
    @BindView(R.id.lawyer_advice_img2)
    ImageView imgView2;
    @BindView(R.id.lawyer_advice_img3)
    ImageView imgView3;
    @BindView(R.id.lawyer_advice_number)
    TextView numberView;
    @BindView(R.id.lawyer_advice_commit)
    TextView commitView;

    private UserApi userApi;
    /**
     * lawyerApi is taken from RetrofitClient only after ApiClientFactory.createClient runs with
     * the banner base URL in initView, and that order is kept; userApi handles uploads and
     * questionApi comes from initApi.
     */
    private ChatApi questionApi, lawyerApi;
    //选择的第几张图片
    private int imgNumber = 1;
    /**
     * Ties the gallery result in onActivityResult back to openAlbum.
     */
    private static final int REQUEST_CODE_ALBUM = 1001;
    /**
     * URLs are kept in slot order; a new upload for a filled slot replaces that slot's URL.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Stores a URL at index imgNumber minus one when that index already exists, else appends.
     * Example: with one URL stored, slot 1 gives size 1 >= 1 so index 0 is overwritten, while slot
     * 2 gives size 1 < 2 so the URL is appended and the count shown becomes 2.
     */
    private void putUrl(String imgUrl) {
        if (imgNumber >= 1 && urls.size() >= imgNumber) {
            urls.set(imgNumber - 1, imgUrl);
        } else {
            urls.add(imgUrl);
        }
        numberView.setText(String.valueOf(urls.size()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_advice);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        StatusBarHelper.setTransparent(this);
        // Sizes the spacer to full screen width by status bar height, since the status bar is made
        // transparent just above.
        int w = ScreenUtils.getScreenWidth(this);
        int h = BarHeightUtil.getStatusBarHeight(this);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(w, h));

        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        lawyerApi = RetrofitClient.getInstance().create(ChatApi.class);

        backView.setOnClickListener(v->{
            finish();
        });
        // Each tap sets the slot before the permission check, because the upload callback reads
        // imgNumber later to know which view to fill.
        imgView1.setOnClickListener(v->{
            imgNumber = 1;
            checkImgPermission();
        });
        imgView2.setOnClickListener(v->{
            imgNumber = 2;
            checkImgPermission();
        });
        imgView3.setOnClickListener(v->{
            imgNumber = 3;
            checkImgPermission();
        });
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is of trimmed text, so leading and trailing spaces are not counted: "
                // ab " shows 2 and spaces alone show 0.
                String content = s.toString().trim();
                if(content.length() > 0){
                    countView.setText(String.valueOf(content.length()));
                }else{
                    countView.setText("0");
                }
            }
        });
        commitView.setOnClickListener(v -> {
            commitData();
        });
    }

    private void checkImgPermission() {
        // On denial nothing happens and the chosen slot stays in imgNumber until the next tap.
        PermissionDialogUtil.readWritePermission(this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {

            @Override
            public void onAllPassed() {
                openAlbum();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void openAlbum() {
        // ACTION_PICK on the external images collection returns the picked image's Uri to
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    //上传图片
    private void uploadImg(String imgPath) {
        // The dialog shown here is dismissed in both network callbacks.
        dialog.show();
        final File file = new File(imgPath);
        // The listener methods are empty, so upload progress is not shown beyond the dialog.
        ProgressRequestBody fileRequestBody = new ProgressRequestBody(file, "text/x-markdown; charset=utf-8", new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgressUpdate(int percentage) {
            }

            public void onError() {

            }

            public void onFinish() {
            }
        });
        // The file goes up as the multipart form field "file" under its own file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        userApi.uploadFile(filePart).enqueue(new retrofit2.Callback<ImageUploadVO>() {
            @Override
            public void onResponse(retrofit2.Call<ImageUploadVO> call, retrofit2.Response<ImageUploadVO> response) {
                dialog.dismiss();
                // A URL is stored only when the HTTP call succeeded, the body's success flag is
                // set and the returned URL is non-empty; any other outcome shows the same failure
                // toast and leaves the slots unchanged.
                if(response.isSuccessful() && response.body().isSuccess() && !TextUtils.isEmpty(response.body().getBody())){
                    String imgUrl = response.body().getBody();
                    // Filling slot 1 reveals slot 2, and filling slot 2 reveals slot 3. Each
                    // success stores the URL for its slot, so picking the same slot again replaces it.
                    if(imgNumber == 2){
                        putUrl(imgUrl);
                        imgView3.setVisibility(View.VISIBLE);
                        GlideUtils.displayImage(imgUrl, imgView2);
                    }else if(imgNumber == 3){
                        putUrl(imgUrl);
                        GlideUtils.displayImage(imgUrl, imgView3);
                    }else{
                        putUrl(imgUrl);
                        imgView2.setVisibility(View.VISIBLE);
                        GlideUtils.displayImage(imgUrl, imgView1);
                    }
                }else{
                    showToast("上传图片失败，稍后重试");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ImageUploadVO> call, Throwable t) {
                dialog.dismiss();
                showToast("上传图片失败，稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                // No Uri, or a Uri that FileUtils cannot resolve to a path, ends here silently
                // without an upload.
                if (uri == null) {
                    return;
                }
                String path = FileUtils.getPath(this, uri);
                if (path == null) {
                    return;
                }
                uploadImg(path);
            }
        }
    }

    private void commitData(){
        // At least one uploaded image is required; the description may be empty.
        if(urls == null || urls.size() <= 0){
            ToastUtil.INSTANCE.show(this, "请上传图片，我们尽快处理，后续给您最好的使用体验。");
            return;
        }
        // The body carries a fixed feedback type, the trimmed description, the URL list in slot
        // order and an empty feedbackUrl.
        Map<String, Object> map = new HashMap<>();
        map.put("feedbackType", "其它问题");
        map.put("feedbackDesc", contentView.getText().toString().trim());
        map.put("pictureUrls", urls);
        map.put("feedbackUrl", "");
        requestEnqueue(lawyerApi.addFeedback(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseStringVo>(){

            @Override
            public void onFailure(Call call, Throwable t) {
                // Only a successful response leads to the done screen and closes this form.
                showToast("提交失败，稍后重试");
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                // An HTTP error, a missing body or a false success flag shows a toast and keeps
                // the form open so the user can submit again.
                if(!response.isSuccessful() || response.body() == null || !response.body().isSuccess()){
                    showToast("提交失败，稍后重试");
                    return;
                }
                // Opening the done screen before finishing keeps this form off the back stack once
                // feedback is accepted.
                AdviceDoneActivity.startActivity(LawyerAdviceActivity.this);
                finish();
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * Launches the form with a plain explicit Intent and no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LawyerAdviceActivity.class);
        context.startActivity(intent);
    }
}

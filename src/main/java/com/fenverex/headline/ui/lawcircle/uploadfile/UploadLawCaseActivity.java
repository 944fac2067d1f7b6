/*
 * Screen for uploading a law case as a local document, a passed-in file or a link, editing the
 * extracted case info and publishing it. The launch intent picks the mode. For files,
 * getIsUploadFile checks the file's MD5 against the last result and may call prepareUploadFiles
 * and PUT the file to a signed URL. It then calls getPdfOcrInfo, whose result becomes ocrInfoDTO
 * and is handed to EditLawCaseInfoActivity. The edited DTO returns through onActivityResult and is
 * what getPublish sends to saveCase and saveDraftBox sends to saveDraft. The shared dialog is
 * shown when each request chain starts and dismissed where that chain ends.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.OnLawCircleEditSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawcircle.CaseStudiesActivity;
import com.fenverex.headline.ui.lawcircle.EditLawCaseInfoActivity;
import com.fenverex.headline.ui.lawcircle.LawCircleCaseDetailActivity;
import com.fenverex.headline.ui.lawcircle.constant.Code;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadCaseListVo;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadOcr;
import com.fenverex.headline.vo.lawcirclevo.OcrInfoDTO;
import com.fenverex.headline.vo.lawcirclevo.PrepareUploadBeans;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.fenverex.headline.widget.dialog.UploadFileprogressBar;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.NewsRequestHelper;

import app.databinding.UploadLawCaseBinding;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Subscriber;

import network.ApiClient;

import log.LogUtil;

public class UploadLawCaseActivity extends BaseActivity {

    /**
     * Mode values are read from FILETYPRPARAM. When the extra is missing, onCreate falls back to
     * OTHERFFILETYPE.
     */
    public static  final  int LOCALFILETYPE = 1;
    public static  final  int OTHERFFILETYPE =2;

    public static final int LINKTYPE = 3;
    /**
     * Intent extra keys; the URI travels as a string and is parsed back in onCreate.
     */
    public static  final  String URIPARAM = "PARAMONE";
    public static  final  String FILETYPRPARAM = "PARAMTWO";
    /**
     * Request code for the document picker; onActivityResult matches on it.
     */
    private static final int REQUESTCOD = 101;
    private UploadLawCaseBinding mBinding;
    /**
     * Null until getPdfOcrInfo or the editor returns a result. Back navigation checks for null to
     * decide whether to offer a draft save, and getIsNeedUpload compares its MD5.
     */
    private OcrInfoDTO ocrInfoDTO;
    private int fileType;
    private UploadFileprogressBar uploadFileprogressBar;
    /**
     * Set from the intent in OTHERFFILETYPE mode or from the picker result; every FileUtils path
     * lookup below reads it.
     */
    private  Uri fileUri;

    /**
     * The name shown is the last "/" segment of the resolved path. For example,
     * "/storage/docs/case.pdf" gives "case.pdf", its extension "pdf" selects the PDF icon, and any
     * other extension selects the Word icon. An exception, such as one from a null path, is only
     * logged.
     */
    private void getFileForOther() {
        String path = FileUtils.getPath(this, fileUri);
        try {
            String[] s = path.split("/");
            String name = s[s.length - 1];

            mBinding.tvTwo.setText(name);
            String s1 = parseFormat(name);
            LogUtil.logDebug("name = " + name + " prefix = " + s1);
            if (s1.contains("pdf") || s1.contains("PDF")) {
                mBinding.imageThree.setImageResource(R.mipmap.icon_law_circle_upload_pdf);
            } else {
                mBinding.imageThree.setImageResource(R.mipmap.icon_law_circle_upload_word);
            }

        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }

        LogUtil.logDebug("path = " + path);
    }


    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1 and the whole name
     * comes back, so "report" returns "report".
     */
    private String parseFormat(String name) {
        int i = name.lastIndexOf(".");
        return name.substring(i + 1);
    }

    /**
     * Click handlers bound into the layout through setPrestent in onCreate; each takes the clicked
     * View.
     */
    public class MyPrestent {

        public void onSelectFileView(View view) {

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            String[] mimeTypes = new String[]{"application/pdf", "application/msword", "application/vnd" +
                    ".openxmlformats-officedocument.wordprocessingml.document"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(intent, REQUESTCOD);
        }

        /**
         * Only relabels the button and restores the picker layout; fileUri and ocrInfoDTO keep
         * their values.
         */
        public void onDeleteFileView(View view) {
            mBinding.tvFour.setText("重新本地上传");
            showImgBtn();
        }

        public void onOpenFileView(View view) {
            CaseStudiesActivity.openCaseStudiesActicity(UploadLawCaseActivity.this,fileUri);
        }

        public void onEditCaseView(View view) {
            LogUtil.logDebug("onEditCaseView");
            // Both file modes take the same MD5-check-and-upload path; link mode opens the editor
            // with no DTO.
            if (fileType == LOCALFILETYPE) {
                getIsUploadFile();
            } else if (fileType == OTHERFFILETYPE) {
                getIsUploadFile();//edit case info
            } else if(fileType == LINKTYPE){
                EditLawCaseInfoActivity.openActivity(UploadLawCaseActivity.this,null);
            }

        }

        public void onPublishView(View view) {
            getPublish();
        }

        public void onBackView(View view) {
            onBackPressed();
        }
    }


    /**
     * 判断该文件是否已上传
     */
    private boolean getIsNeedUpload(String fileMd5) {
        // True only when the current DTO has at least one file info and the first one's MD5 equals
        // fileMd5. getIsUploadFile then reopens the editor without any network call.
        if (ocrInfoDTO != null && ocrInfoDTO.getFileInfos() != null && ocrInfoDTO.getFileInfos()
                .size() != 0 && ocrInfoDTO.getFileInfos().get(0).getFileMd5().equals(fileMd5)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serializes the whole ocrInfoDTO as JSON. On success it opens the case detail for the
     * returned caseId, notifies subscribers and closes; otherwise it shows the server message.
     */
    private void getPublish() {
        dialog.show();
        String jsonStr = new Gson().toJson(ocrInfoDTO);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiClient.getService().saveCase(body).subscribe(new Subscriber<ImageUploadOcr>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(ImageUploadOcr listVo) {
                LogUtil.logDebug("success = " + listVo.isSuccess());
                if (listVo.isSuccess()) {
                    LawCircleCaseDetailActivity.openActivity(UploadLawCaseActivity.this, listVo.getBody().getCaseId());
                    // Both the link screen and this activity subscribe to this event, so both get
                    // the chance to finish.
                    BusProvider.getInstance().post(new OnLawCircleEditSuccessEvent());
                    finish();
                }else {
                    showToast(listVo.getMsg());
                }
            }
        });
    }


    /**
     * The dialog is shown here and is dismissed either by the early return, by an error, or at the
     * end of the getPdfOcrInfo or uploadImg chain it starts.
     */
    public void getIsUploadFile() {
        dialog.show();
        String path = FileUtils.getPath(this, fileUri);
        String name = FileUtils.getName(path);
        String md5JsonString = FileUtils.getMd5ByFile(path);
        if (getIsNeedUpload(md5JsonString)) {
            EditLawCaseInfoActivity.openActivity(this, ocrInfoDTO);
            dialog.dismiss();
            return;
        }

        List<PrepareUploadBeans> list = new ArrayList<>();
        Map<String, Object> stringMap = new HashMap<>();
        PrepareUploadBeans uploadBeans = new PrepareUploadBeans();
        uploadBeans.fileName = name;
        uploadBeans.fileMd5 = md5JsonString;
        // A name whose extension contains "pdf" gets type "1" and one containing "doc" gets
        // "word"; any other extension leaves type unset.
        if (FileUtils.parseFileNameFormat(name).contains("pdf")) {
            uploadBeans.type = "1";
        } else if (FileUtils.parseFileNameFormat(name).contains("doc")) {
            uploadBeans.type = "word";
        }

        list.add(uploadBeans);
        // The server reads the single file bean under the key "fileMd5s".
        stringMap.put("fileMd5s", list);

        String jsonStr = new Gson().toJson(stringMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiClient.getService().prepareUploadFiles(body).subscribe(new Subscriber<ImageUploadCaseListVo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logError("Throwable = " + e.getMessage());
                dialog.dismiss();
            }

            @Override
            public void onNext(ImageUploadCaseListVo listVo) {
                if (listVo.isSuccess()) {
                    LogUtil.logDebug("size = " + listVo.getBody().size());
                    // Each returned entry is handled on its own. With no signed URL, or when the
                    // server already has the file, it goes straight to OCR; otherwise the file is
                    // PUT first and OCR follows a 200 response.
                    for (int i = 0; i < listVo.getBody().size(); i++) {
                        ImageUploadCaseListVo.BodyDTO bodyDTO = listVo.getBody().get(i);
                        if (bodyDTO.getSignedUrl() == null || bodyDTO.getFileExists()) {
                            getPdfOcrInfo();
                        } else {
                            String signedUrl = listVo.getBody().get(i).getSignedUrl();
                            uploadImg(signedUrl, path);
                        }
                    }

                } else {
                    // An unsuccessful reply only closes the dialog; no message is shown.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Re-derives path, name and MD5 from fileUri, so fileUri must still point at the same file.
     * Types here are "pdf" or "word", and the map carries "type" plus "prepareUploadBeans".
     */
    public void getPdfOcrInfo() {
        String path = FileUtils.getPath(this, fileUri);
        String name = FileUtils.getName(path);
        String md5JsonString = FileUtils.getMd5ByFile(path);
        List<PrepareUploadBeans> list = new ArrayList<>();
        Map<String, Object> stringMap = new HashMap<>();
        PrepareUploadBeans uploadBeans = new PrepareUploadBeans();
        uploadBeans.fileName = name;
        uploadBeans.fileMd5 = md5JsonString;
        if (FileUtils.parseFileNameFormat(name).contains("pdf")) {
            uploadBeans.type = "pdf";
        } else if (FileUtils.parseFileNameFormat(name).contains("doc")) {
            uploadBeans.type = "word";
        } else if (FileUtils.parseFileNameFormat(name).contains("docs")) {
            uploadBeans.type = "word";
        }
        list.add(uploadBeans);
        stringMap.put("type", uploadBeans.type);
        stringMap.put("prepareUploadBeans", list);


        ApiClient.getService()
                .prepareUpload(NewsRequestHelper.toJsonBody(stringMap))
                .subscribe(new Subscriber<ImageUploadOcr>() {
                    @Override
                    public void onCompleted() {
                        // Ends the dialog that getIsUploadFile opened.
                        dialog.dismiss();
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logDebug(e.getMessage());
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ImageUploadOcr imageUploadOcr) {
                        LogUtil.logDebug("onNext");
                        // Storing the body makes later back presses offer a draft save and lets
                        // getIsNeedUpload match this file's MD5.
                        ocrInfoDTO = imageUploadOcr.getBody();
                        EditLawCaseInfoActivity.openActivity(UploadLawCaseActivity.this, ocrInfoDTO);
                    }
                });

    }

    /**
     * Builds a separate OkHttpClient with 30-second connect, read and write timeouts, and PUTs the
     * raw file bytes as octet-stream to the signed URL. Callbacks run on an OkHttp background
     * thread.
     */
    private void uploadImg(String signedUrl, String fileImgPath) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = httpBuilder.build();

        File file = new File(fileImgPath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        final Request request = new Request.Builder()
                .addHeader("Content-Type", "application/octet-stream")
                .addHeader("x-oss-meta-author", "aliy")
                .put(fileBody)
                .url(signedUrl)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.logDebug("IOException = " + e.getMessage());
                dialog.dismiss();
                // A toast can only be made on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传图片失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.logDebug("onResponse = " + response.code());
                // Only a 200 response moves on to OCR; any other code closes the dialog and logs
                // the body.
                if (response.code() == 200) {
                    getPdfOcrInfo();
                } else {
                    dialog.dismiss();
                    LogUtil.logDebug("" + response.body());
                }
                // Closing the response releases its connection.
                response.close();
            }
        });
    }

    /**
     * The hint text has 16 characters, so the span from index 14 to the end covers its last two,
     * "奖励". Tapping them opens the reward bottom sheet in the link color.
     */
    private void initView() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                LawCircleRewordBottomFragment rewordBottomFragment = LawCircleRewordBottomFragment.newInstance("", "");
                rewordBottomFragment.show(getSupportFragmentManager(), "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_4285f4));
            }
        };

        SpannableString spannableString = new SpannableString("完善信息将获得更多相似案例和奖励");
        spannableString.setSpan(clickableSpan, 14, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvFive.setText(spannableString);
        // LinkMovementMethod is what lets the span receive clicks, and the transparent highlight
        // hides the tap background.
        mBinding.tvFive.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvFive.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The URI extra is added only when non-null, while the type is always set; onCreate relies on
     * both.
     */
    public static void openUploadLawCaseActivity(Context context, Uri fileUri,int type) {
        Intent intent = new Intent(context, UploadLawCaseActivity.class);
        if(fileUri!=null){
            intent.putExtra(URIPARAM,fileUri.toString());
        }
        intent.putExtra(FILETYPRPARAM,type);
        context.startActivity(intent);
    }

    private void showBackDialog() {
        // The first listener saves the draft, and the second closes without saving.
        new NormalTipsShowDialog(this, new NormalTipsShowDialog.OnClickListener() {
            @Override
            public void onClick() {
                saveDraftBox();
            }
        }, new NormalTipsShowDialog.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }, "将此次编辑保存至草稿箱吗？", "确认", true).show();
    }

    @Override
    public void onBackPressed() {
        // With nothing fetched or edited there is nothing to save, so the screen just closes.
        if (ocrInfoDTO == null) {
            finish();
            return;
        }
        showBackDialog();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //DataBind
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_law_case);
        mBinding.setPrestent(new MyPrestent());
        BusProvider.getInstance().register(this);
        Intent intent = getIntent();
        String fileUri = intent.getStringExtra(URIPARAM);
        // A missing type extra counts as OTHERFFILETYPE. In that mode with no URI, none of the
        // branches below match and the layout keeps its initial state.
        fileType = intent.getIntExtra(FILETYPRPARAM,OTHERFFILETYPE);

        // A passed-in file shows its name and icon at once and hides the close button, so it
        // cannot be swapped out.
        if (fileType == OTHERFFILETYPE && fileUri != null) {
            this.fileUri = Uri.parse(fileUri);
            hideImgBtn();
            mBinding.closeButton.setVisibility(View.GONE);
            getFileForOther();
        } else if (fileType == LOCALFILETYPE) {
            showImgBtn();
        } else if(fileType == LINKTYPE){
            hideImgBtn();
            mBinding.closeButton.setVisibility(View.GONE);
            mBinding.imageThree.setImageResource(R.mipmap.icon_lawcircle_upload_link);
        }
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCOD) {

                if (data == null) {
                    return;
                }
                // Replaces the URI with the picked document and switches to the file-chosen
                // layout, where the close button stays visible for choosing again.
                fileUri = data.getData();
                getFileForOther();
                hideImgBtn();
                mBinding.closeButton.setVisibility(View.VISIBLE);
            } else if (requestCode == Code.REQUEST_EDIT_LAWCASE_INFO) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle == null) {
                    return;
                }

                OcrInfoDTO parcelableExtra = bundle.getParcelable("ACTIVITY_EDIT_LAWCASEINFO");
                ocrInfoDTO = parcelableExtra;
                // The publish view is enabled only when both title and cause name are non-empty;
                // nothing here disables it again.
                if(ocrInfoDTO != null && ocrInfoDTO.getTitle() != null && ocrInfoDTO.getTitle().length()>0 && ocrInfoDTO.getCauseName() != null && ocrInfoDTO.getCauseName().length() > 0){
                    mBinding.tvThree.setEnabled(true);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEditSuccess(OnLawCircleEditSuccessEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Picker state: upload content and back button shown, bottom bar hidden, middle row disabled.
     */
    private void showImgBtn() {
        mBinding.layoutContent.setVisibility(View.VISIBLE);
        mBinding.backButton.setVisibility(View.VISIBLE);
        mBinding.layoutBottom.setVisibility(View.GONE);
        mBinding.layoutMiddle.setEnabled(false);
    }

    /**
     * File-chosen state, the reverse of showImgBtn.
     */
    private void hideImgBtn() {
        mBinding.layoutContent.setVisibility(View.GONE);
        mBinding.backButton.setVisibility(View.GONE);
        mBinding.layoutBottom.setVisibility(View.VISIBLE);
        mBinding.layoutMiddle.setEnabled(true);
    }

    /**
     * 保存草稿箱
     */
    public void saveDraftBox() {
        // Does nothing without a DTO. The type is set on the shared DTO itself, so a later publish
        // also carries it. A result code of 0 closes the screen, and anything else shows a failure
        // toast.
        if (ocrInfoDTO != null) {

            ocrInfoDTO.setType("law_circle_case");
            String jsonStr = new Gson().toJson(ocrInfoDTO);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            dialog.show();
            ApiClient.getService()
                    .saveDraft(body)
                    .subscribe(new Subscriber<BaseResultVo<String>>() {
                        @Override
                        public void onCompleted() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            showToast("保存失败");
                        }

                        @Override
                        public void onNext(BaseResultVo<String> stringBaseResultVo) {
                            if (stringBaseResultVo.getCode() == 0) {
                                finish();
                            } else {
                                showToast("保存失败");
                            }
                        }
                    });

            LogUtil.logDebug("json " + jsonStr);
        }
    }

}

/*
 * Shows a single file, given either as a URL or as an id and name that a network lookup turns into
 * a URL. When the window gains focus, a known URL goes straight to PreviewFileUtil; otherwise the
 * file API is asked for one first. SimplePreviewListener then calls loadFile with the fetched
 * path, which hands text and Word files to an external viewer and shows PDFs in pdfView through
 * the handler. Unlike PreviewFileActivity, no permission request comes before the fetch.
 */
package com.fenverex.headline.ui.main.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.ApiFactory;

import com.fenverex.headline.R;
import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.QuestionApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.util.PreviewFileUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.github.barteksc.pdfviewer.PDFView;

import com.github.barteksc.pdfviewer.source.InputStreamSource;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimplePreviewFileActivity extends BaseActivity {
    @BindView(R.id.activity_simple_preview_back)
    RelativeLayout backView;

    @BindView(R.id.activity_simple_preview_title)
    TextView titleView;

    @BindView(R.id.activity_simple_preview_content)
    PDFView pdfView;

    /**
     * Created in initView against Url.BASE_URL_File; used only by loadFileUrl.
     */
    private QuestionApi fileApi;

    /**
     * Filled from the FILE_URL, FILE_ID and FILE_NAME extras; id and name matter only when url is
     * empty.
     */
    private String url = "";
    private String id = "";
    private String name = "";


    private String filePath = "";
    /**
     * Built during construction on the main thread, so handleMessage runs there; it reads filePath
     * rather than the message.
     */
    private final Handler handler = new openFileHndler(this);

    private void checkActivityIsLoad() {
        // There is no one-time flag here, so every focus gain repeats the open or the lookup.
        if (!TextUtils.isEmpty(url)) {
            showFileInfo(url);
        } else {
            loadFileUrl();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    final void loadFile(String filePath) {
        titleView.setText(PreviewFileUtil.getInstance().getNameFromUrl(filePath));

        // Lower-casing makes the checks case-insensitive, so notes.TXT goes to the text viewer and
        // this screen finishes.
        if (filePath.toLowerCase().endsWith(".txt")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "text/plain");
            startActivity(intent);
            finish();
        } else if (filePath.toLowerCase().endsWith(".doc") || filePath.toLowerCase().endsWith(".docx")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/msword");
            startActivity(intent);
            finish();
        } else if (filePath.toLowerCase().endsWith(".pdf")) {
            // Set before the send, since the handler takes the path from this field.
            this.filePath = filePath;
            Message message = new Message();
            handler.sendMessage(message);
        } else {
            // Unknown extensions leave the screen open with an empty pdfView and a toast.
            ToastUtil.INSTANCE.show(this, "抱歉，暂不支持该文件的预览");
        }
    }

    public class openFileHndler extends Handler {
        private final WeakReference<SimplePreviewFileActivity> mWeakReference;

        public openFileHndler(SimplePreviewFileActivity mActivity) {
            this.mWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                // A missing or unreadable file makes FileInputStream throw, and the catch shows a
                // load-failure toast.
                File pdfFile = new File(filePath);
                FileInputStream stream = new FileInputStream(pdfFile);
                // Shows the stored PDF in pdfView with swiping enabled
                InputStreamSource source = new InputStreamSource(stream);
                PDFView.Configurator configurator = pdfView.fromSource(source);
                configurator.enableSwipe(true);
                configurator.load();

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.INSTANCE.show(SimplePreviewFileActivity.this, "抱歉，文件加载失败");
            }

        }
    }

    private void loadFileUrl() {
        // The request body carries fileId and fileName, and the response body string is taken as
        // the file's URL.
        Map map = new HashMap();
        map.put("fileId", id);
        map.put("fileName", name);
        Call<BaseStringVo> call = fileApi.getImageUrlData(ApiUtils.getRequestBody(map));

        call.enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                // A non-2xx status, a missing body or an empty URL string all end in the same
                // failure toast as a network error.
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                    showFileInfo(response.body().getBody());
                } else {
                    ToastUtil.INSTANCE.show(SimplePreviewFileActivity.this, "抱歉，文件加载失败");
                }
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(SimplePreviewFileActivity.this, "抱歉，文件加载失败");
            }
        });
    }

    private void showFileInfo(String fileUrl) {
        // Fetches with no permission prompt; SimplePreviewListener reports back and dismisses the
        // dialog.
        PreviewFileUtil.getInstance().openWordFile(this, fileUrl, new SimplePreviewListener(this));
    }

    /**
     * url is passed to createIntent with the key FILE_URL, and id and name go under FILE_ID and
     * FILE_NAME, the keys initView reads.
     */
    public static void startActivity(Activity activity, String url, String id, String name) {
        Intent intent = BusinessUtils.createIntent(activity, SimplePreviewFileActivity.class, "FILE_URL", url);
        intent.putExtra("FILE_ID", id);
        intent.putExtra("FILE_NAME", name);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_preview_file);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The API must exist before the first focus gain, which may call loadFileUrl.
        fileApi = ApiFactory.createApi(QuestionApi.class, Url.BASE_URL_File);
        url = getIntent().getStringExtra("FILE_URL");
        id = getIntent().getStringExtra("FILE_ID");
        name = getIntent().getStringExtra("FILE_NAME");
        backView.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            checkActivityIsLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreviewFileUtil.getInstance().onDestroy();
    }
}

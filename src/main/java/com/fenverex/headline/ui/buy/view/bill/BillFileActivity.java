/*
 * Shows a bill file inside the screen. It reads a file URL, a title and a share flag from the
 * launching intent, derives a file name from the URL, and on the first window focus picks a view
 * by the file's extension. Images load straight from the URL into the image view. Any other type
 * first asks for read/write permission, then downloads the file; on success a message is posted to
 * a handler that builds the local File and, for PDFs, renders it in the PDF view. The local copy
 * is kept in openFile for the open-with button and deleted when the screen is destroyed.
 */
package com.fenverex.headline.ui.buy.view.bill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;

import app.media.FileOpener;
import app.media.ImageSaver;
import app.stats.HeadlineConstants;

import log.LogUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

import api.HeadlineApi;

import callback.PermissionCallback;

public class BillFileActivity extends BaseActivity {
    /**
     * Set in onCreate before initUI; used later for the external files folder and for the browser
     * intent.
     */
    private Context mContext;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.clBottom)
    LinearLayout clBottom;

    @BindView(R.id.ivImage)
    AppCompatImageView ivImage;
    @BindView(R.id.btnOpenOther)
    AppCompatButton btnOpenOther;
    @BindView(R.id.btnSave)
    AppCompatTextView btnSave;
    @BindView(R.id.btnShare)
    AppCompatTextView btnShare;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    private boolean showShare;
    private String fileUrl;
    private String titleName;
    /**
     * Folder the downloaded file is read from; loadFile sets it just before the handler message is
     * sent, so it is null until a download succeeds.
     */
    private String tbsReaderTemp;
    /**
     * Set only inside the handler after a successful download; it stays null for images and failed
     * downloads, a case that the open-with button and onDestroy both check.
     */
    private File openFile;

    private HeadlineApi lawnewsApi;
    /**
     * Built during field initialization, so its messages are handled on the thread that
     * constructed the activity.
     */
    private final Handler handler = new openFileHndler(this);
    private String fileType;
    /**
     * Guards onWindowFocusChanged so checkFileType runs once, on the first gain of focus.
     */
    private boolean isShow = false;
    /**
     * Derived from fileUrl in initUI; stays null when the URL is empty, which makes checkFileType
     * return at once.
     */
    private String filename;

    /**
     * Chooses one of three layouts by extension: jpg and png show the image view with no download,
     * pdf shows the PDF view, and anything else shows only the open-with button; the last two
     * branches download first.
     */
    private void checkFileType() {
        if (filename == null) {
            return;
        }
        fileType = ImageSaver.INSTANCE.getExtension(filename);
        if (fileType.equals("jpg") || fileType.equals("png")) {
            pdfView.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            btnOpenOther.setVisibility(View.GONE);

            GlideUtils.displayImage(fileUrl, ivImage);

        } else if (fileType.equals("pdf")) {
            pdfView.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            btnOpenOther.setVisibility(View.GONE);

            // The PDF view stays empty until the download finishes and the handler loads the file.
            checkPermission();

        } else {
            pdfView.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            btnOpenOther.setVisibility(View.VISIBLE);

            checkPermission();
        }
    }

    private void checkPermission() {
        // The download starts only when the permission callback reports that all permissions
        // passed; on denial nothing happens and the chosen view stays empty.
        PermissionDialogUtil.readWritePermission(BillFileActivity.this, "APP请求读写文件的权限，才能进行文件的读写操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                download(filename);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes the local copy left by the download; delete skips directories and missing
            // paths, and any exception is only printed.
            if (openFile != null) {
                delete(openFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the handler's looper after loadFile posts a message; the message carries no data and
     * only signals that the download finished.
     */
    private class openFileHndler extends Handler {

        private final WeakReference<BillFileActivity> mWeakReference;

        public openFileHndler(BillFileActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                // Must name the same folder and file the download wrote, or loading the file
                // fails and is only logged.
                openFile = new File(tbsReaderTemp, filename);
                // Only PDFs are rendered here; for other types openFile is kept for the open-with
                // button.
                if (fileType.equals("pdf")) {
                    //显示下载好的PDF
                    pdfView.fromFile(openFile)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .enableAnnotationRendering(false)
                            .password(null)
                            .scrollHandle(null)
                            .enableAntialiasing(true)
                            .spacing(0)
                            .load();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when a regular file existed and was removed; a missing path or a directory
     * gives false without touching anything.
     */
    private boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }

        return false;
    }


    /**
     * The folder name "delv" passed here must match the one loadFile appends to the external files
     * folder, because the handler rebuilds the path from that folder and filePath. Progress
     * updates are ignored, and the dialog is dismissed on both success and failure.
     */
    private void download(String filePath) {
        dialog.show();
        DownloadUtil.get().download(fileUrl, "delv", filePath, new
                DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {

                        dialog.dismiss();
                        LogUtil.print("下载成功");
                        loadFile();
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {

                        dialog.dismiss();
                        LogUtil.print("下载失败");
                        ToastUtil.INSTANCE.show(BillFileActivity.this, "加载文件失败，请稍后再试！");
                    }
                });
    }


    /**
     * Puts the URL under the "reportId" key and the title under "filename"; initUI reads the same
     * keys, so a change must be made in both places.
     */
    public static void startActivity(Activity activity, String fileUrl, String titleName, boolean showShare) {

        Intent intent = new Intent(activity, BillFileActivity.class);
        intent.putExtra("reportId", fileUrl);
        intent.putExtra("filename", titleName);
        intent.putExtra("showShare", showShare);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_bill);
        ButterKnife.bind(this);


        mContext = BillFileActivity.this;
        initBackBtn();
        initUI();
    }

    /**
     * Takes the text after the last occurrence of "filename" (or "fileName" when the lowercase
     * form is absent), URL-decodes it, drops a leading "=", and keeps only the last path segment.
     * For a URL ending "?filename=a%2Fb.pdf" the split leaves "=a%2Fb.pdf", decoding gives
     * "=a/b.pdf", and the result is "b.pdf". It returns "" on any exception or when that trailing
     * part is empty; without either marker the name comes from DownloadUtil.getNameFromUrl.
     */
    private String getFileName() {

        try {
            if (fileUrl.contains("filename") || fileUrl.contains("fileName")) {
                List<String> items;
                if (fileUrl.contains("filename")) {
                    items = Arrays.asList(fileUrl.split("filename"));
                } else {
                    items = Arrays.asList(fileUrl.split("fileName"));
                }
                String subUrl = items.get(items.size() - 1);
                if (!TextUtils.isEmpty(subUrl)) {
                    String name = URLDecoder.decode(subUrl, "UTF-8");
                    if (name.startsWith("=")) {
                        return baseName(name.substring(1));
                    }
                    return baseName(name);
                }

            } else {
                return baseName(DownloadUtil.getNameFromUrl(fileUrl));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Keeps only what follows the last '/' or '\\', so "x\\y/z.pdf" becomes "z.pdf", and turns "."
     * or ".." into "" so the result never names a directory reference; null in gives null out.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        int index = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = index >= 0 ? name.substring(index + 1) : name;
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    private void initUI() {

        // Placeholder title, replaced below by the intent title or the derived file name.
        titleNameText.setText("文件内容");
        fileUrl = getIntent().getStringExtra("reportId");
        titleName = getIntent().getStringExtra("filename");
        showShare = getIntent().getBooleanExtra("showShare", false);

        // Stops setup with only a toast; the steps below assume a non-empty fileUrl.
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtil.INSTANCE.show(BillFileActivity.this, "文件链接为空");
            return;
        }

        filename = getFileName();

        // When no title was passed, the file name derived from the URL is shown instead.
        if (TextUtils.isEmpty(titleName)) {
            titleName = getFileName();
        }
        titleNameText.setText(titleName);
        titleNameText.setMaxLines(1);
        titleNameText.setMaxEms(10);
        titleNameText.setEllipsize(TextUtils.TruncateAt.END);

        // clBottom is shown only when the launcher passed true for showShare.
        if (showShare) {
            clBottom.setVisibility(View.VISIBLE);
        } else {
            clBottom.setVisibility(View.GONE);
        }
        lawnewsApi = initApi(HeadlineApi.class);

        btnShare.setOnClickListener(v -> {
            ShareCommonFragment shareCommonFragment = ShareCommonFragment.newInstance("电子发票", "得理科技电子发票", fileUrl, fileUrl, null, HeadlineConstants.typeBillPdf, true, R.mipmap.icon_share_order_bill);
            shareCommonFragment.show(getSupportFragmentManager(), "fragment");
        });

        // Hands the remote URL to a browser chooser rather than using the local copy.
        btnSave.setOnClickListener(v -> {
            openBrowser(mContext, fileUrl);
        });

        btnOpenOther.setOnClickListener(v -> {
            // openFile is set only after a successful download, so pressing this button before
            // then shows a failure message.
            if (openFile != null) {

                FileOpener.INSTANCE.openFile(BillFileActivity.this, openFile);

            } else {
                showToast("文件下载失败");
            }

        });
    }

    private void loadFile() {
        // Appends the same "delv" folder name that download passes to DownloadUtil.
        tbsReaderTemp = mContext.getExternalFilesDir(null) + "/delv";
        Message msg = new Message();
        handler.sendMessage(msg);
    }

    //打开浏览器链接
    private void openBrowser(Context context, String url) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        // resolveActivity returns null when no installed app can view the URI, and then a toast is
        // shown instead of the chooser.
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if (cn != null) {
            LogUtil.debug("componentName = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can be gained many times, for example after a dialog closes; isShow limits setup
        // and the download to the first time, when the layout is already attached.
        if (!isShow && hasFocus) {
            isShow = true;
            checkFileType();
        }

    }

}

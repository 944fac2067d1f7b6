/*
 * Previews a list of files passed in as JSON through intent extras. On the first window focus the
 * list is parsed and the first entry is marked and opened, and a horizontal picker appears when
 * there is more than one entry. Opening an entry either loads its download URL directly or asks
 * for read/write permission, after which PreviewFileUtil fetches the file and
 * DownloadPreviewListener calls loadFile with the result. loadFile hands text and Word files to an
 * external viewer and closes this screen, and shows PDFs in pdfView through the handler. The use
 * button sends each file's hash, name and size as JSON to a web screen chosen by fromType.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.ApiFactory;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.main.BookWebActivity;
import com.fenverex.headline.ui.main.adapter.PreviewFileListAdapter;
import com.fenverex.headline.ui.question.activity.FullScreenWebActivity;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreviewFileUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.DemoDataVO;
import com.fenverex.headline.vo.PreviewFileVO;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.github.barteksc.pdfviewer.source.InputStreamSource;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PreviewFileActivity extends BaseActivity {
    @BindView(R.id.activity_preview_file_back)
    RelativeLayout backView;

    @BindView(R.id.activity_preview_file_title)
    TextView titleView;

    @BindView(R.id.activity_preview_file_content)
    PDFView pdfView;

    @BindView(R.id.activity_preview_file_number_view)
    LinearLayout numberView;
    @BindView(R.id.activity_preview_file_number)
    TextView numberTextView;
    @BindView(R.id.activity_preview_file_number_list)
    RecyclerView numberListView;

    @BindView(R.id.activity_preview_file_use)
    TextView useView;

    /**
     * Set on the first focus gain so the list is parsed and the first file opened once, as
     * onWindowFocusChanged fires on every focus gain.
     */
    private boolean isActivityLoaded = false;


    /**
     * Created with the activity on the main thread, so a PDF load sent through it runs on the main
     * looper after loadFile returns.
     */
    private final Handler handler = new openFileHndler(this);


    /**
     * Raw JSON array of file entries from the FILE_DATA extra; initView fills this and the type
     * and text fields.
     */
    private String fileData = "";

    private String fromType = "";
    private String fileText = "";

    /**
     * Path of the PDF to show; loadFile writes it just before sending the handler message, and
     * handleMessage reads it.
     */
    private String filePath = "";

    /**
     * Index of the selected entry; starts at 0 to match the entry checkActivityIsLoad marks first.
     */
    private int checkPosition = 0;

    private PreviewFileListAdapter listAdapter;
    /**
     * Package-visible so DownloadPreviewListener can store a fetched path on the entry at its
     * position.
     */
    List<DemoDataVO.BodyBean.BodyData.FileData> fileList = new ArrayList<>();


    private void checkActivityIsLoad() {
        if (!isActivityLoaded) {
            isActivityLoaded = true;
            try {
                Type type = new TypeToken<List<DemoDataVO.BodyBean.BodyData.FileData>>() {
                }.getType();
                // Malformed JSON throws here and lands in the catch below, which shows an error
                // toast instead of any file.
                List<DemoDataVO.BodyBean.BodyData.FileData> list = new Gson().fromJson(fileData, type);
                if (list != null && !list.isEmpty()) {
                    fileList.addAll(list);
                    fileList.get(0).setCheck(true);
                    titleView.setText(fileList.get(0).getFileName());
                    checkDownloadFile(0, fileList.get(0).getDownloadUrl(), fileList.get(0).getFileUrl());

                    // Example: three entries make numberView visible with the text 3 and a picker
                    // of three items, while one entry hides the picker, so listAdapter stays null.
                    if (fileList.size() > 1) {
                        numberView.setVisibility(View.VISIBLE);
                        numberTextView.setText(String.valueOf(fileList.size()));
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        // The adapter is given fileList itself, so the check flags changed in
                        // onFileSelected show after notifyDataSetChanged.
                        listAdapter = new PreviewFileListAdapter(this, fileList, ((position, name) -> {
                            onFileSelected(position, name);
                        }));
                        numberListView.setLayoutManager(manager);
                        numberListView.setAdapter(listAdapter);
                    } else {
                        numberView.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtil.INSTANCE.show(this, "抱歉，文件不存在");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.INSTANCE.show(this, "抱歉，文件解析出错啦！");
            }

        }
    }

    private void checkDownloadFile(int position, String downloadUrl, String fileUrl) {
        // A non-empty download URL that ApiFactory.isUrl accepts is loaded as is; an empty or
        // rejected one falls back to fetching fileUrl after the permission request.
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (ApiFactory.isUrl(downloadUrl)) {
                loadFile(downloadUrl);
            } else {
                showFileInfo(position, fileUrl);
            }
        } else {
            showFileInfo(position, fileUrl);
        }
    }

    private void onUseClicked(View view) {
        if (fileList == null || fileList.isEmpty()) {
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在");
            return;
        }

        // Several entries become a JSON array of PreviewFileVO and a single entry a lone JSON
        // object; only hash, name and size are copied.
        String fileJson = "";
        if (fileList.size() > 1) {
            List<PreviewFileVO> resultFileList = new ArrayList<>();
            for (DemoDataVO.BodyBean.BodyData.FileData vo : fileList) {
                PreviewFileVO resultFileData = new PreviewFileVO();
                resultFileData.setFileHash(vo.getFileHash());
                resultFileData.setFileName(vo.getFileName());
                resultFileData.setFileSize(vo.getFileSize());
                resultFileList.add(resultFileData);
            }
            //文件对象转化为Json字符串
            fileJson = new Gson().toJson(resultFileList);
        } else {
            DemoDataVO.BodyBean.BodyData.FileData vo = fileList.get(0);
            PreviewFileVO resultFileData = new PreviewFileVO();
            resultFileData.setFileHash(vo.getFileHash());
            resultFileData.setFileName(vo.getFileName());
            resultFileData.setFileSize(vo.getFileSize());
            fileJson = new Gson().toJson(resultFileData);
        }

        // The book screen gets the JSON URL-encoded as UTF-8, and an encoding failure is only
        // printed, so nothing opens. Any fromType other than book or check makes the button do
        // nothing.
        if ("book".equals(fromType)) {
            try {
                String encodedJson = URLEncoder.encode(fileJson, "UTF-8");
                BookWebActivity.startActivity(this, "demo", "", fileText, encodedJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("check".equals(fromType)) {
            FullScreenWebActivity.startActivity(this, -2, fileJson);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onFileSelected(int position, String name) {
        // Tapping the selected entry again changes nothing. Otherwise every check flag is cleared,
        // the tapped one is set, and that entry is opened. listAdapter is non-null here because
        // only the picker calls this.
        if (checkPosition != position) {
            for (DemoDataVO.BodyBean.BodyData.FileData data : fileList) {
                data.setCheck(false);
            }
            fileList.get(position).setCheck(true);
            listAdapter.setData(fileList);
            listAdapter.notifyDataSetChanged();
            checkDownloadFile(position, fileList.get(position).getDownloadUrl(), fileList.get(position).getFileUrl());
        }
        checkPosition = position;
    }


    final void loadFile(String filePath) {
        // The title becomes the name PreviewFileUtil takes from the path. The extension checks
        // lower-case the path first, so report.PDF takes the PDF branch.
        titleView.setText(PreviewFileUtil.getInstance().getNameFromUrl(filePath));

        if (filePath.toLowerCase().endsWith(".txt")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "text/plain");
            // The file goes to whatever app handles text/plain, and finish then closes this screen
            // without using pdfView.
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
            // Stored before the send because the handler takes the path from this field, not from
            // the message.
            this.filePath = filePath;
            Message message = new Message();
            handler.sendMessage(message);
        } else {
            // Any other extension, or a path with none, leaves the screen open with only a toast.
            ToastUtil.INSTANCE.show(this, "抱歉，暂不支持该文件的预览");
        }
    }

    public class openFileHndler extends Handler {
        private final WeakReference<PreviewFileActivity> mWeakReference;

        public openFileHndler(PreviewFileActivity mActivity) {
            this.mWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // If the file is missing or unreadable, pdfView stays empty and a toast says so.
            try {
                // The message carries nothing; the path comes from the outer activity's filePath.
                File pdfFile = new File(filePath);
                FileInputStream stream = new FileInputStream(pdfFile);
                // Shows the stored PDF in pdfView with swiping enabled
                InputStreamSource source = new InputStreamSource(stream);
                PDFView.Configurator configurator = pdfView.fromSource(source);
                configurator.enableSwipe(true);
                configurator.load();

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.INSTANCE.show(PreviewFileActivity.this, "抱歉，文件加载失败");
            }

        }
    }

    private void showFileInfo(int position, String fileUrl) {
        // The callback keeps fileUrl and position so that, once permission is granted, the fetched
        // path is stored on the right entry.
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的读写操作。", new ReadWritePermissionCallback(this, fileUrl, position));
    }

    /**
     * The extras FILE_TYPE, FILE_TEXT and FILE_DATA are the keys initView reads; the use button
     * acts only when type is book or check.
     */
    public static void startActivity(Activity activity, String type, String text, String fileJson) {
        Intent intent = BusinessUtils.createIntent(activity, PreviewFileActivity.class, "FILE_TYPE", type);
        intent.putExtra("FILE_TEXT", text);
        intent.putExtra("FILE_DATA", fileJson);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_file);
        // Views are bound before initView, which sets listeners on backView and useView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        fileData = getIntent().getStringExtra("FILE_DATA");
        fromType = getIntent().getStringExtra("FILE_TYPE");
        fileText = getIntent().getStringExtra("FILE_TEXT");
        backView.setOnClickListener(this::onBackClicked);
        useView.setOnClickListener(this::onUseClicked);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus gain calls checkActivityIsLoad, whose flag limits loading to the first one.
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

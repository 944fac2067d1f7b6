/*
 * Runs a rich-text article editor: a title field above an editor widget whose items are text (1),
 * image (2), file (3) or legal case (4). The publish button and the back-dialog both set `type`
 * and call prepareuploadFile. That method asks the server which local images and files it lacks,
 * PUTs those to signed URLs, and counts successful uploads in `uploadCount`. Once all have
 * arrived, publishOrDraft sends the content through getPublish, saveDraft or updateArticle, all
 * built by getBuildData. The activity is registered on the event bus from onCreate to onDestroy,
 * so changeCase can swap a case card chosen in onCaseClick.
 */
package com.fenverex.headline.ui.lawcircle.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.ArticleMoreEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity;
import com.fenverex.headline.ui.lawcircle.LawCircleCaseDetailActivity;
import com.fenverex.headline.ui.lawcircle.album.AlbumActivity;
import com.fenverex.headline.ui.lawcircle.camera.Camera2Activity;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;
import com.fenverex.headline.ui.lawcircle.uploadfile.LCCaseImageDetailActivity;
import com.fenverex.headline.ui.lawcircle.uploadfile.SelectImgTypeBottomFragmentDialog;
import com.fenverex.headline.ui.lawcircle.constant.Code;
import com.fenverex.headline.ui.my.MyLawCaseActivity;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.EditorData;
import com.fenverex.headline.vo.FontStyle;
import com.fenverex.headline.vo.article.ArticleFileInfoDTO;
import com.fenverex.headline.vo.article.ArticleFilesVO;
import com.fenverex.headline.vo.article.ArticleImageInfoDTO;
import com.fenverex.headline.vo.article.ArticleVO;
import com.fenverex.headline.vo.article.FileBody;
import com.fenverex.headline.vo.article.UploadFileVO;
import com.fenverex.headline.vo.lawcirclevo.DraftSave;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadCaseListVo;
import com.fenverex.headline.vo.lawcirclevo.LawCaseDetailBean;
import com.fenverex.headline.widget.NormalTitleShowDialog;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.ArticleEditTextListener;
import callback.OnEditorListener;
import callback.PermissionCallback;

import app.databinding.EditArticleBinding;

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

public class EditArticleActivity extends BaseActivity implements OnEditorListener {
    /**
     * Request code for the document picker started in openFile; onActivityResult matches it and
     * inserts the result as a file item.
     */
    private static final int REQUESTCOD = 101;
    private String articleId;
    /**
     * The case card last clicked in onCaseClick; changeCase hands it to the editor together with
     * the case that arrives over the bus.
     */
    private RelativeLayout caseView;   // 绑定案件
    /**
     * Request code for the case picker opened by openLawCase; the returned case is inserted as
     * item type 4.
     */
    public static final int REQUEST_CODE_CASE = 12;

    /**
     * Sent as the circle id with every publish, draft and update; no code in this class reassigns
     * it.
     */
    private String circleId = "ALL";  // 圈子id ALL :代表全部
    /**
     * Mirrors whether the title field has focus, as last reported by its focus listener.
     */
    private boolean isClickStyle;
    /**
     * Set in onResume and cleared in onPause, so focus changes while paused do not toggle
     * rootLayout.
     */
    private boolean isResumed;
    private Activity mActivity;

    /**
     * `type` picks the branch in publishOrDraft: the publish button sets PUBLISH or REEDIT, and
     * the back-dialog sets DRAFT.
     */
    private static final int TYPE_PUBLISH = 1;  // 发布
    private static final int TYPE_DRAFT = 2;       // 草稿
    public static final int TYPE_REEDIT = 3;
    private int type = TYPE_PUBLISH;
    /**
     * Read from the "type" extra with default 0; only TYPE_REEDIT changes behaviour, making the
     * publish button update the article instead of adding one.
     */
    private int typeEdit;
    /**
     * Number of signed-URL uploads that have succeeded in the current round; reset when the
     * prepare response arrives and compared with the round's total in uploadFile.
     */
    private int uploadCount;

    private EditArticleBinding mBinding;


    /**
     * Click handlers bound from the layout through setPresenter in onCreate; each one works on the
     * shared binding.
     */
    public class MyPrentent {
        /**
         * Toggles bold on the icon and in the editor together, so the icon always shows the state
         * that was sent. showSoftInput runs first so the style lands on the last focused field.
         */
        public void onBoldView(View view) {
            LogUtil.log("onBoldView");
            showSoftInput();
            if (mBinding.boldIcon.isSelected()) {
                mBinding.boldIcon.setSelected(false);
                mBinding.editor.setBold(false);
            } else {
                mBinding.boldIcon.setSelected(true);
                mBinding.editor.setBold(true);

            }
        }

        /**
         * The underline icon serves as the italic indicator; setStyle reads and writes the same
         * icon when the cursor moves.
         */
        public void onItalicView(View view) {
            showSoftInput();
            if (mBinding.underlineIcon.isSelected()) {
                mBinding.underlineIcon.setSelected(false);
                mBinding.editor.setItalic(false);
            } else {
                mBinding.underlineIcon.setSelected(true);
                mBinding.editor.setItalic(true);
            }
        }

        /**
         * Codes 7, 8 and 6 name the bullet, numbered-list and quote paragraph styles in
         * checkedParagh and in setStyle's currentParagh.
         */
        public void onSymbolView(View view) {
            LogUtil.log("onSymbolView");
            checkedParagh(7);
        }

        public void onNumberedView(View view) {
            checkedParagh(8);
        }

        public void onQuoteView(View view) {
            checkedParagh(6);
        }

        /**
         * INVISIBLE is used rather than GONE, so the style bar keeps its space while hidden.
         */
        public void onStyleView(View view) {
            showSoftInput();
            if (mBinding.bottomLayout.getVisibility() == View.VISIBLE) {
                mBinding.bottomLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
            }

        }


        public void openLink(View view) {
            showToast("暂未开放");
        }

        /**
         * The keyboard is hidden first so it does not cover the bottom sheet.
         */
        public void openAlbum(View view) {
            hideSoftInput();
            showBottomDialog();
        }
        /**
         * Opens the system document picker for any type, then narrows the choice to PDF and the
         * two Word formats through EXTRA_MIME_TYPES.
         */
        public void openFile( View view) {
            hideSoftInput();
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES,new String[]{"application/pdf",
                    "application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
            startActivityForResult(intent, REQUESTCOD);
        }

        // 添加案件
        public void openLawCase(View view) {
            hideSoftInput();
            MyLawCaseActivity.openActivityResult(EditArticleActivity.this, REQUEST_CODE_CASE);
        }

    }

    /**
     * Option one asks for camera permission and opens the camera; option two asks for storage
     * permission and opens the album. The sheet is dismissed after each request starts, and
     * results come back through onActivityResult.
     */
    public void showBottomDialog(){
        FragmentManager fm = getSupportFragmentManager();
        SelectImgTypeBottomFragmentDialog editNameDialog = new SelectImgTypeBottomFragmentDialog();
        editNameDialog.setClickListener(new SelectImgTypeBottomFragmentDialog.OnTypeClickListener() {
            @Override
            public void onClickOne() {
                getCameraPremission();
                editNameDialog.dismiss();
            }

            @Override
            public void onClickTwo() {
                getStorgePremission();
                editNameDialog.dismiss();
            }
        });
        editNameDialog.show(fm, "");
    }
    /**
     * Confirming saves a draft through the same upload path as publishing, so local images and
     * files are uploaded before the draft is sent; saveDraft then finishes the activity.
     */
    private void showBackDialog() {
        NormalTitleShowDialog dialog = new NormalTitleShowDialog(this, null,
                new NormalTitleShowDialog.OnClickListener() {
            @Override
            public void onClick() {
                type = TYPE_DRAFT;
                prepareuploadFile();
            }
        }, "取消发布", "未发表内容，将会存在「草稿箱」", "退出发表", "继续发表", true);
        dialog.show();
    }
    /**
     * Quote, bullet and numbered list exclude one another. The chosen icon and editor style are
     * toggled, and the other two icons are deselected without a call to the editor. Example:
     * numbered list selected, quote tapped (6): linkIcon selected, setQuote(true), listIcon
     * cleared.
     */
    private void checkedParagh(int paragh) {
        if (paragh == 6) {
            if (mBinding.linkIcon.isSelected()) {
                mBinding.linkIcon.setSelected(false);
                mBinding.editor.setQuote(false);
            } else {
                mBinding.linkIcon.setSelected(true);
                mBinding.editor.setQuote(true);
            }
            mBinding.videoIcon.setSelected(false);
            mBinding.listIcon.setSelected(false);
        } else if (paragh == 7) {
            if (mBinding.videoIcon.isSelected()) {
                mBinding.videoIcon.setSelected(false);
                mBinding.editor.setBullet(false);
            } else {
                mBinding.videoIcon.setSelected(true);
                mBinding.editor.setBullet(true);
            }
            mBinding.linkIcon.setSelected(false);
            mBinding.listIcon.setSelected(false);
        } else if (paragh == 8) {
            if (mBinding.listIcon.isSelected()) {
                mBinding.listIcon.setSelected(false);
                mBinding.editor.setListBullet(false);
            } else {
                mBinding.listIcon.setSelected(true);
                mBinding.editor.setListBullet(true);
            }
            mBinding.linkIcon.setSelected(false);
            mBinding.videoIcon.setSelected(false);
        }
    }

    /**
     * Brings back focus and the keyboard on the editor's last focused field; does nothing if the
     * editor reports no such field.
     */
    private void showSoftInput() {
        if (mBinding.editor.getLastFocusEdit() != null) {
            mBinding.editor.getLastFocusEdit().requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mBinding.editor.getLastFocusEdit(), InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Hides rootLayout while the title has focus and shows it when focus leaves, but only while
     * the activity is resumed.
     */
    private void isClickStyle(boolean hasFocus) {

        if (isResumed) {
            if (hasFocus) {
                mBinding.rootLayout.setVisibility(View.GONE);
            } else {
                mBinding.rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens an empty editor; articleId stays null, so no fetch runs and the title gets auto-focus.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, EditArticleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens an existing article for editing; onCreate fetches it by this id.
     */
    public static void openActivity(Context context, String articleId) {
        Intent intent = new Intent(context, EditArticleActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    /**
     * Passing TYPE_REEDIT as type makes publishing call updateArticle with the same articleId.
     */
    public static void openActivity(Context context, String articleId, int type) {
        Intent intent = new Intent(context, EditArticleActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_article);
        MyPrentent myPrentent = new MyPrentent();
        // The presenter must be set before the user can tap any toolbar button, since the layout's
        // click bindings call into it.
        mBinding.setPresenter(myPrentent);
        articleId = getIntent().getStringExtra("articleId");
        typeEdit = getIntent().getIntExtra("type", 0);
        mActivity = this;
        // Registration lets changeCase receive case objects posted on the bus; onDestroy removes
        // it.
        BusProvider.getInstance().register(this);
        if (articleId != null) {
            // The fetch is asynchronous; its result fills the title and editor after initView has
            // already set up the listeners.
            getArticleData(articleId);
        }

        initView();
    }

    private void initView() {
        mBinding.includedBar.titleText.setText("写文章");
        mBinding.includedBar.publishButton.setText("发表");
        mBinding.includedBar.publishButton.setClickable(true);
        mBinding.includedBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Decides between update and publish from the launch extra, then starts the upload path;
        // the draft path is reached only from the back-dialog.
        mBinding.includedBar.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeEdit == TYPE_REEDIT) {
                    type = TYPE_REEDIT;
                } else {
                    type = TYPE_PUBLISH;
                }

                prepareuploadFile();
            }


        });



        // Keeps the toolbar in step with the editor: a style change at the cursor runs setStyle,
        // and any text change recomputes whether publishing is enabled.
        mBinding.editor.setChangeListener(new ArticleEditTextListener() {
            @Override
            public void onStyleChangeListener(FontStyle fontStyle) {
                setStyle(fontStyle);
                LogUtil.log("onStyleChangeListener " + fontStyle.toString());

            }

            @Override
            public void onSelectedListener(int start, int end) {

            }

            @Override
            public void onTextChangeListener() {
                isPublish();
            }
        });
        // Image, file and case taps inside the editor come back to this activity's
        // OnEditorListener methods.
        mBinding.editor.setOnHyperTextListener(this);
        // Only a new article focuses the title automatically, after a 500 ms delay, placing the
        // cursor at the start and forcing the keyboard.
        if(articleId == null) {
            mBinding.titleEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.titleEdit.requestFocus();
                    mBinding.titleEdit.setSelection(0);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mBinding.titleEdit, InputMethodManager.SHOW_FORCED);
                }
            }, 500);
        }
        // Each focus change on the title updates isClickStyle and shows or hides rootLayout
        // through isClickStyle(boolean).
        mBinding.titleEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isClickStyle = hasFocus;
                isClickStyle(isClickStyle);
            }
        });
        mBinding.titleEdit.addTextChangedListener(new TextWatcher() {
            //只是改变文本之前调用，不能修改文本等。
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            //文本正在改变调用
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                isPublish();
            }
            //文本改变后调用，可以修改文本
            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the title at 200 characters. Example: a paste makes it 250 long, so
                // characters 200 to 250 are deleted. The deletion fires the watcher again at
                // length 200, where delete(200, 200) changes nothing.
                if (editable.length() >= 200) {
                    editable.delete(200, editable.length());
                }
            }
        });
    }

    // 查询文章
    private void getArticleData(String articleId) {
        // Shows the loading dialog and fetches the article. On success the title and the editor's
        // content array are filled in. On a failed result the dialog closes and nothing is filled;
        // on an error a toast shows the message.
        dialog.show();
        ApiClient.service().getArticleInfo(articleId).subscribe(new Subscriber<BaseResultVo<ArticleVO>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResultVo<ArticleVO> baseResultVo) {
                dialog.dismiss();
                LogUtil.log("" + baseResultVo.getMsg());
                if (baseResultVo.isSuccess()) {
                    ArticleVO articleVO = baseResultVo.getObj();
                    String title = articleVO.getTitle();
                    List<ArticleFilesVO> articleFilesVOList = articleVO.getContentArr();
                    mBinding.titleEdit.setText(title);
                    // The editor rebuilds its items from the server's content array, including the
                    // md5s prepareuploadFile later uses to skip re-uploads.
                    mBinding.editor.insertData(articleFilesVOList);
                }
            }
        });
    }


    /**
     * Leaves at once only when the trimmed title is empty and the editor holds just one empty text
     * item; otherwise asks whether to save a draft.
     */
    @Override
    public void onBackPressed() {
        String title = mBinding.titleEdit.getText().toString().trim();
        hideSoftInput();
        if (TextUtils.isEmpty(title) && buildDataEmpty()) {
            this.finish();
        } else {
            showBackDialog();
        }
    }

    /**
     * Empty means exactly one item, a non-null text item with an empty input string. Zero items or
     * two empty text items return false, which leads to the dialog.
     */
    private boolean buildDataEmpty() {
        List<EditorData> itemDataList = mBinding.editor.buildEditData();
        if (itemDataList.size() == 1) {
            EditorData editorData = itemDataList.get(0);
            if (editorData != null && editorData.getType() == 1) {
                if (TextUtils.isEmpty(editorData.getInputStr())) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * On permission granted, opens the camera; the photo path returns under
     * REQUEST_LAWCASE_LOCAL_CAMERA.
     */
    private void getCameraPremission() {
        PermissionDialogUtil.cameraPermission(this, "APP请求打开相机的权限，进行拍照操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                Camera2Activity.openActivity(EditArticleActivity.this, Code.REQUEST_LAWCASE_LOCAL_CAMERA);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * On permission granted, opens the album with argument 1; the chosen photos return under
     * REQUEST_ALBUM_ACTIVITY as PhotoBean objects.
     */
    private void getStorgePremission() {
        PermissionDialogUtil.readWritePermission(this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                AlbumActivity.openAlbumAActivity(EditArticleActivity.this, Code.REQUEST_ALBUM_ACTIVITY, 1);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * Shows the tapped image in the image viewer as a one-item list opened at index 0.
     */
    @Override
    public void onImageClick(View v, String path) {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(path);
        LCCaseImageDetailActivity.openActivity(mActivity, strings, 0);
    }

    @Override
    public void onImageDeleteSuccess(String filePath) {

    }

    @Override
    public void onImageCloseClick(View v) {

    }

    /**
     * Opens the file viewer only when the item has a path; the type argument is not used.
     */
    @Override
    public void onFileClick(String fileName, String filePath, int type) {
        if (filePath != null) {
            BillFileActivity.startActivity(mActivity, filePath, fileName, false);
        }
    }

    @Override
    public void onFileDeleteSuccess(String mediaFileId) {

    }

    /**
     * Cases without an id are ignored. Otherwise the case detail opens and the card view is
     * remembered, so a case posted back on the bus can replace it.
     */
    @Override
    public void onCaseClick(RelativeLayout relativeLayout, LawCaseDetailBean caseInfo) {
        if (!TextUtils.isEmpty(caseInfo.getCaseId())) {
            LawCircleCaseDetailActivity.openActivity(mActivity, caseInfo.getCaseId());
            caseView = relativeLayout;
        }
    }

    public void onCaseDeleteSuccess(LawCaseDetailBean caseInfo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so bus events stop reaching this finished
        // activity.
        BusProvider.getInstance().unregister(this);
    }

    // 是否显示发布
    private void isPublish() {
        // The publish button is enabled only when the trimmed title is non-blank and the editor
        // holds more than one empty text item.
        String title = mBinding.titleEdit.getText().toString().trim();
        boolean nullContent = isNullBuildData();
        if (TextUtils.isEmpty(title) || nullContent) {
            mBinding.includedBar.publishButton.setEnabled(false);
        } else {
            mBinding.includedBar.publishButton.setEnabled(true);
        }
    }

    /**
     * Maps editor items in order to content entries with contentType "1" to "4". Text carries
     * plain and HTML strings. Images and files carry name and md5, computed from the local path
     * when the item has none. Cases carry their case object. Any other type is skipped by
     * continue, so the list can be shorter than the editor's.
     */
    private List<ArticleFilesVO> getBuildData() {
        List<ArticleFilesVO> articleFilesVOList = new ArrayList<>();
        List<EditorData> itemDataList = mBinding.editor.buildEditData();
        for (EditorData editorData : itemDataList) {
            ArticleFilesVO articleFilesVO = new ArticleFilesVO();
            if (editorData.getType() == 1) {
                articleFilesVO.setContentType(String.valueOf(1));
                articleFilesVO.setContentStr(editorData.getNormalStr());
                articleFilesVO.setHtmlStr(editorData.getInputStr());
                LogUtil.log("InputStr " + editorData.getInputStr());
            } else if (editorData.getType() == 2) {
                articleFilesVO.setContentType(String.valueOf(2));
                ArticleImageInfoDTO articleImageInfoDTO = new ArticleImageInfoDTO();
                String path = editorData.getImagePath();
                String fileMd5 = editorData.getFileMd5() != null ? editorData.getFileMd5() : FileUtils.getMd5ByFile(path);
                String imageName = editorData.getFileName() != null ? editorData.getFileName() : FileUtils.getName(path);
                articleImageInfoDTO.setImageName(imageName);
                articleImageInfoDTO.setImageMd5(fileMd5);
                articleFilesVO.setImageInfo(articleImageInfoDTO);
            } else if (editorData.getType() == 3) {
                articleFilesVO.setContentType(String.valueOf(3));
                ArticleFileInfoDTO articleFileInfoDTO = new ArticleFileInfoDTO();
                String path = editorData.getFilePath();
                String fileMd5 = editorData.getFileMd5() != null ? editorData.getFileMd5() : FileUtils.getMd5ByFile(path);

                String fileName = editorData.getFileName() != null ? editorData.getFileName() : FileUtils.getName(path);
                articleFileInfoDTO.setFileName(fileName);
                articleFileInfoDTO.setFileMd5(fileMd5);
                articleFilesVO.setFileInfo(articleFileInfoDTO);
            } else if (editorData.getType() == 4) {
                articleFilesVO.setContentType(String.valueOf(4));
                articleFilesVO.setCaseInfo(editorData.getCaseInfo());
            } else continue;
            articleFilesVOList.add(articleFilesVO);
        }
        return articleFilesVOList;
    }
    /**
     * Sends the title, articleId (null for a new article), circleId and content as JSON to the add
     * endpoint; with no content entries it returns without a request.
     */
    private void getPublish() {
        ArticleVO articleVO = new ArticleVO();
        String title = mBinding.titleEdit.getText().toString().trim();
        articleVO.setTitle(title);

        List<ArticleFilesVO> articleFilesVOList = getBuildData();
        if (articleFilesVOList.size() == 0) return;
        articleVO.setArticleId(articleId);
        articleVO.setCircleId(circleId);
        articleVO.setContentArr(articleFilesVOList);

        Gson gson = new Gson();
        String json = gson.toJson(articleVO);

        LogUtil.log("json " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiClient.service().addArticle(requestBody).subscribe(new Subscriber<BaseResultVo<ArticleVO>>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("Throwable " + e.getMessage());
                dialog.dismiss();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResultVo<ArticleVO> baseResultVo) {
                dialog.dismiss();
                // Code 0 is success: an ArticleMoreEvent(3) is posted, and the activity only moves
                // to the detail page and finishes when the server returns an article id.
                if (baseResultVo.getCode() == 0) {
                    LogUtil.log("success");
                    BusProvider.getInstance().post(new ArticleMoreEvent(3));
                    ArticleVO vo = baseResultVo.getObj();
                    if (vo != null && !TextUtils.isEmpty(vo.getArticleId())) {
                        ArticleDetailActivity.openActivity(EditArticleActivity.this, vo.getArticleId());
                        finish();
                    }
                } else {
                    showToast(baseResultVo.getMsg());
                }
                LogUtil.log("msg " + baseResultVo.getMsg());

            }
        });
    }

    /**
     * Wraps the article in a DraftSave of type "circle_article". Unlike publishing, it sends even
     * an empty content list. Both outcomes finish the activity, and onNext does not check the
     * result before posting ArticleMoreEvent(3).
     */
    private void saveDraft() {
        DraftSave draftSave = new DraftSave();
        ArticleVO articleVO = new ArticleVO();
        String title = mBinding.titleEdit.getText().toString().trim();
        articleVO.setTitle(title);

        List<ArticleFilesVO> list = getBuildData();
        articleVO.setArticleId(articleId);
        articleVO.setCircleId(circleId);
        articleVO.setContentArr(list);

        draftSave.setType("circle_article");
        draftSave.setCircleArticleInfo(articleVO);
        Gson gson = new Gson();
        String json = gson.toJson(draftSave);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        LogUtil.log("json " + json);

        ApiClient.service().saveDraftV1(requestBody).subscribe(new Subscriber<BaseResultVo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                finish();
            }

            @Override
            public void onNext(BaseResultVo baseResultVo) {
                BusProvider.getInstance().post(new ArticleMoreEvent(3));
                finish();
            }
        });
    }

    /**
     * Sets the toolbar icons from the style at the cursor. Bold and italic map straight onto their
     * icons; paragraph codes 6, 7 and 8 select exactly one of the three icons. Any other code
     * leaves the paragraph icons as they were.
     */
    private void setStyle(FontStyle fontStyle) {
        if (fontStyle.isBold) {
            mBinding.boldIcon.setSelected(true);
        } else {
            mBinding.boldIcon.setSelected(false);
        }

        if (fontStyle.isItalic) {
            mBinding.underlineIcon.setSelected(true);
        } else {
            mBinding.underlineIcon.setSelected(false);
        }

        int currentParagh = fontStyle.currentParagh;
        if (currentParagh == 6) {
            mBinding.linkIcon.setSelected(true);
            mBinding.videoIcon.setSelected(false);
            mBinding.listIcon.setSelected(false);

        } else if (currentParagh == 7) {
            mBinding.linkIcon.setSelected(false);
            mBinding.videoIcon.setSelected(true);
            mBinding.listIcon.setSelected(false);

        } else if (currentParagh == 8) {
            mBinding.linkIcon.setSelected(false);
            mBinding.videoIcon.setSelected(false);
            mBinding.listIcon.setSelected(true);

        }
    }

    /**
     * Otto delivers any LawCaseDetailBean posted on the bus while this activity is registered; the
     * editor swaps the card remembered in caseView for it.
     */
    @Subscribe
    public void changeCase(LawCaseDetailBean caseDetailBean) {
        mBinding.editor.changeCase(caseView, caseDetailBean);
    }

    /**
     * Same request body as getPublish but sent to the update endpoint. ArticleMoreEvent(3) is
     * posted only when an article id comes back, and then the detail page opens.
     */
    private void updateArticle() {
        ArticleVO articleVO = new ArticleVO();
        String title = mBinding.titleEdit.getText().toString().trim();
        articleVO.setTitle(title);

        List<ArticleFilesVO> articleFilesVOList = getBuildData();
        if (articleFilesVOList.size() == 0) return;
        articleVO.setArticleId(articleId);
        articleVO.setCircleId(circleId);
        articleVO.setContentArr(articleFilesVOList);
        Gson gson = new Gson();
        String json = gson.toJson(articleVO);

        LogUtil.log("json " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiClient.service().updateArticle(requestBody).subscribe(new Subscriber<BaseResultVo<ArticleVO>>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("Throwable " + e.getMessage());
                dialog.dismiss();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResultVo<ArticleVO> baseResultVo) {
                // onNext does not close the dialog here; onCompleted or onError does.
                if (baseResultVo.getCode() == 0) {
                    LogUtil.log("success");
                    ArticleVO articleVO = baseResultVo.getObj();
                    if (articleVO != null && !TextUtils.isEmpty(articleVO.getArticleId())) {
                        BusProvider.getInstance().post(new ArticleMoreEvent(3));
                        ArticleDetailActivity.openActivity(EditArticleActivity.this, articleVO.getArticleId());
                        finish();
                    }
                } else {
                    showToast(baseResultVo.getMsg());
                }
                LogUtil.log("msg " + baseResultVo.getMsg());

            }
        });
    }

    /**
     * Same test as buildDataEmpty without the null check on the item; a single non-text item or
     * several items count as content.
     */
    private boolean isNullBuildData() {
        List<EditorData> itemDataList = mBinding.editor.buildEditData();
        if (itemDataList.size() == 1) {
            EditorData editorData = itemDataList.get(0);
            if (editorData.getType() == 1) {
                if (TextUtils.isEmpty(editorData.getInputStr())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // 隐藏软键盘
    private void hideSoftInput() {
        // Uses the decor view's window token, so it works whatever view has focus; it is skipped
        // when the decor view does not exist yet.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getWindow().peekDecorView() != null) {
            imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without inserting anything; each branch matches one of the four
        // request codes started by this activity.
        if (resultCode == RESULT_OK) {
            if (requestCode == Code.REQUEST_ALBUM_ACTIVITY) { // 相册
                ArrayList result = data.getParcelableArrayListExtra("KEYALLBUMPHOTOSRESULT");
                // Each selected photo is inserted as an image item, in the order the album
                // returned them.
                for (int i = 0; i < result.size(); i++) {
                    LogUtil.log("photo " + ((PhotoBean) result.get(i)).path);
                    mBinding.editor.insertFile(((PhotoBean) result.get(i)).path, 2,null);
                }
            } else if (requestCode == Code.REQUEST_LAWCASE_LOCAL_CAMERA) { // 相机
                String path = data.getStringExtra("ACTIVITY_LOCAL_CAMERA_ACTIVITY_FILEDATA");
                if (path != null) {
                    Uri uri = Uri.fromFile(new File(path));
                    String fileName = FileUtils.getName(path);
                    mBinding.editor.insertFile(path, 2,null);
                }
            } else if (requestCode == REQUESTCOD) {
                if (data == null) {
                    return;
                }
                // The document Uri is turned into a file path, because the editor and the later
                // md5 and upload steps read files by path.
                String path = FileUtils.getPath(this, data.getData());
                LogUtil.log("path = " + path);
                mBinding.editor.insertFile(path, 3,null);
            } else if (requestCode == REQUEST_CODE_CASE) {
                if (data == null) {
                    return;
                }
                LawCaseDetailBean caseDetailBean = data.getParcelableExtra("ACTIVITY_MYLAWCASE_CASE");
                // A case item has no path; the case object is passed as the third argument
                // instead.
                mBinding.editor.insertFile(null, 4, caseDetailBean);
                LogUtil.log("CaseId " + caseDetailBean.getCaseId());
            }
        }
    }


    // 准备上传文件
    private void prepareuploadFile() {
        // The title is checked untrimmed here, unlike in isPublish and the request builders, so a
        // title of only spaces passes this check.
        String articleTitle = mBinding.titleEdit.getText().toString();
        if (articleTitle.isEmpty()) {
            showToast("请输入文章标题");
            return;
        }
        List<EditorData> editorDataList = mBinding.editor.buildEditData();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int k = 0; k < editorDataList.size(); k++) {
            String path = null;
            EditorData editorData = editorDataList.get(k);
            // Only image and file items without an md5 are collected as needing an upload; items
            // that already carry one, such as those loaded from the server, are skipped.
            if (editorData.getType() == 2) {
                if (TextUtils.isEmpty(editorData.getFileMd5())) {
                    path = editorData.getImagePath();
                }
            } else if (editorData.getType() == 3) {
                if (TextUtils.isEmpty(editorData.getFileMd5())) {
                    path = editorData.getFilePath();
                }
            }
            if (path != null) {
                File file = new File(path);
                String md5 = FileUtils.getMd5ByFile(file);
                String fileName = file.getName();
                // The item's index is sent as "type" and the server echoes it as fileId, which is
                // how responses are matched back to files. Example: items [text, image, file] give
                // types "1" and "2".
                String type = String.valueOf(k);
                Map<String, Object> map = new HashMap<>();
                map.put("fileName", fileName);
                map.put("fileMd5", md5);
                map.put("type", type);
                map.put("filePath", path);
                map.put("title", articleTitle);

                list.add(map);
            }
        }
        // The dialog opens before either branch; with nothing to upload, the content goes straight
        // to publishOrDraft.
        dialog.show();
        if (list.size() == 0) {
            publishOrDraft();
            return;
        }


        Map<String, Object> postData = new HashMap<>();
        postData.put("fileMd5s", list);

        Gson gson = new Gson();
        String toJsonstr = gson.toJson(postData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJsonstr);
        ApiClient.service().prepareUploadFiles(requestBody).subscribe(new Subscriber<ImageUploadCaseListVo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                showToast(e.getMessage());
                LogUtil.log("Throwable " + e.getMessage());
            }

            @Override
            public void onNext(ImageUploadCaseListVo baseResultVo) {
                // Entries the server already has, or that lack a signed URL, are skipped. Each
                // remaining one is matched to its request entry by parsing the sent JSON back into
                // a FileBody and comparing type with fileId.
                if (baseResultVo.isSuccess()) {
                    uploadCount = 0;
                    LogUtil.log("size = " + baseResultVo.getBody().size());
                    ArrayList<UploadFileVO> filelist = new ArrayList<>();
                    for (int i = 0; i < baseResultVo.getBody().size(); i++) {
                        ImageUploadCaseListVo.BodyDTO bodyDTO = baseResultVo.getBody().get(i);

                        Gson gson = new Gson();
                        FileBody fileBody = gson.fromJson(toJsonstr, FileBody.class);

                        if (bodyDTO.getFileExists() || bodyDTO.getSignedUrl() == null) {
                            continue;

                        }
                        if (!bodyDTO.getFileExists()) {
                            for (UploadFileVO fileVO : fileBody.getFileMd5s()) {
                                if (fileVO.type.equals(bodyDTO.getFileId())) {
                                    String signedUrl = baseResultVo.getBody().get(i).getSignedUrl();
                                    UploadFileVO uploadFileVO = new UploadFileVO();
                                    uploadFileVO.signedUrl = signedUrl;
                                    uploadFileVO.filePath = fileVO.filePath;
                                    uploadFileVO.fileName = fileVO.fileName;
                                    uploadFileVO.fileMd5 = fileVO.fileMd5;
                                    filelist.add(uploadFileVO);
                                }
                            }
                        }
                    }
                    // Uploads start in parallel, each given the total so the last success can
                    // trigger sending; if nothing needs uploading, sending happens at once.
                    if (filelist.size() > 0) {
                        LogUtil.log("filelist " + filelist.size());
                        for (UploadFileVO fileVO : filelist) {
                            uploadFile(fileVO, filelist.size());
                        }
                    } else {
                        publishOrDraft();
                    }
                } else {
                    // A failed prepare result closes the dialog and shows the server message;
                    // nothing is uploaded or sent.
                    dialog.dismiss();
                    showToast(baseResultVo.getMsg());
                }

            }
        });
    }

    // 上传成功后进行 发布 或草稿箱 操作
    private void publishOrDraft() {
        // Dispatches on `type`: publish adds a new article, draft saves to the draft box, and
        // re-edit updates the existing one. The keyboard is hidden afterwards in every case.
        if (type == TYPE_PUBLISH) {
            getPublish();
        } else if (type == TYPE_DRAFT) {
            saveDraft();
        } else if (type == TYPE_REEDIT) {
            updateArticle();
        }
        hideSoftInput();
    }

    // 上传文件
    private void uploadFile(UploadFileVO uploadFileVO, int size) {

        String filePath = uploadFileVO.filePath;
        String signUrl = uploadFileVO.signedUrl;
        LogUtil.log("path " + filePath + " url " + signUrl);

        // Each upload builds its own client with 30-second connect, read and write timeouts.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        File file = new File(filePath);
        // The file is sent as raw bytes with a PUT to the signed URL, with an octet-stream content
        // type and a fixed metadata header.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Content-Type", "application/octet-stream");
        builder.addHeader("x-oss-meta-author", "aliy");
        Request request = builder.put(requestBody).url(signUrl).build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.log("IOException = " + e.getMessage());
                e.printStackTrace();
                dialog.dismiss();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.log("onResponse = " + response.code());
                // Only a successful response counts toward the total. A call that ends in
                // onFailure or with an error status (an expired signature, say) is not counted. In
                // that case only the dialog is closed, and the article is not sent. Responses
                // arrive on OkHttp worker threads, so they are counted one at a time on the main
                // thread, where publishOrDraft reads the views.
                if (!response.isSuccessful()) {
                    dialog.dismiss();
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadCount++;
                        // Example: with size 3, the third successful response brings uploadCount
                        // to 3 and sends the article. With one failure the count stops at 2 and
                        // nothing is sent.
                        if (uploadCount == size) {
                            publishOrDraft();
                        }
                    }
                });
            }
        });
    }

}

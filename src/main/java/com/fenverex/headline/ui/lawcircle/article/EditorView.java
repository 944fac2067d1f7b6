/*
 * Runs a rich-text article editor as a vertical stack of blocks inside an inner LinearLayout:
 * ArticleEditText paragraphs mixed with image, file and law-case card views. insertFile and
 * addTypeViewIndex place a block at the cursor, splitting the focused text field when needed.
 * Close buttons and backspace remove blocks and merge neighbouring text fields. lastFocusEdit is
 * the shared cursor anchor: the focus listener, newly added fields and merges write it, and
 * insertion and paragraph styling read it. buildEditData turns the children, in order, into
 * EditorData records, and insertData rebuilds children from an ArticleFilesVO list; after most
 * changes addEditorChangeListener recounts text and images and notifies ArticleEditTextListener.
 */
package com.fenverex.headline.ui.lawcircle.article;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ParagraphStyle;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DensityUtil;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.EditorData;
import com.fenverex.headline.vo.FontStyle;
import com.fenverex.headline.vo.SpanPart;
import com.fenverex.headline.vo.article.ArticleCaseInfoDTO;
import com.fenverex.headline.vo.article.ArticleFileInfoDTO;
import com.fenverex.headline.vo.article.ArticleFilesVO;
import com.fenverex.headline.vo.article.ArticleImageInfoDTO;
import com.fenverex.headline.vo.lawcirclevo.LawCaseDetailBean;
import com.fenverex.headline.widget.EditorConstraintLayout;
import com.fenverex.headline.widget.EditorLawCaseLayout;
import com.fenverex.headline.widget.span.CustomQuoteSpan;
import com.fenverex.headline.widget.span.ListBulletSpan;
import com.fenverex.headline.widget.span.ListItemSpan;

import java.util.ArrayList;
import java.util.List;

import callback.ArticleEditTextListener;
import callback.OnEditorChangeListener;
import callback.OnEditorListener;

import log.LogUtil;

/**
 * The root class of each block decides its kind everywhere: EditText is text, FrameLayout is an
 * image, ConstraintLayout is a file and RelativeLayout is a law case. buildEditData,
 * onImageCloseClick and getContentAndImageCount all branch on these instanceof checks, so a new
 * block layout needs a root class distinct from the other three.
 */
public class EditorView extends LinearLayout {

    public static final String TAG = "EditorView";
    /**
     * The first field passes this through dip2px in initFirstEditText, while fields added later by
     * addEditTextAtIndex pass it straight to createEditText as a pixel padding.
     */
    private static final int EDIT_PADDING = 10;

    /**
     * Stored on a file card and handed back through onFileClick: cards restored from saved data
     * (the four-argument addFileViewAtIndex) get FILE_NET, and cards added from a picked path get
     * FILE_LOCAL.
     */
    public static final int FILE_NET = 0;
    public static final int FILE_LOCAL = 1;

    /**
     * These codes serve as EditorData types, as the switch in addTypeViewIndex, and, turned into
     * strings, as the content-type values insertData matches against ArticleFilesVO.
     */
    public static final int TYPE_WORD = 1; // 段落
    public static final int TYPE_IMG = 2; // 图片
    public static final int TYPE_FILE = 3; // 文件
    public static final int TYPE_CASE = 4; // 案件


    private final Context mContext;

    /**
     * Set in the constructor and afterwards only ever given non-null views; insertFile and the
     * paragraph styles in setStyle cast it to ArticleEditText.
     */
    private EditText lastFocusEdit; // 最近被聚焦的EditText

    private LayoutInflater inflater;

    /**
     * Each created text field or block root takes the next value; close icons copy their block's
     * tag rather than taking a new one.
     */
    private int viewTagIndex = 1; // 新生的view都会打一个tag，对每个view来说，这个tag是唯一的。

    /**
     * EditText的基础字体大小
     */
    private int rtTextSize = 20;
    /**
     * EditText的基础文字颜色
     */
    private int rtTextColor = Color.parseColor("#757575");
    /**
     * EditText提示文字颜色
     */
    private int rtHintTextColor = Color.parseColor("#B0B1B8");
    /**
     * EditText的行间距
     */
    private int rtTextLineSpace = 8;
    /**
     * 光标颜色
     */
    private int cursorColor = Color.parseColor("#FF4081");
    /**
     * EditText的基础内间距
     */
    private int editNormalPadding = 0;

    /**
     * EditText的的默认提示文字
     */
    private String rtTextInitHint = "请输入正文~";

    /**
     * Editor-wide toggles kept so that fields added later by addEditTextAtIndex get the same bold,
     * italic and quote state.
     */
    private boolean isBold; // 加粗
    private boolean isItalic; // 斜体
    private boolean isBullet;
    private boolean isQuote;
    /**
     * Padding of the inner layout, in pixels, set from 16dp in initLayoutView.
     */
    private int topAndBottom;
    private int leftAndRight;

    /**
     * Receives clicks, close actions and delete notifications for images, files and cases from the
     * listeners built in initListener.
     */
    private OnEditorListener onEditorListener;
    private OnEditorChangeListener onEditorChangeListener;
    /**
     * Notified after text changes, insertions, merges and block clicks; it is also handed to each
     * new ArticleEditText by createEditText.
     */
    private ArticleEditTextListener articleEditTextListener;
    /**
     * Each add appends the path and each close removes one matching entry, so a path added twice
     * stays listed until closed twice.
     */
    private ArrayList<String> imagePaths;
    private ArrayList<String> filePaths;
    /**
     * 最外层容器
     */
    private LinearLayout layout;

    /**
     * 正文输入框文本内容总长度
     */
    private int contentLength = 0;
    /**
     * 图片总个数
     */
    private int imageLength = 0;
    /**
     * 消失的多媒体控件所在位置
     */
    private int delIconLocation = 0;

    /**
     * 清除操作触发器 (含有此index的图片即将消失)
     */
    private int disappearingImageIndex = 0;

    /**
     * Built once in initListener and shared by every view created afterwards; they must exist
     * before any createEditText call, or new fields would get null listeners.
     */
    private View.OnKeyListener keyListener;
    private View.OnFocusChangeListener focusListener;
    private View.OnClickListener btnImgListener;
    private View.OnClickListener btnFileListener;
    private View.OnClickListener btnCaseListener;

    /**
     * Attached to every text field, so each keystroke in any field triggers a full recount.
     */
    private TextWatcher textWatcher;
    /**
     * Overwritten by every createFileLayout call, so it refers to the most recently created file
     * card.
     */
    private EditorConstraintLayout clEditorFile;

    public EditorView(Context context) {
        this(context, null);
    }

    public EditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Order matters: initLayoutView creates the inner layout, initListener builds the shared
     * listeners, and only then can initFirstEditText create the first field with those listeners
     * attached.
     */
    public EditorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        imagePaths = new ArrayList<>();
        filePaths = new ArrayList<>();
        initLayoutView(context);
        // 状态改变监听
        initListener();
        initFirstEditText(context);
    }

    /**
     * Recounts text length and image count into the fields, then notifies the change listener; the
     * two getter calls only read back what the recount stored.
     */
    private void addEditorChangeListener() {
        getContentAndImageCount();
        getContentLength();
        getImageLength();
        if (articleEditTextListener != null) {
            articleEditTextListener.onTextChangeListener();
        }
    }

    public void setOnHyperChangeListener(OnEditorChangeListener listener) {
    }

    public void setOnHyperTextListener(OnEditorListener onEditorListener) {
        this.onEditorListener = onEditorListener;
    }

    /**
     * Splits the focused field around the cursor and puts the block between the halves. Example: a
     * field "abcdef" at child 0 with the cursor at 3 gives editStr1 "abc" and editStr2 "def"; the
     * field is cut to "abc", a new field "def" goes to index 1, then the block goes to index 1 and
     * pushes "def" to 2, giving [abc, block, def]. The halves are trimmed before the test, so a
     * cursor with only spaces before it counts as being at the start.
     */
    public synchronized void insertFile(String path, int type, LawCaseDetailBean rbean) {

        // A case block may arrive with an empty path because it carries its data in rbean; it
        // returns only when both are missing.
        if (TextUtils.isEmpty(path) && rbean == null) {
            return;
        }

        try {
            String lastEditStr = lastFocusEdit.getText().toString();
            int cursorIndex = lastFocusEdit.getSelectionStart();
            String editStr1 = lastEditStr.substring(0, cursorIndex).trim();
            String editStr2 = lastEditStr.substring(cursorIndex).trim();
            // The styles after the cursor are captured before the delete below, so they can be
            // re-applied to the right-hand part in its new field.
            List<SpanPart> spanParts = ((ArticleEditText) lastFocusEdit).getFontStyle(cursorIndex);
            int lastEditIndex = layout.indexOfChild(lastFocusEdit);
            // An empty field stays where it is, and the block and a fresh empty field follow it:
            // [empty, block, empty].
            if (lastEditStr.length() == 0) {
                // 当前EditText为空，直接插入图片
                addTypeViewIndex(lastEditIndex + 1, path, type, rbean);
                addEditTextAtIndex(lastEditIndex + 2, "");
            } else if (editStr1.length() == 0) {
                // 当前EditText不为空，光标位置在第一个，图片插入当前EditText上方
                addTypeViewIndex(lastEditIndex, path, type, rbean);
            } else if (editStr2.length() == 0) {
                // 当前EditText不为空，光标位置在最后一个，图片插入当前EditText下方
                //插入图片
                addEditTextAtIndex(lastEditIndex + 1, "");
                addTypeViewIndex(lastEditIndex + 1, path, type, rbean);
            } else {
                // 当前EditText不为空，光标位置在中间，需要分割EditText，图片插入两个EditText中间
                // 先设置当前EditText内容为光标选中的左侧内容。(位置不变，使用原有EditText)
                lastFocusEdit.getEditableText().delete(cursorIndex, lastEditStr.length());
                //插入右侧内容和图片
                addEditTextAtIndex(lastEditIndex + 1, editStr2, spanParts, cursorIndex);
                addTypeViewIndex(lastEditIndex + 1, path, type, rbean);
            }
            // Runs only when every step above succeeded; the recount then includes the new field
            // and block.
            hideKeyBoard();
            addEditorChangeListener();
        } catch (Exception e) {
            // Any failure leaves the views added so far in place, and no recount runs.
            e.printStackTrace();
        }
    }


    /**
     * 关闭软键盘
     */
    private void hideKeyBoard() {
        // Uses the window token of lastFocusEdit; with no focused field the keyboard is left as it
        // is.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (lastFocusEdit != null) {
                imm.hideSoftInputFromWindow(lastFocusEdit.getWindowToken(), 0);
            }
        }
    }

    /**
     * @param index 要插入的位置
     * @param path  图片路径
     */
    public synchronized void addImageViewAtIndex(int index, String path) {

        if (index == -1) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        imagePaths.add(path);
        View imageView = createImageLayout();
        EditorImageView imgView = (EditorImageView) imageView.findViewById(R.id.imgview);

        imgView.setAbsolutePath(path);
        GlideUtils.displayImage(path, imgView);
        //在指定位置添加图片
        layout.addView(imageView, index);
    }

    /**
     * @param index 要插入的位置
     * @param path  图片路径
     */
    public synchronized void addImageViewAtIndex(int index, String path, String fileName, String fileMd5) {

        if (index == -1) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        imagePaths.add(path);
        View imageView = createImageLayout();
        EditorImageView imgView = (EditorImageView) imageView.findViewById(R.id.imgview);

        imgView.setAbsolutePath(path);
        imgView.setFileName(fileName);
        imgView.setFileMd5(fileMd5);
        GlideUtils.displayImage(path, imgView);
        //在指定位置添加图片
        layout.addView(imageView, index);
    }

    /**
     * @param index 要插入的位置
     * @param path  文件路径
     */
    public synchronized void addFileViewAtIndex(int index, String path,String fileName,String fileMd5) {

        if (index == -1) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        filePaths.add(path);
        View fileView = createFileLayout();
        ImageView imageView = fileView.findViewById(R.id.ivLeft);
        TextView tvName = fileView.findViewById(R.id.tvName);

        tvName.setText(fileName);
        String type = fileName.substring(fileName.lastIndexOf(".") + 1);
        if (type.contains("pdf") || type.contains("PDF")) {
            imageView.setImageResource(R.mipmap.icon_law_circle_upload_pdf);
        } else {
            imageView.setImageResource(R.mipmap.icon_law_circle_upload_word);
        }

        // This local shadows the field of the same name, so the field stays pointed at the card
        // from createFileLayout.
        EditorConstraintLayout clEditorFile = fileView.findViewById(R.id.clEditorFile);
        clEditorFile.setAbsolutePath(path);
        clEditorFile.setFileType(FILE_NET);
        clEditorFile.setFileName(fileName);
        clEditorFile.setFileMd5(fileMd5);
        fileView.setTop(DensityUtil.dip2px(20, mContext));
        //在指定位置添加文件
        layout.addView(fileView, index);
    }


    /**
     * @param index 要插入的位置
     * @param path  文件路径
     */
    public synchronized void addFileViewAtIndex(int index, String path) {

        if (index == -1) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        filePaths.add(path);
        View fileView = createFileLayout();
        ImageView imageView = fileView.findViewById(R.id.ivLeft);
        TextView tvName = fileView.findViewById(R.id.tvName);
        String name = FileUtils.getName(path);
        tvName.setText(name);
        String type = name.substring(name.lastIndexOf(".") + 1);
        if (type.contains("pdf") || type.contains("PDF")) {
            imageView.setImageResource(R.mipmap.icon_law_circle_upload_pdf);
        } else {
            imageView.setImageResource(R.mipmap.icon_law_circle_upload_word);
        }

        EditorConstraintLayout clEditorFile = fileView.findViewById(R.id.clEditorFile);
        clEditorFile.setAbsolutePath(path);
        clEditorFile.setFileType(FILE_LOCAL);
        //dp转px
        fileView.setTop(DensityUtil.dip2px(20, mContext));
        //在指定位置添加文件
        layout.addView(fileView, index);
    }

    /**
     * @param index 要插入的位置
     */
    public synchronized void addEditTextAtIndex(int index, CharSequence cost) {
        try {
            ArticleEditText editText = createEditText("", EDIT_PADDING,false);
            editText.setText(cost);
            editText.setTop(DensityUtil.dip2px(20, mContext));
            //在指定位置添加输入框
            layout.addView(editText, index);
            // Carries the editor-wide bold, italic and quote toggles over to the new field.
            editText.setBold(isBold);
            editText.setItalic(isItalic);
            editText.setQuote(isQuote);
            lastFocusEdit = editText;

            lastFocusEdit.requestFocus();
            lastFocusEdit.setFocusable(true);
            lastFocusEdit.setFocusableInTouchMode(true);
            if (lastFocusEdit.getText()!=null)
            lastFocusEdit.setSelection(lastFocusEdit.getText().toString().trim().length(), lastFocusEdit.getText().toString().trim().length());
            else
                lastFocusEdit.setSelection(0,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param index 要插入的位置 文本位置不动，当前内容后移
     */
    public synchronized void addEditTextAtIndex(int index, CharSequence cost, List<SpanPart> spanParts, int cursorIndex) {

        try {
            ArticleEditText editText = createEditText("", EDIT_PADDING,false);
            editText.setText(cost);
            editText.setStyle(spanParts, cost, cursorIndex);
            //在指定位置添加输入框
            layout.addView(editText, index);
            editText.setBold(isBold);
            editText.setItalic(isItalic);
            lastFocusEdit = editText;

            lastFocusEdit.requestFocus();
            lastFocusEdit.setFocusable(true);
            lastFocusEdit.setSelection(cost.length(), cost.length());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 创建编辑框
     */
    private ArticleEditText createEditText(String hit, int paddingTop,boolean isFirst) {
        ArticleEditText editText = new ArticleEditText(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dip2px(10, getContext());
        editText.setLayoutParams(params);
        editText.setTextColor(Color.parseColor("#616161"));
        editText.setCursorVisible(true);
        editText.setOnKeyListener(keyListener);
        editText.setOnFocusChangeListener(focusListener);
        editText.addTextChangedListener(textWatcher);
        // 为新生的view的tag赋值
        editText.setTag(Integer.valueOf(viewTagIndex++));

        if (!isFirst){
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }else {
            editText.setFocusableInTouchMode(true);
        }
        editText.setPadding(editNormalPadding, paddingTop, editNormalPadding, paddingTop);
        editText.setHint(hit);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, rtTextSize);
        editText.setTextColor(rtTextColor);
        editText.setHintTextColor(rtHintTextColor);
        editText.setLineSpacing(rtTextLineSpace, 1f);
        editText.setChangeListener(articleEditTextListener);
        return editText;
    }

    /**
     * 创建案件布局
     */
    private RelativeLayout creatLawCaseLayout() {
        // 为布局和关闭按钮绑定tag，方便后期删除对应view。
        RelativeLayout caseLayout = (RelativeLayout) inflater.inflate(R.layout.layout_editor_law_case, null);
        caseLayout.setTag(Integer.valueOf(viewTagIndex++));
        ImageView imgClose = (ImageView) caseLayout.findViewById(R.id.imgClose);
        imgClose.setVisibility(View.VISIBLE);
        imgClose.setTag(caseLayout.getTag());
        imgClose.setOnClickListener(btnCaseListener);
        EditorLawCaseLayout clLawCase = (EditorLawCaseLayout) caseLayout.findViewById(R.id.clLawCase);
        clLawCase.setOnClickListener(btnCaseListener);
        return caseLayout;
    }

    /**
     * 创建文件布局
     */
    private ConstraintLayout createFileLayout() {
        // 为布局和删除按钮绑定tag，方便后期删除对应view。
        ConstraintLayout frameLayout = (ConstraintLayout) inflater.inflate(R.layout.layout_editor_file, null);
        frameLayout.setTag(Integer.valueOf(viewTagIndex++));
        ImageView imgClose = frameLayout.findViewById(R.id.iBDelete);
        imgClose.setVisibility(View.VISIBLE);
        imgClose.setTag(frameLayout.getTag());
        imgClose.setOnClickListener(btnFileListener);
        clEditorFile = frameLayout.findViewById(R.id.clEditorFile);
        clEditorFile.setOnClickListener(btnFileListener);
        return frameLayout;
    }

    /**
     * 创建图片布局
     */
    private FrameLayout createImageLayout() {
        // 为图片和ImageView绑定tag，方便后期删除对应view。
        FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.layout_editor_imageview, null);
        frameLayout.setTag(Integer.valueOf(viewTagIndex++));
        ImageView imgClose = (ImageView) frameLayout.findViewById(R.id.imgClose);
        imgClose.setVisibility(View.VISIBLE);
        imgClose.setTag(frameLayout.getTag());
        imgClose.setOnClickListener(btnImgListener);
        EditorImageView imageView = (EditorImageView) frameLayout.findViewById(R.id.imgview);
        imageView.setOnClickListener(btnImgListener);
        return frameLayout;
    }

    /**
     * 初始化外层容器
     */
    private void initLayoutView(Context context) {
        leftAndRight = DensityUtil.dip2px(16, context);
        topAndBottom = DensityUtil.dip2px(16, context);
        editNormalPadding = DensityUtil.dip2px(10, context);

        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout.setPadding(leftAndRight, topAndBottom, leftAndRight, topAndBottom);
        addView(layout, layoutParams);
    }

    /**
     * 初始化默认布局，默认是一个EditText
     */
    private void initFirstEditText(Context context) {
        LayoutParams firstEditParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int paddingTop = DensityUtil.dip2px(EDIT_PADDING, context);
        ArticleEditText firstEdit = createEditText(rtTextInitHint, paddingTop,true);
        layout.addView(firstEdit, firstEditParam);
        lastFocusEdit = firstEdit;
    }

    private void initListener() {
        keyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the DEL key-down; returning false lets the field handle the
                // deletion itself as well.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    onBackspacePress((ArticleEditText) v);
                }
                return false;
            }
        };

        focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Every field that gains focus becomes the insertion anchor, and losing focus
                // leaves the anchor unchanged.
                if (hasFocus) {
                    lastFocusEdit = (EditText) v;
                    LogUtil.log("HyperTextEditor---onFocusChange--" + lastFocusEdit);
                }
            }
        };

        btnImgListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image body is tested first, so tapping it opens the image; any other
                // ImageView here is the close icon and removes the block.
                if (v instanceof EditorImageView) {
                    EditorImageView ev = (EditorImageView) v;
                    if (onEditorListener != null) {
                        onEditorListener.onImageClick(ev, ev.getAbsolutePath());
                    }
                } else if (v instanceof ImageView) {
                    FrameLayout frameLayout = (FrameLayout) v.getParent();
                    onImageCloseClick(frameLayout);
                    if (onEditorListener != null) {
                        onEditorListener.onImageCloseClick(frameLayout);
                    }
                }
                // Runs for every click on an image block, whether it opened or removed it.
                if (articleEditTextListener != null) {
                    articleEditTextListener.onTextChangeListener();
                }
            }
        };

        btnFileListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof EditorConstraintLayout) {
                    EditorConstraintLayout ev = (EditorConstraintLayout) v;
                    if (onEditorListener != null) {
                        onEditorListener.onFileClick(ev.getFileName(), ev.getAbsolutePath(), ev.getFileType());
                    }
                } else if (v instanceof ImageView) {
                    // The delete icon's parent is the inner card, and the block root is one level
                    // higher.
                    ConstraintLayout fileLayout = (ConstraintLayout) ((ConstraintLayout) v.getParent()).getParent();
                    onImageCloseClick(fileLayout);
                }
                if (articleEditTextListener != null) {
                    articleEditTextListener.onTextChangeListener();
                }
            }
        };

        btnCaseListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof EditorLawCaseLayout) {
                    EditorLawCaseLayout ev = (EditorLawCaseLayout) v;
                    // The RelativeLayout block is passed to the callback so the caller can update
                    // it later through changeCase.
                    RelativeLayout caseLayout = (RelativeLayout) ev.getParent();
                    if (onEditorListener != null) {
                        onEditorListener.onCaseClick(caseLayout, ev.getCaseDetailDTO());
                    }
                } else if (v instanceof ImageView) {
                    RelativeLayout frameLayout = (RelativeLayout) v.getParent();
                    onImageCloseClick(frameLayout);
                }
                if (articleEditTextListener != null) {
                    articleEditTextListener.onTextChangeListener();
                }
            }
        };

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recounts all fields on each character change; the counts logged are the ones
                // just computed.
                addEditorChangeListener();
                LogUtil.log("HyperTextEditor---onTextChanged--文字--" + contentLength + "--图片-" + imageLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * 处理软键盘backSpace回退事件
     *
     * @param editText 光标所在的文本输入框
     */
    private void onBackspacePress(ArticleEditText editText) {
        if (editText == null) {
            return;
        }
        try {
            int startSelection = editText.getSelectionStart();
            // 只有在光标已经顶到文本输入框的最前方，在判定是否删除之前的图片，或两个View合并
            if (startSelection == 0) {
                int editIndex = layout.indexOfChild(editText);
                View preView = layout.getChildAt(editIndex - 1); //如果editIndex-1<0，则返回null
                if (null != preView) {
                    if (preView instanceof EditText) {
                        // 光标EditText的内容
                        String srcStr = editText.getText().toString();
                        // 获取光标所在EditText的样式
                        List<SpanPart> fontStyle = editText.getFontStyle(0);

                        // 上一个相邻EditText的文本内容
                        String preStr = ((ArticleEditText) preView).getText().toString();

                        // 合并文本
                        layout.removeView(editText);

                        ((ArticleEditText) preView).appendStyle(fontStyle, srcStr);
                        ((ArticleEditText) preView).requestFocus();
                        //设置光标位置
                        ((ArticleEditText) preView).setSelection(preStr.length());
                        lastFocusEdit = (ArticleEditText) preView;
                        invalidate();
                    }

                } else {
                    LogUtil.log("HyperTextEditor----onBackspacePress------没有上一个view");
                }
            }
            if (articleEditTextListener != null) {
                articleEditTextListener.onTextChangeListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片关闭事件
     *
     * @param view 对应布局view
     */
    public void onImageCloseClick(View view) {
        try {
            disappearingImageIndex = layout.indexOfChild(view);
            List<EditorData> dataList = buildEditData();
            if (disappearingImageIndex == -1) {
                return;
            }
            EditorData editorData = dataList.get(disappearingImageIndex);
            if (view instanceof FrameLayout) {
                if (editorData.getImagePath() != null) {
                    if (onEditorListener != null) {
                        onEditorListener.onImageDeleteSuccess(editorData.getImagePath());
                    }
                    imagePaths.remove(editorData.getImagePath());
                }
            } else if (view instanceof ConstraintLayout) {
                if (editorData.getFilePath() != null) {
                    if (onEditorListener != null) {
                        onEditorListener.onFileDeleteSuccess(editorData.getFilePath());
                    }
                    filePaths.remove(editorData.getFilePath());
                }
            }
            // 删除对应的view
            layout.removeView(view);
            // After removeView, disappearingImageIndex points at the child that followed the
            // block, which mergeEditText relies on.
            addEditorChangeListener();
            // 隐藏图片后，需要判断该图片前一个View和后一个View是否都是EditText，如果是EditText，需要合并到一个EditText中
            mergeEditText();
            if (articleEditTextListener != null) {
                articleEditTextListener.onTextChangeListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏图片后，需要判断该图片前一个View和后一个View是否都是EditText，如果是EditText，需要合并到一个EditText中
     */
    private void mergeEditText() {
        try {
            View preView = layout.getChildAt(disappearingImageIndex - 1);
            View nextView = layout.getChildAt(disappearingImageIndex); //这里不需要+1
            if (preView instanceof EditText && nextView instanceof EditText) {
                ArticleEditText preEdit = (ArticleEditText) preView;
                ArticleEditText nextEdit = (ArticleEditText) nextView;

                String preStr = preEdit.getText().toString();
                String nextStr = nextEdit.getText().toString();
                if (nextStr.length() > 0) {
                    preEdit.getEditableText().append("\n");
                }
                List<SpanPart> fontStyle = nextEdit.getFontStyle(0);

                layout.removeView(nextEdit);
                //获取src的span
                preEdit.appendStyle(fontStyle, nextStr);

                preEdit.requestFocus();

                preEdit.setSelection(preStr.length(), preStr.length());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any other type value adds nothing. Files go through the path-only overload, so they are
     * marked FILE_LOCAL.
     */
    public synchronized void addTypeViewIndex(int index, String path, int type, LawCaseDetailBean rbean) {
        if (type == TYPE_IMG) {
            addImageViewAtIndex(index, path);
        } else if (type == TYPE_FILE) {
            addFileViewAtIndex(index, path);
        } else if (type == TYPE_CASE) {
            addLawCase(index, rbean);
        }
    }

    /**
     * Fills the card's title, time and the three counts, formatting the counts through string
     * resources, and stores the bean on the card so buildEditData and clicks can read it back.
     */
    public synchronized void addLawCase(int index, LawCaseDetailBean rbean) {
        if (index == -1) {
            return;
        }

        if (rbean==null) {
            return;
        }
        View caseLayout = creatLawCaseLayout();
        TextView tvContent  = caseLayout.findViewById(R.id.tvContent);
        TextView tvTime  = caseLayout.findViewById(R.id.tvTime);
        TextView tvReadNum  = caseLayout.findViewById(R.id.tvReadNum);
        TextView tvCommentNum  = caseLayout.findViewById(R.id.tvCommentNum);
        TextView tvLikeNum  = caseLayout.findViewById(R.id.tvLikeNum);
        tvContent.setText(rbean.getTitle());
        tvTime.setText(rbean.getPublishTime());
        tvReadNum.setText(getResources().getString(R.string.law_editor_case_readnum,rbean.getReadNum()));
        tvCommentNum.setText(getResources().getString(R.string.law_editor_case_dicuss,rbean.getDicussNum()));
        tvLikeNum.setText(getResources().getString(R.string.law_editor_case_favorites,rbean.getLikeNum()));
        EditorLawCaseLayout clLawCase = caseLayout.findViewById(R.id.clLawCase);
        clLawCase.setCaseDetailDTO(rbean);
        caseLayout.setTop(DensityUtil.dip2px(20, mContext));
        layout.addView(caseLayout, index);
    }

    /**
     * Refreshes a card in place with the same fields addLawCase sets; its position, tag and
     * listeners stay, and no change listener is notified.
     */
    public void changeCase(RelativeLayout relativeLayout,LawCaseDetailBean rbean) {
        TextView tvContent  = relativeLayout.findViewById(R.id.tvContent);
        TextView tvTime  = relativeLayout.findViewById(R.id.tvTime);
        TextView tvReadNum  = relativeLayout.findViewById(R.id.tvReadNum);
        TextView tvCommentNum  = relativeLayout.findViewById(R.id.tvCommentNum);
        TextView tvLikeNum  = relativeLayout.findViewById(R.id.tvLikeNum);
        tvContent.setText(rbean.getTitle());
        tvTime.setText(rbean.getPublishTime());
        tvReadNum.setText(getResources().getString(R.string.law_editor_case_readnum,rbean.getReadNum()));
        tvCommentNum.setText(getResources().getString(R.string.law_editor_case_dicuss,rbean.getDicussNum()));
        tvLikeNum.setText(getResources().getString(R.string.law_editor_case_favorites,rbean.getLikeNum()));
        EditorLawCaseLayout clLawCase = relativeLayout.findViewById(R.id.clLawCase);
        clLawCase.setCaseDetailDTO(rbean);
    }

    /**
     * Produces one EditorData per child, in child order. Text gives trimmed plain text plus the
     * HTML from getHtml; images and files give path, name and MD5; cases give a DTO whose counts
     * are turned into strings. An exception stops the loop, and the entries built so far are
     * returned.
     */
    public List<EditorData> buildEditData() {
        ArrayList<EditorData> dataList = new ArrayList<>();
        try {
            View childView;
            int num = layout.getChildCount();
            for (int index = 0; index < num; index++) {
                childView = layout.getChildAt(index);
                EditorData itemData = new EditorData();

                if (childView instanceof EditText) {
                    ArticleEditText itemEdit = (ArticleEditText) childView;
                    String modelData = itemEdit.getHtml();
                    if (itemEdit.getText() != null) //去除开头结尾的空白符
                        itemData.setNormalStr(itemEdit.getText().toString().trim());

                    itemData.setInputStr(modelData);
                    itemData.setType(TYPE_WORD);
                    getSpan(itemEdit);
                } else if (childView instanceof FrameLayout) {

                    EditorImageView itemImg = (EditorImageView) childView.findViewById(R.id.imgview);
                    itemData.setImagePath(itemImg.getAbsolutePath());
                    itemData.setType(TYPE_IMG);
                    itemData.setFileName(itemImg.getFileName());
                    itemData.setFileMd5(itemImg.getFileMd5());

                } else if (childView instanceof ConstraintLayout) {
                    EditorConstraintLayout clEditorFile = childView.findViewById(R.id.clEditorFile);
                    itemData.setFilePath(clEditorFile.getAbsolutePath());
                    itemData.setType(TYPE_FILE);
                    itemData.setFileName(clEditorFile.getFileName());
                    itemData.setFileMd5(clEditorFile.getFileMd5());
                } else if (childView instanceof RelativeLayout) {
                    EditorLawCaseLayout clLawCase = childView.findViewById(R.id.clLawCase);
                    ArticleCaseInfoDTO articleCaseInfoDTO = new ArticleCaseInfoDTO();
                    LawCaseDetailBean lawCaseDetailBean = clLawCase.getCaseDetailDTO();
                    articleCaseInfoDTO.setCaseId(lawCaseDetailBean.getCaseId());
                    articleCaseInfoDTO.setTitle(lawCaseDetailBean.getTitle());
                    articleCaseInfoDTO.setDicussNum(String.valueOf(lawCaseDetailBean.getDicussNum()));
                    articleCaseInfoDTO.setLikeNum(String.valueOf(lawCaseDetailBean.getLikeNum()));
                    articleCaseInfoDTO.setReadNum(String.valueOf(lawCaseDetailBean.getReadNum()));
                    itemData.setType(TYPE_CASE);
                    itemData.setCaseInfo(articleCaseInfoDTO);
                }
                dataList.add(itemData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.log("EditorView----buildEditData------dataList---" + dataList.size());
        return dataList;
    }

    /**
     * 统计文本输入框文本内容总长度和图片总个数
     */
    public void getContentAndImageCount() {
        contentLength = 0;
        imageLength = 0;
        if (null == layout) {
            return;
        }
        try {
            View childView;
            int num = layout.getChildCount();
            for (int index = 0; index < num; index++) {
                childView = layout.getChildAt(index);
                if (childView instanceof EditText) {
                    EditText tempEdit = (EditText) childView;
                    if (tempEdit.getText() != null) {
                        int hintLength = tempEdit.getText().toString().trim().length();
                        contentLength += hintLength;
                    }
                } else if (childView instanceof FrameLayout) {
                    imageLength++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.log("EditorView----buildEditData------dataList---");
    }

    /**
     * 获取文本输入框文本内容总长度
     */
    public int getContentLength() {
        return contentLength;
    }

    /**
     * 获取图片总个数
     */
    public int getImageLength() {
        return imageLength;
    }

    /**
     * 获取View总个数
     */
    public int getLastIndex() {
        if (null != layout) {
            return layout.getChildCount();
        }
        return -1;
    }

    /**
     * Only child 0 is updated directly; fields created after this call get the listener from
     * createEditText, and other fields created before it keep their earlier listener.
     */
    public void setChangeListener(ArticleEditTextListener listener) {
        this.articleEditTextListener = listener;
        View childView = layout.getChildAt(0);
        if (childView instanceof ArticleEditText) {
            ArticleEditText edit = (ArticleEditText) childView;
            edit.setChangeListener(listener);
        }
    }

    /**
     * Stores the flag so new fields inherit it, then applies it to every existing field.
     */
    public void setBold(boolean bold) {
        this.isBold = bold;
        setStyle(bold, 1);

    }

    public void setItalic(boolean italic) {
        this.isItalic = italic;
        setStyle(italic, 2);
    }

    public void setBullet(boolean bullet) {
        this.isBullet = bullet;
        setStyle(bullet, 7);
    }

    /**
     * Unlike the other toggles it stores no flag, so fields added later do not inherit it.
     */
    public void setListBullet(boolean ordered) {
        setStyle(ordered, 8);
    }

    public void setQuote(boolean quote) {
        this.isQuote = quote;
        setStyle(quote, 6);
    }

    /**
     * 获取最近被聚焦的EditText
     */
    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    /**
     * 应用样式：1加粗、2斜体作用于所有输入框，6引用、7列表、8编号列表作用于当前输入框
     */
    private void setStyle(boolean selected, int style) {
        View child = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            child = layout.getChildAt(i);
            if (child instanceof ArticleEditText) {
                if (style == 1) {
                    ((ArticleEditText) child).setBold(selected);
                } else if (style == 2) {
                    ((ArticleEditText) child).setItalic(selected);
                }
            }
        }

        if (style == 6) {
            ((ArticleEditText) lastFocusEdit).setQuote(selected);
        }
        if (style == 7) {
            ((ArticleEditText) lastFocusEdit).setBullet(selected);
        } else if (style == 8) {
            ((ArticleEditText) lastFocusEdit).setNumBullet(selected);
        }
    }


    /**
     * Removes the current anchor field (at first the empty default field), then adds each item at
     * its list position, so items fill indices 0 to n-1 in order. Items whose type matches none of
     * the four codes add no view.
     */
    public void insertData(List<ArticleFilesVO> list) {
        if (lastFocusEdit != null) {
            layout.removeView(lastFocusEdit);
        }
        for (int i = 0; i < list.size(); i++) {
            ArticleFilesVO articleFilesVO = list.get(i);
            // Content types arrive as strings, so each code is compared as its decimal text.
            if (articleFilesVO.getContentType().equals(String.valueOf(TYPE_WORD))) {
                insertData(i, articleFilesVO.getContentStr(), null, null,null);
            } else if (articleFilesVO.getContentType().equals(String.valueOf(TYPE_IMG))) {
                insertData(i, null, articleFilesVO.getImageInfo(), null,null);
            } else if (articleFilesVO.getContentType().equals(String.valueOf(TYPE_FILE))) {
                insertData(i, null, null, articleFilesVO.getFileInfo(),null);
            }else if (articleFilesVO.getContentType().equals(String.valueOf(TYPE_CASE))) {
                insertData(i, null, null, null,articleFilesVO.getCaseInfo());
            }
        }
        //新增空文本框
        if (list.size() > 0) {
            ArticleFilesVO articleFilesVO = list.get(list.size() - 1);
            if (!articleFilesVO.getContentType().equals(String.valueOf(TYPE_WORD))) {
                insertData(list.size(), articleFilesVO.getContentStr(), null, null,null);
            }
        }
    }

    /**
     * The first non-null argument decides the block kind, and the others are ignored. Case counts
     * are parsed with Integer.valueOf, which throws NumberFormatException for non-numeric text; a
     * null count leaves the bean's value unset.
     */
    public synchronized void insertData(int i, String contentStr, ArticleImageInfoDTO imageInfo, ArticleFileInfoDTO articleFileInfoDTO, ArticleCaseInfoDTO articleCaseInfoDTO) {

        if (contentStr != null) {
            addEditTextAtIndex(i, contentStr);
        } else if (imageInfo != null) {
            addImageViewAtIndex(i, imageInfo.getOssPath(),imageInfo.getImageName(), imageInfo.getImageMd5());
        } else if (articleFileInfoDTO != null) {
            addFileViewAtIndex(i, articleFileInfoDTO.getOssPath(),articleFileInfoDTO.getFileName(), articleFileInfoDTO.getFileMd5());
        } else if (articleCaseInfoDTO != null) {
            LawCaseDetailBean lawCaseDetailBean = new LawCaseDetailBean();
            lawCaseDetailBean.setCaseId(articleCaseInfoDTO.getCaseId());
            lawCaseDetailBean.setTitle(articleCaseInfoDTO.getTitle());
            if (articleCaseInfoDTO.getDicussNum()!=null)
            lawCaseDetailBean.setDicussNum(Integer.valueOf(articleCaseInfoDTO.getDicussNum()));
            if (articleCaseInfoDTO.getReadNum()!=null)
            lawCaseDetailBean.setReadNum(Integer.valueOf(articleCaseInfoDTO.getReadNum()));
            if (articleCaseInfoDTO.getLikeNum()!=null)
            lawCaseDetailBean.setLikeNum(Integer.valueOf(articleCaseInfoDTO.getLikeNum()));
            addLawCase(i,lawCaseDetailBean);
        }
    }

    /**
     * 将编辑的内容转成spanParts
     */

    private void getSpan(ArticleEditText editText) {
        List<SpanPart> spanParts = new ArrayList<>();
        Spanned spanned = editText.getEditableText();
        int size = editText.getEditableText().length();
        StyleSpan[] spans = spanned.getSpans(0, size, StyleSpan.class);
        for (StyleSpan span : spans) {
            SpanPart fontStyle = new SpanPart();
            // A StyleSpan that is neither bold nor italic, such as bold-italic, still gets its
            // bounds but no tags or style type.
            if (span.getStyle() == Typeface.BOLD) {
                fontStyle.isBold = true;
                fontStyle.styleType = 1;
                fontStyle.starTag = "<b>";
                fontStyle.endTag = "</b>";
                fontStyle.startTagLength = "<b>".length();
                fontStyle.endTagLength = "</b>".length();
            } else if (span.getStyle() == Typeface.ITALIC) {
                fontStyle.isItalic = true;
                fontStyle.styleType = 2;
                fontStyle.starTag = "<i>";
                fontStyle.endTag = "</i>";
                fontStyle.startTagLength = "<i>".length();
                fontStyle.endTagLength = "</i>".length();
            }
            fontStyle.start = editText.getEditableText().getSpanStart(span);
            fontStyle.end = editText.getEditableText().getSpanEnd(span);
            fontStyle.textLocation = fontStyle.start;
            fontStyle.textLength = fontStyle.end - fontStyle.textLocation;

            spanParts.add(fontStyle);
        }

        // 获取段落的样式
        ParagraphStyle[] spanStyles = editText.getEditableText().getSpans(0, editText.getEditableText().length(), ParagraphStyle.class);
        if (spanStyles != null && spanStyles.length != 0) {
            for (ParagraphStyle quoteSpan : spanStyles) {
                SpanPart fontStyle = new SpanPart();
                FontStyle paragraphFont = new FontStyle();
                // A paragraph style of any other class still gets its bounds but no paragraph code
                // or tags.
                if (quoteSpan instanceof CustomQuoteSpan) {
                    fontStyle.currentParagh = 6;
                    fontStyle.styleType = 5;
                    fontStyle.starTag = "<b>";
                    fontStyle.endTag = "</b>";
                    fontStyle.startTagLength = "<b>".length();
                    fontStyle.endTagLength = "</b>".length();
                } else if (quoteSpan instanceof ListBulletSpan) {
                    fontStyle.currentParagh = 7;
                    fontStyle.styleType = 4;
                    fontStyle.starTag = "<ol>";
                    fontStyle.endTag = "</ol>";
                    fontStyle.startTagLength = "<ol>".length();
                    fontStyle.endTagLength = "</ol>".length();
                } else if (quoteSpan instanceof ListItemSpan) {
                    fontStyle.currentParagh = 8;
                    fontStyle.styleType = 3;
                    fontStyle.starTag = "<ul>";
                    fontStyle.endTag = "</ul>";
                    fontStyle.startTagLength = "<ul>".length();
                    fontStyle.endTagLength = "</ul>".length();
                }
                fontStyle.start = editText.getEditableText().getSpanStart(quoteSpan);
                fontStyle.end = editText.getEditableText().getSpanEnd(quoteSpan);
                fontStyle.textLocation = fontStyle.start;
                fontStyle.textLength = fontStyle.end - fontStyle.textLocation;

                LogUtil.e("spanStyle start " + fontStyle.start + " end " + fontStyle.end + " fontStyle.currentParagh " + paragraphFont.currentParagh);

                spanParts.add(fontStyle);
            }
            for (SpanPart span : spanParts) {
                LogUtil.e(" SpanPart " + span.toString());
            }
        }
    }
}

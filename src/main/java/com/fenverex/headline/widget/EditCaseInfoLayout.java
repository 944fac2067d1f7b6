/*
 * A labeled text-entry row that reads its attributes to set the title (optionally prefixed with
 * *), a minimum input height, a hint and an optional character limit with a live counter and
 * warning. A TextWatcher on the input shows or hides the clear button, trims text past the limit
 * and updates the counter. Callers read the text with getContent, set it with setEtContent, show
 * or hide warnings, or turn the input into a tap target with setClickAble.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.fenverex.headline.R;

import log.LogUtil;

public class EditCaseInfoLayout extends LinearLayout {
    private Context mContext;

    private View view;
    private TextView tvTitle;
    private EditText etContent;
    private ImageView ivDelete;
    private TextView tvTextNum;
    private TextView tvWarn;
    private boolean isStarType;
    private boolean isTextNumType;
    private int maxTextNumType;
    private float contentHeightType;
    private String titeNameType;
    private String contentNameType;
    private EditInfoCallback editInfoCallback;
    private String contentHint;


    public EditCaseInfoLayout(Context context) {
        this(context, null);
    }

    public EditCaseInfoLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EditCaseInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflating with this layout as the root attaches the children to it and returns it, so
        // view is this layout and initView finds the children through it.
        view = LayoutInflater.from(context).inflate(R.layout.layout_edit_case_info, this);
        // Attributes must be read before initView, which applies them to the child views.
        initAttrs(context, attrs);
        initView();
        initListener();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Values are read by raw position in the styleable array, so each index must match that
        // attribute's position in R.styleable.EditCaseInfoLayout; attributes left unset get the
        // defaults given here (false, 0 or null).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditCaseInfoLayout);
        isStarType = typedArray.getBoolean(3, false);
        isTextNumType = typedArray.getBoolean(4, false);
        maxTextNumType = typedArray.getInteger(5, 0);
        contentHeightType = typedArray.getDimension(0, 0);
        titeNameType = typedArray.getString(6);
        contentNameType = typedArray.getString(2);
        contentHint = typedArray.getString(1);
        typedArray.recycle();
    }

    private void initListener() {
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs afterTextChanged, which hides this button again and, when
                // a limit is set, resets the counter.
                etContent.getEditableText().clear();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivDelete.setVisibility(VISIBLE);
                } else {
                    ivDelete.setVisibility(INVISIBLE);
                }
                // A limit of 0, the default, turns off trimming, the warning and the counter
                // update.
                if (maxTextNumType > 0) {
                    if (s.length() >= maxTextNumType) {
                        // Editing the same Editable inside afterTextChanged runs the watcher again
                        // on the shortened text. E.g. with limit 10, typing an 11th character
                        // deletes everything from index 10, shows the warning and sets the counter
                        // to 10/10 in red; reaching exactly 10 also shows the warning, with
                        // nothing deleted.
                        s = s.delete(maxTextNumType, s.length());
                        tvWarn.setVisibility(VISIBLE);
                        tvWarn.setText("字数不能超过" + maxTextNumType + "字符");
                        tvTextNum.setTextColor(getResources().getColor(R.color.color_ea4335));
                    } else {
                        tvWarn.setVisibility(GONE);
                        tvTextNum.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                    tvTextNum.setText(s.length() + "/" + maxTextNumType);
                }
            }
        });
    }

    private void initView() {
        tvTitle = view.findViewById(R.id.tvTitle);
        etContent = view.findViewById(R.id.etContent);
        ivDelete = view.findViewById(R.id.ivDelete);
        tvTextNum = view.findViewById(R.id.tvTextNum);
        tvWarn = view.findViewById(R.id.tvWarn);
        if (isStarType) {
            tvTitle.setText("*" + titeNameType);
        } else {
            tvTitle.setText(titeNameType);
        }
        // The counter is only shown when this attribute is set, but afterTextChanged updates its
        // text whenever a limit is set.
        if (isTextNumType) {
            tvTextNum.setVisibility(VISIBLE);
            tvTextNum.setText("0/" + maxTextNumType);
        }
        LogUtil.e("maxTextNumType " + maxTextNumType);
        if (contentHeightType > 0) {
            etContent.setMinHeight((int) contentHeightType);
        }
        if (contentHint != null) {
            etContent.setHint(contentHint);
        }
    }

    public String getContent() {
        return etContent.getText().toString();
    }

    public void hideWarn() {
        tvWarn.setVisibility(GONE);
    }

    public void setClickAble(EditInfoCallback editInfoCallback) {
        // A non-focusable input cannot be focused for typing, so a tap only reaches the click
        // listener below.
        etContent.setFocusable(false);
        etContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback a tap does nothing.
                if (editInfoCallback != null) {
                    editInfoCallback.onItemClick();
                }
            }
        });
    }

    public void setEtContent(String str) {
        etContent.setText(str);
    }

    /**
     * Shows text supplied by the caller; when a limit is set, the next text change may hide or
     * replace it.
     */
    public void setWarnint(String str) {
        tvWarn.setVisibility(VISIBLE);
        tvWarn.setText(str);
    }

    /**
     * Receives taps on the input once setClickAble has been called.
     */
    public interface EditInfoCallback {
        public void onItemClick();
    }
}

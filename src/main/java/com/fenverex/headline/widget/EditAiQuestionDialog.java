/*
 * Shows a full-screen, non-cancelable dialog in which the user edits a question, prefilled with
 * the given text and shown with the user's photo or a default image. Building the dialog inflates
 * the layout, binds its views through ViewHolder, styles the window and opens the keyboard on the
 * edit field. A layout listener tracks how much of the screen the keyboard covers and moves the
 * bottom bar above it. Results go to OnAllowClickListener: the close paths dismiss first and
 * report type 0 with empty text, while send reports type 1 with the current text and leaves the
 * dialog open.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.util.DisplayUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditAiQuestionDialog extends Dialog {
    private Context context;
    private String question;
    private String photo;
    private ViewHolder viewHolder;
    private int keyboardHeight;
    /**
     * Full screen height, read once in init; the keyboard listener subtracts the visible frame
     * bottom from it.
     */
    private int screenHeight;
    private OnAllowClickListener onClickListener;

    public EditAiQuestionDialog(Context context, String question, String photo, OnAllowClickListener onClickListener) {
        super(context, R.style.dialog_no_shadow_black_transparent);
        this.context = context;
        this.question = question;
        this.photo = photo;
        this.onClickListener = onClickListener;
        // With both set, neither back nor an outside touch closes the dialog; only the close paths
        // below dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // The no-title feature has to be requested before setContentView, which runs later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_ai_question, null);
        viewHolder = new ViewHolder(view);
        screenHeight = ScreenUtils.getScreenHeight(context);
        if(!TextUtils.isEmpty(question)) {
            viewHolder.questionView.setText(question);
            viewHolder.contentView.setText(question);
            // Places the cursor after the prefilled text so typing continues at its end.
            viewHolder.contentView.setSelection(question.length());
        }
        if(!TextUtils.isEmpty(photo)) {
            GlideUtils.userInfoHeadImg(photo,viewHolder.photoView);
        }else{
            viewHolder.photoView.setImageResource(R.drawable.s_group_agent);
        }
        // A tap on the content area closes the dialog just like the close icon.
        viewHolder.dialogView.setOnClickListener(this::dialogClicked);
        viewHolder.closeView.setOnClickListener(this::closeClicked);
        viewHolder.sendView.setOnClickListener(this::sendClicked);
        setContentView(view);
        Window window = getWindow();
        BusinessUtils.applyWindowStyle(0,window,window.getDecorView(),View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,Integer.MIN_VALUE);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL); 
        // STATE_VISIBLE asks for the keyboard when the window gets focus, and ADJUST_RESIZE
        // shrinks the window to the space above it, which the layout listener measures.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); 
        setupKeyboardListener(view);
        viewHolder.contentView.requestFocus();
        // Delayed by 100 ms so the field has taken focus before the keyboard is requested.
        viewHolder.contentView.postDelayed(() -> showKeyboardImpl(context), 100);
    }


    private void dialogClicked(View view) {
        dismiss();
        if(onClickListener != null) {
            onClickListener.onAllowClick(0, "");
        }
    }

    private void closeClicked(View view) {
        dismiss();
        if(onClickListener != null) {
            onClickListener.onAllowClick(0, "");
        }
    }

    /**
     * Unlike the close paths, sending does not dismiss the dialog.
     */
    private void sendClicked(View view) {
        String content = BusinessUtils.getTextValue(viewHolder.contentView);
        if(onClickListener != null) {
            onClickListener.onAllowClick(1, content);
        }
    }


    private void showKeyboardImpl(Context context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示键盘
        im.showSoftInput(viewHolder.contentView, InputMethodManager.SHOW_FORCED);
        // 切换键盘显示状态
        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    private void setupKeyboardListener(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect rect = new Rect();
            private int previousHeight = 0;

            @Override
            public void onGlobalLayout() {
                view.getWindowVisibleDisplayFrame(rect);
                
                // Height hidden below the visible frame, e.g. a screen of 2340 and a frame bottom
                // of 1440 give 900.
                int keypadHeight = screenHeight - rect.bottom;

                // Changes under 100px are ignored, including the first layout with the keyboard
                // closed, since previousHeight starts at 0.
                if (Math.abs(keypadHeight - previousHeight) < 100) { 
                    return;
                }

                // Above 50px the keyboard counts as open: with 900, the bottom bar's margin
                // becomes 900 plus 50dp; otherwise it falls back to 12dp. The cast requires
                // bottomView's parent to be a LinearLayout.
                if (keypadHeight > 50) { 
                    
                    keyboardHeight = keypadHeight;
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewHolder.bottomView.getLayoutParams();
                    layoutParams.bottomMargin = keyboardHeight + DisplayUtil.dip2px(50);
                    viewHolder.bottomView.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewHolder.bottomView.getLayoutParams();
                    layoutParams.bottomMargin = DisplayUtil.dip2px(12);
                    viewHolder.bottomView.setLayoutParams(layoutParams);
                }

                // Updated only past the 100px filter, so each comparison is against the last
                // height that was acted on.
                previousHeight = keypadHeight;
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * ButterKnife.bind fills the annotated fields by id from view, and a missing view throws
     * during construction.
     */
    public static class ViewHolder {
        @BindView(R.id.ll_ai_edit_dialog_content_bottom)
        LinearLayout bottomView;
        @BindView(R.id.iv_ai_edit_dialog_close)
        ImageView closeView;
        @BindView(R.id.et_ai_edit_dialog_content)
        EditText contentView;
        @BindView(R.id.iv_ai_edit_dialog_send)
        ImageView sendView;
        @BindView(R.id.ll_ai_edit_dialog_user_info)
        LinearLayout infoView;
        @BindView(R.id.civ_ai_edit_dialog_user_photo)
        CircleImageView photoView;
        @BindView(R.id.tv_ai_edit_dialog_question)
        TextView questionView;
        @BindView(R.id.rl_ai_edit_dialog_content)
        RelativeLayout dialogView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Type 0 means the dialog was closed and question is empty; type 1 carries the edited text
     * from send.
     */
    public interface OnAllowClickListener{
        void onAllowClick(int type, String question);
    }
}

/*
 * Shows a modal consent dialog for a user protocol that has a title, an optional scrollable body,
 * two inline links and agree/disagree buttons. The constructor stores its arguments and then
 * builds the whole view in init. The type string picks which of two prepared texts is shown and
 * where its link ranges lie. Every user action is passed on through one OnAgreeClickListener: the
 * buttons close the dialog and then report a choice, and the links report 0 or 1 without closing
 * it.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserProtocalDialog extends Dialog {

    private ViewHolder viewHolder;

    /**
     * When false, the scroll view holding the body is hidden.
     */
    private boolean showFlag;

    private String title;

    private Context context;

    /**
     * Must be non-null, because init calls equals on it.
     */
    private String type;

    /**
     * May be null; each callback checks for that before calling it.
     */
    private OnAgreeClickListener agreeClickListener;

    public UserProtocalDialog(Context context, String title, String type, boolean showFlag
            , OnAgreeClickListener agreeClickListener) {
        super(context, 2131821491);
        this.title = title;
        this.type = type;
        this.showFlag = showFlag;
        this.context = context;
        this.agreeClickListener = agreeClickListener;
        // Back presses and outside touches do nothing, so only the two buttons can close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // Has to run before setContentView further down, because the platform rejects window
        // features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View customView = LayoutInflater.from(context).inflate(2131493163, null);
        viewHolder = new ViewHolder(customView);
        // Both a null and an empty title fall back to the default "提示".
        if (!TextUtils.isEmpty(title)) {
            viewHolder.titleView.setText(title);
        } else {
            viewHolder.titleView.setText("提示");
        }
        if (showFlag) {
            viewHolder.scrollView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.scrollView.setVisibility(View.GONE);
        }
        // Any other type leaves both texts as the layout has them and adds no links.
        if (type.equals("SplashActivity")) {
            viewHolder.noView.setText("不同意并退出");
            viewHolder.loginView.setVisibility(View.GONE);
            viewHolder.splashView.setVisibility(View.VISIBLE);
            String text = viewHolder.splashView.getText().toString();
            // End offsets are exclusive, so characters 32–37 form the first link and 38–43 the
            // second: two six-character spans that touch each other. The layout text must be at
            // least 44 characters long or setSpan throws.
            showClickText(viewHolder.splashView, text, 32, 38, 38, 44);
        } else if (type.equals("LoginActivity")) {
            viewHolder.noView.setText("不同意");
            viewHolder.splashView.setVisibility(View.GONE);
            viewHolder.loginView.setVisibility(View.VISIBLE);
            String text = viewHolder.loginView.getText().toString();
            // Here the links cover characters 5–12 and 14–19, with one character between them left
            // plain.
            showClickText(viewHolder.loginView, text, 5, 13, 14, 20);
        }
        // Gives the root container a click listener that does nothing, so taps on its empty areas
        // are handled there and go no further.
        viewHolder.dialogView.setOnClickListener(UserProtocalDialog::noOp);
        // The dialog is dismissed before the listener is told, so the listener runs with the
        // dialog already closed.
        viewHolder.noView.setOnClickListener(v -> {
            //不同意
            dismiss();
            if (agreeClickListener != null) {
                agreeClickListener.onUnAgree();
            }
        });
        viewHolder.yesView.setOnClickListener(v -> {
            //同意
            dismiss();
            if (agreeClickListener != null) {
                agreeClickListener.onAgree();
            }
        });

        setContentView(customView);
        Window window = getWindow();
        // Applies the stable and fullscreen layout flags together with the system bar background
        // flag to the dialog window.
        BusinessUtils.setSystemUi(0, window, window.getDecorView(),
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        BusinessUtils.setWindowLayout(window, 0, 0, 1000);
    }

    private static void noOp(View view) {
        // 空点击事件Listener方法
    }

    /**
     * Makes two ranges of content clickable and recolours them. A tap on the first range reports
     * onClickText(0) and a tap on the second reports onClickText(1), while the dialog stays open.
     * Each offset pair must satisfy start <= end <= content length.
     */
    private void showClickText(TextView tv, String content, int aStart, int aEnd, int bStart, int bEnd) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (agreeClickListener != null) {
                    agreeClickListener.onClickText(0);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link's normal drawing except for the underline, which is removed.
                ds.setUnderlineText(false);
            }
        }, aStart, aEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099710)), aStart, aEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (agreeClickListener != null) {
                    agreeClickListener.onClickText(1);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, bStart, bEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099710)), bStart, bEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
        //设置点击文字后需给tv设置点击事件移动的方法
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only delegates, so dismissing works exactly as in Dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receiver for the dialog's results: agree, disagree, or which link was tapped (0 for the
     * first range, 1 for the second).
     */
    public interface OnAgreeClickListener {
        void onAgree();
        void onUnAgree();
        void onClickText(int type);
    }

    /**
     * Holds the dialog's views; ButterKnife.bind fills the annotated fields by id.
     */
    public static class ViewHolder {
        @BindView(R.id.dialog_protocal_all)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_protocal_title)
        TextView titleView;
        @BindView(R.id.dialog_protocal_sv)
        ScrollView scrollView;
        @BindView(R.id.dialog_protocal_1)
        TextView splashView;
        @BindView(R.id.dialog_protocal_2)
        TextView loginView;
        @BindView(R.id.dialog_protocal_no)
        TextView noView;
        @BindView(R.id.dialog_protocal_yes)
        TextView yesView;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

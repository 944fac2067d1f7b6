/*
 * A full-screen, non-cancelable dialog showing a block of scrollable text and a back control that
 * closes it. The constructor stores the text and context before calling init. init builds the
 * content view, makes a spacer as tall as the status bar, and then turns the window edge-to-edge
 * with transparent system bars. Content is drawn behind the status bar, and the spacer keeps the
 * text below it.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.BarHeightUtil;

public class TextShowContentDialog extends Dialog {
    private ViewHolder viewHolder;
    private String content;
    private Context context;

    public TextShowContentDialog(Context context, String content) {
        super(context, R.style.VinResultDialogStyle);
        this.content = content;
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // This must come before setContentView further down, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_content, null);
        viewHolder = new ViewHolder(view);
        // The layout extends behind the status bar (see the system UI flags below), so this spacer
        // pushes the visible content below it. Setting the height before the view is attached
        // means the first layout pass already uses it.
        viewHolder.barView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(context);
        // Lets the TextView scroll its own text when that text is taller than the view.
        viewHolder.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // For null or empty content, the layout's default text stays in place.
        if(!TextUtils.isEmpty(content)){
            viewHolder.contentView.setText(content);
        }
        viewHolder.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the status bar while
        // keeping the reported insets steady.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window must draw its own system bar backgrounds, or the transparent colours set next
        // have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Makes the dialog an application panel window, layered over the window it is attached to.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Populated by ButterKnife.bind through the matching _ViewBinding class, which throws if any
     * id is absent.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_content_bar)
        View barView;
        @BindView(R.id.dialog_content_back)
        RelativeLayout backView;
        @BindView(R.id.dialog_content_text)
        TextView contentView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

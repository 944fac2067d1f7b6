/*
 * Shows a fixed layout as a full-width sheet anchored to the bottom of the screen, which closes
 * when its close view is tapped. The constructor applies the style and then runs init. init sizes
 * the window, inflates the layout, binds it through ViewHolder and wires the click handlers before
 * setting the content.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class ComputeTimeDialog extends Dialog {
    private Context context;

    public ComputeTimeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;

        init();
    }

    private void init() {
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();

        // Zero decor padding plus MATCH_PARENT width lets the sheet span the whole screen width.
        // WRAP_CONTENT keeps it as tall as its layout, and y = 0 leaves no offset from the bottom
        // edge.
        w.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 0;
        w.setAttributes(lp);

        // Inflating with a null parent drops the layout root's own layout parameters, so the
        // window attributes set above decide the dialog's size.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_compute_time, null);
        final ViewHolder holder = new ViewHolder(view);

        // 消费点击事件，不做处理
        holder.rootView.setOnClickListener(v -> {

        });

        holder.closeView.setOnClickListener(v -> dismiss());

        setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.root_view) RelativeLayout rootView;
        @BindView(R.id.close_view) RelativeLayout closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * A fixed-size, non-cancelable prompt whose picture is chosen by an int type. The constructor
 * stores its arguments and then calls init, which inflates the layout, binds its views through
 * ViewHolder, wires the three click handlers and installs the view. Cancel only closes the dialog,
 * while confirm closes it and then notifies the caller's OnClickListener.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class TeamNoVipDialog extends Dialog {
    /**
     * 0 and 1 pick the two background images; any other value leaves whatever image the layout
     * itself declares.
     */
    private int type;
    private Context context;
    private OnClickListener onClickListener;

    public TeamNoVipDialog(Context context, int type, OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle3);
        this.type = type;
        this.context = context;
        this.onClickListener = onClickListener;
        // Back presses and outside taps do nothing, so only the cancel and confirm views can close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // init reads type, context and onClickListener, so it must run after all three are
        // assigned.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_team_no_vip, null);
        ViewHolder viewHolder = new ViewHolder(view);
        if (type == 0) {
            viewHolder.imgView.setImageResource(R.mipmap.icon_team_no_vip_bg1);
        } else if (type == 1) {
            viewHolder.imgView.setImageResource(R.mipmap.icon_team_no_vip_bg2);
        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallows taps on the root layout
            }
        });
        viewHolder.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is already gone even if
                // the callback opens another screen or throws.
                dismiss();
                onClickListener.onClick();
            }
        });
        setContentView(view);
        // A fully transparent background drops the dialog window's default frame, so only the
        // inflated layout is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * ButterKnife.bind finds the matching _ViewBinding class and runs its constructor, which fills
     * these fields or throws if an id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.team_no_vip)
        RelativeLayout rootView;
        @BindView(R.id.team_no_vip_img)
        ImageView imgView;
        @BindView(R.id.team_no_vip_cancel)
        TextView cancelView;
        @BindView(R.id.team_no_vip_sure)
        TextView sureView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fired only by the confirm view, after the dialog has been dismissed; cancel never reaches
     * it.
     */
    public interface OnClickListener {
        void onClick();
    }
}

/*
 * Shows a full-window popup with a copy button and an optional edit button, placed beside an item
 * whose on-screen top and height the caller passes in. The constructor stores these values and
 * calls init. Init inflates the layout, sizes the spacer view above the buttons to place them next
 * to the item, and wires the clicks. Copy and edit each dismiss the dialog and then report 1 or 2
 * to the listener.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.util.DisplayUtils;

/**
 * 复制/修改按钮弹框
 */
public class ItemCopyEditDialog extends Dialog {
    private Context context;
    private OnAllowClickListener onClickListener;//复制按钮点击监听
    private boolean showEdit;//是否显示修改按钮
    private int viewHeight;//当前view的高度
    private int locationY;//当前view的y坐标
    private ViewHolder viewHolder;

    public ItemCopyEditDialog(Context context, int locationY, int viewHeight, boolean showEdit, OnAllowClickListener onClickListener) {
        // The fields are assigned before init runs because init reads locationY, viewHeight and
        // showEdit while it lays out the view.
        super(context, 2131821491);
        this.showEdit = showEdit;
        this.viewHeight = viewHeight;
        this.locationY = locationY;
        this.context = context;
        this.onClickListener = onClickListener;
        // Back presses and outside touches are disabled, so the dialog closes only through the
        // click handlers wired in init.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(2131493133, null);
        viewHolder = new ViewHolder(view);
        int height = 60;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        int screenHeight = DisplayUtils.getScreenHeightPixels((Activity) context);
        ViewGroup.LayoutParams layoutParams = viewHolder.topView.getLayoutParams();
        // The spacer height depends on where the item sits. Near the top, it is fixed at 90dp. In
        // the top third, it reaches past the item plus 20dp, or only to the item's top plus 20dp
        // if the item runs past two thirds of the screen. Otherwise, it stops 94dp above the
        // item's top. For example, with screenHeight 1800 and 3px per dp, locationY 400 and
        // viewHeight 300 give 400+300+60 = 760px, while locationY 1000 gives 1000-282 = 718px.
        if (locationY <= DisplayUtils.dp2px(context, height)) {
            layoutParams.height = DisplayUtils.dp2px(context, 90);
        } else if (locationY < screenHeight / 3) {
            if ((locationY + viewHeight) > (screenHeight * 2) / 3) {
                layoutParams.height = locationY + DisplayUtils.dp2px(context, 20);
            } else {
                layoutParams.height = locationY + viewHeight + DisplayUtils.dp2px(context, 20);
            }
        } else {
            layoutParams.height = locationY - DisplayUtils.dp2px(context, 94);
        }
        viewHolder.topView.setLayoutParams(layoutParams);
        if (showEdit) {
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.editView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.editView.setVisibility(View.GONE);
        }
        viewHolder.topView.setVisibility(View.VISIBLE);
        viewHolder.contentView.setVisibility(View.VISIBLE);
        // The backdrop and the spacer both dismiss, so a tap outside the button row closes the
        // popup without notifying the listener.
        viewHolder.dialogView.setOnClickListener(v -> clickDismiss());
        viewHolder.topView.setOnClickListener(v -> clickDismiss());
        viewHolder.copyView.setOnClickListener(v -> copyAndAllow());
        viewHolder.editView.setOnClickListener(v -> editAndAllow());
        setContentView(view);
        Window window = getWindow();
        BusinessUtils.applyWindowStyle(0, window, window.getDecorView(), 1280, Integer.MIN_VALUE);
        BusinessUtils.applyWindowAnimation(window, 0, 0, 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class ViewHolder {
        @BindView(R.id.item_dialog_rl)
        RelativeLayout dialogView;
        @BindView(R.id.item_copy_top_view)
        View topView;
        @BindView(R.id.item_copy_root_view)
        LinearLayout contentView;
        @BindView(R.id.item_copy_button_view)
        RelativeLayout copyView;
        @BindView(R.id.item_edit_line_view)
        View lineView;
        @BindView(R.id.item_edit_button_view)
        RelativeLayout editView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击外面的空白处
     */
    private void clickDismiss() {
        dismiss();
    }

    /**
     * 复制点击
     *
     */
    private void copyAndAllow() {
        dismiss();
        if (null != onClickListener) {
            onClickListener.onAllowClick(1);
        }
    }

    /**
     * 修改点击
     *
     */
    private void editAndAllow() {
        dismiss();
        if (null != onClickListener) {
            onClickListener.onAllowClick(2);
        }
    }

    public interface OnAllowClickListener {

        void onAllowClick(int index);

    }

}

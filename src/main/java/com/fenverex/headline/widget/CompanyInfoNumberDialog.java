/*
 * Shows a modal dialog that offers four options read from the layout's text views and marks the
 * one equal to the supplied value. The constructor stores the value and listener, then init
 * inflates the layout, sets the marks, wires the click handlers and styles the window. Tapping an
 * option dismisses the dialog and passes that option's displayed text to OnAllowClickListener.
 * Tapping the body or the bottom strip only dismisses it.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CompanyInfoNumberDialog extends Dialog {
    private Context context;
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;
    /**
     * Holds the current choice. It is compared with the option texts as they appear in the
     * inflated layout, so it must match one of them character for character to be marked.
     */
    private String value;


    public CompanyInfoNumberDialog(Context context, String value, OnAllowClickListener onClickListener) {
        super(context, R.style.CommonDialog);
        // Must be assigned before init runs, because init reads it to place the mark.
        this.value = value;
        this.context = context;
        this.onClickListener = onClickListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // Must come before setContentView, because a window feature cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_company_number_remaind_dialog, null);
        viewHolder = new ViewHolder(view);
        // A null or empty value hides all four marks. Otherwise only the first option whose text
        // equals value is made visible, and the other marks keep whatever visibility the layout
        // gives them. A value that matches no option changes nothing. For example, if the third
        // text view shows the same string as value, only threeImgView is set visible.
        if(TextUtils.isEmpty(value)){
            viewHolder.oneImgView.setVisibility(View.INVISIBLE);
            viewHolder.twoImgView.setVisibility(View.INVISIBLE);
            viewHolder.threeImgView.setVisibility(View.INVISIBLE);
            viewHolder.fourImgView.setVisibility(View.INVISIBLE);
        }else if(value.equals(viewHolder.oneView.getText().toString())){
            viewHolder.oneImgView.setVisibility(View.VISIBLE);
        }else if(value.equals(viewHolder.twoView.getText().toString())){
            viewHolder.twoImgView.setVisibility(View.VISIBLE);
        }else if(value.equals(viewHolder.threeView.getText().toString())){
            viewHolder.threeImgView.setVisibility(View.VISIBLE);
        }else if(value.equals(viewHolder.fourView.getText().toString())){
            viewHolder.fourImgView.setVisibility(View.VISIBLE);
        }
        // A tap on the root that no child consumes closes the dialog without notifying the
        // listener.
        viewHolder.dialogView.setOnClickListener(this::handleDialogClick);
        viewHolder.bottomView.setOnClickListener(this::handleBottomClick);
        viewHolder.oneItemView.setOnClickListener(this::handleOneItemClick);
        viewHolder.twoItemView.setOnClickListener(this::handleTwoItemClick);
        viewHolder.threeItemView.setOnClickListener(this::handleThreeItemClick);
        viewHolder.fourItemView.setOnClickListener(this::handleFourItemClick);
        setContentView(view);
        Window window = getWindow();
        BusinessUtils.applyWindowStyle(0, window, window.getDecorView(),
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        BusinessUtils.setWindowLayout(window, 0, 0, 1000);
    }

    private void handleDialogClick(View view) {
       dismiss();
    }

    private void handleBottomClick(View view){
        dismiss();
    }

    private void handleOneItemClick(View view) {
        dismiss();
        // Dismisses first, then reports the text shown in row one rather than the stored value.
        // Nothing is reported if the listener is null.
        if(onClickListener != null) onClickListener.onAllowClick(viewHolder.oneView.getText().toString());
    }

    private void handleTwoItemClick(View view) {
        dismiss();
        if(onClickListener != null) onClickListener.onAllowClick(viewHolder.twoView.getText().toString());
    }

    private void handleThreeItemClick(View view) {
        dismiss();
        if(onClickListener != null) onClickListener.onAllowClick(viewHolder.threeView.getText().toString());
    }

    private void handleFourItemClick(View view) {
        dismiss();
        if(onClickListener != null) onClickListener.onAllowClick(viewHolder.fourView.getText().toString());
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    public static class ViewHolder {

        @BindView(R.id.number_dialog_root_id)
        RelativeLayout dialogView;
        @BindView(R.id.bottom_view_id)
        LinearLayout bottomView;
        @BindView(R.id.item_1_id)
        RelativeLayout oneItemView;
        @BindView(R.id.item_2_id)
        RelativeLayout twoItemView;
        @BindView(R.id.item_3_id)
        RelativeLayout threeItemView;
        @BindView(R.id.item_4_id)
        RelativeLayout fourItemView;
        @BindView(R.id.number_txt_1_id)
        TextView oneView;
        @BindView(R.id.number_txt_2_id)
        TextView twoView;
        @BindView(R.id.number_txt_3_id)
        TextView threeView;
        @BindView(R.id.number_txt_4_id)
        TextView fourView;
        @BindView(R.id.number_img_1_id)
        ImageView oneImgView;
        @BindView(R.id.number_img_2_id)
        ImageView twoImgView;
        @BindView(R.id.number_img_3_id)
        ImageView threeImgView;
        @BindView(R.id.number_img_4_id)
        ImageView fourImgView;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Receives the chosen option's text after the dialog has been dismissed. It is not called when
     * the dialog closes any other way.
     */
    public interface OnAllowClickListener {
        void onAllowClick(String value);
    }
}

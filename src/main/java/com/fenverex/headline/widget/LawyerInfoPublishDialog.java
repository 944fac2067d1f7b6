/*
 * Shows a dialog where the user picks one of four consultation kinds, enters an amount and
 * question text, and commits them to a listener. The constructor stores the preset kind, amount
 * and content. init then inflates the layout, binds the views through ViewHolder, preselects a
 * tab, fills the fields and wires every listener. checkTag holds the text of the highlighted tab,
 * and each tab click keeps it in step with resetView's styling. On commit, checkTag is mapped back
 * to a code "1" to "4" and packed with the amount, question and a timestamp into a LawyerWordVO;
 * that object goes to the listener and the dialog is dismissed.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.LawyerWordVO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class LawyerInfoPublishDialog extends Dialog {

    /**
     * When null, a commit click does nothing and the dialog stays open.
     */
    private LawyerInfoPublishDialog.OnAllowClickListener onClickListener;
    private LawyerInfoPublishDialog.ViewHolder viewHolder;

    private Context context;
    /**
     * The text of the selected tab, not a code; init always replaces the empty start value.
     */
    private String checkTag = "";
    /**
     * 2 selects workView, 3 checkView, 4 delegateView; any other value, including 0, selects
     * askView.
     */
    private int type = 0;
    private long money;
    private String content;

    /**
     * Back press and outside touches cannot close the dialog; inside it, only closeView or a
     * commit with a listener calls dismiss.
     */
    public LawyerInfoPublishDialog(Context context,int type,long money,String content,LawyerInfoPublishDialog.OnAllowClickListener listener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.type = type;
        this.money = money;
        this.content = content;
        this.onClickListener = listener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    /**
     * Normalizes the money text: empty gives "0", "007" gives "7". BigInteger accepts any number
     * of digits but throws NumberFormatException for non-digit text, and that escapes the commit
     * click.
     */
    private String checkMoney(String money)
    {
        if (!TextUtils.isEmpty(money)) {
            return new BigInteger(money).toString();
        } else {
            return "0";
        }

    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_lawyer_info_publish, null);
        viewHolder = new ViewHolder(rootView);

        //设置状态
        if (type == 2) {
            resetView(viewHolder.workView);
            checkTag = viewHolder.workView.getText().toString();
        } else if (type == 3) {
            resetView(viewHolder.checkView);
            checkTag = viewHolder.checkView.getText().toString();
        } else if (type == 4) {
            resetView(viewHolder.delegateView);
            checkTag = viewHolder.delegateView.getText().toString();
        } else {
            resetView(viewHolder.askView);
            checkTag = viewHolder.askView.getText().toString();
        }

        //设置金额
        if (money > 0) {
            viewHolder.moneyView.setText(String.valueOf(money));
        }

        //设置咨询内容
        if (!TextUtils.isEmpty(content)) {
            viewHolder.questionView.setText(content);
            viewHolder.numberView.setText(String.valueOf(content.length()));
        } else {
            viewHolder.questionView.setText("");
            viewHolder.numberView.setText("0");
        }

        // consume the click without any action
        viewHolder.rootView.setOnClickListener(v -> {
        });

        // consume the click without any action
        viewHolder.contentView.setOnClickListener(v -> {
        });

        viewHolder.closeView.setOnClickListener(v -> {
            //关闭弹窗
            dismiss();
        });

        // The equality test skips restyling when the tapped tab is already selected.
        viewHolder.askView.setOnClickListener(v -> {
            if (!viewHolder.askView.getText().toString().equals(checkTag)) {
                resetView(viewHolder.askView);
                checkTag = viewHolder.askView.getText().toString();
            }
        });

        viewHolder.workView.setOnClickListener(v -> {
            if (!viewHolder.workView.getText().toString().equals(checkTag)) {
                resetView(viewHolder.workView);
                checkTag = viewHolder.workView.getText().toString();
            }
        });

        viewHolder.checkView.setOnClickListener(v -> {
            if (!viewHolder.checkView.getText().toString().equals(checkTag)) {
                resetView(viewHolder.checkView);
                checkTag = viewHolder.checkView.getText().toString();
            }
        });

        viewHolder.delegateView.setOnClickListener(v -> {
            if (!viewHolder.delegateView.getText().toString().equals(checkTag)) {
                resetView(viewHolder.delegateView);
                checkTag = viewHolder.delegateView.getText().toString();
            }
        });

        // Reads the current field values only at commit time, not as they are typed.
        viewHolder.commitView.setOnClickListener(v -> {
            if(onClickListener!=null)
            {
                String question = viewHolder.questionView.getText().toString().trim();
                String money = viewHolder.moneyView.getText().toString().trim();
                // Example: "0050" becomes "50", and an empty field becomes "0".
                money = checkMoney(money);

                // The time of the commit click in epoch milliseconds, not a value the user enters.
                long estimatedTime = System.currentTimeMillis();
                List<String> consultType = new ArrayList<>();
                // Adds at most one code, found by comparing checkTag with each tab's text in the
                // order ask, work, check, delegate.
                if(!TextUtils.isEmpty(checkTag)){
                    if(viewHolder.askView.getText().toString().equals(checkTag))
                        consultType.add("1");
                    else if(viewHolder.workView.getText().toString().equals(checkTag))
                        consultType.add("2");
                    else if(viewHolder.checkView.getText().toString().equals(checkTag))
                        consultType.add("3");
                    else if(viewHolder.delegateView.getText().toString().equals(checkTag))
                        consultType.add("4");

                }

                LawyerWordVO mLawyerWordVO = new LawyerWordVO();
                mLawyerWordVO.setMoney(money);
                mLawyerWordVO.setContent(question);
                mLawyerWordVO.setConsultType(consultType);
                mLawyerWordVO.setEstimatedTime(estimatedTime);

                onClickListener.onAllowClick(mLawyerWordVO);
                // Runs only after the listener returns, so an exception in the listener leaves the
                // dialog open.
                dismiss();
            }
        });

        viewHolder.questionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length; "  ab " shows 2.
                String content = s.toString().trim();

                if(!TextUtils.isEmpty(content))
                    viewHolder.numberView.setText(String.valueOf(content.length()));
                else
                    viewHolder.numberView.setText("0");

            }
        });

        // The window setup below comes after setContentView.
        setContentView(rootView);

        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置window背景透明
        // These flags lay the content out under the status and navigation bars, which the next
        // lines make transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//设置statusBar为透明色
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    /**
     * Paints all four tabs in the unselected style and then the given tab in the selected one. The
     * order matters because the given tab is one of the four.
     */
    private void resetView(TextView textView) {
        viewHolder.askView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        viewHolder.askView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        viewHolder.workView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        viewHolder.workView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        viewHolder.checkView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        viewHolder.checkView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        viewHolder.delegateView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        viewHolder.delegateView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);

        textView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        textView.setBackgroundResource(R.drawable.shape_corners_4_solid_4285f4);
    }

    /**
     * Only delegates to Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * ButterKnife.bind fills these fields from the inflated layout; each id is required, and
     * binding fails if one is missing.
     */
    static class ViewHolder {
        @BindView(R.id.lawyer_info_publish_root)
        RelativeLayout rootView;
        @BindView(R.id.lawyer_info_publish_content)
        LinearLayout contentView;
        @BindView(R.id.lawyer_info_publish_close)
        RelativeLayout closeView;
        @BindView(R.id.lawyer_info_publish_ask)
        TextView askView;
        @BindView(R.id.lawyer_info_publish_work)
        TextView workView;
        @BindView(R.id.lawyer_info_publish_check)
        TextView checkView;
        @BindView(R.id.lawyer_info_publish_delegate)
        TextView delegateView;
        @BindView(R.id.lawyer_info_publish_money)
        EditText moneyView;
        @BindView(R.id.lawyer_info_publish_question)
        EditText questionView;
        @BindView(R.id.lawyer_info_publish_number)
        TextView numberView;
        @BindView(R.id.lawyer_info_publish_commit)
        TextView commitView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Called once per commit, only when set, with the filled LawyerWordVO just before the dialog
     * closes.
     */
    public interface OnAllowClickListener {
        void onAllowClick(LawyerWordVO mLawyerWordVO);
    }
}

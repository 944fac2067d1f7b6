/*
 * Shows one law quote in a dialog. The constructor applies a dialog style and fills an inflated
 * layout from the given body bean, choosing between a content view (when the bean has a non-empty
 * tiao value) and a metadata view (issuer, publish date, timeliness, level). A tap on the outer
 * root dismisses the dialog, and the header row reports to the caller's OnClickListener and then
 * dismisses. A null bean gives empty metadata fields with a fixed date label. Everything is wired
 * once in init before setContentView.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.LawQuoteWindowVO;

public class LawWindowShowDialog extends Dialog {
    private OnClickListener onClickListener;
    private Context mContext;

    /**
     * onClickListener is read only when the header is tapped, so it must be non-null by then or
     * that tap throws.
     */
    public LawWindowShowDialog(Context context, OnClickListener onClickListener, LawQuoteWindowVO.BodyBean bodyBean) {
        super(context, R.style.VinResultDialogStyle);
        this.onClickListener = onClickListener;
        init(context, bodyBean);
    }

    static class ViewHolder {
        @BindView(R.id.iv_goto_detail)
        ImageView ivGotoDetail;
        @BindView(R.id.tv_law_title)
        TextView tvLawTitle;
        @BindView(R.id.tv_law_date)
        TextView tvLawDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.nestedScroll)
        NestedScrollView nestedScroll;
        @BindView(R.id.tv_issuer)
        TextView tvIssuer;
        @BindView(R.id.tv_issuer_date)
        TextView tvIssuerDate;
        @BindView(R.id.tv_prescription)
        TextView tvPrescription;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.ll_no_tiao_show)
        LinearLayout llNoTiaoShow;
        @BindView(R.id.ll_root_round_view)
        MyRoundLayout llRootRoundView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_head_show)
        LinearLayout llHeadShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Context context, LawQuoteWindowVO.BodyBean bodyBean) {
        mContext = context;
        // Inflated with no parent, so the root's layout_ attributes are not applied. The dialog
        // style and setContentView decide how it is placed.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_law_window_show_dialog, null);
        ViewHolder mViewHolder = new ViewHolder(view);
        mViewHolder.llRootView.setOnClickListener(v -> dismiss());
        // setOnClickListener marks the view clickable even with a null listener. Taps on this view
        // are therefore consumed by it instead of reaching a parent's dismiss handler.
        mViewHolder.llRootRoundView.setOnClickListener(null);
        if (null != bodyBean) {
            mViewHolder.tvLawTitle.setText(bodyBean.getTitle());
            // A non-empty tiao picks the content branch. Both branches only ever set VISIBLE, so
            // the group not chosen keeps whatever visibility the inflated layout gives it.
            if (!TextUtils.isEmpty(bodyBean.getTiao())) {
                mViewHolder.nestedScroll.setVisibility(View.VISIBLE);
                mViewHolder.tvContent.setVisibility(View.VISIBLE);
                mViewHolder.tvLawDate.setText("实施日期：" + bodyBean.getActiveDate() + " | " + bodyBean.getTimeLinessType());
                // For tiao "A" and text "B" this shows A, a line break, then B. A null part is
                // concatenated as the word null.
                mViewHolder.tvContent.setText(bodyBean.getTiao() + "\n" + bodyBean.getText());
            } else {
                mViewHolder.llNoTiaoShow.setVisibility(View.VISIBLE);
                mViewHolder.tvLawDate.setText("实施日期：" + bodyBean.getActiveDate());
                mViewHolder.tvIssuer.setText(bodyBean.getPublisherName());
                mViewHolder.tvIssuerDate.setText(bodyBean.getPublishDate());
                mViewHolder.tvPrescription.setText(bodyBean.getTimeLinessType());
                mViewHolder.tvLevel.setText(bodyBean.getLevelName());
            }
        } else {
            mViewHolder.tvLawTitle.setText("");
            mViewHolder.llNoTiaoShow.setVisibility(View.VISIBLE);
            // With no bean only the metadata group is shown, its fields are cleared, and the date
            // label is a fixed literal.
            mViewHolder.tvLawDate.setText("实施日期：1970年01月01日");
            mViewHolder.tvIssuer.setText("");
            mViewHolder.tvIssuerDate.setText("");
            mViewHolder.tvPrescription.setText("");
            mViewHolder.tvLevel.setText("");
        }

        mViewHolder.llHeadShow.setOnClickListener(v -> {
            // The listener runs before dismiss, so the caller acts while the dialog is still
            // showing.
            onClickListener.onClick();
            dismiss();
        });

        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callback for the header tap. It carries no arguments, so any law data the caller needs must
     * be kept on the caller's side.
     */
    public interface OnClickListener {
        void onClick();
    }
}

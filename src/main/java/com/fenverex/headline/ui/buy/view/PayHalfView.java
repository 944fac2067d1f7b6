/*
 * A LinearLayout that inflates an image, a tip text and a pay button into itself. When built, it
 * loads the image from a URL kept in preferences and forwards pay-button clicks to an optional
 * HalfClickListener. setData later fills the tip text from a LicenseInfoBean.
 */
package com.fenverex.headline.ui.buy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.vo.LicenseInfoBean;

import log.LogUtil;

public class PayHalfView extends LinearLayout {
    private AppCompatTextView tvTipText;
    private AppCompatImageView ivContent;
    private HalfClickListener halfClickListener;
    private View view;

    public void setData(LicenseInfoBean licenseInfoBean) {
        // Needs a non-null bean; the text view is found by the constructor, so this can be called
        // any time after construction.
        tvTipText.setText(licenseInfoBean.getAuthorizationDescription());
        LogUtil.log("setData " + licenseInfoBean.getAuthorizationDescription());
    }

    public PayHalfView(Context context) {
        this(context, null);
    }

    public PayHalfView(Context context, @Nullable AttributeSet attrs) {
        // Both shorter constructors end in the three-argument one, with null attributes and -1 as
        // the style attribute, so every path inflates and sets up the view.
        this(context, attrs, -1);
    }

    public PayHalfView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.layout_sub_detail_show_half, this);
        initView();
    }

    private void initView() {
        ivContent = view.findViewById(R.id.ivContent);
        tvTipText = view.findViewById(R.id.tvTipText);
        view.findViewById(R.id.btnPay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set do nothing.
                if (halfClickListener != null) {
                    halfClickListener.click();
                }
            }
        });
        // The URL is read once at construction, so a later change to the stored value shows only
        // in a newly built view.
        String picUrl = (String) PreferenceUtils.getParam("PAY_PICTURE_URL", "");
        LogUtil.print("url " + picUrl);
        GlideUtils.displayImage(picUrl, ivContent);
    }

    public void setHalfClickListener(HalfClickListener clickListener) {
        this.halfClickListener = clickListener;
    }

    public interface HalfClickListener {
        public void click();
    }
}

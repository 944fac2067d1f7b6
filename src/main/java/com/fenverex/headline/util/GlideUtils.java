package com.fenverex.headline.util;

import F2.n_2;

import Q2.h;

import U2.e_2;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.fenverex.headline.R;

import transform.RoundTransform;

public class GlideUtils {
    /**
     * 显示图片
     */
    public static void displayImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .d(n_2.b)
                .n(h.b, true)
                .into(imageView);
    }

    /**
     * uc_user_default_image is passed to both j and e.
     */
    public static void userHeadImg(String path, ImageView headImg) {
        Glide.with(headImg.getContext())
                .load(path)
                .d(n_2.b)
                .j(R.drawable.uc_user_default_image)
                .n(h.b, true)
                .e(R.drawable.uc_user_default_image)
                .into(headImg);
    }

    public static void userHeadImgTwo(String path, ImageView headImg) {
        // A null or empty path skips Glide and shows dlzsk_yonghutupian, which is a different
        // drawable from the one passed to j and e.
        if (path != null && !TextUtils.isEmpty(path)) {
            Glide.with(headImg.getContext())
                    .load(path)
                    .d(n_2.b)
                    .j(R.drawable.uc_user_default_image)
                    .n(h.b, true)
                    .e(R.drawable.uc_user_default_image)
                    .into(headImg);
        } else {
            headImg.setImageResource(R.drawable.dlzsk_yonghutupian);
        }

    }

    /**
     * Same chain as userHeadImg, but with a raw resource id passed to j and e.
     */
    public static void userInfoHeadImg(String path, ImageView headImg) {
        Glide.with(headImg.getContext())
                .load(path)
                .d(n_2.b)
                .j(2131624707)
                .n(h.b, true)
                .e(2131624707)
                .into(headImg);
    }

    public static void displayImage(String url, ImageView imageView, int resId) {
        RoundTransform roundTransform = new RoundTransform();
        // 10dp 换算为像素
        RoundTransform.radius = Resources.getSystem().getDisplayMetrics().density * 10;
        // These options are applied on top of the d and n calls made on the builder below.
        e_2 defaultRequestOptions =
                new e_2()
                        .s(new M2.h())
                        .priority(Priority.HIGH)
                        .d(n_2.b)
                        .r(roundTransform, true);

        Glide.with(imageView.getContext())
                .load(url)
                .d(n_2.b)
                .n(h.b, true)
                .apply(defaultRequestOptions)
                .into(imageView);
    }
}

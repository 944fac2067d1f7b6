package com.fenverex.headline.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenverex.headline.R;

import transform.RoundTransform;

public class GlideUtils {
    /**
     * 显示图片
     */
    public static void displayImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * uc_user_default_image is both the placeholder and the error image.
     */
    public static void userHeadImg(String path, ImageView headImg) {
        Glide.with(headImg.getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.uc_user_default_image)
                .dontAnimate()
                .error(R.drawable.uc_user_default_image)
                .into(headImg);
    }

    public static void userHeadImgTwo(String path, ImageView headImg) {
        // A null or empty path skips Glide and shows dlzsk_yonghutupian, which is a different
        // drawable from the placeholder and error image.
        if (path != null && !TextUtils.isEmpty(path)) {
            Glide.with(headImg.getContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.uc_user_default_image)
                    .dontAnimate()
                    .error(R.drawable.uc_user_default_image)
                    .into(headImg);
        } else {
            headImg.setImageResource(R.drawable.dlzsk_yonghutupian);
        }

    }

    /**
     * Same chain as userHeadImg, but with a raw resource id as placeholder and error image.
     */
    public static void userInfoHeadImg(String path, ImageView headImg) {
        Glide.with(headImg.getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(2131624707)
                .dontAnimate()
                .error(2131624707)
                .into(headImg);
    }

    public static void displayImage(String url, ImageView imageView, int resId) {
        RoundTransform roundTransform = new RoundTransform();
        // 10dp 换算为像素
        RoundTransform.radius = Resources.getSystem().getDisplayMetrics().density * 10;
        // These options are applied on top of the cache and animation settings made on the builder below.
        RequestOptions defaultRequestOptions =
                new RequestOptions()
                        .centerCrop()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(roundTransform);

        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .apply(defaultRequestOptions)
                .into(imageView);
    }
}

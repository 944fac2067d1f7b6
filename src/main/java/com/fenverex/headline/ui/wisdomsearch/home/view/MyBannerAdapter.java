/*
 * Supplies banner pages for the banner library. Each page is an ImageView built in code that fills
 * its parent, and each bind loads the BannerVO's banner value into that view through GlideUtils.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.BannerVO;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerVO, MyBannerAdapter.BannerViewHolder> {

    public MyBannerAdapter(List<BannerVO> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerVO data, int position, int size) {
        GlideUtils.displayImage(data.getBanner(), holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view fills the banner in both directions because there is no layout file to size it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view's bounds on both axes and does not keep its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is also the holder's item view; onBindView reaches the image through this field.
         */
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}

/*
 * Builds its whole view in code: a black FrameLayout holding a ViewPager2 over the URL list, with
 * a counter TextView near the bottom. The arguments are read once in onCreate into images and
 * current. The pager adapter, the page callback and the first counter text all read the same
 * images list, so the counter's total matches the number of pages.
 */
package com.fenverex.headline.ui.imageshow;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenverex.headline.util.GlideUtils;

import java.util.ArrayList;

/**
 * Full-screen viewer for the pictures of a page. Arguments: "imageData" (the picture URLs) and
 * "currentPostion" (the one shown first). Pages swipe sideways, "n/total" shows the position, and a
 * tap on a picture closes the viewer.
 */
public class PhotoDialog extends DialogFragment {
    /**
     * Stays empty when the arguments carry no "imageData" list. The pager then has no pages and
     * the counter stays blank.
     */
    private ArrayList<String> images = new ArrayList<>();
    private int current;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen theme without a title lets the black viewer cover the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (getArguments() != null) {
            ArrayList<String> data = getArguments().getStringArrayList("imageData");
            if (data != null) {
                images = data;
            }
            // A missing "currentPostion" falls back to the first picture.
            current = getArguments().getInt("currentPostion", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(requireContext());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indexView = new TextView(requireContext());
        indexView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // LayoutParams margins are in pixels, so the counter sits 60 px above the bottom edge
        // whatever the screen density.
        indexParams.bottomMargin = 60;
        root.addView(indexView, indexParams);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every page's picture closes the whole dialog when tapped, not just that page.
                imageView.setOnClickListener(v -> dismiss());
                // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The page's item view is the ImageView itself, so it is cast back and the URL at
                // this position is loaded into it.
                GlideUtils.displayImage(images.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from 0, so the third of five pictures shows "3/5".
                indexView.setText((position + 1) + "/" + images.size());
            }
        });
        // An out-of-range position is ignored and the pager stays on the first picture. Passing
        // false jumps there without a scroll animation.
        if (current >= 0 && current < images.size()) {
            pager.setCurrentItem(current, false);
        }
        // The counter is set here from the pager's current item, so that current 2 with 4 pictures
        // shows "3/4". An empty list leaves it blank instead of "1/0".
        indexView.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
        return root;
    }
}

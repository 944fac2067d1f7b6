package com.fenverex.headline.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the case detail screen; it adds nothing to a plain RecyclerView, the layout
 * just declares this type.
 */
public class EasyRecycleView extends RecyclerView {

    public EasyRecycleView(Context context) {
        super(context);
    }

    public EasyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

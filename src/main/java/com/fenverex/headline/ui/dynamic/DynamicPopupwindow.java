/*
 * Shows the category grid as a full-width popup with three columns, at a height chosen by the
 * caller. A tap on an item reports its position through the callback and closes the popup, but
 * only when the adapter reports a value that differs from the string passed in at construction. A
 * tap on the background or the close icon just dismisses it. The category list is used exactly as
 * passed, so the grid shows the same entries and check flags as the caller.
 */
package com.fenverex.headline.ui.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.dynamic.adapter.DynamicPopupAdapter;
import com.fenverex.headline.vo.DynamicTypeVO;

import java.util.List;

import callback.OnItemClickListener;

public class DynamicPopupwindow extends PopupWindow {
    private Context context;
    /**
     * Current category name from the caller; the click handler compares it with the value the
     * adapter reports for the tapped item.
     */
    private String value;
    private View contentView = null;
    private List<DynamicTypeVO.BodyData> data;
    private OnItemClickListener callback;


    public DynamicPopupwindow(Context context, int height, String value, List<DynamicTypeVO.BodyData> data, OnItemClickListener callback) {
        super();
        this.data = data;
        this.value = value;
        this.context = context;
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the popup itself holds the content.
        contentView = inflater.inflate(R.layout.popup_dynamic_grid, null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        // Focusable with outside touches enabled, so tapping outside or pressing back dismisses
        // the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        initUI();
    }

    private void initUI() {
        ConstraintLayout root = contentView.findViewById(R.id.dynamic_root);
        ImageView close = contentView.findViewById(R.id.dynamic_close);
        RecyclerView list = contentView.findViewById(R.id.dynamic_list);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(new DynamicPopupAdapter(context, data, (checkPosition, id, category) -> {
            // Only report a category different from the one currently shown
            if (!value.equals(category))
                if (null != callback) {
                    callback.onitemclick(checkPosition);
                    dismiss();
                }
        }));
        // A tap on the root background closes the popup, just as the close icon does.
        root.setOnClickListener((v) -> dismiss());
        close.setOnClickListener((v) -> dismiss());
    }
}

/*
 * Full-width popup that offers one of two pickers, chosen in the constructor by isTop: a scrolling
 * province list backed by data, or three business-type chips. The constructor inflates the
 * matching layout into contentView, sets the window's size and touch behavior, then runs the
 * matching init method. In both pickers a valid pick first dismisses the popup and then calls
 * callback.onitemclick with either the province's list position or the type code -1, 1 or 2, so
 * the listener must know which picker it opened. Taps on the root container close the popup
 * without a callback.
 */
package com.fenverex.headline.ui.business.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.adapter.BusinessPopupCityAdapter;
import com.fenverex.headline.vo.ProvincesVO;

import java.util.List;

import callback.OnItemClickListener;

public class BusinessCityPopupwindow extends PopupWindow {
    private Context context;
    /**
     * Inflated once in the constructor; initProvinceUI, initTypeUI and setShowView all look their
     * views up inside it.
     */
    private View contentView = null;
    /**
     * Code of the highlighted type chip: 1 means the second chip, 2 the third, and any other value
     * the first; setShowView overwrites it with the latest pick.
     */
    private int type;
    private List<ProvincesVO.BodyBean> data;
    private OnItemClickListener callback;

    /**
     * height goes straight to setHeight. type picks which chip starts highlighted. data is used
     * only by the province list; callback gets the province's position or the chosen type code.
     */
    public BusinessCityPopupwindow(Context context, int height, int isTop, int type, List<ProvincesVO.BodyBean> data, OnItemClickListener callback) {
        this.type = type;
        this.data = data;
        this.context = context;
        this.callback = callback;
        // Only the value 1 selects the province layout, and every other value, 0 included, selects
        // the type layout; the same test below picks the init method, so the two tests must stay
        // alike for each init method to get the layout it expects.
        if (isTop == 1) {
            contentView = LayoutInflater.from(context).inflate(R.layout.popup_business_province, null, false);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.popup_business_type, null, false);
        }
        // 设置弹出窗体的View
        this.setContentView(contentView);

        // 设置弹出窗体的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高度
        this.setHeight(height);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // With focus set just above, the popup takes touch and key input, and touches outside its
        // bounds close it.
        this.setOutsideTouchable(true);
        if (isTop == 1) {
            initProvinceUI();
        } else {
            initTypeUI();
        }
    }

    private void initProvinceUI() {
        ConstraintLayout businessRoot = contentView.findViewById(R.id.business_root);
        RecyclerView business_list = contentView.findViewById(R.id.business_list);
        business_list.setLayoutManager(new LinearLayoutManager(context));
        BusinessPopupCityAdapter adapter = new BusinessPopupCityAdapter(context, data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // A tap on the province already marked checked does nothing and leaves the popup
                // open; any other row closes it before the caller receives the position, an index
                // into data.
                if (!data.get(position).isCheck()) {
                    dismiss();
                    callback.onitemclick(position);
                }

            }
        });
        business_list.setAdapter(adapter);

        businessRoot.setOnClickListener(view -> dismiss());
    }

    private void initTypeUI() {
        ConstraintLayout businessRoot = contentView.findViewById(R.id.business_root);
        ConstraintLayout itemBusinessType = contentView.findViewById(R.id.item_business_type);
        TextView itemBusinessType1 = contentView.findViewById(R.id.item_business_type1);
        TextView itemBusinessType2 = contentView.findViewById(R.id.item_business_type2);
        TextView itemBusinessType3 = contentView.findViewById(R.id.item_business_type3);

        // Marks the starting chip with white text on the filled background; setShowView uses the
        // same type-to-chip mapping, so both must change together.
        if (type == 1) {
            itemBusinessType2.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            itemBusinessType2.setBackgroundResource(R.drawable.bg_shape_corners_2_4285f4);
        } else if (type == 2) {
            itemBusinessType3.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            itemBusinessType3.setBackgroundResource(R.drawable.bg_shape_corners_2_4285f4);
        } else {
            itemBusinessType1.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            itemBusinessType1.setBackgroundResource(R.drawable.bg_shape_corners_2_4285f4);
        }

        businessRoot.setOnClickListener(view -> dismiss());
        // 消费点击，避免触发外层的关闭
        itemBusinessType.setOnClickListener(view -> {
        });
        // Each chip reports its own code: the first -1, the second 1 and the third 2, matching the
        // mapping used for the starting highlight.
        itemBusinessType1.setOnClickListener(view -> setShowView(-1, "商机类型"));
        itemBusinessType2.setOnClickListener(view -> setShowView(1, "招标采购"));
        itemBusinessType3.setOnClickListener(view -> setShowView(2, "涉嫌公告"));
    }

    /**
     * Puts all three chips back to grey text on the light background, so that only the chip
     * highlighted afterwards stands out.
     */
    private void setViewNormal(TextView itemBusinessType1, TextView itemBusinessType2, TextView itemBusinessType3) {
        itemBusinessType1.setTextColor(context.getResources().getColor(R.color.color_666666));
        itemBusinessType1.setBackgroundResource(R.drawable.bg_shape_corners_2_ecf3ff);
        itemBusinessType2.setTextColor(context.getResources().getColor(R.color.color_666666));
        itemBusinessType2.setBackgroundResource(R.drawable.bg_shape_corners_2_ecf3ff);
        itemBusinessType3.setTextColor(context.getResources().getColor(R.color.color_666666));
        itemBusinessType3.setBackgroundResource(R.drawable.bg_shape_corners_2_ecf3ff);
    }

    /**
     * Highlights the chosen chip as the constructor highlights the starting one, closes the popup
     * and hands the caller the chosen type code (-1, 1 or 2).
     */
    private void setShowView(int type, String typeName) {
        TextView itemBusinessType1 = contentView.findViewById(R.id.item_business_type1);
        TextView itemBusinessType2 = contentView.findViewById(R.id.item_business_type2);
        TextView itemBusinessType3 = contentView.findViewById(R.id.item_business_type3);
        setViewNormal(itemBusinessType1, itemBusinessType2, itemBusinessType3);
        // For example, type 2 selects the third chip, while -1, or any value other than 1 and 2,
        // selects the first.
        TextView chosen = type == 1 ? itemBusinessType2 : type == 2 ? itemBusinessType3 : itemBusinessType1;
        chosen.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        chosen.setBackgroundResource(R.drawable.bg_shape_corners_2_4285f4);
        this.type = type;
        // The popup closes before the callback runs, the same order the province list uses.
        dismiss();
        callback.onitemclick(type);
    }
}

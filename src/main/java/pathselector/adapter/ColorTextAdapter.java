/*
 * Binds ColorTextItem entries to list rows, showing each item's text in one TextView, colored
 * orange (RGB 255,165,0) when the item is highlighted and gray otherwise.
 */
package pathselector.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenverex.headline.R;

import textitem.ColorTextItem;

import java.util.List;

public class ColorTextAdapter extends BaseQuickAdapter<ColorTextItem, BaseViewHolder> implements adaptermodule.AdapterModule {

    public ColorTextAdapter(int layoutResId, @Nullable List<ColorTextItem> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorTextItem item) {
        TextView textView = helper.getView(R.id.general_item_textview_mlh);
        textView.setText(item.getText());
        // Both branches set a color, so a recycled row does not keep the previous item's color.
        if (item.isHighlighted()) {
            textView.setTextColor(Color.rgb(255, 165, 0));
        } else {
            textView.setTextColor(Color.GRAY);
        }
    }
}

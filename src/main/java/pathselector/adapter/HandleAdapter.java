/*
 * Binds FileSelectorBase items to fixed-width handle rows, styled from each item's FontBean: text,
 * optional left icon, color and size. Each row's width is forced to the width given to the
 * constructor. The item's onLayoutClick receives the row views, and a true result skips the
 * default styling.
 */
package pathselector.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenverex.headline.R;
import com.fenverex.headline.pathselector.entity.FontBean;

import fileselector.FileSelectorBase;

import java.util.List;

public class HandleAdapter extends BaseQuickAdapter<FileSelectorBase, BaseViewHolder> implements
        adaptermodule.AdapterModule {

    /**
     * Assigned to the row's layout params width on every bind.
     */
    private int itemWidth;

    /**
     * Private, so any outside caller has to supply an item width through the three-argument
     * constructor.
     */
    private HandleAdapter(int layoutResId, @Nullable List<FileSelectorBase> data) {
        super(layoutResId, data);
    }

    public HandleAdapter(int layoutResId, @Nullable List<FileSelectorBase> data, int itemWidth) {
        this(layoutResId, data);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileSelectorBase item) {

        RelativeLayout relativeLayout = helper.getView(R.id.item_handle_relatl_mlh);
        ImageView imageView = helper.getView(R.id.item_handle_imav_ico_mlh);
        TextView textView = helper.getView(R.id.item_handle_tv_mlh);

        FontBean bean = item.getFontBean();
        // Width and text are applied before the hook, so they hold even when the item handles its
        // own styling.
        relativeLayout.getLayoutParams().width = itemWidth;
        textView.setText(bean.getText());

        if (item.onLayoutClick(relativeLayout, imageView, textView))
            return;

        if (bean.getLeftIcoResId() != null) {
            imageView.setImageResource(bean.getLeftIcoResId());
            imageView.setVisibility(View.VISIBLE);
        }
        textView.setTextColor(bean.getColor());
        textView.setTextSize(bean.getSize());
    }
}

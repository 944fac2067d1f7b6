/*
 * Binds FileSelectorBase items to general rows, styled from each item's FontBean: text, optional
 * left icon, color and size. The item's onLayoutClick receives the row views first, and if it
 * returns true the default styling is skipped.
 */
package pathselector.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenverex.headline.R;
import com.fenverex.headline.pathselector.entity.FontBean;

import fileselector.FileSelectorBase;

import java.util.List;

public class GeneralAdapter extends BaseQuickAdapter<FileSelectorBase, BaseViewHolder> implements adaptermodule.AdapterModule {

    public GeneralAdapter(int layoutResId, @Nullable List<FileSelectorBase> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FileSelectorBase item) {

        FontBean bean = item.getFontBean();

        RelativeLayout relativeLayout = helper.getView(R.id.general_item_relatl_container_mlh);
        ImageView imageView = helper.getView(R.id.general_item_imav_ico_mlh);
        TextView textView = helper.getView(R.id.general_item_textview_mlh);

        // Text is set before the hook, so it is present even when the item takes over the styling.
        textView.setText(bean.getText());

        if (item.onLayoutClick(relativeLayout, imageView, textView))
            return;

        // The icon is only set and shown when a resource id is given; otherwise its visibility is
        // left untouched.
        if (bean.getLeftIcoResId() != null) {
            imageView.setImageResource(bean.getLeftIcoResId());
            imageView.setVisibility(View.VISIBLE);
        }


        textView.setTextColor(bean.getColor());
        textView.setTextSize(bean.getSize());


    }
}

/*
 * Binds TabbarFileBean entries to tab-bar rows showing each entry's name; an entry with a null
 * path is hidden with GONE so it takes no space.
 */
package pathselector.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenverex.headline.R;
import com.fenverex.headline.pathselector.entity.TabbarFileBean;

import java.util.List;

public class TabbarAdapter extends BaseQuickAdapter<TabbarFileBean, BaseViewHolder> implements adaptermodule.AdapterModule {

    public TabbarAdapter(int layoutResId, @Nullable List<TabbarFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TabbarFileBean item) {

        final RelativeLayout linearLayout = helper.getView(R.id.relatl_item_tabbar_mlh);
        final TextView tv = helper.getView(R.id.tv_item_tabbar);

        if (item.getPath() == null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            // Visibility is reset for shown entries, so a recycled row that was hidden becomes
            // visible again.
            linearLayout.setVisibility(View.VISIBLE);
        }
        // The name is set even on hidden rows.
        tv.setText(item.getName());

    }
}

/*
 * Renders a list of filter options in which the selected entry is highlighted, and forwards row
 * taps to an ItemClickListener with the row position and code 0. Selection state lives in each
 * bean's isSelect flag, which the adapter only reads. The listener's owner must therefore update
 * the flags and notify the adapter for the highlight to move.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;

import java.util.List;

import callback.ItemClickListener;

public class WisdomSearchResultFilterTopListAdapter
    extends RecyclerView.Adapter<WisdomSearchResultFilterTopListAdapter.MyViewHolder> {
  List<WisdomSearchResultFilterLawBean.ChildBean> data;
  private Context context;
  private ItemClickListener recycleViewCallback;
  LayoutInflater layoutInflater;

  public WisdomSearchResultFilterTopListAdapter(Context context,
      List<WisdomSearchResultFilterLawBean.ChildBean> data, ItemClickListener recycleViewCallback) {
    this.data = data;
    this.context = context;
    this.recycleViewCallback = recycleViewCallback;
    layoutInflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemCount() {
    // Requires data to be non-null.
    return data.size();
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    WisdomSearchResultFilterLawBean.ChildBean bean = data.get(position);
    holder.tvStrShow.setText(bean.getName());
    // Selected rows get blue text, a visible underline and the check icon; other rows get dark
    // text with both hidden.
    if (bean.isSelect()) {
      holder.tvStrShow.setTextColor(context.getResources().getColor(R.color.color_4285f4));
      holder.viewLine.setVisibility(View.VISIBLE);
      holder.ivSelect.setVisibility(View.VISIBLE);
    } else {
      holder.tvStrShow.setTextColor(context.getResources().getColor(R.color.color_222222));
      // INVISIBLE keeps the underline's space in the layout, unlike GONE for the check icon, which
      // frees its space.
      holder.viewLine.setVisibility(View.INVISIBLE);
      holder.ivSelect.setVisibility(View.GONE);
    }
    // Only row taps are reported, always with code 0 and the position captured at bind time.
    holder.llRootView.setOnClickListener(view -> recycleViewCallback.onitemclick(position, 0));
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself, while parent supplies the
    // layout params.
    View itemView =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_wisdom_search_result_filter_top_list, parent, false);
    return new MyViewHolder(itemView);
  }

  static class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_str_show)
    TextView tvStrShow;

    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.iv_select)
    ImageView ivSelect;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Shows the chosen filter entries as rows, each with a name, an underline and a delete icon, and
 * reports taps through a single ItemClickListener. onCreateViewHolder inflates a row and
 * ButterKnife fills the holder's fields. onBindViewHolder then colours the row from the bean's
 * type and wires both click targets to the same callback, told apart by the second argument. The
 * list given to the constructor is the only data source and must be non-null.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.text.TextUtils;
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

import app.stats.HeadlineConstants;

public class WisdomSearchResultFilterInputListAdapter
    extends RecyclerView.Adapter<WisdomSearchResultFilterInputListAdapter.MyViewHolder> {
  /**
   * Held by reference from the constructor, so changes to this list show only after the owner
   * notifies the adapter.
   */
  List<WisdomSearchResultFilterLawBean.ChildBean> data;
  private Context context;
  private ItemClickListener recycleViewCallback;
  LayoutInflater layoutInflater;

  public WisdomSearchResultFilterInputListAdapter(Context context,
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
    // Entries whose type equals HeadlineConstants.emptyType render grey with the delete icon gone.
    // Every other type renders blue with the icon shown.
    if (TextUtils.equals(bean.getType(), HeadlineConstants.emptyType)) {
      holder.tvStrShow.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
      holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.color_BFBFBF));
      holder.ivDelete.setVisibility(View.GONE);
    } else {
      holder.tvStrShow.setTextColor(context.getResources().getColor(R.color.color_4285f4));
      holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.color_4285f4));
      holder.ivDelete.setVisibility(View.VISIBLE);
    }
    // Delete taps report code 1 and row taps code 0, each with the position captured when this row
    // was bound.
    holder.ivDelete.setOnClickListener(view -> recycleViewCallback.onitemclick(position, 1));
    holder.llRootView.setOnClickListener(view -> recycleViewCallback.onitemclick(position, 0));
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
    // gives the row its layout params.
    View itemView =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_wisdom_search_result_filter_input_list, parent, false);
    return new MyViewHolder(itemView);
  }

  static class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.tv_str_show)
    TextView tvStrShow;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Shows CommonItemCheckVO records as tabs, each with an icon, a label and a background chosen from
 * its check flag. Each tap goes to a CommonItemClickListener with the position and the tab's name.
 * Every row uses the same layout and holder. Taps do not change isCheck here, so the highlight
 * moves only once the records change and the rows are bound again.
 */
package com.fenverex.headline.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonItemCheckVO;

import java.util.List;

import callback.CommonItemClickListener;

public class CommonTabTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CommonItemCheckVO> data;
    private Context context;
    private CommonItemClickListener callback;

    public CommonTabTextAdapter(Context context, List<CommonItemCheckVO> data, CommonItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CommonItemCheckVO vo = data.get(position);
        // TextUtils.isEmpty covers null, so a missing name shows as an empty label.
        if (!TextUtils.isEmpty(vo.getName())) {
            ((ViewHolderText) holder).textView.setText(vo.getName());
        }else {
            ((ViewHolderText) holder).textView.setText("");
        }
        ViewHolderText viewHolderText = ((ViewHolderText) holder);
        // getType is used directly as a drawable resource id, so it must hold one.
        viewHolderText.imgView.setImageResource(vo.getType());
        if (vo.isCheck()) {
            // A checked tab whose name equals either of these two strings gets a blue label and
            // border. Any other checked tab gets green, and unchecked tabs get a grey label on
            // white.
            if("AI检索".equals(vo.getName()) || "合同审查".equals(vo.getName())){
                ((ViewHolderText) holder).textView.setTextColor(context.getResources().getColor(R.color.color_507DF6));
                ((ViewHolderText) holder).textLayout.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_blue);
            }else {
                ((ViewHolderText) holder).textView.setTextColor(context.getResources().getColor(R.color.color_58BAAC));
                ((ViewHolderText) holder).textLayout.setBackgroundResource(R.drawable.bg_shape_corners_4_side_green_green);
            }

        }else {
            ((ViewHolderText) holder).textView.setTextColor(context.getResources().getColor(R.color.color_596485));
            ((ViewHolderText) holder).textLayout.setBackgroundResource(R.drawable.bg_shape_corners_4_ffffff);
        }
        viewHolderText.textLayout.setOnClickListener(v -> {
            // Sends the name as the payload; the position is the one captured when the row was
            // bound.
            callback.onItemClick(position, vo.getName());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_common_tab_text, parent, false);
        return new ViewHolderText(view);
    }


    static class ViewHolderText extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tab_text_layout)
        LinearLayout textLayout;
        @BindView(R.id.item_tab_text_img)
        ImageView imgView;
        @BindView(R.id.item_tab_text_view)
        TextView textView;

        ViewHolderText(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps the list only; no notify call is made here.
     */
    public void setData(List<CommonItemCheckVO> data) {
        this.data =  data;
    }

}

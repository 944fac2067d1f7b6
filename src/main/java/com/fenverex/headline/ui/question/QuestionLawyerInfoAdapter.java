/*
 * Shows lawyer cards in a RecyclerView, one row for each LawyerInfoBean in data.
 * onCreateViewHolder inflates a single row layout and wraps it in ViewHolderInfo, whose fields
 * ButterKnife fills. onBindViewHolder then writes the avatar, name, firm and up to three domain
 * tags from the bean at that position, shortening long text. It also sends row taps to the
 * OnItemClickListener with the row's position.
 */
package com.fenverex.headline.ui.question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.LawyerInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.OnItemClickListener;

public class QuestionLawyerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LawyerInfoBean> data;
    private Context context;
    private LayoutInflater mInflater;
    private OnItemClickListener callback;

    /**
     * The inflater is taken once and reused for every row. data and callback are used later
     * without null checks.
     */
    public QuestionLawyerInfoAdapter(Context context, List<LawyerInfoBean> data, OnItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The suppressed lint check concerns the position parameter, which the click lambda at the end
     * of this method captures and passes to the callback.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LawyerInfoBean info = data.get(position);
        // A null or empty URL falls back to the bundled default header image, which replaces
        // whatever a recycled row was showing.
        if (!TextUtils.isEmpty(info.getAvatarUrl())) {
            GlideUtils.userInfoHeadImg(info.getAvatarUrl(), ((ViewHolderInfo) holder).photoView);
        } else {
            ((ViewHolderInfo) holder).photoView.setImageResource(R.mipmap.icon_my_normal_header);
        }
        if (!TextUtils.isEmpty(info.getName())) {
            // Names longer than five characters are cut to five, with an ellipsis added, so
            // "ABCDEFG" shows as "ABCDE...". An empty name sets empty text, so a reused row does
            // not keep the previous name.
            if (info.getName().length() > 5) {
                String name = info.getName().substring(0, 5) + "...";
                ((ViewHolderInfo) holder).nameView.setText(name);
            } else {
                ((ViewHolderInfo) holder).nameView.setText(info.getName());
            }
        } else {
            ((ViewHolderInfo) holder).nameView.setText("");
        }
        // A missing firm shows a fixed placeholder text instead of the previous row's text.
        if (!TextUtils.isEmpty(info.getLawFirm())) {
            ((ViewHolderInfo) holder).companyView.setText(info.getLawFirm());
        } else {
            ((ViewHolderInfo) holder).companyView.setText("暂无填写");
        }
        // Two domains show tag1 and tag2, and three domains show all three tags. Any other count,
        // such as one or four, shows only the first domain in tag1. Each branch sets all three tag
        // visibilities, so a recycled row keeps no stale tags. With no domains, the whole
        // container is hidden.
        if (info.getDomains() != null && info.getDomains().size() > 0) {
            ((ViewHolderInfo) holder).tagView.setVisibility(View.VISIBLE);
            if (info.getDomains().size() == 2) {
                ((ViewHolderInfo) holder).tag1View.setText(splitFourWords(info.getDomains().get(0)));
                ((ViewHolderInfo) holder).tag2View.setText(splitFourWords(info.getDomains().get(1)));
                ((ViewHolderInfo) holder).tag1View.setVisibility(View.VISIBLE);
                ((ViewHolderInfo) holder).tag2View.setVisibility(View.VISIBLE);
                ((ViewHolderInfo) holder).tag3View.setVisibility(View.GONE);
            } else if (info.getDomains().size() == 3) {
                ((ViewHolderInfo) holder).tag1View.setText(splitFourWords(info.getDomains().get(0)));
                ((ViewHolderInfo) holder).tag2View.setText(splitFourWords(info.getDomains().get(1)));
                ((ViewHolderInfo) holder).tag3View.setText(splitFourWords(info.getDomains().get(2)));
                ((ViewHolderInfo) holder).tag1View.setVisibility(View.VISIBLE);
                ((ViewHolderInfo) holder).tag2View.setVisibility(View.VISIBLE);
                ((ViewHolderInfo) holder).tag3View.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderInfo) holder).tag1View.setText(splitFourWords(info.getDomains().get(0)));
                ((ViewHolderInfo) holder).tag1View.setVisibility(View.VISIBLE);
                ((ViewHolderInfo) holder).tag2View.setVisibility(View.GONE);
                ((ViewHolderInfo) holder).tag3View.setVisibility(View.GONE);
            }
        } else {
            ((ViewHolderInfo) holder).tagView.setVisibility(View.GONE);
        }
        ((ViewHolderInfo) holder).itemView.setOnClickListener(view -> callback.onitemclick(position));
    }

    /**
     * 切割：超过四个字时截取前四个字并加省略号
     */
    private String splitFourWords(String str) {
        // Null and empty input both give "". Longer input keeps four characters plus an ellipsis,
        // so "Contract" becomes "Cont...".
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 4) {
                return str.substring(0, 4) + "...";
            }
            return str;
        } else {
            return "";
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses this layout. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_question_model_lawyer_info, parent, false);
        ViewHolderInfo viewHolder = new ViewHolderInfo(view);
        return viewHolder;
    }

    static class ViewHolderInfo extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lawyer_info)
        LinearLayout itemView;
        @BindView(R.id.item_lawyer_info_photo)
        CircleImageView photoView;
        @BindView(R.id.item_lawyer_info_name)
        TextView nameView;
        @BindView(R.id.item_lawyer_info_company)
        TextView companyView;
        @BindView(R.id.item_lawyer_info_tag)
        LinearLayout tagView;
        @BindView(R.id.item_lawyer_info_tag1)
        TextView tag1View;
        @BindView(R.id.item_lawyer_info_tag2)
        TextView tag2View;
        @BindView(R.id.item_lawyer_info_tag3)
        TextView tag3View;

        ViewHolderInfo(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; onBindViewHolder reads them directly.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This only swaps the reference and does not notify the adapter, so the screen changes only
     * after a notify call.
     */
    public void setData(List<LawyerInfoBean> data) {
        this.data = data;
    }
}

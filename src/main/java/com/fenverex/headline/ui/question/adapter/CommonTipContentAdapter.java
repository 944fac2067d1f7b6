/*
 * Lists prompt templates, and each row shows an icon, a title and a description taken from a
 * TipWordDescVO.BodyBean. Binding fills the title and the description with a dash placeholder when
 * they are empty. It picks the icon by matching the item's category text against a fixed set of
 * labels and reports row taps to the listener by position. Unmatched categories fall back to a
 * generic "other" icon. The list is held by reference and replaced through setData.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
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
import com.fenverex.headline.vo.TipWordDescVO;

import java.util.List;

import callback.OnItemClickListener;

/**
 * 模板列表
 */
public class CommonTipContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<TipWordDescVO.BodyBean> data;
    private Context context;
    private OnItemClickListener callback;

    public CommonTipContentAdapter(Context context, List<TipWordDescVO.BodyBean> data, OnItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Maps a category label to an icon by exact string match, so any difference in spelling or
     * spacing gives the default icon; the two labels 法律知识 and 法律术语 share one icon.
     */
    private void setImageView(ImageView view, String desc) {
        switch (desc) {
            case "文书起草":
                view.setImageResource(R.mipmap.icon_question_model_tip_note);
                break;
            case "公司经营":
                view.setImageResource(R.mipmap.icon_question_model_tip_company);
                break;
            case "中英文翻译":
                view.setImageResource(R.mipmap.icon_question_model_tip_switch);
                break;
            case "劳动用工":
                view.setImageResource(R.mipmap.icon_question_model_tip_work);
                break;
            case "医疗健康":
                view.setImageResource(R.mipmap.icon_question_model_tip_hispital);
                break;
            case "知识产权":
                view.setImageResource(R.mipmap.icon_question_model_tip_knowleage);
                break;
            case "法律知识":
            case "法律术语":
                view.setImageResource(R.mipmap.icon_question_model_tip_language);
                break;
            case "法律问题":
                view.setImageResource(R.mipmap.icon_question_model_tip_question);
                break;
            case "审理期限":
                view.setImageResource(R.mipmap.icon_question_model_tip_time);
                break;
            case "法律文书":
                view.setImageResource(R.mipmap.icon_question_model_tip_book);
                break;
            case "法律分析":
                view.setImageResource(R.mipmap.icon_question_model_tip_analisy);
                break;
            case "法律检索与研究":
                view.setImageResource(R.mipmap.icon_question_model_tip_search);
                break;
            case "法律程序":
                view.setImageResource(R.mipmap.icon_question_model_tip_programe);
                break;
            case "头脑风暴助手":
                view.setImageResource(R.mipmap.icon_question_model_tip_storm);
                break;
            case "合同文本":
                view.setImageResource(R.mipmap.icon_question_model_tip_constracte);
                break;
            case "公司规章制度":
                view.setImageResource(R.mipmap.icon_question_model_tip_rule);
                break;
            case "文案写作":
                view.setImageResource(R.mipmap.icon_question_model_tip_write);
                break;
            case "文案创作":
                view.setImageResource(R.mipmap.icon_question_model_tip_create);
                break;
            case "文本创作":
                view.setImageResource(R.mipmap.icon_question_model_tip_notepad);
                break;
            case "生活服务":
                view.setImageResource(R.mipmap.icon_question_model_tip_play);
                break;
            case "教育学习":
                view.setImageResource(R.mipmap.icon_question_model_tip_education);
                break;
            case "邮件助手":
                view.setImageResource(R.mipmap.icon_question_model_tip_email);
                break;
            // Any label not listed above, including an empty one, gets the "other" icon; the icon
            // is set on every bind, so a reused holder never keeps the previous row's icon.
            default:
                view.setImageResource(R.mipmap.icon_question_model_tip_other);
                break;

        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TipWordDescVO.BodyBean item = data.get(position);
        ViewHolderTipContent viewHolder = (ViewHolderTipContent) holder;
        // Title and description fall back to "--" when null or empty, so a reused holder never
        // keeps text from an earlier row.
        if (!TextUtils.isEmpty(item.getTitle())) {
            viewHolder.titleView.setText(item.getTitle());
        } else {
            viewHolder.titleView.setText("--");
        }

        if (!TextUtils.isEmpty(item.getContext())) {
            viewHolder.contentView.setText(item.getContext());
        } else {
            viewHolder.contentView.setText("--");
        }
        // The icon comes from the category, not the title, so rows in the same category share an
        // icon.
        setImageView(viewHolder.imgView,item.getCategory());
        // The listener gets only the position captured at bind time; unlike the case search list,
        // there is no second argument saying which part was tapped.
        viewHolder.itemView.setOnClickListener(view -> callback.onitemclick(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use the same layout, so viewType is ignored.
        View view = mInflater.inflate(R.layout.item_model_question_tip, parent, false);
        return new ViewHolderTipContent(view);
    }

    /**
     * Replaces the list reference only; the adapter must be notified before the rows change on
     * screen.
     */
    public void setData(List<TipWordDescVO.BodyBean> data) {
        this.data = data;
    }

    /**
     * Holds the four row views, which ButterKnife.bind fills from the annotated ids when the
     * holder is created.
     */
    static class ViewHolderTipContent extends RecyclerView.ViewHolder {
        @BindView(R.id.item_model_tip_view)
        LinearLayout itemView;
        @BindView(R.id.item_model_tip_img)
        ImageView imgView;
        @BindView(R.id.item_model_tip_name)
        TextView titleView;
        @BindView(R.id.item_model_tip_desc)
        TextView contentView;

        ViewHolderTipContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

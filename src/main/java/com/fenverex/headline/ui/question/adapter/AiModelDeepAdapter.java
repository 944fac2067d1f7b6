/*
 * Renders a list of answer items into rows that all share one layout. Which parts of a row show
 * depends on the isDeep flag and, when that flag is false, on whether the row is the first one.
 * onCreateViewHolder inflates the row and builds a ViewHolderDeep, whose fields ButterKnife fills.
 * onBindViewHolder then reads the item at the position and sets text and visibility on those
 * fields. setData swaps the backing list, and getItemCount reads its size, so the list must be
 * non-null.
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

import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.QuestionNewDeepVO;

import java.util.List;

public class AiModelDeepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Indexed directly by the adapter position, so it must be non-null and hold at least
     * getItemCount() items.
     */
    private List<QuestionNewDeepVO.DataBean> data;
    private Context context;
    /**
     * Fixed at construction; it picks between the two display modes in onBindViewHolder.
     */
    private boolean isDeep;

    public AiModelDeepAdapter(Context context, List<QuestionNewDeepVO.DataBean> data,boolean isDeep) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.isDeep = isDeep;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position) {

        final QuestionNewDeepVO.DataBean vo = data.get(position);
        // Visibility is set explicitly in each branch because holders are recycled. A view hidden
        // for one item would otherwise stay hidden for the next item bound to the same holder.
        if (isDeep){
            ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).nameText.setVisibility(View.GONE);
            // With a title, the title row shows, and any content shows below it with the image
            // INVISIBLE, so it keeps its space but is not drawn. Without a title, the title row
            // and the image are both GONE and take no space.
            if(!TextUtils.isEmpty(vo.getTitle())){
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).titleText.setText(vo.getTitle());
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).titleView.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(vo.getContent())){
                    // The content is passed through deleteMoreSymbol before display; an empty
                    // content string hides the whole content block instead.
                    String desc = StringUtils.INSTANCE.deleteMoreSymbol(vo.getContent());
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).imgView.setVisibility(View.INVISIBLE);
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentText.setText(desc);
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentView.setVisibility(View.VISIBLE);
                }else {
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentView.setVisibility(View.GONE);
                }
            }else {
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).titleView.setVisibility(View.GONE);
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).imgView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(vo.getContent())) {
                    String desc = StringUtils.INSTANCE.deleteMoreSymbol(vo.getContent());
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentText.setText(desc);
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentView.setVisibility(View.VISIBLE);
                }else {
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentView.setVisibility(View.GONE);
                }

            }
        }else {
            // the first row of a non-deep list shows only the content as a heading
            if (position == 0){
                if (!TextUtils.isEmpty(vo.getContent())) {
                    String desc = StringUtils.INSTANCE.deleteMoreSymbol(vo.getContent());
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).nameText.setText(desc);
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).nameText.setVisibility(View.VISIBLE);
                }else {
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).nameText.setVisibility(View.GONE);
                }
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).titleView.setVisibility(View.GONE);
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentView.setVisibility(View.GONE);
            }else {
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).nameText.setVisibility(View.GONE);
                // Rows after the first show at most a title, and their content block is always
                // hidden. In a three-item list, row 0 shows its cleaned content in nameText, while
                // rows 1 and 2 show only their titles, or nothing if the title is empty.
                if(!TextUtils.isEmpty(vo.getTitle())){
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).titleText.setText(vo.getTitle());
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).titleView.setVisibility(View.VISIBLE);
                }else {
                    ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).titleView.setVisibility(View.GONE);
                }
                ((AiModelDeepAdapter.ViewHolderDeep)viewHolder).contentView.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int i) {
        // The parent is passed so layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = mInflater.inflate(2131493295,viewGroup, false);
        // The view type argument is ignored, so every row gets this holder type; this is why
        // onBindViewHolder can cast to ViewHolderDeep without checking.
        return new ViewHolderDeep(view);
    }

    public void setData(List<QuestionNewDeepVO.DataBean> data) {
        // Only the list reference changes and no notify call is made here, so rows on screen are
        // redrawn only after the adapter is notified.
        this.data = data;
    }

    /**
     * Field ids come from the BindView annotations; ButterKnife.bind fills the fields from the
     * item view through the matching ViewBinding class.
     */
    static public class ViewHolderDeep extends RecyclerView.ViewHolder {
        @BindView(2131297653)
        TextView nameText;
        @BindView(2131297654)
        LinearLayout titleView;
        @BindView(2131297655)
        TextView titleText;
        @BindView(2131297650)
        LinearLayout contentView;
        @BindView(2131297652)
        ImageView imgView;
        @BindView(2131297651)
        TextView contentText;


        public ViewHolderDeep(View itemView) {
            super(itemView);
            // Runs in the constructor so all six fields are set before the first onBindViewHolder
            // call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}

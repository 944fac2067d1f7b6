/*
 * Renders session rows in which each row shows one of three panels: the plain name with edit and
 * delete icons, an inline rename field with cancel and confirm, or a delete prompt. The panel
 * comes from each item's type (1 rename, 2 delete, anything else plain), and every tap is reported
 * through MenuPopOperatorCallback.itemClick as row position, an action code and a name. The owner
 * answers those codes by changing item types and calling setData and then notifyDataSetChanged.
 * Panel state therefore lives in the list items, while currentPosition only records that an edit
 * or delete icon was tapped.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.callback.MenuPopOperatorCallback;
import com.fenverex.headline.util.ToastUtil;

import java.util.List;

public class QuestionModelLawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuestionModelMenuVO.BodyBean> data;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Row index of the last edit or delete icon tap, or -1 when none is pending; every cancel and
     * confirm resets it.
     */
    private int currentPosition = -1;
    /**
     * Id of the session drawn highlighted. A row matches only on an equal id, so null or an id
     * found in no row highlights nothing.
     */
    private String sessionID;
    private MenuPopOperatorCallback callBack;

    public QuestionModelLawAdapter(Context context, String sessionID, List<QuestionModelMenuVO.BodyBean> datas, MenuPopOperatorCallback call) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.sessionID = sessionID;
        this.data = datas;
        this.callBack = call;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Action codes sent to the callback: -1 select row, 0 close panels, 1 open rename, 2 open
        // delete prompt, 3 rename to the given name, 4 delete. Each branch sets the visibility of
        // all three panels, because a recycled holder keeps whatever the previous row left.
        QuestionModelMenuVO.BodyBean m =data.get(position);
        // The rename panel puts the cursor after the name's last character (after the 5th for a
        // five-letter name) and requests focus, so typing can start at once.
        if(m.getType()==1){
            //编辑弹窗
            ((MenuViewHolder)viewHolder).origin.setVisibility(View.GONE);
            ((MenuViewHolder)viewHolder).delete.setVisibility(View.GONE);
            ((MenuViewHolder)viewHolder).edit.setVisibility(View.VISIBLE);
            ((MenuViewHolder)viewHolder).edit.setBackgroundResource(R.color.color_ffffff);
            ((MenuViewHolder)viewHolder).editContent.setText(m.getSessionName());
            ((MenuViewHolder)viewHolder).editContent.setSelection(m.getSessionName().length());
            ((MenuViewHolder)viewHolder).editContent.requestFocus();
            ((MenuViewHolder)viewHolder).editContent.setFocusable(true);
            ((MenuViewHolder)viewHolder).editContent.setFocusableInTouchMode(true);
            (( MenuViewHolder) viewHolder).cancle.setOnClickListener(view -> {
                currentPosition = -1;
                callBack.itemClick(position, 0,m.getSessionName());
            });
            (( MenuViewHolder) viewHolder).sure.setOnClickListener(view -> {
                currentPosition = -1;
                // Trimmed, so a name of only spaces counts as empty: "  " becomes "", which gets
                // the toast plus code 0 with the old name and closes the panel unchanged.
                String name = (((MenuViewHolder)viewHolder).editContent.getText().toString().trim());
                if(!TextUtils.isEmpty(name)){
                    callBack.itemClick(position, 3,name);
                } else {
                    ToastUtil.INSTANCE.show(context, "请输入对话名称");
                    callBack.itemClick(position, 0,m.getSessionName());
                }
            });

        } else if(m.getType()==2) {
            //删除弹窗
            ((MenuViewHolder) viewHolder).origin.setVisibility(View.GONE);
            ((MenuViewHolder) viewHolder).edit.setVisibility(View.GONE);
            ((MenuViewHolder) viewHolder).delete.setVisibility(View.VISIBLE);
            ((MenuViewHolder) viewHolder).delete.setBackgroundResource(R.color.color_ffffff);
            ((MenuViewHolder) viewHolder).deleteContent.setText(m.getSessionName());
            ((MenuViewHolder) viewHolder).deleteCancle.setOnClickListener(view -> {
                currentPosition = -1;
                callBack.itemClick(position, 0,m.getSessionName());
            });
            ((MenuViewHolder) viewHolder).deleteSure.setOnClickListener(view -> {
                currentPosition = -1;
                callBack.itemClick(position, 4,m.getSessionName());
            });
        } else {
            //原始
            ((MenuViewHolder)viewHolder).edit.setVisibility(View.GONE);
            ((MenuViewHolder)viewHolder).delete.setVisibility(View.GONE);
            ((MenuViewHolder)viewHolder).origin.setVisibility(View.VISIBLE);
            ((MenuViewHolder)viewHolder).originContent.setText(m.getSessionName());
            // The selected row gets blue text on white, the others dark text on a transparent
            // background. Both colours are set every time, so a recycled holder drops an old
            // highlight.
            if (m.getSessionId().equals(sessionID)) {
                ((MenuViewHolder)viewHolder).originContent.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                ((MenuViewHolder)viewHolder).origin.setBackgroundResource(R.color.color_ffffff);
            }else{
                ((MenuViewHolder)viewHolder).originContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                ((MenuViewHolder)viewHolder).origin.setBackgroundResource(R.color.transparent);
            }
            ((MenuViewHolder)viewHolder).origin.setOnClickListener(view -> {
                // A row tap while an edit or delete panel is still pending is sent as code 0 and clears the
                // marker instead of selecting. A tap sends -1 only when no marker is pending.
                if (currentPosition == -1) {
                    callBack.itemClick(position,-1,m.getSessionName());
                }else{
                    currentPosition = -1;
                    callBack.itemClick(position,0,m.getSessionName());
                }
            });
            ((MenuViewHolder)viewHolder).originEdit.setOnClickListener(view -> {
                // Only marks that a panel was requested. The panel itself appears after the owner
                // sets this item's type to 1 or 2 and rebinds.
                currentPosition = position;
                callBack.itemClick(position,1,m.getSessionName());
            });
            ((MenuViewHolder)viewHolder).originDelete.setOnClickListener(view ->{
                currentPosition = position;
                callBack.itemClick(position,2,m.getSessionName());
            });

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored because every row uses the same layout, which holds
        // all three panels. Inflating against the parent with attach false gives the row the
        // parent's layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_model_law, viewGroup, false);
        MenuViewHolder viewHolder = new MenuViewHolder(v);
        return viewHolder;
    }

    /**
     * Replaces the highlighted id and the backing list without refreshing, so callers follow it
     * with notifyDataSetChanged to redraw the rows.
     */
    public void setData(String session, List<QuestionModelMenuVO.BodyBean> datas) {
        this.sessionID = session;
        this.data = datas;
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_menu_origin)
        LinearLayout origin;
        @BindView(R.id.item_question_history1)
        TextView originContent;
        @BindView(R.id.item_question_left1)
        ImageView originEdit;
        @BindView(R.id.item_question_right1)
        ImageView originDelete;

        @BindView(R.id.ll_menu_edit)
        LinearLayout edit;
        @BindView(R.id.item_question_history2)
        EditText editContent;
        @BindView(R.id.item_question_left2)
        ImageView cancle;
        @BindView(R.id.item_question_right2)
        ImageView sure;


        @BindView(R.id.ll_menu_delete)
        LinearLayout delete;
        @BindView(R.id.item_question_history3)
        TextView deleteContent;
        @BindView(R.id.item_question_left3)
        TextView deleteCancle;
        @BindView(R.id.item_question_right3)
        LinearLayout deleteSure;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are set before
         * onBindViewHolder first runs.
         */
        public MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

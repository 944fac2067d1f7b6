/*
 * Adapter for a list of collection groups, where each row shows a group's directory name and
 * report count and hosts a nested list of that group's items. onBindViewHolder builds a fresh
 * MyCollectDetailAdapter for the row's nested RecyclerView. That adapter's click callback maps the
 * clicked item's api code to a detail screen and fills the intent extras from the item's fields.
 * The backing list is held by reference, so the count and the bindings follow whatever the caller
 * puts in it.
 */
package com.fenverex.headline.ui.collect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessDetailActivity;
import com.fenverex.headline.ui.dynamic.DynamicDetailActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.search.SearchBrandDetailActivity;
import com.fenverex.headline.ui.search.SearchPatentDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultDetailActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.vo.BusinessVO;
import com.fenverex.headline.vo.MyCollectDetailListVO;
import com.fenverex.headline.vo.SearchCollectListVO;
import com.fenverex.headline.widget.NoSRecycleView;

import java.util.List;

import callback.ItemClickListener;

public class SearchCollectListAdapter extends RecyclerView.Adapter<SearchCollectListAdapter.MyViewHolder> {

    private Context context;

    List<SearchCollectListVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private SearchCallBack searchCallBack;
    private String colorRepleace = "<font color='#4876FF'>";

    public SearchCollectListAdapter(Context context, List<SearchCollectListVO.BodyBean> data, SearchCallBack searchCallBack) {
        this.data = data;
        this.context = context;
        this.searchCallBack = searchCallBack;
        layoutInflater= LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null; an empty list gives an empty
        // view.
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click callback below captures this group, so nested clicks read the item list of the
        // group bound at this moment.
        SearchCollectListVO.BodyBean bodyBean = data.get(position);
        holder.tvLawType.setText(bodyBean.getDirName());
        holder.tvLawNumber.setText(String.valueOf(bodyBean.getReportCount()));

        // Each bind makes a new layout manager and child adapter, so a recycled holder never keeps
        // the previous group's items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.rvContentList.setLayoutManager(linearLayoutManager);
        // realposition indexes the group's item list and api picks the target screen; codes
        // outside the handled ones do nothing. The trailing false is passed through to
        // MyCollectDetailAdapter as given.
        MyCollectDetailAdapter myCollectDetailAdapter = new MyCollectDetailAdapter(context, bodyBean.getCompositeListVOList(), new ItemClickListener() {
            @Override
            public void onitemclick(int realposition, int api) {
                if(api==1){
                    Intent intentNews = new Intent(context, LawNewsDetailActivity.class);
                    intentNews.putExtra("newsId", bodyBean.getCompositeListVOList().get(realposition).getTypeId());
                    intentNews.putExtra("type", bodyBean.getCompositeListVOList().get(realposition).getType());
                    context.startActivity(intentNews);
                }else if(api==2){ // 观点
                    Intent intentView = new Intent(context, MajorcasePointDetailActivity.class);
                    intentView.putExtra("dataId", bodyBean.getCompositeListVOList().get(realposition).getTypeId());
                    intentView.putExtra("source", bodyBean.getCompositeListVOList().get(realposition).getChannel());
                    intentView.putExtra("title", "观点");
                    context.startActivity(intentView);
                }else if(api==3){ // 案例
                    Intent intentCase = new Intent(context, WisdomCaseDetailActivity.class);
                    intentCase.putExtra("selectKey", 32);
                    intentCase.putExtra("caseId", bodyBean.getCompositeListVOList().get(realposition).getTypeId());
                    intentCase.putExtra("selectList", "案例");
                    // queryId is sent as an empty string here and in the law branch, and the case
                    // screen is not given the item's channel.
                    intentCase.putExtra("queryId", "");
                    context.startActivity(intentCase);
                }else if(api==4){ // 法规
                    Intent intentLaws = new Intent(context, WisdomLawDetailActivity.class);
                    intentLaws.putExtra("lawId", bodyBean.getCompositeListVOList().get(realposition).getTypeId());
                    intentLaws.putExtra("source", bodyBean.getCompositeListVOList().get(realposition).getChannel());
                    intentLaws.putExtra("selectList", "法规");
                    intentLaws.putExtra("queryId", "");
                    context.startActivity(intentLaws);
                }else if(api==8){
                    // Business items are opened by copying the collected item's fields into a new
                    // BusinessVO, which travels as a single extra under the key BusinessVO.
                    MyCollectDetailListVO.BodyBean bodyBeanValue =  bodyBean.getCompositeListVOList().get(realposition);
                    BusinessVO businessVO = new BusinessVO();
                    businessVO.setId(bodyBeanValue.getTypeId());
                    businessVO.setTitle(bodyBeanValue.getTitle());
                    businessVO.setSourceUrl(bodyBeanValue.getSourceUrl());
                    businessVO.setPurchaser(bodyBeanValue.getPurchaser());
                    businessVO.setPublishDate(DateUtil.getDateToTimestream(bodyBeanValue.getPublishTime()));
                    // The jump flag is stored as the text of the boolean, so the detail screen
                    // receives "true" or "false" rather than a boolean.
                    businessVO.setJumpWeb(String.valueOf(bodyBeanValue.isJumpWeb()));
                    Intent intentCase = new Intent(context, BusinessDetailActivity.class);
                    intentCase.putExtra("BusinessVO", businessVO);
                    context.startActivity(intentCase);
                }else if(api==9){ // type 1--代表专利  type 2--代表商标
                    // This branch and the following ones cast context to Activity, so the adapter
                    // must be built with an Activity context or these clicks throw
                    // ClassCastException.
                    SearchPatentDetailActivity.startActivity((Activity) context, 1, bodyBean.getCompositeListVOList().get(realposition).getTypeId());
                }else if(api==10){
                    SearchBrandDetailActivity.startActivity((Activity) context, 2, bodyBean.getCompositeListVOList().get(realposition).getTypeId());
                }else if(api==11){
                    DynamicDetailActivity.startActivity((Activity) context,  bodyBean.getCompositeListVOList().get(realposition).getTypeId());
                }else if(api==12){
                    // Codes 12 and 13 open the same screen with an empty string and differ only in
                    // the last argument: 0 here and 1 for code 13.
                    WisdomSearchResultDetailActivity.startActivity((Activity) context,  bodyBean.getCompositeListVOList().get(realposition).getTypeId(),"",0);
                }else if(api==13){
                    WisdomSearchResultDetailActivity.startActivity((Activity) context,  bodyBean.getCompositeListVOList().get(realposition).getTypeId(),"",1);
                }

            }
        }, false);
        holder.rvContentList.setAdapter(myCollectDetailAdapter);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself. The
        // parent is still passed so the row's layout params resolve against it.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_search_result,parent,false);
        return new MyViewHolder(view);
    }


    /**
     * Holds the views of one group row. ButterKnife.bind fills the annotated fields through the
     * matching _ViewBinding class, which throws if any id is absent.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_law_type)
        TextView tvLawType;
        @BindView(R.id.tv_law_number)
        TextView tvLawNumber;
        @BindView(R.id.rv_content_list)
        NoSRecycleView rvContentList;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface SearchCallBack{
        void Onclick(int position, int realpositon, String extras);
    }
}

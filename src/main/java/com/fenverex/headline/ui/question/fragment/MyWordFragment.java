/*
 * Shows the user's left messages as a paged list with pull-to-refresh, opens a detail screen on
 * tap and deletes an entry after a confirmation dialog. onCreateView inflates and binds the layout
 * once. initView then wires the adapter, scroll listeners and add button, and after that initData
 * creates the API and sends the first page request. initWordList is the only loader: pageNo and
 * pageTotal track paging, and its flushType argument chooses between the blocking dialog for the
 * first load and the list's own refresh and load-more indicators. The name and photo URL set
 * through setData go to the detail screen with each tap.
 */
package com.fenverex.headline.ui.question.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.model.popupwindow.DeleteWordDialog;
import com.fenverex.headline.ui.question.activity.MyWordCreateActivity;
import com.fenverex.headline.ui.question.activity.MyWordDetailActivity;
import com.fenverex.headline.ui.question.adapter.MyWordAdapter;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.MyAskLawyerVO;
import com.fenverex.headline.vo.MyWordListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.NewsRequestHelper;

import callback.AskLawyerCallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWordFragment extends BaseFragment {
    private View view;
    @BindView(R.id.my_word_add)
    ImageView addView;
    @BindView(R.id.my_word_list_empty)
    RelativeLayout emptyView;
    @BindView(R.id.my_word_list)
    XRecyclerView listView;
    private MyWordAdapter adapter;
    private static final int PAGESIZE=10;
    /**
     * Page to request next; starts at 1 and is stepped back by one when a later page fails to
     * load.
     */
    private int pageNo=1;
    /**
     * Last page number reported by the server; starting at 1 means load-more requests nothing
     * until a successful response has arrived.
     */
    private int pageTotal=1;
    private ChatApi questionApi;
    /**
     * Backing list for the adapter; the loader clears or appends to it and a successful delete
     * removes from it.
     */
    private List<MyWordListVO.BodyBean.ListBean> datas=new ArrayList<>();
    private AskLawyerCallBack callBack;
    private String name,photoUrl;

    /**
     * Sends a delete request for the row at position and keeps the dialog up until the reply
     * arrives; on success the row is dropped locally and the callback, if set, receives a freshly
     * constructed MyAskLawyerVO.
     */
    private void deleteWordItem(final int position){
        dialog.show();
        Map map=new HashMap<>();
        // The row object is captured now, so the reply removes this object and not whatever sits
        // at position when the request returns.
        final MyWordListVO.BodyBean.ListBean item=datas.get(position);
        map.put("messageId",item.getMessageId());
        questionApi.deleteLeaveMessage(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(getContext(),"删除失败，请重新尝试");
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Success needs an HTTP success, a non-null body and a true body flag; every other
                // outcome shows the same failure toast as a network error.
                if (response.isSuccessful()&&response.body()!=null&&response.body().getBody()){
                    datas.remove(item);
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                    if (callBack!=null){
                        MyAskLawyerVO vo=new MyAskLawyerVO();
                        callBack.onCallBack(vo);
                    }
                }else{
                    ToastUtil.INSTANCE.show(getContext(),"删除失败，请重新尝试");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs after initView, so the adapter exists before any reply can touch it; questionApi
     * becoming non-null is what lets initNewData do anything.
     */
    private void initData(){
        questionApi = initApi(ChatApi.class);
        initWordList(0);
    }

    private void initView(){
        XRecycleViewSetHeadAnimUtil.editAnim(listView,getActivity());
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // type 0 opens the message, any other type asks to delete it
        adapter=new MyWordAdapter(getActivity(), datas, (position, type) -> {
            if (type==0){
                Intent intent=new Intent(getContext(), MyWordDetailActivity.class);
                intent.putExtra("MESSAGEID",datas.get(position).getMessageId());
                intent.putExtra("NAME",name);
                intent.putExtra("URL",photoUrl);
                startActivity(intent);
            }else{
                // position is captured at tap time and used only once the user confirms in the
                // dialog.
                DeleteWordDialog deleteDialog=new DeleteWordDialog(getActivity(), () -> deleteWordItem(position));
                deleteDialog.show();
            }
        });
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        listView.setAdapter(adapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts at page 1, and flushType 1 makes the loader replace the
                // list instead of appending to it.
                pageNo=1;
                initWordList(1);
            }

            @Override
            public void onLoadMore() {
                // Example: with pageTotal 3 and pageNo 2 this requests page 3; with pageNo 3
                // nothing is requested and both indicators are simply closed.
                if (pageNo<pageTotal) {
                    pageNo+=1;
                    initWordList(2);
                }else{
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
            }
        });
        addView.setOnClickListener((view)->{
            Intent intent=new Intent(getContext(), MyWordCreateActivity.class);
            intent.putExtra("page_type","PAGE_WORD");
            startActivity(intent);
        });
    }

    /**
     * flushType 0 is the first load with the blocking dialog, 1 is a refresh and 2 is a load-more;
     * 0 and 1 replace the list, 2 appends to it.
     */
    private void initWordList(final int flushType){
        if (flushType==0){
            dialog.show();
        }
        questionApi.listLeaveMessages(pageNo,PAGESIZE).enqueue(new Callback<MyWordListVO>() {
            @Override
            public void onFailure(Call<MyWordListVO> call, Throwable t) {
                // A failed first page shows the empty view; a failed later page steps pageNo back,
                // for example 3 to 2, so the next load-more asks for the same page again.
                if (pageNo==1){
                    emptyView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }else {
                    pageNo-=1;
                }
                if (flushType==0)
                    dialog.dismiss();
                else {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<MyWordListVO> call, Response<MyWordListVO> response) {
                if (response.isSuccessful()&&response.body()!=null){
                    if (response.body().getBody()!=null&&response.body().getBody().getData()!=null&&response.body().getBody().getData().size()>0){
                        emptyView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        pageTotal=response.body().getBody().getTotalPage();
                        // The list is cleared only when new rows arrived, so a refresh that
                        // returns no rows keeps the old ones.
                        if ((flushType==0||flushType==1)&&datas!=null&&datas.size()>0){
                            datas.clear();
                        }
                        datas.addAll(response.body().getBody().getData());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }else{
                        // An empty first page switches to the empty view; an empty later page
                        // leaves the list as it is.
                        if (pageNo==1) {
                            emptyView.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                    }
                }else {
                    if (pageNo==1) {
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }else {
                        pageNo-=1;
                    }
                }
                // Every path ends here and closes whichever progress UI the flushType opened.
                if (flushType==0)
                    dialog.dismiss();
                else {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
            }
        });
    }

    public static MyWordFragment newInstance() {
        return new MyWordFragment();
    }

    /**
     * Public reload from page 1 with the caller's flushType; until onCreateView has run initData,
     * questionApi is null and the call is ignored.
     */
    public void initNewData(int refreshType){
        if (questionApi==null)
            return;
        pageNo=1;
        initWordList(refreshType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept and returned again on later calls, so binding, listeners and
        // the first load happen once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_word, container,false);
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    /**
     * Both values are read only when an item is tapped, so they take effect whenever they are set
     * before the tap.
     */
    public void setData(String name, String url){
        this.name=name;
        this.photoUrl=url;
    }

    /**
     * Called after each successful deletion; may be left null.
     */
    public void setOnClickCallBack(AskLawyerCallBack callBack) {
        this.callBack = callBack;
    }
}

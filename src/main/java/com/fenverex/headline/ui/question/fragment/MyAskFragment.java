package com.fenverex.headline.ui.question.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.question.adapter.MyContactAdapter;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AskSendEvent;
import com.fenverex.headline.vo.ChatFileTypeVO;
import com.fenverex.headline.vo.MyAskLawyerVO;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import callback.AskLawyerCallBack;

/**
 * Lists the user's one-to-one IM conversations, appending older pages through load-more and
 * reordering rows as messages arrive or are sent. The view is inflated once and reused, so the
 * list and its paging state survive view recreation.
 */
public class MyAskFragment extends BaseFragment {

    @BindView(R.id.my_ask_list_empty)
    RelativeLayout emptyView;

    @BindView(R.id.my_ask_list)
    XRecyclerView listView;



    private View view;
    private MyContactAdapter adapter;
    /**
     * Paging cursor returned by the IM SDK; 0 starts from the first conversation.
     */
    private long nextSeq = 0L;
    /**
     * Once true, load-more only closes the footer without another request.
     */
    private boolean isFinish = false;

    private List<MyAskLawyerVO> listData = new ArrayList<>();

    private AskLawyerCallBack callBack;

    /**
     * Labels a millisecond timestamp by calendar day. Today shows hour and minute, the two
     * previous days get fixed labels, and anything older shows the date with time. Days are
     * compared as TimeUtil date strings, not as time spans.
     */
    private String getRealTime(long time){
        String timeString = TimeUtil.getCurrentDate(time);
        String todayString = TimeUtil.getTodayDate();
        String yesterdayString = TimeUtil.getCurrentDate(TimeUtil.getDelayDate(-1));
        String beforeyesterdayString = TimeUtil.getCurrentDate(TimeUtil.getDelayDate(-2));
        if(timeString.equals(todayString)){
            return  TimeUtil.getHourMin(time);
        }else if(timeString.equals(yesterdayString)){
            return "昨天";
        }else if(timeString.equals(beforeyesterdayString)){
            return "前天";
        }else{
            return TimeUtil.getDateWithHm(time);
        }
    }

    private void initView(){

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        XRecycleViewSetHeadAnimUtil.editAnim(listView, getContext());
        listView.setLayoutManager(layoutManager);
        // Pull-to-refresh stays off; new rows come from updateListData or loadListData, older ones
        // from load-more.
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(true);

        // A tap clears that row's unread count locally before the row is handed to the optional
        // callback.
        adapter = new MyContactAdapter(getContext(),listData, position -> {
            listData.get(position).setCount(0);
            adapter.setData(listData);
            adapter.notifyDataSetChanged();
            if (callBack != null) {
                callBack.onSelected(listData.get(position));
            }
        });
        listView.setAdapter(adapter);

        listView.setLoadingListener(new XRecyclerView.LoadingListener(){

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                if(isFinish == false) {
                    initData(false, nextSeq);
                }else{
                    listView.loadMoreComplete();
                }
            }

        });

    }

    /**
     * Fetches up to 20 one-to-one conversations that have unread messages, from the start, and
     * prepends them. Reached when a message comes from a user not yet in the list. Errors leave
     * the list as it is.
     */
    private void loadListData(){
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C); // 只获取 C2C 单聊会话
        filter.setHasUnreadCount(true); // 只获取有未读消息的会话
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                if(v2TIMConversationResult != null){
                    List<V2TIMConversation> list = v2TIMConversationResult.getConversationList();
                    if(list!= null && list.size() > 0){
                        List<MyAskLawyerVO> myList = new ArrayList<>();
                        for(V2TIMConversation v2TIMConversation : list){
                            MyAskLawyerVO vo = new MyAskLawyerVO();
                            vo.setConversationID(v2TIMConversation.getConversationID());
                            V2TIMMessage v2TIMMessage = v2TIMConversation.getLastMessage();
                            // Picks the preview by last message type. Text is trimmed, and images
                            // get the image label. Custom data is parsed as JSON: fileType "image"
                            // gives the image label and any other value the file label. Other
                            // types, or JSON that parses to null, leave content unset.
                            if(v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                                vo.setContent(v2TIMMessage.getTextElem().getText().trim());
                            }else if(v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE){
                                vo.setContent("[图片]");
                            }else if(v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                                V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
                                String data = new String(v2TIMCustomElem.getData());
                                Gson gson = new Gson();
                                ChatFileTypeVO fileTypeVO = gson.fromJson(data, ChatFileTypeVO.class);
                                if(fileTypeVO != null){
                                    if("image".equals(fileTypeVO.getFileType())){
                                        vo.setContent("[图片]");
                                    }else{
                                        vo.setContent("[文件]");
                                    }
                                }

                            }
                            vo.setUserId(v2TIMConversation.getUserID());
                            vo.setPhoto(v2TIMConversation.getFaceUrl());
                            vo.setName(v2TIMConversation.getShowName());
                            vo.setCount(v2TIMConversation.getUnreadCount());
                            // SDK timestamps are in seconds, so multiplying by 1000 gives
                            // milliseconds, e.g. 1,700,000,000 becomes 1,700,000,000,000. This
                            // path formats through DateUtil, while paged loading uses getRealTime.
                            vo.setTime(DateUtil.toDateStrHM(v2TIMMessage.getTimestamp()*1000));
                            myList.add(vo);
                        }
                        // Inserted at index 0 so newly found unread conversations sit above the
                        // rows already loaded.
                        listData.addAll(0,myList);
                        adapter.setData(listData);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    public static MyAskFragment newInstance() {
        return new MyAskFragment();
    }

    /**
     * With isFirst the list is replaced and the empty view toggled. Otherwise the page is appended
     * and the load-more footer is ended. The nextSeq parameter hides the field of the same name;
     * the field is refreshed from the result for the next call.
     */
    public void initData(boolean isFirst,long nextSeq) {
        if(isFirst) {
            // Shown only for the first load; both callbacks dismiss it.
            dialog.show();
        }

        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C); // 只获取 C2C 单聊会话
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, nextSeq, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                    if(v2TIMConversationResult != null){
                        // Cursor and finish flag are stored before the list is checked, so an
                        // empty final page still stops further load-more requests.
                        MyAskFragment.this.nextSeq = v2TIMConversationResult.getNextSeq();
                        MyAskFragment.this.isFinish = v2TIMConversationResult.isFinished();
                        List<V2TIMConversation> list = v2TIMConversationResult.getConversationList();
                        if(list!= null && list.size() > 0){
                            if(isFirst) {
                                // The old rows are cleared only when the first page has entries.
                                if (listData != null && listData.size() > 0) {
                                    listData.clear();
                                }
                                emptyView.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }else{
                                listView.loadMoreComplete();
                            }

                            for(V2TIMConversation v2TIMConversation : list){
                                MyAskLawyerVO vo = new MyAskLawyerVO();
                                vo.setConversationID(v2TIMConversation.getConversationID());
                                V2TIMMessage v2TIMMessage = v2TIMConversation.getLastMessage();
                                if(v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                                    vo.setContent(v2TIMMessage.getTextElem().getText().trim());
                                }else if(v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE){
                                    vo.setContent("[图片]");
                                }else if(v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                                    V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
                                    String data = new String(v2TIMCustomElem.getData());
                                    Gson gson = new Gson();
                                    ChatFileTypeVO fileTypeVO = gson.fromJson(data, ChatFileTypeVO.class);
                                    if(fileTypeVO != null){
                                        if("image".equals(fileTypeVO.getFileType())){
                                            vo.setContent("[图片]");
                                        }else{
                                            vo.setContent("[文件]");
                                        }
                                    }

                                }
                                vo.setUserId(v2TIMConversation.getUserID());
                                vo.setPhoto(v2TIMConversation.getFaceUrl());
                                vo.setName(v2TIMConversation.getShowName());
                                vo.setCount(v2TIMConversation.getUnreadCount());
                                vo.setTime(getRealTime(v2TIMMessage.getTimestamp()*1000));
                                listData.add(vo);
                            }
                            adapter.setData(listData);
                            adapter.notifyDataSetChanged();
                        }else{
                            if(isFirst) {
                                listView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }else{
                                listView.loadMoreComplete();
                            }
                        }
                    }else{
                        if(isFirst) {
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }else{
                            listView.loadMoreComplete();
                        }
                    }

                dialog.dismiss();
            }

            @Override
            public void onError(int i, String s) {
                if(isFirst) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    listView.loadMoreComplete();
                }
                dialog.dismiss();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Inflating and binding only once keeps the loaded rows when the fragment's view is
        // requested again.
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_my_ask, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData(true,nextSeq);
        }
        return view;
    }

    public void setOnClickCallBack(AskLawyerCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Handles an incoming message from v2TIMUserInfo's user. The matching row gets the new
     * preview, the current time and one more unread, then moves to the top as a copy. An unknown
     * user triggers loadListData. Nothing happens while the list is empty.
     */
    public void updateListData(V2TIMUserInfo v2TIMUserInfo,String content){
        if(listData != null && listData.size() > 0){
            int ifIndex = -1;
            MyAskLawyerVO myVo = new MyAskLawyerVO();
            for(int i = 0; i < listData.size(); i++){
                MyAskLawyerVO myAskLawyerVO = listData.get(i);
                if(myAskLawyerVO.getUserId().equals(v2TIMUserInfo.getUserID())){
                    ifIndex = i;
                    myAskLawyerVO.setContent(content);
                    myAskLawyerVO.setTime(DateUtil.toDateStrHM(System.currentTimeMillis()));
                    myAskLawyerVO.setCount(myAskLawyerVO.getCount()+1);
                    myVo.setConversationID(myAskLawyerVO.getConversationID());
                    myVo.setUserId(myAskLawyerVO.getUserId());
                    myVo.setName(myAskLawyerVO.getName());
                    myVo.setPhoto(myAskLawyerVO.getPhoto());
                    myVo.setCount(myAskLawyerVO.getCount());
                    myVo.setContent(content);
                    myVo.setTime(DateUtil.toDateStrHM(System.currentTimeMillis()));
                    break;
                }
            }

            if(ifIndex == -1){//新咨询
                loadListData();
            }else if(ifIndex != 0){//不是顶部
                listData.remove(ifIndex);
                listData.add(0,myVo);
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
            }else{//是顶部
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Zeroes the unread count of the row with conversationID. When askSendEvent is given, the row
     * of its user takes the sent content and time and moves to the top. The moved copy carries the
     * current time, not the event's.
     */
    public void updateListMessage(String conversationID, AskSendEvent askSendEvent) {
        if (listData != null && listData.size() > 0) {
            boolean ifHave = false;
            // Stays 0 when no user matches; ifHave decides whether anything is moved.
            int ifIndex = 0;
            MyAskLawyerVO myVo = new MyAskLawyerVO();
            for (int i = 0; i < listData.size(); i++) {
                MyAskLawyerVO myAskLawyerVO = listData.get(i);
                if (myAskLawyerVO.getConversationID().equals(conversationID)) {
                    myAskLawyerVO.setCount(0);
                }
                if (askSendEvent != null) {
                    if (myAskLawyerVO.getUserId().equals(askSendEvent.getUserID())) {
                        ifIndex = i;
                        ifHave = true;
                        myAskLawyerVO.setTime(askSendEvent.getTime());
                        myAskLawyerVO.setContent(askSendEvent.getContent());
                        myVo.setConversationID(myAskLawyerVO.getConversationID());
                        myVo.setUserId(myAskLawyerVO.getUserId());
                        myVo.setName(myAskLawyerVO.getName());
                        myVo.setPhoto(myAskLawyerVO.getPhoto());
                        myVo.setCount(myAskLawyerVO.getCount());
                        myVo.setContent(myAskLawyerVO.getContent());
                        myVo.setTime(DateUtil.toDateStrHM(System.currentTimeMillis()));
                    }
                }
            }

            if (ifHave && ifIndex != 0) {//不是顶部
                listData.remove(ifIndex);
                listData.add(0, myVo);
            }
            adapter.setData(listData);
            adapter.notifyDataSetChanged();
        }
    }

}

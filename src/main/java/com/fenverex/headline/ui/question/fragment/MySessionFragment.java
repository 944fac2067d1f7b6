/*
 * Shows the user's question sessions as a list in which a session can be picked, started, renamed
 * or deleted, and reports the chosen session to a host callback. onCreate reads the starting
 * session id from the arguments. onCreateView inflates the view once, builds the adapter and then
 * fetches the session list from the server. The adapter's click handler branches on an integer
 * type: pick, cancel, enter edit or delete mode, or confirm a rename or delete through
 * operatorSession. The shared datas list and sessionID are changed in place and handed back to the
 * adapter after each change. The host should call setOnClickCallBack before any click or deletion
 * reaches the callback.
 */
package com.fenverex.headline.ui.question.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.model.adapter.QuestionModelMenuAdapter;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.MyAskLawyerVO;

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

public class MySessionFragment extends BaseFragment {
    private View view;

    private ChatApi questionApi;

    private QuestionModelMenuAdapter modelMenuAdapter;
    /**
     * Id of the selected session. An empty string means no session is selected and a new one is
     * being started.
     */
    private String sessionID;
    /**
     * -1 means no limit has been set. Any value of 0 or below blocks the edit and delete modes.
     */
    private int limitTimes = -1;

    private AskLawyerCallBack callBack;
    /**
     * One list instance is shared with the adapter. Each row's type marks its mode as set here: 0
     * plain, 1 after an edit click, 2 after a delete click.
     */
    private List<QuestionModelMenuVO.BodyBean> datas = new ArrayList<>();

    /**
     * Must run after view is inflated, and before initData, because both use questionApi and
     * modelMenuAdapter.
     */
    private void initView(){

        questionApi = initApi(ChatApi.class);

        modelMenuAdapter = new QuestionModelMenuAdapter(getContext(),sessionID,datas, (position, type, content) -> {
            // Type -1 selects the row's session, redraws the highlight and tells the host with
            // type 0, meaning an existing session.
            if(-1 == type){//点击item
                sessionID = datas.get(position).getSessionId();
                modelMenuAdapter.setData(sessionID,datas);
                modelMenuAdapter.notifyDataSetChanged();
                MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
                myAskLawyerVO.setSessionID(sessionID);
                myAskLawyerVO.setType(0);
                callBack.onSelected(myAskLawyerVO);
            }else if(0 == type){//点击取消
                for(int i = 0; i < datas.size(); i++){
                    datas.get(i).setType(0);
                }
                modelMenuAdapter.setData(sessionID,datas);
                modelMenuAdapter.notifyDataSetChanged();
            }else if(3 == type || 4 == type){

                operatorSession(type,position,content);

            }else if(1 == type){//点击编辑
                // For example, limitTimes -1 or 2 lets the edit go ahead, while 0 shows the toast
                // and leaves the rows as they are.
                if(limitTimes != -1 && limitTimes <= 0){
                    ToastUtil.INSTANCE.show(getContext(),"您问答体验次数已用完，不能编辑对话");
                }else {
                    // Only the clicked row enters edit mode and every other row is reset, so at
                    // most one row is being edited at a time.
                    for (int i = 0; i < datas.size(); i++) {
                        if (i == position) {
                            datas.get(i).setType(1);
                        } else {
                            datas.get(i).setType(0);
                        }
                    }
                    modelMenuAdapter.setData(sessionID, datas);
                    modelMenuAdapter.notifyDataSetChanged();
                }
            }else if(2 == type){//点击删除
                if(limitTimes != -1 && limitTimes <= 0){
                    ToastUtil.INSTANCE.show(getContext(),"您问答体验次数已用完，不能删除对话");
                }else {
                    // Same exclusive pattern as editing, with mode 2 marking the single row
                    // awaiting delete confirmation.
                    for (int i = 0; i < datas.size(); i++) {
                        if (i == position) {
                            datas.get(i).setType(2);
                        } else {
                            datas.get(i).setType(0);
                        }
                    }
                    modelMenuAdapter.setData(sessionID, datas);
                    modelMenuAdapter.notifyDataSetChanged();
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.my_session_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(modelMenuAdapter);

        // A new session clears the selection and reports type 1 to the host. The list itself is
        // not reloaded here.
        view.findViewById(R.id.my_session_add).setOnClickListener(v -> {
            sessionID = "";
            MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
            myAskLawyerVO.setSessionID(sessionID);
            myAskLawyerVO.setType(1);
            callBack.onSelected(myAskLawyerVO);
        });

    }

    /**
     * The id is stored under "SESSIONID", which onCreate reads back.
     */
    public static MySessionFragment newInstance(String sessionID) {
        MySessionFragment fragment = new MySessionFragment();
        Bundle args = new Bundle();
        args.putString("SESSIONID",sessionID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a JSON body holding the row's sessionId. Type 3 adds sessionName and calls
     * updateSession, and any other type calls deleteSession. The same position index is used again
     * when the response arrives.
     */
    private void operatorSession(int type,int position,String content){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", datas.get(position).getSessionId());
        Call<QuestionModelOperSessionVO> call;
        if(type == 3) {
            params.put("sessionName", content);
            call = questionApi.updateSession(NewsRequestHelper.toJsonBody(params));
        }else{
            call = questionApi.deleteSession(NewsRequestHelper.toJsonBody(params));
        }
        call.enqueue(new Callback<QuestionModelOperSessionVO>() {
            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                // Success needs an HTTP success code, a non-null body and isBody() returning true.
                // Anything else shows the failure toast.
                if (response.isSuccessful() && response.body() != null && response.body().isBody()) {
                    // A rename updates the row's name locally and resets every row's mode, without
                    // fetching the list again.
                    if(type == 3){
                        for(int i = 0; i < datas.size(); i++){
                            datas.get(i).setType(0);
                            if(i == position){
                                datas.get(i).setSessionName(content);
                            }
                        }
                        modelMenuAdapter.setData(sessionID,datas);
                        modelMenuAdapter.notifyDataSetChanged();
                    }else {
                        // If the deleted session was selected, selection moves to a remaining one.
                        // Deleting index 0 picks index 1, otherwise index 0 is picked, chosen
                        // before removal so the indices still hold. Deleting the only session
                        // removes its row, clears the selection and asks the callback for a new
                        // session.
                        if(datas.size() > 1){
                            // Example: with rows [A,B,C] and A selected, deleting position 0
                            // selects B, removes A and reports B. Deleting C while A is selected
                            // only removes C.
                            if(sessionID.equals(datas.get(position).getSessionId())){
                                if(position == 0){
                                    sessionID = datas.get(1).getSessionId();
                                }else{
                                    sessionID = datas.get(0).getSessionId();
                                }
                                datas.remove(position);
                                MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
                                myAskLawyerVO.setSessionID(sessionID);
                                callBack.onSelected(myAskLawyerVO);
                            }else {
                                datas.remove(position);
                            }
                            modelMenuAdapter.setData(sessionID,datas);
                            modelMenuAdapter.notifyDataSetChanged();
                        }else {
                            // With one row left, removing it leaves the list empty, and the host
                            // gets type 1 to start a fresh session.
                            sessionID = "";
                            datas.remove(position);
                            modelMenuAdapter.setData(sessionID,datas);
                            modelMenuAdapter.notifyDataSetChanged();
                            MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
                            myAskLawyerVO.setType(1);
                            myAskLawyerVO.setSessionID(sessionID);
                            callBack.onSelected(myAskLawyerVO);
                        }

                    }
                }else{
                    ToastUtil.INSTANCE.show(getContext(),"操作失败，请重新尝试");
                }
            }

            @Override
            public void onFailure(Call<QuestionModelOperSessionVO> call, Throwable t) {
                ToastUtil.INSTANCE.show(getContext(),"操作失败，请重新尝试");
            }
        });

    }

    /**
     * An empty id selects the first row, which needs datas to be non-empty. A non-empty id that
     * matches no row leaves sessionID unchanged. The adapter is refreshed in both cases.
     */
    public void checkSession(String sessionId){
        if(TextUtils.isEmpty(sessionId)){
            sessionID = datas.get(0).getSessionId();
        }else{
            for(int i = 0; i < datas.size(); i++){
                if(sessionId.equals(datas.get(i).getSessionId())){
                    sessionID = datas.get(i).getSessionId();
                    break;
                }
            }
        }
        modelMenuAdapter.setData(sessionID,datas);
        modelMenuAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches every session. ifShow decides whether the loading dialog is shown, and when shown it
     * is dismissed on both success and failure. The list is replaced only when the response holds
     * at least one session, so an empty or failed response keeps the old rows.
     */
    public void initData(String sessionId,boolean ifShow) {
        if(ifShow) {
            dialog.show();
        }
        questionApi.listSessions().enqueue(new Callback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                if(response.isSuccessful() && response.body()!= null && response.body().getBody() != null && response.body().getBody().size() > 0){
                    // Clearing and refilling keeps the same list instance, so the adapter's
                    // reference stays valid.
                    if(datas != null && datas.size() > 0){
                        datas.clear();
                    }
                    datas.addAll(response.body().getBody());
                    // Done after the list is filled so that checkSession can look up the requested
                    // id among the new rows.
                    checkSession(sessionId);
                }
                if(ifShow) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<QuestionModelMenuVO> call, Throwable throwable) {
                if(ifShow) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, sessionID stays null until a click, a deletion or checkSession sets
        // it.
        if(getArguments() != null){
            sessionID = getArguments().getString("SESSIONID");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // The view is cached, so a recreated fragment view reuses it without inflating again,
        // rebinding or fetching the list again.
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_my_session, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData(sessionID,true);
        }
        return view;
    }

    /**
     * Takes the remaining question count that gates edit and delete mode.
     */
    public void setLimitTimes(int limitTimes){
        this.limitTimes = limitTimes;
    }

    /**
     * Receives each selection and new-session request as a MyAskLawyerVO.
     */
    public void setOnClickCallBack(AskLawyerCallBack callBack){
        this.callBack = callBack;
    }

}

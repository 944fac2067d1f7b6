/*
 * Lists the user's chat sessions, keeps the id of the selected one, and turns the action codes
 * reported by QuestionModelMenuAdapter into list changes or rename and delete requests. The
 * fragment and the adapter share the same datas list, so every change edits datas in place, passes
 * it again with setData and redraws with notifyDataSetChanged. Session switches and requests for a
 * new session go out through AskLawyerCallBack as a MyAskLawyerVO, so setOnClickCallBack must be
 * called before the user can tap. onCreateView builds the API and adapter before loading the list,
 * since initData needs questionApi.
 */
package com.fenverex.headline.ui.question.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class ChatSessionFragment extends BaseFragment {
    private ChatApi questionApi;
    private AskLawyerCallBack callBack;
    private View view;
    private QuestionModelMenuAdapter modelMenuAdapter;
    private List<QuestionModelMenuVO.BodyBean> datas = new ArrayList<>();
    /**
     * Remaining question uses. -1 means no limit has been set, and editing or deleting is allowed.
     * Any other value of 0 or below blocks both: 0 blocks, 3 allows.
     */
    private int limitTimes = -1;
    /**
     * Selected session id: null until a row is chosen, and "" once a new session is requested.
     */
    private String sessionID;

    private void initView() {
        questionApi = initApi(ChatApi.class);
        // The adapter gets the same datas object, so the clear and addAll in initData and the
        // removals after a delete change its rows directly.
        modelMenuAdapter = new QuestionModelMenuAdapter(getContext(), sessionID, datas, (position, type, name) -> {
            if (type ==-1) {
                //原始
                sessionID = datas.get(position).getSessionId();
                // Re-sending sessionID moves the highlight to the tapped row before the owner is
                // told. The owner receives type 0 here, while the add button sends type 1.
                modelMenuAdapter.setData(sessionID, datas);
                modelMenuAdapter.notifyDataSetChanged();
                MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
                myAskLawyerVO.setSessionID(sessionID);
                myAskLawyerVO.setType(0);
                callBack.onSessionSelected(myAskLawyerVO);
            }else if(type==0){
                //点击旁边清空状态
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setType(0);
                }
                modelMenuAdapter.setData(sessionID, datas);
                modelMenuAdapter.notifyDataSetChanged();
            }else if(type==1||type==2){
                //点击编辑、删除菜单
                if(limitTimes!=-1&&limitTimes<=0){
                    if(type==1){
                        ToastUtil.INSTANCE.show(getContext(),  "您问答体验次数已用完，不能编辑对话");
                    }else {
                        ToastUtil.INSTANCE.show(getContext(), "您问答体验次数已用完，不能删除对话");
                    }
                }else{
                    for (int i = 0; i < datas.size(); i++) {
                        if (i == position) {
                            datas.get(i).setType(type);
                        } else {
                            datas.get(i).setType(0);
                        }
                    }
                    modelMenuAdapter.setData(sessionID, datas);
                    modelMenuAdapter.notifyDataSetChanged();
                }
            }else if(type==3||type==4){
                //编辑、删除
                operatorSession(type,position,name);
            }
        });
        RecyclerView list = view.findViewById(R.id.my_session_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(modelMenuAdapter);
        ImageView sessionAdd = view.findViewById(R.id.my_session_add);
        // Clears the selection and asks the owner for a new session with type 1; the list itself
        // is not redrawn here.
        sessionAdd.setOnClickListener(view -> {
            sessionID = "";
            MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
            myAskLawyerVO.setSessionID(sessionID);
            myAskLawyerVO.setType(1);
            callBack.onSessionSelected(myAskLawyerVO);
        });
    }

    public static ChatSessionFragment newInstance() {
        return new ChatSessionFragment();
    }

    /**
     * 编辑和删除接口
     *
     * @param type     3(编辑) 4（删除）
     * @param position 会话在列表中的位置
     * @param name     新的会话名称
     */
    private void operatorSession(int type, int position, String name) {
        Map<String, Object> parValue = new HashMap<>();
        // Both requests identify the session by id; only a rename adds sessionName.
        parValue.put("sessionId", datas.get(position).getSessionId());
        Call<QuestionModelOperSessionVO> call;
        if (type == 3) {
            parValue.put("sessionName", name);
            call =  questionApi.updateSession(NewsRequestHelper.toJsonBody(parValue));
        } else {
            call =   questionApi.deleteSession(NewsRequestHelper.toJsonBody(parValue));
        }
        call.enqueue(new Callback<QuestionModelOperSessionVO>() {

            @Override
            public void onResponse(Call<QuestionModelOperSessionVO> call, Response<QuestionModelOperSessionVO> response) {
                // Success needs an HTTP success, a body and a true isBody flag. Anything else, or
                // a network failure, shows the retry toast and leaves the list and any open panel
                // as they are.
                if (response.isSuccessful()&&response.body()!=null&&response.body().isBody()) {
                    //编辑成功，更新列表槽中的名字
                    if (type == 3) {
                        // Resets every row to plain and renames the one at position, which both
                        // applies the new name and closes the rename field.
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setType(0);
                            if (i == position) {
                                datas.get(i).setSessionName(name);
                            }
                        }
                        modelMenuAdapter.setData(sessionID, datas);
                        modelMenuAdapter.notifyDataSetChanged();
                    } else {
                        //删除成功，如果是删除的点击当前id，则自动跳转到其他id当前
                        if (datas.size() > 1) {
                            if (sessionID != null && sessionID.equals(datas.get(position).getSessionId())) {
                                // When the deleted row is the selected one, the next selection is
                                // the first surviving row: deleting A at 0 from [A, B, C] picks B,
                                // and deleting C at 2 picks A. The new id is read before the
                                // removal shifts the indexes.
                                if (position == 0) {
                                    sessionID = datas.get(1).getSessionId();
                                } else {
                                    sessionID = datas.get(0).getSessionId();
                                }
                                datas.remove(position);
                                MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
                                myAskLawyerVO.setSessionID(sessionID);
                                callBack.onSessionSelected(myAskLawyerVO);
                            } else {
                                // Deleting an unselected row only removes it; the selection stays.
                                datas.remove(position);
                            }
                            modelMenuAdapter.setData(sessionID, datas);
                            modelMenuAdapter.notifyDataSetChanged();
                        }else{
                            //没有历史会话，跳转到新建会话页面
                            sessionID = "";
                            // With one session left, its row is removed. An empty id with
                            // type 1 asks the owner for a new session.
                            datas.remove(position);
                            modelMenuAdapter.setData(sessionID, datas);
                            modelMenuAdapter.notifyDataSetChanged();
                            MyAskLawyerVO myAskLawyerVO = new MyAskLawyerVO();
                            myAskLawyerVO.setType(1);
                            myAskLawyerVO.setSessionID(sessionID);
                            callBack.onSessionSelected(myAskLawyerVO);
                        }
                    }
                } else {
                    ToastUtil.INSTANCE.show(getContext(), "操作失败，请重新尝试");
                }
            }

            @Override
            public void onFailure(Call<QuestionModelOperSessionVO> call, Throwable t) {
                ToastUtil.INSTANCE.show(getContext(), "操作失败，请重新尝试");
            }
        });
    }

    /**
     * 获取对话列表
     */
    public void initData() {
        // Reloads the whole list. An unsuccessful, empty or failed reply leaves the current rows
        // untouched, so a bad load does not clear the list.
        Call<QuestionModelMenuVO> call = questionApi.listSessions();
        call.enqueue(new Callback<QuestionModelMenuVO>() {
            @Override
            public void onResponse(Call<QuestionModelMenuVO> call, Response<QuestionModelMenuVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    if (datas != null && datas.size() > 0) {
                        datas.clear();
                    }
                    datas.addAll(response.body().getBody());
                    // Draws the rows with no highlight by passing "", whatever sessionID currently
                    // holds.
                    modelMenuAdapter.setData("", datas);
                    modelMenuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<QuestionModelMenuVO> call, Throwable t) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated and loaded only on the first call; later calls return the cached
        // view without reloading.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_session, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    /**
     * Read on each edit or delete tap, so a new value applies at once.
     */
    public void setLimitTimes(int limitTimes) {
        this.limitTimes = limitTimes;
    }

    public void setOnClickCallBack(AskLawyerCallBack callBack) {
        this.callBack = callBack;
    }
}

/*
 * A bottom dialog that lets the user pick one or more collection folders and save an item into
 * them. onCreate reads the arguments set by the newInstance factories. onCreateView binds the
 * views, builds listeners, the API and the adapter in initUI, and then loads the folder list in
 * initData; this order matters because initData uses what initUI creates. Selection lives as flags
 * on the shared data list, and selectNum is kept in step through adapter callbacks. Tapping
 * collect gathers the selected ids and sends one of three requests chosen by type; on success it
 * notifies the listener set through setCallBack and closes the dialog.
 */
package com.fenverex.headline.ui.collect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseDialogFragment;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyCollectDirListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.CollectApi;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ResponseCallback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;

import network.ApiClient;

public class MyCollectAddFragment extends BaseDialogFragment {

    /**
     * Bundle keys: param1 holds discussId, param2 category, param3 position, param4 title, param5
     * isFromPointDetail, param6 type, and param_source the value sent as channel.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_SOURCE = "param_source";

    View view;
    private String source;
    private String mParam1;
    private String mParam2;
    /**
     * Handed back unchanged to the setCallBack listener on success, so the caller can tell which
     * of its items was collected.
     */
    private int position;
    private String title;
    private CollectApi collectApi;

    private String discussId;
    @BindView(R.id.iv_colse)
    ImageView ivClose;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rc_collect_list)
    RecyclerView rcCollectList;
    @BindView(R.id.ll_add_dir)
    LinearLayout llAddDir;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    private ItemClickListener recycleViewMoreCallback;

    private MyCollectAddAdapter myCollectAddAdapter;

    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter keeps seeing the
     * same list object.
     */
    private List<MyCollectDirListVO.BodyBean> data = new ArrayList<>();

    /**
     * Number of selected folders shown in tvSelectNum; initData and the adapter callbacks update
     * it without recounting the list.
     */
    private int selectNum = 0;
    private String category;
    private boolean isFromPointDetail;
    /**
     * Chooses the save request; null or any unmatched value uses the default addCollect route.
     */
    private String type;

    /**
     * Sets neither source nor type, so a save goes through the default route with a null channel.
     */
    public static MyCollectAddFragment newInstance(String discussId, String category, int position, String title, boolean isFromPointDetail) {
        MyCollectAddFragment fragment = new MyCollectAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, discussId);
        args.putString(ARG_PARAM2, category);
        args.putInt(ARG_PARAM3, position);
        args.putString(ARG_PARAM4, title);
        args.putBoolean(ARG_PARAM5, isFromPointDetail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets source, which is sent as channel; isFromPointDetail stays false, so a default-route
     * save fires the tracking event.
     */
    public static MyCollectAddFragment newInstance(String discussId, String category, int position, String title, String source) {
        MyCollectAddFragment fragment = new MyCollectAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, discussId);
        args.putString(ARG_PARAM2, category);
        args.putInt(ARG_PARAM3, position);
        args.putString(ARG_PARAM4, title);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that sets type, and therefore the only way to reach the case or article
     * save routes.
     */
    public static MyCollectAddFragment newInstance(String discussId, String category, int position, String title, boolean isFromPointDetail, String type) {
        MyCollectAddFragment fragment = new MyCollectAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, discussId);
        args.putString(ARG_PARAM2, category);
        args.putInt(ARG_PARAM3, position);
        args.putString(ARG_PARAM4, title);
        args.putBoolean(ARG_PARAM5, isFromPointDetail);
        args.putString(ARG_PARAM6, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets both the point-detail flag and source for a default-route save.
     */
    public static MyCollectAddFragment newInstancePoint(String discussId, String category, int position, String title, boolean isFromPointDetail, String source) {
        MyCollectAddFragment fragment = new MyCollectAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, discussId);
        args.putString(ARG_PARAM2, category);
        args.putInt(ARG_PARAM3, position);
        args.putString(ARG_PARAM4, title);
        args.putBoolean(ARG_PARAM5, isFromPointDetail);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the create-folder launch in initUI; the list reloads only if
        // that screen returned isSuccess as true.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                if (data.getBooleanExtra("isSuccess", false)) {
                    //重新更新目录列表
                    initData();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys leave the strings null, position at 0 and isFromPointDetail false.
        if (getArguments() != null) {
            discussId = getArguments().getString(ARG_PARAM1);
            category = getArguments().getString(ARG_PARAM2);
            position = getArguments().getInt(ARG_PARAM3);
            title = getArguments().getString(ARG_PARAM4);
            isFromPointDetail = getArguments().getBoolean(ARG_PARAM5, false);
            type = getArguments().getString(ARG_PARAM6);
            source = getArguments().getString(ARG_SOURCE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent, so the root layout params from the XML are not applied; the
        // window size set in onStart governs instead.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_collect_add, null);
        ButterKnife.bind(this, view);
        //设置dialog背景为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // initUI must run before initData, because initData uses the collectApi and
        // myCollectAddAdapter that initUI creates.
        initUI();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is placed and sized in onStart, once the dialog window exists, and this runs
        // again each time the dialog starts.
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //全屏
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Loads the folder list and resets the selection, so any earlier choices are dropped on
     * reload.
     */
    private void initData() {

        requestEnqueue(collectApi.listCollectDirs(), new ResponseCallback<MyCollectDirListVO>() {
            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<MyCollectDirListVO> call, Response<MyCollectDirListVO> response) {
                if (response.isSuccessful()) {
                    // A null body leaves the current list and count unchanged; failures and
                    // unsuccessful responses also change nothing.
                    if (response.body().getBody() != null) {

                        data.clear();
                        data.addAll(response.body().getBody());
                        selectNum = 0;
                        // Example: a response with one folder marks it selected and shows 1, while
                        // a response with three folders selects none and shows 0.
                        if (data.size() == 1) {
                            //只有一个目录默认选中
                            data.get(0).setSelect(true);
                            selectNum = 1;
                        }
                        myCollectAddAdapter.notifyDataSetChanged();
                        tvSelectNum.setText(String.valueOf(selectNum));
                    }

                }
            }

            @Override
            public void onFailure(Call<MyCollectDirListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        collectApi = initApi(CollectApi.class);
        // Tapping the empty area around the sheet closes the dialog, just as the close icon does.
        llEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        myCollectAddAdapter = new MyCollectAddAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Only code 0, a row toggle, is handled. The adapter has already flipped the flag,
                // so a selected row adds one and an unselected row removes one; for example, with
                // 1 selected, tapping a second row gives 2.
                if (type == 0) {
                    //选择目录
                    MyCollectDirListVO.BodyBean databean = data.get(position);
                    if (databean.isSelect()) {
                        selectNum++;
                    } else {
                        selectNum--;
                    }
                    tvSelectNum.setText(String.valueOf(selectNum));
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcCollectList.setLayoutManager(layoutManager);
        rcCollectList.setAdapter(myCollectAddAdapter);

        llAddDir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyCollectCreateActivity.class);
                // Code 100 is the value checked in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });

        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                List<String> dirIds = new ArrayList<>();
                // The ids come from the flags in list order, not from selectNum.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        dirIds.add(data.get(i).getDirId());
                    }
                }

                if (dirIds.size() > 0) {
                    // lawCircleCase goes to addFavorite, circleArticle to collectCase, and
                    // anything else, including null, to addCollect.
                    if(type != null && type.equals(HeadlineConstants.lawCircleCase)){
                        addToLawCaseColledt(dirIds);
                    }else if(type != null && type.equals(HeadlineConstants.circleArticle)){
                        addToLawArticleCollect(dirIds);
                    }else {
                        addToCollectDir(dirIds);
                    }
                } else {
                    // Nothing is sent when no folder is selected.
                    showToast("请先选择收藏夹");
                }


            }
        });
    }

    /**
     * Default save: posts the folder ids with discussId, category, title and source (as channel)
     * through the Retrofit callback helper.
     */
    private void addToCollectDir(List<String> dirIds) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("collectDirIdList", dirIds);
        maps.put("discussId", discussId);
        maps.put("category", category);
        maps.put("title", title);
        maps.put("channel", source);

        requestEnqueue(collectApi.addCollect(NewsRequestHelper.toJsonBody(maps)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {

                        // Tracking fires only for saves not started from point detail.
                        if (!isFromPointDetail) {
                            EventTracker.trackLegalSearchCollect(discussId, category);
                        }


                        // Notifies the caller before closing; failures and unsuccessful responses
                        // leave the dialog open without any message.
                        recycleViewMoreCallback.onitemclick(position, 0);

                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });


    }

    /**
     * Case save through the Rx service: sends discussId as caseId with operationType 1 and the
     * folder ids under two keys, showing the loading dialog while it runs.
     */
    private void addToLawCaseColledt(List<String> dirIds){

        Map<String, Object> maps = new HashMap<>();
        maps.put("collectDirIdList", dirIds);
        maps.put("caseId", discussId);
        maps.put("operationType", 1);
        maps.put("dirIds",dirIds);

        // dialog comes from the base class; both onCompleted and onError hide it, so it closes
        // however the request ends.
        dialog.show();

        ApiClient.getService().addFavorite(NewsRequestHelper.toJsonBody(maps))
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Only errors show this toast; a response whose isSuccess is false keeps
                        // the dialog open silently.
                        showToast("收藏失败");
                    }

                    @Override
                    public void onNext(BaseResultVo productBeanBaseVo) {
                        if(productBeanBaseVo.isSuccess()){
                            recycleViewMoreCallback.onitemclick(position, 0);

                            dismiss();
                        }
                    }
                });
    }

    /**
     * Article save: sends discussId as currentTypeId with type "circle_article", the title,
     * operationType 1 and the folder ids.
     */
    private void addToLawArticleCollect(List<String> dirIds){
        Map<String, Object> maps = new HashMap<>();
        maps.put("currentTypeId", discussId);
        maps.put("type", "circle_article");
        maps.put("title",title);
        maps.put("operationType", 1);
        maps.put("collectDirIdList", dirIds);

        dialog.show();

        ApiClient.getService().collectCase(NewsRequestHelper.toJsonBody(maps))
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast("收藏失败");
                    }

                    @Override
                    public void onNext(BaseResultVo productBeanBaseVo) {

                        if(productBeanBaseVo.isSuccess()){
                            // Same success handling as the other routes: notify the caller, then
                            // close.
                            recycleViewMoreCallback.onitemclick(position, 0);

                            dismiss();
                        }

                    }
                });

    }

    /**
     * Must be set before any save succeeds, because each success path calls this listener without
     * a null check.
     */
    public void setCallBack(ItemClickListener recycleViewMoreCallback) {
        this.recycleViewMoreCallback = recycleViewMoreCallback;
    }

}

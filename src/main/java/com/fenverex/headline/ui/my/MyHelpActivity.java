/*
 * Loads the help entries once from the user API and shows them as a list in which each entry can
 * be expanded and voted useful or useless. onCreate binds the views first, then initUI builds
 * userApi and myHelpAdapter, then initData uses both to fetch. The activity and MyHelpAdapter
 * share one data list. The activity appends the fetched beans and changes their open and vote
 * state, then calls notifyDataSetChanged. The adapter reads that state when it binds a row and
 * reports taps back as action codes 1, 2 and 3. llNetworkError and recyclerView are swapped to
 * show either the error layout or the list.
 */
package com.fenverex.headline.ui.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.HttpErrorRequestUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyHelpListVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;

import app.stats.EventTracker;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MyHelpActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;

    private UserApi userApi;
    /**
     * The adapter is given this same list object, so entries must be added to and changed in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<MyHelpListVO.BodyBean> data = new ArrayList<>();
    private MyHelpAdapter myHelpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        initBackBtn();
        // Binding has to come before initUI, which sets listeners and text on tvRefresh,
        // titleNameText and recyclerView; until then those fields are null.
        ButterKnife.bind(this);
        initUI();
        // This must follow initUI, because initData calls userApi.listHelp() and notifies
        // myHelpAdapter, and both are created there.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this,"帮助中心界面");
    }

    private void initData(){
        // Fetched entries are appended, not swapped in, so the retry button calls this only while
        // the list is empty to avoid duplicates.
        requestEnqueue(userApi.listHelp(), new ResponseCallback<MyHelpListVO>(){
            @Override
            public void onFinal() {

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Whatever Throwable arrives, a fresh ConnectException is passed, so every failure
                // shows the network error layout in place of the list.
                HttpErrorRequestUtil.onError(new ConnectException(),llNetworkError,recyclerView);
            }

            @Override
            public void onResponse(Call<MyHelpListVO> call,
                                   Response<MyHelpListVO> response) {

                if (response.isSuccessful()) {
                    // Entries are added only when both the HTTP status and the body's own success
                    // flag are good; otherwise the list stays as it was and no error is shown.
                    if (response.body().isSuccess()) {
                        data.addAll(response.body().getBody());
                        // The first entry is expanded so one answer is visible at once. For
                        // example, with three entries, entry 0 opens, while entries 1 and 2 keep
                        // the open flag they came with. An empty response opens nothing.
                        if (data.size()>0) {
                            data.get(0).setOpen(true);
                        }
                        myHelpAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initUI(){
        // This sets the error or list layout at once from the current connectivity; initData below
        // still sends the request either way.
        checkHasNetwork();
        // Retry rechecks connectivity and switches between the error layout and the list. It
        // calls initData only while no entries are loaded.
        tvRefresh.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
               checkHasNetwork();
               if (data.isEmpty()) {
                   initData();
               }
            }
        });
        titleNameText.setText("帮助中心");
        userApi = initApi(UserApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The callback gets the bound row position and an action code: 1 for a header tap, 2 for
        // the left (useless) button, 3 for the right (useful) button.
        myHelpAdapter = new MyHelpAdapter(this, data, new ItemClickListener2(){
            @Override
            public void onitemclick(int position, int action, String str) {

                if (action == 1) {
                    // Flipping isOpen and refreshing makes the adapter swap the arrow icon and
                    // show or hide the content panel for that row.
                    data.get(position).setOpen(!data.get(position).isOpen());
                    myHelpAdapter.notifyDataSetChanged();
                } else if (action == 2) {
                    //无用
                    submitUseful(position, false);
                    // The event is tracked as soon as the button is tapped, before the server
                    // answers, so it is counted even if the submit later fails.
                    EventTracker.trackHelpCenterUseless();
                } else if (action == 3) {
                    //有用
                    submitUseful(position, true);
                    EventTracker.trackHelpCenterUseful();
                }

            }
        });
        recyclerView.setAdapter(myHelpAdapter);
    }

    /**
     * 监测网络是否正常
     */
    private void checkHasNetwork() {
        // Offline shows llNetworkError in place of the list; online calls onSuccess with the same
        // two views to show the list again.
        if (!HttpErrorRequestUtil.checkNetworkIsOk(this)) {
            HttpErrorRequestUtil.onError(new ConnectException(),llNetworkError,recyclerView);
        }else{
            HttpErrorRequestUtil.onSuccess(llNetworkError,recyclerView);
        }
    }

    /**
     * isUseful true is the useful vote (code 3) and is sent as valid=true along with the entry id.
     * On success, true marks state 2 (right chosen) and false marks state 1 (left chosen). Any
     * nonzero state makes the adapter drop the vote listeners.
     */
    private void submitUseful(int position, boolean isUseful) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The request body is JSON holding the entry id and the boolean vote.
        paramsMap.put("id", data.get(position).getId());
        paramsMap.put("valid", isUseful);

        requestEnqueue(userApi.submitHelpFeedback(NewsRequestHelper.toJsonBody(paramsMap)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFinal() {
            }

            // On failure the vote state stays 0, so the adapter keeps both buttons clickable and
            // the user can vote again.
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {

                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (isUseful) {
                            data.get(position).setClickLeftOrRight(2);
                        } else {
                            data.get(position).setClickLeftOrRight(1);
                        }
                        // The rebind shows the chosen side's style and drops both button listeners
                        // for this row, so the entry cannot be voted on twice.
                        myHelpAdapter.notifyDataSetChanged();

                        String s = "";
                        if (!isUseful) {
                            s = "感谢反馈！我们会呈现更优质的结果～";
                        } else {
                            s = "谢谢您的赞，我们会继续加油喔～";
                        }

                        if (!TextUtils.isEmpty(s)) {

                            // The dialog shows the thank-you text matching the vote; the timer
                            // below closes it automatically.
                            NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(MyHelpActivity.this, s);
                            normalTextShowDialog.show();
                            // The timer runs 3000 ms and ticks each 1000 ms; the ticks do nothing,
                            // and only onFinish matters.
                            new CountDownTimer(3000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    // The user may already have closed the dialog within the three
                                    // seconds, so dismiss is called only if it is still showing.
                                    if (null != normalTextShowDialog && normalTextShowDialog.isShowing()) {
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            }.start();
                        }
                    }
                }
            }
        });
    }


}

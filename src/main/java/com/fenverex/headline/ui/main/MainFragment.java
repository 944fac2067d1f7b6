/*
 * Builds the home screen: a question box that opens the AI chat screen, shortcut tiles that open
 * other screens (most of them only after a login check), a five-item news list and a purchase
 * panel. onCreateView inflates and binds the layout once, then initUI wires the listeners and
 * initData starts the network requests. Three asynchronous requests fill shared fields: the news
 * request fills data for the adapter, the user info request sets vipEnd and superVipEnd, and the
 * usage limit request sets limitTimes. The send button reads vipEnd and limitTimes to decide its
 * deep flag. The deep toggle is persisted under "DEEP_STATUS_AI" and broadcast on EventBus, and a
 * BuyEvent of type 1 refreshes the VIP state and the limit.
 */
package com.fenverex.headline.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.bean.DeepStatusEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.book.LawBookActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.model.MainSearchListActivity;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.ui.question.activity.ComplianceWebActivity;
import com.fenverex.headline.ui.question.activity.ContractProduceActivity;
import com.fenverex.headline.ui.question.activity.FullScreenWebActivity;
import com.fenverex.headline.ui.question.activity.InstrumentWebActivity;
import com.fenverex.headline.ui.question.activity.LawyerSquareActivity;
import com.fenverex.headline.ui.question.activity.MainLawActivity;
import com.fenverex.headline.ui.question.activity.PolicyWebActivity;
import com.fenverex.headline.ui.question.adapter.MainLawListAdapter;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.NewsListVO;
import com.fenverex.headline.widget.MainNewTipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.HeadlineApi;
import api.NewsRequestHelper;
import api.UserApi;

import callback.ResponseCallback;

import app.stats.HeadlineConstants;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 小理AI主页新UI
 */
public class MainFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Root view kept across onCreateView calls, so a later call returns the same view without
     * inflating, binding or requesting again.
     */
    private View view;

    @BindView(R.id.new_main_status_bar)
    View statusBarView;
    @BindView(R.id.new_main_rule_view)
    TextView ruleView;  // 法律法规
    @BindView(R.id.new_main_book_view)
    TextView bookView;  // 法律文书
    @BindView(R.id.new_main_government_view)
    TextView governmentView;
    @BindView(R.id.new_main_law_view)
    TextView lawView;
    @BindView(R.id.new_main_content_view)
    EditText contentView;
    @BindView(R.id.new_main_deep_view)
    LinearLayout deepView;
    @BindView(R.id.new_main_deep_img)
    ImageView deepImgView;
    @BindView(R.id.new_main_send_view)
    ImageView sendView; // 发送按钮
    @BindView(R.id.new_main_contract_view)
    ConstraintLayout contractView;
    @BindView(R.id.new_main_square_view)
    ConstraintLayout squareView;
    @BindView(R.id.new_main_law_book_view)
    ConstraintLayout lawBookView;
    @BindView(R.id.new_main_list_more)
    ImageView moreView;
    @BindView(R.id.new_main_list_view)
    RecyclerView listView;

    // 购买相关
    @BindView(R.id.team_no_vip_view)
    LinearLayout buyLayout;
    @BindView(R.id.team_no_vip_out)
    View buyOutView;
    @BindView(R.id.team_no_vip_content)
    LinearLayout buyContentView;
    @BindView(R.id.team_no_vip_close)
    ImageView buyCloseView;
    @BindView(R.id.team_no_vip_buy)
    TextView buyView;
    @BindView(R.id.team_no_vip_img)
    ImageView buyDescView;

    private UserApi userApi;
    private HeadlineApi lawnewsApi;
    private ChatApi questionApi; // 问答
    /**
     * Filled from getUserLimitCount. It starts at 0, so until that reply arrives a non-member
     * sends with deep set to false. The send button exempts the value -1 from its zero-or-less
     * check.
     */
    private int limitTimes = 0; // 可用的提问次数
    /**
     * Mirrors the "DEEP_STATUS_AI" preference (default true) and decides which switch icon
     * showDeepStatus draws.
     */
    private boolean deepStatus = true;
    /**
     * Starts true, so the user is treated as a non-member until loadUserInfo gets a license
     * record. The send button reads it.
     */
    private boolean vipEnd = true; //是否到期
    /**
     * True only when both the svip and the cvip expiry flags are true. It is set alongside vipEnd
     * in loadUserInfo.
     */
    private boolean superVipEnd = true;// 是否合规会员到期

    /**
     * Created on the first tap of the contract tile and reused on later taps.
     */
    private MainNewTipDialog tipDialog;

    private MainLawListAdapter lawListAdapter;
    /**
     * The same list instance is handed to the adapter, and loadListData appends fetched items to
     * it.
     */
    private List<NewsListVO.BodyBean> data = new ArrayList<>();

    public MainFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the arguments Bundle so they survive fragment recreation. onCreate
     * copies them into mParam1 and mParam2.
     */
    public static MainFragment newInstance(String param1, String param2) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only type 1 is handled: it hides the purchase panel and reloads the user info and the usage
     * limit, so later send taps use the updated vipEnd and limitTimes.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        if (buyEvent.getType() == 1) {
            buyLayout.setVisibility(View.GONE);
            loadUserInfo();
            initLimitTimes();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription is registered here and removed in onDestroy, so it lasts for the
        // fragment's whole life rather than only while its view exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation, binding and the first requests happen only when no cached view exists. A
        // fragment that is brought back reuses the earlier view and its loaded data.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initData();
        }
        return view;
    }

    /**
     * Must run after ButterKnife.bind, because it dereferences the bound views. It also creates
     * the API clients that initData and the loaders need.
     */
    private void initUI() {
        userApi = initApi(UserApi.class);
        lawnewsApi = initApi(HeadlineApi.class);
        questionApi = initApi(ChatApi.class);
        // Sizes the spacer view to the system status bar height so the content starts below the
        // bar.
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(getActivity());
        // The stored preference is cast to boolean, with true used when nothing has been saved
        // yet.
        deepStatus = (boolean) PreferenceUtils.getParam("DEEP_STATUS_AI", true);
        showDeepStatus(deepStatus);
        buyOutView.setOnClickListener(v -> buyLayout.setVisibility(View.GONE));
        // An empty listener makes the content area clickable, so taps inside it are consumed
        // instead of reaching views beneath it.
        buyContentView.setOnClickListener(v -> {});
        buyCloseView.setOnClickListener(v -> buyLayout.setVisibility(View.GONE));
        buyView.setOnClickListener(v -> {
            // 去购买页面
            ComboActivity.startActivity(getActivity(), 2);
        });

        ruleView.setOnClickListener(v -> {
            // 法律法规
            if (LoginCheckUtil.userIsLogin(getActivity())) {
                ComplianceWebActivity.startActivity(getActivity());
            }
        });
        bookView.setOnClickListener(v -> {
            // 文书模板
            if (LoginCheckUtil.userIsLogin(getActivity())) {
                InstrumentWebActivity.startActivity(getActivity());
            }
        });
        governmentView.setOnClickListener(v -> {
            // 政策
            if (LoginCheckUtil.userIsLogin(getActivity())) {
                PolicyWebActivity.startActivity(getActivity());
            }
        });
        lawView.setOnClickListener(v -> {
            // 查法规
            MainSearchListActivity.startActivity(getActivity());
        });
        // Flips the flag, redraws the icon, saves the new value and posts a DeepStatusEvent so
        // other subscribers can follow the change.
        deepView.setOnClickListener(v -> {
            deepStatus = !deepStatus;
            showDeepStatus(deepStatus);
            PreferenceUtils.setParam("DEEP_STATUS_AI", deepStatus);
            EventBus.getDefault().post(new DeepStatusEvent(deepStatus));
        });

        // Deep stays true for members (vipEnd false). For non-members it becomes false when
        // limitTimes is 0 or below, except for -1. With vipEnd true: limitTimes 0 gives false, 3
        // gives true and -1 gives true. Nothing is opened when the trimmed question is empty.
        sendView.setOnClickListener(v -> {
            if (LoginCheckUtil.userIsLogin(getActivity())) {
                boolean deep = true;
                if (vipEnd) { // 非会员
                    if (limitTimes != -1 && limitTimes <= 0) {
                        deep = false;
                    }
                }
                // Trimming makes input made only of whitespace count as empty, so no chat screen
                // opens for it.
                String question = contentView.getText().toString().trim();
                if (!TextUtils.isEmpty(question)) {
                    AiModelActivity.startActivity(getActivity(), 2, 2, question, deep, true, false);
                }
            }
        });

        contractView.setOnClickListener(v -> {
            // 点击合同审查/合同生成
            if (LoginCheckUtil.userIsLogin(getActivity())) {
                // The callback is built once with the dialog. Type 2 opens contract generation,
                // type 3 does nothing, and any other type logs an event and opens the full-screen
                // web page.
                if (tipDialog == null) {
                    tipDialog = new MainNewTipDialog(getActivity(), type -> {
                        if (type == 2) {
                            TCAgentUtil.onEvent(getActivity(), "小理AI_企业版_合同生成_进入界面", "小理AI_企业版_合同生成_进入界面");
                            ContractProduceActivity.startActivity(getActivity());
                        } else if (type != 3) {
                            TCAgentUtil.onEvent(getActivity(), "小理AI_企业版_合同审查_进入界面", "小理AI_企业版_合同审查_进入界面");
                            FullScreenWebActivity.startActivity(getActivity());
                        }
                    });
                }
                tipDialog.show();
            }
        });

        // 合规广场
        squareView.setOnClickListener(v -> {
            if (LoginCheckUtil.userIsLogin(getActivity())) {
                LawyerSquareActivity.startActivity(getActivity());
            }
        });
        lawBookView.setOnClickListener(v -> {
            if (LoginCheckUtil.userIsLogin(getActivity())) {
                // 法库
                LawBookActivity.startActivity(getActivity());
            }
        });
        moreView.setOnClickListener(v -> {
            // 更多数据
            MainLawActivity.startActivity(getActivity());
        });

        // The adapter receives the shared data list. Its click callback opens the news detail when
        // the item has an id and shows a toast when the id is empty.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(linearLayoutManager);
        lawListAdapter = new MainLawListAdapter(getActivity(), data, (type, position, newId) -> {
            if (!TextUtils.isEmpty(newId)) {
                Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                intent.putExtra("type", HeadlineConstants.newsCategory);
                intent.putExtra("newsId", newId);
                startActivity(intent);
            } else {
                ToastUtil.INSTANCE.show(getActivity(), "该条数据的链接不存在");
            }

        });
        listView.setAdapter(lawListAdapter);
    }

    /**
     * The news list is always requested. The user info and usage limit are requested only when
     * MyApplication.isCameraGranted is true. Otherwise vipEnd stays true and limitTimes stays 0
     * until a type 1 BuyEvent triggers the loads.
     */
    private void initData() {
        loadListData();
        if (MyApplication.isCameraGranted) {
            loadUserInfo();
            initLimitTimes();
        }
    }

    /**
     * A failed call or an empty body leaves limitTimes at its previous value. Only a successful
     * reply with a body overwrites it.
     */
    private void initLimitTimes() {
        requestEnqueue(questionApi.getUsageLimit(), new ResponseCallback<LimitTimesVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<LimitTimesVO> call, Response<LimitTimesVO> resp) {
                if (resp.isSuccessful() && resp.body() != null) {
                    LimitTimesVO limitTimesVO = resp.body();
                    if (limitTimesVO.getBody() != null) {
                        limitTimes = limitTimesVO.getBody().getUserLimitCount();
                    }
                }
            }
        }, false);
    }

    /**
     * Requests page 1 with five items. Because results are appended to data, each completed call
     * adds items rather than replacing them, and it runs once for each newly created view.
     */
    private void loadListData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", 1);
        map.put("pageSize", 5);
        requestEnqueue(lawnewsApi.getNewsListByRequest(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<NewsListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<NewsListVO> call, Response<NewsListVO> resp) {
                // Needs HTTP success, a body and isSuccess() together. A null or empty result list
                // leaves the shown list unchanged.
                if (resp.isSuccessful() && resp.body() != null && resp.body().isSuccess()) {
                    if (resp.body().getBody() != null && resp.body().getBody().getResultList() != null
                            && resp.body().getBody().getResultList().size() > 0) {
                        data.addAll(resp.body().getBody().getResultList());
                        // data is the list the adapter already holds, so the adapter keeps the
                        // same instance. The notify call redraws every row.
                        lawListAdapter.setData(data);
                        lawListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, false);

    }

    // 获取用户信息, 拿到vip状态
    private void loadUserInfo() {
        // Derives the membership flags from the license record. Failures are ignored and leave the
        // previous flags in place.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> resp) {
                if (resp.isSuccessful() && resp.body().getBody() != null) {
                    LicenseInfoVo licenseInfo = resp.body().getBody().getLicenseInfo();
                    // Without a license record, both flags keep their values. vipEnd is true only
                    // when the svip, cvip and plain expiry flags are all true. For example, svip
                    // and cvip expired but the plain license still active gives vipEnd false and
                    // superVipEnd true.
                    if (licenseInfo != null) {
                        superVipEnd = licenseInfo.isSvipExpire() && licenseInfo.isCvipExpire();
                        vipEnd = licenseInfo.isSvipExpire() && licenseInfo.isCvipExpire() && licenseInfo.isExpire();
                    }
                }
            }
        }, false);
    }

    /**
     * Only swaps the switch icon. Saving and broadcasting the state happen in the deep toggle's
     * click listener.
     */
    private void showDeepStatus(boolean deep) {
        if (deep) {
            deepImgView.setImageResource(R.mipmap.icon_model_deep_switch_open);
        } else {
            deepImgView.setImageResource(R.mipmap.icon_model_deep_switch_close);
        }
    }
}

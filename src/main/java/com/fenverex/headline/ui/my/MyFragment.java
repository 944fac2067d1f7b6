/*
 * Renders the user's profile screen: name, avatar, edition label, points, company name, a
 * membership card and a four-column grid of service entries, each of which opens a screen or
 * starts logout. initUI runs once per inflated view; it builds the grid and click handlers, then
 * starts the user-info, team, points and share-link requests, whose callbacks write into the bound
 * views and into the userType, shareUrl, shareContent and numberOver fields. Those fields are then
 * read by later clicks. The fragment registers with both the Otto bus and greenrobot EventBus in
 * onCreate and unregisters in onDestroy. Edit, sign-in, purchase and gift events trigger a
 * refresh, and logout events run unLogin, which needs the MainActivity captured in onAttach.
 */
package com.fenverex.headline.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.OnLoginOutEvent;
import com.fenverex.headline.event.bean.OnUserLoginOver;
import com.fenverex.headline.event.bean.UserInfoSubmitSuccessEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.buy.view.PayManagementActivity;
import com.fenverex.headline.ui.buy.view.VipCenterActivity;
import com.fenverex.headline.ui.collect.MyCollectActivity;
import com.fenverex.headline.ui.history.MyHistoryListActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.my.adapter.MyTabListAdapter;
import com.fenverex.headline.ui.my.view.CustomerServiceActivity;
import com.fenverex.headline.ui.my.view.MemberInvitationCodeActivity;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.ShareFriendUrlVO;
import com.fenverex.headline.vo.SignScoreEvent;
import com.fenverex.headline.vo.UserTeamInfoVO;
import com.fenverex.headline.vo.VipCenterInfoVo;
import com.fenverex.headline.vo.VipChangedEvent;
import com.fenverex.headline.widget.FriendCodeDialog;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;

import callback.ResponseCallback;

import app.stats.HeadlineConstants;
import app.stats.EventTracker;

import retrofit2.Call;
import retrofit2.Response;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

/**
 * 我的页面
 */
public class MyFragment extends BaseFragment {
    /**
     * Root view kept across onCreateView calls, so a recreated view hierarchy reuses the same
     * inflated layout and initUI is not run twice.
     */
    private View view;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, set in onAttach by a cast; unLogin uses it to navigate after logout.
     */
    private MainActivity mainActivity;
    @BindView(R.id.mine_status_bar)
    View statusBarView;
    @BindView(R.id.my_info_vip)
    ImageView vipView;
    @BindView(R.id.my_info_photo)
    CircleImageView photoView;
    @BindView(R.id.my_info_name)
    TextView nameView;
    @BindView(R.id.my_info_type)
    TextView typeView;
    @BindView(R.id.my_info_edit_text)
    TextView editTextView;
    @BindView(R.id.my_info_score)
    TextView scoreView;
    @BindView(R.id.my_info_company)
    TextView companyView;
    @BindView(R.id.my_info_layout)
    LinearLayout infoView;
    @BindView(R.id.my_info_tab_list)
    NoSRecycleView tabListView;
    @BindView(R.id.my_info_edit)
    LinearLayout editView;
    @BindView(R.id.my_info_change)
    LinearLayout changeView;
    @BindView(R.id.my_info_collect)
    LinearLayout collectView;
    @BindView(R.id.my_info_history)
    LinearLayout historyView;
    @BindView(R.id.my_info_case)
    LinearLayout caseView;
    @BindView(R.id.my_info_order)
    LinearLayout orderView;
    @BindView(R.id.my_info_change_type)
    ImageView changeTypeView;
    @BindView(R.id.my_info_friend)
    TextView friendView;
    @BindView(R.id.mine_vip_view)
    RelativeLayout vipBugView;
    @BindView(R.id.mine_vip_time)
    TextView timeView;
    @BindView(R.id.mine_vip_type)
    ImageView typeImgView;
    @BindView(R.id.mine_vip_type_img)
    ImageView typeYesImgView;
    @BindView(R.id.mine_vip_time_one)
    LinearLayout timeOneView;
    @BindView(R.id.mine_vip_time_one_name)
    TextView timeOneNameView;
    @BindView(R.id.mine_vip_time_one_text)
    TextView timeOneTextView;
    @BindView(R.id.mine_vip_time_one_line)
    View timeOneLineView;
    @BindView(R.id.mine_vip_desc_one)
    LinearLayout descOneView;
    @BindView(R.id.mine_vip_time_two)
    LinearLayout timeTwoView;
    @BindView(R.id.mine_vip_time_two_name)
    TextView timeTwoNameView;
    @BindView(R.id.mine_vip_time_two_text)
    TextView timeTwoTextView;
    @BindView(R.id.mine_vip_time_two_line)
    View timeTwoLineView;
    @BindView(R.id.mine_vip_desc_two)
    LinearLayout descTwoView;
    @BindView(R.id.mine_vip_time_three)
    LinearLayout timeThreeView;
    @BindView(R.id.mine_vip_time_three_name)
    TextView timeThreeNameView;
    @BindView(R.id.mine_vip_time_three_text)
    TextView timeThreeTextView;
    /**
     * Edition of the current user (2 for enterprise, 1 otherwise). It starts at 1 and is
     * overwritten by each successful getMyInfo response. Click handlers read it when tapped, so a
     * tap before the first response passes 1.
     */
    private int userType = 1;
    private UserApi userApi;
    /**
     * Separate UserApi built from RetrofitClient's shared instance rather than initApi; the
     * share-link and points requests go through it.
     */
    private UserApi shareApi;
    /**
     * Filled by getShareUrl; until that request succeeds, the share dialog receives empty strings.
     */
    private String shareUrl = "";
    private String shareContent = "";
    /**
     * Set from the share response's exceed flag. When true, the share button opens
     * FriendCodeDialog instead of the share sheet.
     */
    private boolean numberOver = false;
    /**
     * Grid entries, filled once by loadCompanyItem or loadOtherItem. Their index order must match
     * the codes in jumpToCommonActivity.
     */
    private List<CommonItemCheckVO> tabList = new ArrayList<>();
    private MyTabListAdapter listAdapter;
    public MyFragment() {
        // Required empty public constructor
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the fragment is shown again through show/hide transactions. The refresh runs
        // without the loading dialog so switching tabs is not blocked.
        if (!hidden) {
            //切换到当前页面时刷新信息
            getMyInfo(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a global flag that other code can read; nothing in this fragment resets it to
        // false.
        MyApplication.isMineResumed = true;
    }

    @Subscribe
    public void changeGiftSuccess(VipChangedEvent event) {
        // Only the points figure is reloaded on a gift change; membership info is not refetched
        // here.
        getScoreDetail();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance(String param1, String param2) {
        // Both arguments are stored in the Bundle and copied into mParam1 and mParam2 in onCreate.
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens here and unregistration in onDestroy, so events are received even
        // while the fragment's view is destroyed. greenrobot EventBus requires at least one method
        // annotated with its own Subscribe, which onBuyEvent supplies. The Otto-annotated methods
        // are served by BusProvider.
        super.onCreate(savedInstanceState);
        //注册全局刷新监听
        BusProvider.getInstance().register(this);
        //注册事件总线
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation, binding and initUI happen only when no view is cached. Returning the cached
        // view keeps bound fields and listeners intact.
        if(view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_my, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI() {
        // userApi comes from BaseFragment's initApi, and shareApi is built after
        // ApiClientFactory.createClient is given the banner base URL. The two APIs therefore go
        // through different client setups.
        userApi = initApi(UserApi.class);
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        shareApi = RetrofitClient.getInstance().create(UserApi.class);
        //状态栏高度
        int statusBarHeight = BarHeightUtil.getStatusBarHeight(getActivity());
        int statusBarWidth = ScreenUtils.getScreenWidth(getActivity());
        // Gives the placeholder view the exact status bar height and the screen's width, so the
        // content starts below the status bar.
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(statusBarWidth, statusBarHeight));
        //2企业版
        if (MyApplication.versionType == 2) {
            // The version flag is read once here to pick the grid contents. The click mapping
            // below re-reads it on every tap.
            loadCompanyItem();
        } else {
            loadOtherItem();
        }
        //网格布局服务功能列表（4列）
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        // Four columns: the nine-item list fills three rows, and the eight-item enterprise list
        // fills two full rows.
        tabListView.setLayoutManager(gridLayoutManager);
        // The enterprise list omits the business-card entry at index 1, so any position above 0 is
        // shifted by one. For example, enterprise position 1 (member invitation) becomes code 2,
        // and position 7 (logout) becomes code 8. Position 0 stays 0.
        listAdapter = new MyTabListAdapter(getActivity(), tabList, (tabPosition, listType) -> {
            //企业用户点击：企业版列表没有名片项，之后的位置后移一位
            if (MyApplication.versionType == 2) {
                int realPosition = tabPosition;
                if (tabPosition > 0) {
                    realPosition = tabPosition + 1;
                }
                jumpToCommonActivity(realPosition);
            } else {
                //点击获取服务项
                jumpToCommonActivity(tabPosition);
            }
        });
        tabListView.setAdapter(listAdapter);
        // The membership card opens the purchase screen. It first sets the global entry label,
        // which is used to tag where the purchase flow was entered.
        vipBugView.setOnClickListener((v) -> {
            //我的_开通会员_点击进入付费页面
            MyApplication.vipEntryLabel = "我的_开通会员_点击进入付费页面";
            ComboActivity.startActivity(getActivity(), userType);
        });
        changeView.setOnClickListener((v) -> {
            //跳转至会员中心
            VipCenterActivity.startActivity(getActivity(), userType);
        });
        //收藏
        collectView.setOnClickListener((item) -> {
            startActivity(MyCollectActivity.class);
        });
        //足迹
        historyView.setOnClickListener((item) -> {
            startActivity(MyHistoryListActivity.class);
        });
        //信息编辑栏
        editView.setOnClickListener((item) -> {
            //跳转至信息编辑页面
            MyInfoEditActivity.startActivity(getActivity(), userType);
        });
        //案例足迹
        caseView.setOnClickListener((item) -> {
            CaseHistoryListActivity.startActivity(getActivity());
        });
        //我的订单（支付管理）
        orderView.setOnClickListener((item) -> {
            PayManagementActivity.startActivity(getActivity());
        });
        //版本切换
        changeTypeView.setOnClickListener((item) -> {
            ChangeVersionActivity.startActivity(getActivity(), userType, 1);
        });
        //分享好友
        friendView.setOnClickListener((v) -> {
            //申请次数达到上限，提示功能窗
            if (numberOver) {
                // numberOver reflects the last share-info response; before that response it is
                // false, so the share sheet is shown.
                new FriendCodeDialog(getActivity()).show();
            } else {
                // shareContent and shareUrl are taken at tap time, so they hold whatever the
                // latest getShareUrl response set (or empty strings).
                ShareCommonFragment.newInstance("法律数据新一代智能引擎【明律通】，快来和我一起体验吧！注册后您将获得1天免费体验。", shareContent, "", shareUrl, "", HeadlineConstants.vipCenter).show(getChildFragmentManager(), "fragment");
            }

        });
        // The first load shows the blocking dialog; later refreshes from tab switches or edit
        // events pass false.
        getMyInfo(true);
        //企业版
        if (MyApplication.versionType == 2) {
            loadTeamInfo();
        }
        // Points and the share link are requested in parallel with user info; their callbacks
        // write independent views and fields, so their order does not matter.
        getScoreDetail();
        getShareUrl();
    }

    private void loadCompanyItem() {
        // Parallel arrays, matched by index, that must stay the same length. The loop walks
        // typeArrs, so an extra icon without a name would throw ArrayIndexOutOfBoundsException.
        int[] typeArrs = {R.mipmap.icon_new_mine_change,
                R.mipmap.icon_new_mine_code,
                R.mipmap.icon_new_mine_help, R.mipmap.icon_new_mine_us, R.mipmap.icon_new_mine_constract,
                R.mipmap.icon_new_mine_product,
                R.mipmap.icon_new_mine_safe, R.mipmap.icon_new_mine_out};
        // Eight names: the full list minus the business card, which is why the click handler
        // shifts positions after 0.
        String[] nameArrs = {"切换版本", "会员邀请", "帮助中心", "联系我们", "关于我们", "更多产品", "账号安全", "退出登录"};
        for (int i = 0; i < typeArrs.length; i++) {
            CommonItemCheckVO vo = new CommonItemCheckVO();
            vo.setType(typeArrs[i]);
            vo.setName(nameArrs[i]);
            tabList.add(vo);
        }
    }

    private void loadOtherItem() {
        // Nine entries whose indexes 0 to 8 are exactly the codes handled by jumpToCommonActivity.
        int[] typeArrs = {R.mipmap.icon_new_mine_change, R.mipmap.icon_new_mine_card,
                R.mipmap.icon_new_mine_code,
                R.mipmap.icon_new_mine_help,
                R.mipmap.icon_new_mine_us, R.mipmap.icon_new_mine_constract,
                R.mipmap.icon_new_mine_product,
                R.mipmap.icon_new_mine_safe, R.mipmap.icon_new_mine_out};
        String[] nameArrs = {"切换版本", "我的名片", "会员邀请", "帮助中心", "联系我们", "关于我们", "更多产品", "账号安全", "退出登录"};
        for (int i = 0; i < typeArrs.length; i++) {
            CommonItemCheckVO vo = new CommonItemCheckVO();
            vo.setType(typeArrs[i]);
            vo.setName(nameArrs[i]);
            tabList.add(vo);
        }
    }

    /**
     * Maps a code from 0 to 8 to a destination; any other value is silently ignored. Enterprise
     * callers must already have applied the one-position shift.
     */
    private void jumpToCommonActivity(int listType) {
        //跳转至各自页面
        if (listType == 0) {
            //版本切换
            ChangeVersionActivity.startActivity(getActivity(), userType, 1);
        } else if (listType == 1) {
            //我的名片
            UserCardActivity.startActivity(getActivity());
        } else if (listType == 2) {
            //会员邀请
            MemberInvitationCodeActivity.Companion.startActivity(requireActivity(), "");
        } else if (listType == 3) {
            //帮助
            startActivity(MyHelpActivity.class);
        } else if (listType == 4) {
            //联系我们
            CustomerServiceActivity.Companion.startActivity(getActivity());
        } else if (listType == 5) {
            //关于我们
            startActivity(MyAboutUsTwoActivity.class);
        } else if (listType == 6) {
            //更多产品
            startActivity(MyMoreTerminalActivity.class);
        } else if (listType == 7) {
            //账号安全
            NumberManagerActivity.startActivity(requireActivity());
        } else if (listType == 8) {
            //退出登录
            clickLoginOut();
        }
    }

    private void clickLoginOut() {
        // Logout runs only from the confirm callback, so dismissing the dialog leaves the session
        // untouched.
        new NormalTipsShowDialog(getActivity(), () -> {
            //退出登录
            LoginUtils.loginOutUser(getActivity());
            TCAgentUtil.onEvent(getActivity(), "我的-用户退出登录", "");
            EventTracker.trackLogout();
            // Clears the cached avatar preference before unLogin resets the token and navigates
            // away.
            PreferenceUtils.setParam("USER_LOGIN_PHOTO", "");
            unLogin();
        }, "您确认要退出当前帐号吗？", "确认退出").show();
    }

    /**
     * 获取我的信息
     */
    private void getMyInfo(boolean isDialog) {
        // dialog belongs to BaseFragment. It is dismissed both in onFinal and in onResponse, so a
        // silent refresh that never showed it still calls dismiss.
        if(isDialog){
            dialog.show();
        }
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>(){

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                dialog.dismiss();
                // A non-2xx status, a missing envelope or a missing inner body leaves every view
                // unchanged. onFailure is empty, so network errors also leave the last shown
                // values.
                if(response.isSuccessful() && response.body() != null && response.body().getBody() != null){
                    //1.会员信息
                    LicenseInfoVo order = response.body().getBody().getLicenseInfo();
                    //2.专业版-企业版
                    if(response.body().getBody().getVersionType() == 2){
                        // userType is updated here from the server's version, not from
                        // MyApplication.versionType. Later taps on edit, VIP centre or version
                        // switch pass this value.
                        userType = 2;
                        //企业版
                        typeView.setText("企业版");
                        editTextView.setText("我的信息");
                    } else {
                        userType = 1;
                        typeView.setText("专业版");
                        //专业版
                        editTextView.setText("个人信息");
                    }
                    //3.1有会员信息
                    if(order != null){
                        // vipView is made visible on every refresh with license info, because
                        // showOtherVip hides it for a user who never had a membership. After the
                        // headline is chosen, showMoreTimeView lays out the per-tier expiry rows.
                        vipView.setVisibility(View.VISIBLE);
                        typeImgView.setImageResource(R.mipmap.icon_new_mine_vip_continue);
                        //企业版
                        if (response.body().getBody().getVersionType() == 2) {
                            //企业会员未过期
                            if(!order.isCvipExpire()){
                                // Enterprise edition gives the active enterprise membership
                                // priority over a lifetime license. In the branch below, the
                                // professional edition checks lifetime first. For a user with
                                // both, the enterprise edition shows the enterprise expiry text,
                                // while the professional edition shows the lifetime message.
                                vipView.setImageResource(R.mipmap.icon_new_mine_logo_cvip);
                                typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip5);
                                String expire = getMainTimeString(order.isCvipExpire(), order.isDisplay(), order.getcExpireDate(), 2);
                                timeView.setText(expire);
                            } else {
                                //企业会员已过期，终身会员  --显示终身会员信息
                                if(order.isPermanentLicense()){
                                    vipView.setImageResource(R.mipmap.icon_new_mine_logo_avip);
                                    typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip4);
                                    timeView.setText("感谢您的陪伴，祝您幸福每一天！");
                                } else {
                                    //显示其他类型
                                    showOtherVip(order, response.body().getBody().getVersionType());
                                }
                            }
                        } else {
                            //终身会员  --显示终身会员信息
                            if(order.isPermanentLicense()){
                                // Lifetime wins in the professional edition regardless of the
                                // enterprise flag. Only when it is absent does an active
                                // enterprise membership, and then showOtherVip, get a turn.
                                vipView.setImageResource(R.mipmap.icon_new_mine_logo_avip);
                                typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip4);
                                timeView.setText("感谢您的陪伴，祝您幸福每一天！");
                            } else {
                                //企业会员未过期
                                if(!order.isCvipExpire()){
                                    vipView.setImageResource(R.mipmap.icon_new_mine_logo_cvip);
                                    typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip5);
                                    String expire = getMainTimeString(order.isCvipExpire(), order.isDisplay(), order.getcExpireDate(), 2);
                                    timeView.setText(expire);
                                } else {
                                    //显示其他类型
                                    showOtherVip(order, response.body().getBody().getVersionType());
                                }
                            }
                        }

                        //显示时间
                        showMoreTimeView(order);
                    } else {
                        //3.2无会员信息
                        //企业版
                        if(response.body().getBody().getVersionType() == 2){
                            // No license info at all: only the call-to-action text is set. vipView
                            // and the tier rows keep whatever a previous refresh left in them.
                            timeView.setText("立即开通，尊享26项权益");
                            //专业版
                        } else {
                            timeView.setText("立即开通，尊享23项权益");
                        }
                    }
                    // Names longer than five characters are cut to their first five plus an
                    // ellipsis. A seven-character name therefore shows five characters then "...",
                    // while a name of exactly five is shown whole.
                    if(!TextUtils.isEmpty(response.body().getBody().getUserName())){
                        if(response.body().getBody().getUserName().length() > 5){
                            String s = response.body().getBody().getUserName().substring(0, 5) + "...";
                            nameView.setText(s);
                        } else {
                            nameView.setText(response.body().getBody().getUserName());
                        }
                    } else {
                        nameView.setText("");
                    }
                    // A non-empty portrait URL is loaded through Glide; otherwise a bundled
                    // default is chosen by gender code.
                    if(!TextUtils.isEmpty(response.body().getBody().getPortrait())){
                        GlideUtils.userInfoHeadImg(response.body().getBody().getPortrait(), photoView);
                    } else {
                        // Gender 1 and 2 get their own default avatars; any other value, including
                        // 0 for unset, gets the neutral header.
                        if(response.body().getBody().getGender() == 1){
                            //性别 1男 2女
                            photoView.setImageResource(R.mipmap.icon_my_head_nan);
                        } else if(response.body().getBody().getGender() == 2){
                            photoView.setImageResource(R.mipmap.icon_my_head_nv);
                        } else {
                            photoView.setImageResource(R.mipmap.icon_my_normal_header);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        }, false);
    }

    /**
     * 拼接会员到期提示文案
     */
    private String getMainTimeString(boolean timeExpire, boolean lessThanThirtyDays, long timeLong, int timeType){
        // The prefix names the tier: 2 enterprise, 1 SVIP, -1 trial, and any other value, such as
        // 0 from showOtherVip, plain VIP.
        StringBuilder builder = new StringBuilder();
        if(timeType == 2){
            builder.append("明律通企业会员");
        } else if (timeType == 1) {
            builder.append("明律通SVIP");
        } else if(timeType == -1){
            builder.append("明律通试用会员");
        } else {
            builder.append("明律通VIP");
        }
        //1失效日期
        if(timeExpire){
            // For an expired tier, the method returns only the formatted date followed by the
            // expired suffix; the tier prefix built above is not part of this result.
            return DateUtil.getDateToString(timeLong, DateUtil.SIMPLE_DATE_FORMAT) + "到期，已失去特权";
        }
        //2不失效日期
        if(lessThanThirtyDays){
            //显示剩余天数
            long dateTime = DateUtil.getExpireDate(timeLong);
            // A zero timestamp yields just the tier prefix with no date part. A value of 0 from
            // getExpireDate means it expires today, and any other value N is shown as "N days
            // left". For example, tier 1 with display flag set and N = 5 gives the SVIP prefix, a
            // colon, then remaining 5 days.
            if(timeLong == 0){
                builder.append("");
            } else if (dateTime == 0) {
                builder.append("：今天到期");
            } else{
                builder.append("：剩余");
                builder.append(dateTime);
                builder.append("天到期");
            }
        } else {
            // Without the display flag, the full expiry date is shown after a colon in DateUtil's
            // simple format.
            String date = DateUtil.getDateToString(timeLong, DateUtil.SIMPLE_DATE_FORMAT);
            builder.append("：");
            builder.append(date);
            builder.append("到期");
        }
        return builder.toString();
    }

    /**
     * 领取（分享）地址
     */
    private void getShareUrl(){
        // Uses shareApi; the empty onFinal and onFailure mean a failed request leaves the share
        // fields at their earlier values.
        requestEnqueue(shareApi.getShareInfo(), new ResponseCallback<ShareFriendUrlVO>(){

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<ShareFriendUrlVO> call, Response<ShareFriendUrlVO> response) {
                if(response.isSuccessful() && response.body() != null && response.body().getBody() != null){
                    String shareCode = response.body().getBody().getCode();
                    // shareUrl and numberOver are taken from every successful response.
                    // shareContent is rebuilt only when both the invite code and the URL are
                    // non-empty, otherwise it keeps its earlier value.
                    shareUrl = response.body().getBody().getShareUrl();
                    numberOver = response.body().getBody().isExceedNum();
                    if(!TextUtils.isEmpty(shareCode) && !TextUtils.isEmpty(shareUrl)){
                        shareContent = "专业法律AI【明律通】，快来和我一起领取免费体验。\n覆盖法律检索、法律研究、法律文书、文本分析、合同生成、合同审查、智能数字名片等功能。\n下载链接： " + shareUrl + "\n填写注册码[" + shareCode + "]，注册后您将获得专业版3天免费会员。";
                    }
                }
            }

            @Override
            public void onFailure(Call<ShareFriendUrlVO> call, Throwable t) {

            }
        }, false);
    }

    /**
     * The card has three rows: row three for enterprise, row two for SVIP or lifetime, and row one
     * for VIP. Most branches hide the headline timeView (INVISIBLE, so its space is kept), show
     * descTwoView and use the bg background exactly when two or more rows are visible. With a
     * single row they show the headline and use bg1.
     */
    private void showMoreTimeView(LicenseInfoVo order) {
        //企业会员
        showTimeView(order.isCvipExpire(),order.getcExpireDate(), "", timeThreeView, timeThreeNameView, timeThreeTextView);
        //终身会员直接展示
        if(order.isPermanentLicense()){
            // A lifetime license reuses row two with a fixed title and text, and hides the VIP row
            // and descOneView, so the SVIP and VIP expiry rows are never evaluated.
            timeTwoNameView.setText("终身会员");
            timeTwoTextView.setText("永久有效");
            descOneView.setVisibility(View.GONE);
            timeOneView.setVisibility(View.GONE);
            timeTwoView.setVisibility(View.VISIBLE);

            // Row two is the lifetime row and the VIP row is gone, so the divider after row two is
            // never needed here.
            timeTwoLineView.setVisibility(View.GONE);

            // With an active enterprise membership there are two rows (enterprise and lifetime),
            // so the divider shows and the headline is hidden. Otherwise lifetime is the only row.
            if(!order.isCvipExpire()){
                timeOneLineView.setVisibility(View.VISIBLE);
                descTwoView.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.INVISIBLE);
                vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg);
            } else {
                timeOneLineView.setVisibility(View.GONE);
                descTwoView.setVisibility(View.GONE);
                timeView.setVisibility(View.VISIBLE);
                vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg1);
            }
            //没有终身会员，展示SVIP和VIP
        } else {
            //SVIP
            showTimeView(order.isSvipExpire(),order.getsExpireDate(), "SVIP", timeTwoView, timeTwoNameView, timeTwoTextView);
            //VIP
            showTimeView(order.isVipExpire(), order.getExpireDate(), "VIP", timeOneView, timeOneNameView, timeOneTextView);
            //企业会员未过期
            if(!order.isCvipExpire()){
                // The enterprise row is visible in this branch, so its divider shows whenever SVIP
                // or VIP adds a second row. The divider between SVIP and VIP shows only when both
                // are active.
                descOneView.setVisibility(View.GONE);
                //SVIP未过期
                if(!order.isSvipExpire()){
                    timeOneLineView.setVisibility(View.VISIBLE);
                    if(!order.isVipExpire()){
                        timeTwoLineView.setVisibility(View.VISIBLE);
                    } else {
                        timeTwoLineView.setVisibility(View.GONE);
                    }
                    descTwoView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.INVISIBLE);
                    vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg);
                } else {
                    //SVIP已过期
                    if(!order.isVipExpire()){
                        //VIP未过期
                        timeOneLineView.setVisibility(View.VISIBLE);
                        timeTwoLineView.setVisibility(View.GONE);
                        descTwoView.setVisibility(View.VISIBLE);
                        timeView.setVisibility(View.INVISIBLE);
                        vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg);
                    } else {
                        //SVIP、VIP都已过期
                        descTwoView.setVisibility(View.GONE);
                        timeView.setVisibility(View.VISIBLE);
                        vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg1);
                    }
                }
                //企业会员已过期
            } else {
                // The enterprise row is hidden in this branch, so its divider is always hidden.
                // Only SVIP plus VIP together reach the two-row layout.
                timeOneLineView.setVisibility(View.GONE);
                if(!order.isSvipExpire()){
                    descOneView.setVisibility(View.GONE);
                    if(!order.isVipExpire()){
                        timeTwoLineView.setVisibility(View.VISIBLE);
                        descTwoView.setVisibility(View.VISIBLE);
                        timeView.setVisibility(View.INVISIBLE);
                        vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg);
                    } else {
                        descTwoView.setVisibility(View.GONE);
                        timeView.setVisibility(View.VISIBLE);
                        vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg1);
                    }
                    //SVIP已过期
                } else {
                    if(!order.isVipExpire()){
                        descTwoView.setVisibility(View.GONE);
                        descOneView.setVisibility(View.GONE);
                        timeView.setVisibility(View.VISIBLE);
                        vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg1);
                    } else {
                        //试用会员未过期时不展示说明
                        if(!order.isTvipExpire()){
                            // All three paid tiers are expired. An active trial gets the
                            // single-row look with no description. A lapsed trial switches to bg
                            // and shows descOneView, the only single-row case that uses bg.
                            vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg1);
                            descOneView.setVisibility(View.GONE);
                        } else {
                            vipBugView.setBackgroundResource(R.mipmap.icon_new_mine_vip_bg);
                            descOneView.setVisibility(View.VISIBLE);
                        }
                        descTwoView.setVisibility(View.GONE);
                        timeView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }
    /**
     * 显示其他会员类型
     */
    private void showOtherVip(LicenseInfoVo order, int size) {
        //明细展示（timeView）：isEntire=true表示过期 false表示非过期
        if(!order.isSvipExpire()){
            //1SVIP正常使用
            vipView.setImageResource(R.mipmap.icon_new_mine_logo_svip);
            // SVIP icons and text are used when SVIP is active. The checks run in a fixed order:
            // active SVIP, active VIP, active trial, any past license, then never subscribed. The
            // first match wins, so a user with both SVIP and VIP active sees SVIP.
            typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip3);
            String svipExpire = getMainTimeString(order.isSvipExpire(), order.isDisplay(), order.getsExpireDate(), 1);
            timeView.setText(svipExpire);
            //2vip正常使用
        } else if(!order.isVipExpire()){
            vipView.setImageResource(R.mipmap.icon_new_mine_logo_vip);
            typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip2);
            String vipExpire = getMainTimeString(order.isExpire(), order.isDisplay(), order.getExpireDate(), 0);
            timeView.setText(vipExpire);
            //3试用会员
        }else if(!order.isTvipExpire()){
            vipView.setImageResource(R.mipmap.icon_new_mine_logo_svip);
            typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip6);
            // The trial passes false for the display flag, so its text always shows the full
            // expiry date rather than a day count.
            String tvipExpire = getMainTimeString(order.isTvipExpire(), false, order.gettExpireDate(), -1);
            timeView.setText(tvipExpire);
            //4历史会员
        } else if(order.isLicense()){
            // Past members whose tiers have all lapsed still get a VIP-prefixed line built from
            // the plain expire flag and date.
            vipView.setImageResource(R.mipmap.icon_new_mine_logo_vip_no);
            typeYesImgView.setImageResource(R.mipmap.icon_new_mine_vip_tip1);
            String ms = getMainTimeString(order.isExpire(), order.isDisplay(), order.getExpireDate(), 0);
            timeView.setText(ms);
            //5从未开通过会员
        } else {
            // Hiding vipView is undone on the next refresh with license info, since getMyInfo sets
            // it visible first. The size argument is the response's version type, so 2 selects the
            // enterprise call-to-action count.
            vipView.setVisibility(View.GONE);
            typeImgView.setImageResource(R.mipmap.icon_new_mine_vip_open);
            //企业版
            if(size == 2){
                timeView.setText("立即开通，尊享26项权益");
                //专业版
            } else {
                timeView.setText("立即开通，尊享23项权益");
            }
        }
    }

    /**
     * An empty type leaves the row title as laid out; the enterprise row passes an empty string
     * for this reason. The date text is written only for rows that stay visible.
     */
    private void showTimeView(boolean isEntire,long timeLong,String type, LinearLayout linearLayout, TextView textTitleView, TextView textContentView) {
        if(!isEntire){
            linearLayout.setVisibility(View.VISIBLE);
            textContentView.setText(DateUtil.toDateStrSimple(timeLong) + "到期");
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // The title is only ever overwritten, never cleared, so switching from lifetime back to
        // SVIP depends on this call resetting row two's title.
        if(!TextUtils.isEmpty(type)){
            textTitleView.setText(type);
        }
    }

    /**
     * 获取积分
     */
    public void getScoreDetail() {
        // Public so other code can trigger a points refresh; it goes through shareApi like the
        // share-link request.
        requestEnqueue(shareApi.getMyPoints(), new ResponseCallback<VipCenterInfoVo>(){

            @Override
            public void onFinal() {

            }
            @Override
            public void onResponse(Call<VipCenterInfoVo> call, Response<VipCenterInfoVo> response) {
                if(response.isSuccessful() && response.body() != null && response.body().getBody() != null){
                    //1当前BodyBean
                    VipCenterInfoVo.VipCenterBean responseBody = response.body().getBody();
                    //2积分
                    if(responseBody != null && responseBody.getPointsNum() > 0){
                        // Zero and negative counts both display "0", and a successful response
                        // with a null inner bean does the same.
                        scoreView.setText(String.valueOf(responseBody.getPointsNum()));
                    } else {
                        scoreView.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<VipCenterInfoVo> call, Throwable t) {

            }
        }, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same two buses registered in onCreate. Keeping these paired
        // prevents a destroyed fragment from receiving events and touching released views.
        super.onDestroy();
        //关闭全局刷新监听
        BusProvider.getInstance().unregister(this);
        //注销事件总线
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Called only for the enterprise build flag; the company line stays empty for other versions
     * because nothing else sets it.
     */
    private void loadTeamInfo() {
        //获取团队信息
        requestEnqueue(userApi.getUserEnterprises(), new ResponseCallback<UserTeamInfoVO>(){

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<UserTeamInfoVO> call, Response<UserTeamInfoVO> response) {
                // The team response nests two bodies. A missing inner body or a blank enterprise
                // name both blank the company line, while a failed request leaves it as it was.
                if(response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    UserTeamInfoVO.BodyBean bodyBean = response.body().getBody();
                    if(bodyBean.getBody() != null){
                        if(!TextUtils.isEmpty(bodyBean.getBody().getEnterpriseName())){
                            companyView.setText(bodyBean.getBody().getEnterpriseName());
                        } else {
                            companyView.setText("");
                        }
                    } else {
                        companyView.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        }, false);
    }

    /**
     * 编辑资料成功
     */
    @Subscribe
    public void onEditUserInfo(UserInfoSubmitSuccessEvent event) {
        // After an edit, the same refreshes as the first load run, except the share link, and
        // without the loading dialog.
        getMyInfo(false);
        //企业版
        if (MyApplication.versionType == 2) {
            loadTeamInfo();
        }
        getScoreDetail();
    }

    /**
     * 签到完成刷新分数
     */
    @Subscribe
    public void updateCommonScore(SignScoreEvent event) {
        // Sign-in changes only points, so the membership card is not reloaded.
        getScoreDetail();
    }

    /**
     * 退出账号：清除缓存
     */
    private void unLogin() {
        //退出TIM
        logoutTIM();
        // logoutTIM only starts the IM logout, with empty callbacks, so the token and global flags
        // are cleared without waiting for it.
        LoginUtils.saveToken("");
        MyApplication.cachePath = "";
        MyApplication.isCameraGranted = false;
        MyApplication.detailWaitsForLogin = false;
        MyApplication.isLocationEnabled = true;
        // Navigation goes through the host; mainActivity is null only if the fragment was never
        // attached, which the lifecycle rules out once events or clicks can reach here.
        mainActivity.jumpToMainActivity();
    }

    /**
     * Both callbacks are empty, so IM logout failures are neither retried nor shown.
     */
    private void logoutTIM() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than MainActivity.
        mainActivity = (MainActivity) context;

    }

    @Subscribe
    public void onOnLoginOut(OnLoginOutEvent event) {
        // A server-driven logout clears the local session directly, with no confirm dialog and no
        // analytics event, unlike clickLoginOut.
        unLogin();
    }

    @Subscribe
    public void onOnUserLoginOver(OnUserLoginOver event) {
        unLogin();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only purchase events of type 1 reload membership and points, with the blocking dialog
        // shown; other types are ignored.
        if (event.getType() == 1) {
            getMyInfo(true);
            getScoreDetail();
        }
    }
}

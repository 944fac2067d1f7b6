/*
 * Shows the detail screen for one case, chosen by hotNewsId, and lets the user share it or change
 * its text size. onCreate binds the views and wires the header buttons. initData then fetches the
 * detail, and on success updateData builds one ViewPager tab for each recognised mouldId, fills
 * the header title, description and image, and applies the stored font size. The share sheet and
 * the font-size sheet both live in the one dialogBottom field. Every share action first asks the
 * server for share parameters and then hands them to a platform utility on a new thread.
 */
package com.fenverex.headline.ui.majorcase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.MajorcaseRefreshEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.search.SearchActivity;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.MainFocusDetailVO;
import com.fenverex.headline.vo.WxSmallProgramVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.FontSizeView;
import com.fenverex.headline.widget.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.stats.HeadlineConstants;
import app.http.RetrofitClient;
import api.HeadlineApi;
import api.NewsRequestHelper;
import callback.ResponseCallback;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：要案新闻详情页
 */
public class MainMajorcaseMoreDetailActivity extends BaseActivity {

    @BindView(R.id.ll_right_btn_1)
    LinearLayout llRightBtn1;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.rl_head_2)
    RelativeLayout rlHead2;
    @BindView(R.id.rl_head_1)
    RelativeLayout rlHead1;
    @BindView(R.id.ll_back_layout_1)
    LinearLayout llBackLayout1;
    @BindView(R.id.tv_title_scroll)
    TextView tvTitleScroll;
    @BindView(R.id.tv_content_scroll)
    TextView tvContentScroll;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.backBtn_1)
    ImageView backBtn1;
    @BindView(R.id.iv_share_1)
    ImageView ivShare1;
    @BindView(R.id.iv_search_1)
    ImageView ivSearch1;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.ll_head_show)
    LinearLayout llHeadShow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content_show)
    LinearLayout llContentShow;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.statusBarView1)
    View statusBarView1;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the last successful detail response and stays null until one arrives.
     * getWXMiniProgramParams returns early while it is null, and the Weixin, Weibo and DingTalk
     * share methods also check it before reading its body.
     */
    private MainFocusDetailVO mainMajorcaseMoreDetailVO;
    /**
     * The single dialog reference used by both bottom sheets. A new dialog replaces it each time a
     * sheet actually opens, so every dismiss call acts on whichever sheet was created last.
     */
    private BottomDialog dialogBottom;
    /**
     * The case id. It is sent as modelId, passed to every tab fragment and appended to shareUrl.
     * It stays null when neither intent source supplies one.
     */
    private String hotNewsId;
    /**
     * The tab labels that are shown come from the server's tabList. This array is read only by the
     * navigator's getCount null test.
     */
    private String[] titles = {"时间轴", "媒体报道", "各方观点"};
    private TabAdapter adapter;
    private String imgUrl;
    private String hotNewsName;
    private String hotNewsContent;
    private HeadlineApi lawnewsApi;
    /**
     * Built once in initUI from URL_SHARE_FOUCUS_DETAIL plus hotNewsId. The copy-link item puts
     * exactly this string on the clipboard.
     */
    private String shareUrl;
    /**
     * Matches a '<' followed by one or more non-'>' characters and a closing '>'. For example,
     * "<p>" and "<a href=x>" match, but a lone "<" does not.
     */
    String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式

    /**
     * The order matters. ButterKnife.bind needs the content view set first, and initUI must run
     * before initData because initData reads lawnewsApi and hotNewsId, which initUI sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_majorcase_more_detail);
        fullScreen();
        ButterKnife.bind(this);
        initUI();
        initData();
        initAppBarStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this screen's label to StringUtils on every start, so coming back from search or
        // from a share also counts again.
        StringUtils.INSTANCE.setTdUserId(MainMajorcaseMoreDetailActivity.this,"要案详情界面");
    }

    private void initAppBarStatus() {
        // Assumes the app bar sits in a CoordinatorLayout whose behavior is an
        // AppBarLayout.Behavior; the casts fail otherwise. Returning true from canDrag lets the
        // user drag the bar itself in every state.
        final AppBarLayout.Behavior mBehavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        mBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });

    }

    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        // Sizes both status-bar spacer views to the real status bar height, so the expanded header
        // and the collapsed header each start below it.
        int statusBarHeight = BarHeightUtil.getStatusBarHeight(this);
        statusBarView.getLayoutParams().height = statusBarHeight;
        statusBarView1.getLayoutParams().height = statusBarHeight;
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extra "hotNewsId" wins. Only when it is empty, and the intent is ACTION_VIEW with a
        // data Uri, is the id read from the query parameter, whose key is spelled "hotnewsId".
        hotNewsId = getIntent().getStringExtra("hotNewsId");
        if (TextUtils.isEmpty(hotNewsId)) {
            String action = getIntent().getAction();
            if (!TextUtils.isEmpty(action) && Intent.ACTION_VIEW.equals(action)) {
                Uri data = getIntent().getData();
                if (data != null) {
                    hotNewsId = data.getQueryParameter("hotnewsId");
                }
            }
        }

        shareUrl = Url.URL_SHARE_FOUCUS_DETAIL + hotNewsId;
        // 设置监听
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 when the bar is fully expanded and falls to -getTotalScrollRange()
            // when fully collapsed. Every branch shows exactly one of the expanded header rlHead1
            // and the collapsed header rlHead2.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    //展开
                    rlHead1.setVisibility(View.VISIBLE);
                    rlHead2.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //折叠
                    rlHead1.setVisibility(View.GONE);
                    rlHead2.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    int mAlpha = 255 - Math.abs(verticalOffset);
                    // In the middle range, the expanded header stays until the bar has scrolled
                    // more than 255 px. For example, an offset of -100 gives 155, so rlHead1
                    // stays. An offset of -300 with a range of 400 gives -45, so rlHead2 shows.
                    if (mAlpha < 0) {
                        rlHead1.setVisibility(View.GONE);
                        rlHead2.setVisibility(View.VISIBLE);
                    } else {
                        rlHead1.setVisibility(View.VISIBLE);
                        rlHead2.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Both search icons, one per header, log the same event and open SearchActivity with the
        // same fromStr label.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TCAgentUtil.onEvent(MainMajorcaseMoreDetailActivity.this,"用户点击搜索","首页详情页");

                Intent intent = new Intent(MainMajorcaseMoreDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr","首页详情页");
                startActivity(intent);
            }
        });
        ivSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TCAgentUtil.onEvent(MainMajorcaseMoreDetailActivity.this,"用户点击搜索","首页详情页");

                Intent intent = new Intent(MainMajorcaseMoreDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr","首页详情页");
                startActivity(intent);
            }
        });
        // Both share icons open the same sheet. showMoreView does nothing for a user who is not
        // logged in.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreView();
            }
        });
        ivShare1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreView();
            }
        });
        // Retry re-sends the same request. The callbacks switch the error view and the content
        // views again.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }


    private void initData() {
        // The request body is the base map from PageUtils plus pageNo 1 and modelId set to the
        // case id.
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", 1);
        map.put("modelId", hotNewsId);
        requestEnqueue(lawnewsApi.getFocusDetail(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<MainFocusDetailVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Only connect, timeout and unknown-host failures show the network-error layout.
                // Any other failure leaves every visibility unchanged.
                if ((t instanceof ConnectException) || (t instanceof SocketTimeoutException) || (t instanceof UnknownHostException)) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llHeadShow.setVisibility(View.GONE);
                    llContentShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<MainFocusDetailVO> call, Response<MainFocusDetailVO> response) {
                // updateData runs only when the HTTP call succeeded, the body reports success and
                // the body has data. The visibility switch below runs for every response that
                // arrives, including an HTTP error.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess() && (response.body().getBody() != null)) {
                        mainMajorcaseMoreDetailVO = response.body();
                        updateData();
                    }
                }
                llNetworkError.setVisibility(View.GONE);
                llHeadShow.setVisibility(View.VISIBLE);
                llContentShow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * Maps slider steps 0 to 4 onto dimension pairs, from sp_20/sp_13 up to sp_24/sp_17, so the
     * title stays seven steps above the content. For example, the default step 2 gives sp_22 and
     * sp_15. Any other value leaves both sizes as they are. getDimension already returns pixels,
     * which is why the unit is COMPLEX_UNIT_PX.
     */
    private void editTextsize(int fontProgress) {
        if (fontProgress == 0) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_20));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
        }
        if (fontProgress == 1) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_21));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        }
        if (fontProgress == 2) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_22));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
        }
        if (fontProgress == 3) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_23));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
        }
        if (fontProgress == 4) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_24));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
        }
    }

    private void updateData() {
        // The limit equals the full tabList size, so every tab page stays alive once created,
        // including entries with an unrecognised mouldId.
        viewpager.setOffscreenPageLimit(mainMajorcaseMoreDetailVO.getBody().getTabList().size());
        adapter = new TabAdapter(getSupportFragmentManager());
        // The stored step defaults to 2. That same value goes to each fragment and to editTextsize
        // below.
        int fontProgress = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        final List<String> tabNames = new ArrayList<>();
        for (int i = 0; i < mainMajorcaseMoreDetailVO.getBody().getTabList().size(); i++) {
            // mouldId 1 gives a news tab, 2 a timeline, 3 points and 4 related news. Any other id
            // adds neither a page nor a name, so tabNames stays index-aligned with the adapter's
            // pages. For example, ids [2, 5, 3] give two pages, named after entries 0 and 2.
            if (mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getMouldId() == 1) {
                adapter.addFragment(MajorcaseNewsFragment.newInstance(hotNewsId, "", fontProgress), mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getTabName());
            } else if (mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getMouldId() == 2) {
                adapter.addFragment(MajorcaseTimeLineFragment.newInstance(hotNewsId, "", fontProgress), mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getTabName());
            } else if (mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getMouldId() == 3) {
                adapter.addFragment(MajorcasePointFragment.newInstance(hotNewsId, "", fontProgress), mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getTabName());
            } else if (mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getMouldId() == 4) {
                adapter.addFragment(MajorcaseNewsRelevantFragment.newInstance(hotNewsId, "", fontProgress), mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getTabName());
            }
            if (mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getMouldId() >= 1 && mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getMouldId() <= 4) {
                tabNames.add(mainMajorcaseMoreDetailVO.getBody().getTabList().get(i).getTabName());
            }

        }
        viewpager.setAdapter(adapter);
        tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true); // 自适应模式
        commonNavigator.setScrollPivotX(0.25f);// 设置x轴位置
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Since titles is always set, the count is the number of recognised tabs.
                return titles == null ? 0 : tabNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.color_4285f4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0)); // 设置指示器宽度
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0)); // 设置指示器高度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));// 设置指示器4个角的圆角
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 1.0f, true);
                simplePagerTitleView.setText(tabNames.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // Links the indicator to the pager, so swiping moves the underline and the selected title.
        ViewPagerHelper.bind(tablayout, viewpager);
        editTextsize(fontProgress);
        tvTitle.setText(mainMajorcaseMoreDetailVO.getBody().getTitle());
        tvTitleScroll.setText(mainMajorcaseMoreDetailVO.getBody().getTitle());
        // An empty description changes neither the text view nor hotNewsContent, so both keep
        // their earlier values.
        if (!TextUtils.isEmpty(mainMajorcaseMoreDetailVO.getBody().getModelDesc())) {
            tvContentScroll.setText(mainMajorcaseMoreDetailVO.getBody().getModelDesc());
            hotNewsContent = mainMajorcaseMoreDetailVO.getBody().getModelDesc();
        }
        GlideUtils.displayImage(mainMajorcaseMoreDetailVO.getBody().getPictureUrl(), ivHeadImg);
        imgUrl = mainMajorcaseMoreDetailVO.getBody().getPictureUrl();
        hotNewsName = mainMajorcaseMoreDetailVO.getBody().getTitle();
    }

    // 获取小程序参数
    private void getWXMiniProgramParams(int position) {
        // Runs only after the detail has loaded. Positions come from the share sheet: 0 shares to
        // Weixin with type 1, 1 shares with type 2, 2 to Weibo and 3 to DingTalk. The request goes
        // through a Retrofit instance created on BASE_URL, not through lawnewsApi.
        if (mainMajorcaseMoreDetailVO == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", HeadlineConstants.focus);
        map.put("dataId", hotNewsId);
        map.put("pictureUrl", mainMajorcaseMoreDetailVO.getBody().getForwardPictureUrl());
        RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class).getShareDetail(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<WxSmallProgramVO>() {
            @Override
            public void onResponse(Call<WxSmallProgramVO> call, final Response<WxSmallProgramVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (response.body().getBody() != null) {
                            // Each share call runs on its own new thread. The share method then
                            // closes the sheet itself once it has run.
                            if (position == 0) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        shareWeixin(response.body().getBody(), 1);
                                    }
                                }.start();
                            } else if (position == 1) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        shareWeixin(response.body().getBody(), 2);
                                    }
                                }.start();
                            } else if (position == 2) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        shareWeibo(response.body().getBody());
                                    }
                                }.start();
                            } else if (position == 3) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        shareDingtalk(response.body().getBody());
                                    }
                                }.start();
                            }


                        }
                    }
                }

            }

            // A failed request is ignored: no message appears, and the sheet stays open.
            @Override
            public void onFailure(Call<WxSmallProgramVO> call, Throwable t) {

            }
        });
    }

    /**
     * 微信小程序分享
     *
     * @param bodyBean
     */
    private void shareWaixinSmall(WxSmallProgramVO.BodyBean bodyBean) {
        // Combines the server's mini-program fields with the detail title, the filtered summary
        // and the applet picture, then closes the sheet.
        WxShareUtils.wXShareBySmallProgram(this, bodyBean.getWebpageUrl(), bodyBean.getUserName(),
                bodyBean.getPath(), mainMajorcaseMoreDetailVO.getBody().getTitle(), getFilterContent(mainMajorcaseMoreDetailVO.getBody().getModelDesc()),
                ImageLoadUtil.getImageAppletsData(this, bodyBean.getMiniprogramPictureUrl()));
        dialogBottom.dismiss();
    }


    /**
     * Builds the share summary. It removes "&nbsp;", newlines and every space, then any <...> tag,
     * then keeps at most 50 chars. For example, "<p>Case update</p>\n" becomes "Caseupdate".
     * Spaces go before tags are stripped, so words run together. A null modelDesc gives "".
     */
    private String getFilterContent(String modelDesc) {
        if (modelDesc == null) {
            return "";
        }
        String replace = modelDesc.replaceAll("&nbsp;", "").replaceAll("\n", "").replaceAll(" ", "");
        String htmlDetail = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE).matcher(replace).replaceAll("");
        // The 50 limit counts UTF-16 chars, so a summary of 50 Chinese characters fits exactly.
        if (htmlDetail.length() > 50) {
            htmlDetail = htmlDetail.substring(0, 50);
        }

        return htmlDetail;
    }

    /**
     * 分享微博
     *
     * @param bodyBean
     */
    private void shareWeibo(WxSmallProgramVO.BodyBean bodyBean) {
        if (mainMajorcaseMoreDetailVO != null) {
            // Uses the server's webpage URL and HD image data together with the local title and
            // filtered summary. The sheet closes only when the detail is present.
            WbShareUtils.shareWeibo(this, this, mainMajorcaseMoreDetailVO.getBody().getTitle(), getFilterContent(mainMajorcaseMoreDetailVO.getBody().getModelDesc()),
                    bodyBean.getWebpageUrl(), ImageLoadUtil.getImageData(this, bodyBean.getHdImageData()));
            dialogBottom.dismiss();
        }
    }

    /**
     * 微信分享
     *
     * @param bodyBean
     */
    private void shareWeixin(WxSmallProgramVO.BodyBean bodyBean, int type) {
        if (mainMajorcaseMoreDetailVO != null) {
            // type is 1 for the first share item and 2 for the second, as passed by
            // getWXMiniProgramParams.
            WxShareUtils.shareWeb(this, bodyBean.getWebpageUrl(),
                    mainMajorcaseMoreDetailVO.getBody().getTitle(),
                    getFilterContent(mainMajorcaseMoreDetailVO.getBody().getModelDesc()),
                    ImageLoadUtil.getImageData(MainMajorcaseMoreDetailActivity.this, bodyBean.getHdImageData()),
                    type);
            dialogBottom.dismiss();
        }
    }

    /**
     * 分享钉钉
     *
     * @param bodyBean
     */
    private void shareDingtalk(WxSmallProgramVO.BodyBean bodyBean) {
        // When DDShareUtils reports the app is not installed, nothing is sent and the sheet stays
        // open. The HD image data is passed through as-is, not loaded through ImageLoadUtil.
        if (mainMajorcaseMoreDetailVO != null && DDShareUtils.checkIsinStall(this)) {
            DDShareUtils.sendWebPageMessage(true, this, mainMajorcaseMoreDetailVO.getBody().getTitle(), getFilterContent(mainMajorcaseMoreDetailVO.getBody().getModelDesc()), bodyBean.getHdImageData()
                    , bodyBean.getWebpageUrl());
            dialogBottom.dismiss();
        }

    }

    private void showFontSizeView() {
        // A fresh view and holder are built on each call, so the listeners below always refer to
        // this sheet's slider.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);
        ViewHolderFontSize viewHolderFontSize = new ViewHolderFontSize(contentView);
        viewHolderFontSize.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish closes this sheet and reopens the share sheet, which again requires a
                // logged-in user.
                dialogBottom.dismiss();
                showMoreView();
            }
        });
        viewHolderFontSize.fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int fontProgress) {
                // The callback's value is what gets saved. The bus event and the header resize
                // both read the slider's currentProgress.
                PreferenceUtils.setParam(HeadlineConstants.fontSize, fontProgress);
                BusProvider.getInstance().post(new EditTextSizeEvent(viewHolderFontSize.fsvFontSize.currentProgress));
                editTextsize(viewHolderFontSize.fsvFontSize.currentProgress);
            }
        });
        // The slider starts at the saved step, or at 2 when none is stored.
        int fontProgress = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        viewHolderFontSize.fsvFontSize.setDefaultPosition(fontProgress);
        // The text-size item dismisses the share sheet before calling this method, so this guard
        // only stops a second sheet when one is still showing.
        if ((dialogBottom != null) && (dialogBottom.isShowing())) {
            return;
        } else {
            dialogBottom = new BottomDialog(MainMajorcaseMoreDetailActivity.this, R.style.ActionSheetDialogStyle);
        }
        dialogBottom.setContentView(contentView);
        dialogBottom.show();

    }

    /**
     * Holds the font-size sheet's views. The constructor fills the fields through
     * ButterKnife.bind.
     */
    static class ViewHolderFontSize {
        @BindView(R.id.tv_finish)
        TextView tvFinish;
        @BindView(R.id.fsv_font_size)
        FontSizeView fsvFontSize;

        ViewHolderFontSize(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void showMoreView() {
        // Returns with no sheet when LoginCheckUtil.userIsLogin reports false.
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_special_detail_bottom_share, null);
        ViewHolderShare viewHolderShare = new ViewHolderShare(contentView);
        viewHolderShare.llBottomRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
                BusProvider.getInstance().post(new MajorcaseRefreshEvent());
            }
        });
        viewHolderShare.llBottomTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
                showFontSizeView();
            }
        });
        viewHolderShare.llCancelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
            }
        });
        // The four share items do not close the sheet themselves. getWXMiniProgramParams maps
        // positions 0 to 3 to a platform, and the share method closes the sheet when it runs.
        viewHolderShare.llBottomWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 朋友
                getWXMiniProgramParams(0);
            }
        });
        viewHolderShare.llBottomWechatmoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 朋友圈
                getWXMiniProgramParams(1);
            }
        });
        viewHolderShare.llBottomWeblog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(2);
            }
        });
        viewHolderShare.llBottomdingtalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(3);
            }
        });

        viewHolderShare.llBottomCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies shareUrl, not the page content, under the label "Label", then confirms
                // with a toast and closes the sheet.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
                cm.setPrimaryClip(mClipData);
                showToast("链接已复制");
                dialogBottom.dismiss();
            }
        });
        // When a sheet is already showing, the new view and its listeners are not shown.
        if ((dialogBottom != null) && (dialogBottom.isShowing())) {
            return;
        } else {
            // The share sheet uses the three-argument BottomDialog constructor with 0, while the
            // font-size sheet uses the two-argument one.
            dialogBottom = new BottomDialog(MainMajorcaseMoreDetailActivity.this, R.style.ActionSheetDialogStyle, 0);
        }
        dialogBottom.setContentView(contentView);
        dialogBottom.show();
    }

    /**
     * Holds the share sheet's eight rows. The constructor fills them through ButterKnife.bind,
     * before showMoreView attaches any listeners.
     */
    static class ViewHolderShare {
        @BindView(R.id.ll_bottom_wechat)
        LinearLayout llBottomWechat;
        @BindView(R.id.ll_bottom_wechatmoment)
        LinearLayout llBottomWechatmoment;
        @BindView(R.id.ll_bottom_weblog)
        LinearLayout llBottomWeblog;
        @BindView(R.id.ll_bottom_copy)
        LinearLayout llBottomCopy;
        @BindView(R.id.ll_bottom_textsize)
        LinearLayout llBottomTextsize;
        @BindView(R.id.ll_bottom_refresh)
        LinearLayout llBottomRefresh;
        @BindView(R.id.ll_bottom_dingtalk)
        LinearLayout llBottomdingtalk;
        @BindView(R.id.ll_cancel_show)
        LinearLayout llCancelShow;

        ViewHolderShare(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

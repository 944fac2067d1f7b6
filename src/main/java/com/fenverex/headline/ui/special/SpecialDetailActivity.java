/*
 * Shows one special-topic page: a collapsing header with a picture, a title and an HTML summary,
 * above a tab strip whose pages are fragments chosen per tab, plus a share sheet and a font-size
 * sheet. onCreate binds the views, then initUI reads the topic id from an intent extra or a
 * deep-link query and wires the listeners. initData then posts that id, and on a good reply
 * updateData fills the header and builds the tabs and pages. The share paths read the loaded topic
 * and send the id to a share-detail endpoint, whose reply supplies the link and image for WeChat,
 * Weibo or DingTalk. The font-size level is kept in preferences, handed to every tab fragment,
 * applied to the header text and broadcast on the event bus when it changes.
 */
package com.fenverex.headline.ui.special;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.SpecialRefreshEvent;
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
import com.fenverex.headline.vo.MainNewLawDetailVO;
import com.fenverex.headline.vo.WxSmallProgramVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.FontSizeView;
import com.fenverex.headline.widget.LinePagerIndicatorTwo;
import com.fenverex.headline.widget.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.http.RetrofitClient;
import app.stats.HeadlineConstants;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import api.HeadlineApi;
import api.NewLawApi;
import api.NewsRequestHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialDetailActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.rl_head_1)
    RelativeLayout rlHead1;
    @BindView(R.id.ll_right_btn_1)
    LinearLayout llRightBtn1;
    @BindView(R.id.ll_back_layout_1)
    LinearLayout llBackLayout1;
    @BindView(R.id.iv_share_1)
    ImageView ivShare1;
    @BindView(R.id.rl_head_2)
    RelativeLayout rlHead2;
    @BindView(R.id.tv_title_scroll)
    TextView tvTitleScroll;
    @BindView(R.id.tv_content_scroll)
    TextView tvContentScroll;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_head_show)
    LinearLayout llHeadShow;
    @BindView(R.id.iv_search_1)
    ImageView ivSearch1;
    @BindView(R.id.ll_content_show)
    LinearLayout llContentShow;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.statusBarView1)
    View statusBarView1;
    @BindView(R.id.backBtn_1)
    ImageView backBtn1;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Holds whichever bottom sheet was created last, share or font size; every dismiss acts on
     * this one field, so one sheet must be dismissed before the other can open.
     */
    private BottomDialog dialogBottom;

    private String[] titles = new String[4];

    private String shareUrl;

    private String specialId = "";
    /**
     * Topic id sent as modelId in the detail request and as dataId in the share-detail request,
     * and appended to the share URL; it is set in initUI.
     */
    private String bigSpecialId;
    private TabAdapter adapter;
    private NewLawApi specialApi;
    /**
     * Stays null until the first successful detail reply; the share paths check it and return
     * early while it is null.
     */
    private MainNewLawDetailVO specialDescVO;
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_detail);
        fullScreen();
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initUI() {
        // Each spacer view takes the status bar's height so that both header rows start below the
        // status bar once fullScreen has been applied.
        int statusBarHeight = BarHeightUtil.getStatusBarHeight(this);
        statusBarView.getLayoutParams().height = statusBarHeight;
        statusBarView1.getLayoutParams().height = statusBarHeight;
        bigSpecialId = getIntent().getStringExtra("bigSpecialId");
        if (TextUtils.isEmpty(specialId)) {
            String action = getIntent().getAction();
            if (!TextUtils.isEmpty(action)) {
                // A deep link opened with ACTION_VIEW replaces the extra with the link's specialId
                // query value; when there is no data URI, the extra is kept.
                if (Intent.ACTION_VIEW.equals(action)) {
                    Uri data = getIntent().getData();
                    //取出链接中的参数
                    if (data != null) {
                        bigSpecialId = data.getQueryParameter("specialId");
                    }
                }
            }
        }
        // The copy-link action copies this URL, so it is built only after bigSpecialId has its
        // final value.
        shareUrl = Url.URL_SHARE_NEWLAW_DETAIL + bigSpecialId;
        specialApi = initApi(NewLawApi.class);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches between the expanded header row rlHead1 and the collapsed row rlHead2 as the
        // app bar scrolls.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    rlHead1.setVisibility(View.VISIBLE);
                    rlHead2.setVisibility(View.GONE);
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        rlHead1.setVisibility(View.GONE);
                        rlHead2.setVisibility(View.VISIBLE);
                    } else {
                        // Once the scroll passes 255 pixels, the collapsed row shows even before
                        // the bar is fully collapsed. An offset of -100 gives alpha 155 and keeps
                        // rlHead1, while -300 gives -45 and shows rlHead2.
                        int alpha = 255 - Math.abs(verticalOffset);
                        if (alpha < 0) {
                            rlHead1.setVisibility(View.GONE);
                            rlHead2.setVisibility(View.VISIBLE);
                        } else {

                            rlHead1.setVisibility(View.VISIBLE);
                            rlHead2.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // The search icons of both header rows open the same search screen, with the same
        // analytics event and source label.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgentUtil.onEvent(SpecialDetailActivity.this, "用户点击搜索", "首页详情页");
                Intent intent = new Intent(SpecialDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr", "首页详情页");
                startActivity(intent);
            }
        });

        ivSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgentUtil.onEvent(SpecialDetailActivity.this, "用户点击搜索", "首页详情页");
                Intent intent = new Intent(SpecialDetailActivity.this, SearchActivity.class);
                intent.putExtra("fromStr", "首页详情页");
                startActivity(intent);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreView();
            }
        });
        ivShare1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreView();
            }
        });
        // Retry sends the detail request again; the error layout is hidden only when that retry
        // succeeds.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Posts the base paging map plus modelId to the detail endpoint; the reply decides whether the
     * error layout or the content is shown.
     */
    private void initData() {
        Map<String, Object> params = PageUtils.getBaseMap();
        params.put("modelId", bigSpecialId);
        requestEnqueue(specialApi.getLawDetail(NewsRequestHelper.toJsonBody(params)),
                new ResponseCallback<MainNewLawDetailVO>() {

                    @Override
                    public void onFailure(Call call, Throwable e) {
                        // Only connection, timeout and unknown-host failures switch to the error
                        // layout; any other failure leaves the views as they were.
                        if (e instanceof ConnectException
                                || e instanceof SocketTimeoutException
                                || e instanceof UnknownHostException) {
                            llNetworkError.setVisibility(View.VISIBLE);
                            llHeadShow.setVisibility(View.GONE);
                            llContentShow.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinal() {

                    }

                    @Override
                    public void onResponse(Call<MainNewLawDetailVO> call, Response<MainNewLawDetailVO> response) {
                        // updateData runs only for a successful response with a non-null body. Any
                        // other response shows the error layout with its retry button.
                        if (response.isSuccessful() && response.body().isSuccess()
                                && response.body().getBody() != null) {
                            // The whole reply is kept, not just its body, and updateData and the
                            // share paths read it through getBody.
                            specialDescVO = response.body();
                            updateData();
                            llNetworkError.setVisibility(View.GONE);
                            llHeadShow.setVisibility(View.VISIBLE);
                            llContentShow.setVisibility(View.VISIBLE);
                        } else {
                            llNetworkError.setVisibility(View.VISIBLE);
                            llHeadShow.setVisibility(View.GONE);
                            llContentShow.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so this call repeats each time the screen
        // comes back to the foreground.
        StringUtils.INSTANCE.setTdUserId(SpecialDetailActivity.this, "专题详情界面");
    }

    /**
     * Fills the header from specialDescVO, then builds one page per tab with a matching title
     * strip, and applies the saved font size last. It must run only after specialDescVO holds a
     * non-null body.
     */
    private void updateData() {
        // Saved font-size level, 2 when none is stored; the same value goes to every fragment and
        // to editTextsize.
        int userSize = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        imgUrl = specialDescVO.getBody().getPictureUrl();
        GlideUtils.displayImage(specialDescVO.getBody().getPictureUrl(), ivHeadImg);
        tvTitle.setText(specialDescVO.getBody().getTitle());
        tvTitleScroll.setText(specialDescVO.getBody().getTitle());
        // The HTML description is rendered only when present, so an empty one leaves the summary
        // view unchanged.
        if (!TextUtils.isEmpty(specialDescVO.getBody().getModelDesc())) {
            tvContentScroll.setText(Html.fromHtml(specialDescVO.getBody().getModelDesc()));
        }
        // Keeps up to four pages on each side of the current one alive, so moving between tabs
        // does not recreate their fragments.
        viewpager.setOffscreenPageLimit(4);
        adapter = new TabAdapter(getSupportFragmentManager());
        final List<String> tabNames = new ArrayList<>();
        // Tabs with a mouldId outside 1 to 4 are left out of both the title list and the adapter,
        // which keeps title i and page i on the same tab. For mouldIds [1, 5, 2], two titles and
        // two pages result, and tapping title 1 opens the SpecialTimeLineFragment page.
        for (int i = 0; i < specialDescVO.getBody().getTabList().size(); i++) {
            if (specialDescVO.getBody().getTabList().get(i).getMouldId() >= 1 && specialDescVO.getBody().getTabList().get(i).getMouldId() <= 4) {
                tabNames.add(specialDescVO.getBody().getTabList().get(i).getTabName());
            }
            // mouldId picks the fragment class: 1 SpecialNewsFragment, 2 SpecialTimeLineFragment,
            // 3 SpecialNewsReadingFragment, 4 SpecialNewsRelevantFragment. Each one gets the tab
            // id as a string, the topic id and the font-size level.
            if (specialDescVO.getBody().getTabList().get(i).getMouldId() == 1) {
                adapter.addFragment(SpecialNewsFragment.newInstance(String.valueOf(specialDescVO.getBody().getTabList().get(i).getTabId()), bigSpecialId, userSize), specialDescVO.getBody().getTabList().get(i).getTabName());
            } else if (specialDescVO.getBody().getTabList().get(i).getMouldId() == 2) {
                adapter.addFragment(SpecialTimeLineFragment.newInstance(String.valueOf(specialDescVO.getBody().getTabList().get(i).getTabId()), bigSpecialId, userSize), specialDescVO.getBody().getTabList().get(i).getTabName());
            } else if (specialDescVO.getBody().getTabList().get(i).getMouldId() == 3) {
                adapter.addFragment(SpecialNewsReadingFragment.newInstance(String.valueOf(specialDescVO.getBody().getTabList().get(i).getTabId()), bigSpecialId, userSize), specialDescVO.getBody().getTabList().get(i).getTabName());
            } else if (specialDescVO.getBody().getTabList().get(i).getMouldId() == 4) {
                adapter.addFragment(SpecialNewsRelevantFragment.newInstance(String.valueOf(specialDescVO.getBody().getTabList().get(i).getTabId()), bigSpecialId, userSize), specialDescVO.getBody().getTabList().get(i).getTabName());
            }
        }
        viewpager.setAdapter(adapter);
        tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts the filtered title list, which always has the same length as the
                // adapter's page list.
                return tabNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicatorTwo indicator = new LinePagerIndicatorTwo(context);
                // MODE_EXACTLY keeps the underline at the fixed 30 dp width set below, rather than
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 画笔颜色
                indicator.setColors(getResources().getColor(R.color.color_4285f4));
                // 固定宽度
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                //圆角矩形
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles are 16 sp, grey when idle and darker when selected, and tapping one moves
                // the pager to that index.
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context, 1f, true);
                colorTransitionPagerTitleView.setText(tabNames.get(index));
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_222222));
                colorTransitionPagerTitleView.setTextSize(16f);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // Links the strip to the pager's scroll and selection events so the underline follows
        // swipes.
        ViewPagerHelper.bind(tablayout, viewpager);
        // The header text gets the same size level that the fragments received.
        editTextsize(userSize);
    }

    /**
     * Maps levels 0 to 4 to a title size of sp_20 to sp_24 and a summary size of sp_13 to sp_17,
     * one step per level; level 2 gives sp_22 and sp_15. Any other value leaves both sizes
     * unchanged. getDimension returns pixels, which is why COMPLEX_UNIT_PX is used.
     */
    private void editTextsize(int progress) {
        if (progress == 0) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_20));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
        } else if (progress == 1) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_21));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        } else if (progress == 2) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_22));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));

        } else if (progress == 3) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_23));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));

        } else if (progress == 4) {
            tvTitleScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_24));
            tvContentScroll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
        }
    }

    /**
     * 是否过滤所有类型的标签 （修改正则表达式可过滤不同类型标签）
     */
    String regEx_html = "<[^>]+>";

    /**
     * Turns HTML description text into a short plain summary for share cards. A null content gives
     * an empty summary. For example, "<p>Hello&nbsp; world</p>" becomes
     * "Helloworld", and anything longer than 50 characters is cut to the first 50.
     */
    private String getFilterContent(String content) {
        if (content == null) {
            return "";
        }
        String regEx = "&nbsp;";
        content = content.replaceAll(regEx, "");
        content = content.replaceAll("\n", "");
        content = content.replaceAll(" ", "");
        // Entities, line breaks and spaces are removed first. The tag pattern then deletes
        // everything from each < to the next >, ignoring case.
        content = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE).matcher(content).replaceAll("");
        // The cap counts Java chars, so a 120-char summary keeps chars 0 to 49.
        if (content.length() > 50) {
            content = content.substring(0, 50);
        }
        return content;
    }

    /**
     * type is passed straight to WxShareUtils.shareWeb; getWXMiniProgramParams passes 1 for the
     * WeChat row and 2 for the moments row. The link and image come from the share-detail reply,
     * and the title and summary from the loaded topic.
     */
    private void shareWeixin(final WxSmallProgramVO.BodyBean result, int type) {
        if (specialDescVO != null) {
            WxShareUtils.shareWeb(SpecialDetailActivity.this, result.getWebpageUrl(), specialDescVO.getBody().getTitle(),
                    getFilterContent(specialDescVO.getBody().getModelDesc()),
                    ImageLoadUtil.getImageData(SpecialDetailActivity.this, result.getHdImageData()), type);
            dialogBottom.dismiss();
        }
    }

    private void shareDingtalk(final WxSmallProgramVO.BodyBean result) {
        if (specialDescVO != null) {
            // If DingTalk is not installed, nothing is sent and the sheet stays open.
            if (DDShareUtils.checkIsinStall(SpecialDetailActivity.this)) {
                DDShareUtils.sendWebPageMessage(true, SpecialDetailActivity.this,
                        specialDescVO.getBody().getTitle(),
                        getFilterContent(specialDescVO.getBody().getModelDesc()),
                        result.getHdImageData(), result.getWebpageUrl());
                dialogBottom.dismiss();
            }
        }
    }

    private void shareWeibo(WxSmallProgramVO.BodyBean result) {
        if (specialDescVO == null) {
            return;
        }
        // The title and filtered summary come from the loaded topic; the link and HD image come
        // from the share-detail reply.
        WbShareUtils.shareWeibo(SpecialDetailActivity.this, this, specialDescVO.getBody().getTitle(),
                getFilterContent(specialDescVO.getBody().getModelDesc()),
                result.getWebpageUrl(),
                ImageLoadUtil.getImageData(SpecialDetailActivity.this, result.getHdImageData()));
        dialogBottom.dismiss();
    }

    private void shareWaixinSmall(WxSmallProgramVO.BodyBean result) {
        WxShareUtils.wXShareBySmallProgram(SpecialDetailActivity.this, result.getWebpageUrl(), result.getUserName(), result.getPath(),
                specialDescVO.getBody().getTitle(), getFilterContent(specialDescVO.getBody().getModelDesc()),
                ImageLoadUtil.getImageAppletsData(SpecialDetailActivity.this, result.getMiniprogramPictureUrl()));
        dialogBottom.dismiss();
    }

    /**
     * type selects the target: 0 WeChat, 1 WeChat moments, 2 Weibo, 3 DingTalk. Nothing is sent
     * until specialDescVO is loaded, because its forward picture URL is read here.
     */
    private void getWXMiniProgramParams(int type) {
        // This also covers a tap on a share row made before the detail request has finished.
        if (specialDescVO == null) {
            return;
        }
        // Asks for this topic's share details by sending the newLaws type, the topic id and the
        // topic's forward picture URL.
        Map params = new HashMap<>();
        params.put("type", HeadlineConstants.newLaws);
        params.put("dataId", bigSpecialId);
        params.put("pictureUrl", specialDescVO.getBody().getForwardPictureUrl());
        RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class).getShareDetail(NewsRequestHelper.toJsonBody(params))
                .enqueue(new Callback<WxSmallProgramVO>() {
                    @Override
                    public void onResponse(Call<WxSmallProgramVO> call, Response<WxSmallProgramVO> response) {
                        // An unsuccessful reply or a null body ends here without a message, and
                        // the share sheet stays open.
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            if (response.body().getBody() != null) {
                                // Each share runs on a new thread, away from the main thread. Rows
                                // 0 and 1 both go to shareWeixin, with types 1 and 2. Any value
                                // outside 0 to 3 sends nothing.
                                if (type == 0) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            shareWeixin(response.body().getBody(), 1);
                                        }
                                    }.start();
                                } else if (type == 1) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            shareWeixin(response.body().getBody(), 2);
                                        }
                                    }.start();
                                } else if (type == 2) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            shareWeibo(response.body().getBody());
                                        }
                                    }.start();
                                } else if (type == 3) {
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

                    // A failure shows a message and leaves the share sheet open.
                    @Override
                    public void onFailure(Call<WxSmallProgramVO> call, Throwable t) {
                        // A failure shows this message and leaves the share sheet open.
                        showToast("分享失败，请检查网络");
                    }
                });
    }

    /**
     * Requires a logged-in user; if the check fails, no sheet is built. Listeners are attached
     * before the dialog is created, and if a sheet is already showing, the new content view is
     * dropped rather than shown.
     */
    private void showMoreView() {
        if (!LoginCheckUtil.userIsLogin(this)) return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_special_detail_bottom_share, null);
        final ViewHolderShare viewHolder = new ViewHolderShare(contentView);
        viewHolder.llBottomRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
                // Refresh is only broadcast on the bus; this screen does not reload itself here.
                BusProvider.getInstance().post(new SpecialRefreshEvent());
            }
        });
        viewHolder.llBottomTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means dialogBottom is no longer showing, so showFontSizeView is
                // able to create its own sheet.
                dialogBottom.dismiss();
                showFontSizeView();
            }
        });
        viewHolder.llCancelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottom.dismiss();
            }
        });

        // Each share row only requests share details. The sheet closes later, from the chosen
        // share method, and only if that share goes ahead.
        viewHolder.llBottomWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(0);
            }
        });

        viewHolder.llBottomWechatmoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(1);
            }
        });

        viewHolder.llBottomWeblog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(2);
            }
        });

        viewHolder.llBottomdingtalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWXMiniProgramParams(3);
            }
        });

        viewHolder.llBottomCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies shareUrl, the share base URL plus the topic id, to the clipboard as plain
                // text.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //clipData对象
                ClipData clipData = ClipData.newPlainText("Label", shareUrl);
                //添加clipData到剪贴板
                clipboard.setPrimaryClip(clipData);

                showToast("链接已复制");
                dialogBottom.dismiss();
            }
        });
        if (dialogBottom == null || !dialogBottom.isShowing()) {
            dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle, 0);
            dialogBottom.setContentView(contentView);
            dialogBottom.show();
        }
    }

    /**
     * Opens a slider preset to the saved level. Each change is saved, posted as an
     * EditTextSizeEvent and applied to the header text here.
     */
    private void showFontSizeView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);
        final ViewHolderFontSize viewHolder = new ViewHolderFontSize(contentView);
        viewHolder.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish closes this sheet first so that showMoreView finds no sheet showing and
                // reopens the share sheet.
                dialogBottom.dismiss();
                showMoreView();
            }
        });
        viewHolder.fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int currentProgress) {
                // The level is stored before the event is posted, so the preference already
                // matches the level the event carries.
                PreferenceUtils.setParam(HeadlineConstants.fontSize, currentProgress);
                BusProvider.getInstance().post(new EditTextSizeEvent(viewHolder.fsvFontSize.currentProgress));
                editTextsize(viewHolder.fsvFontSize.currentProgress);
            }
        });
        // Defaults to level 2, the same default that updateData uses.
        int position = (int) PreferenceUtils.getParam(HeadlineConstants.fontSize, 2);
        viewHolder.fsvFontSize.setDefaultPosition(position);
        if (dialogBottom == null || !dialogBottom.isShowing()) {
            dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle);
            dialogBottom.setContentView(contentView);
            dialogBottom.show();
        }
    }

    /**
     * Holds the share sheet's rows, which ButterKnife.bind fills from the inflated view. The
     * returned Unbinder is not kept, so these fields are never cleared.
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

    /**
     * Holds the font-size sheet's slider and finish label, bound the same way from its inflated
     * view.
     */
    static class ViewHolderFontSize {
        @BindView(R.id.fsv_font_size)
        FontSizeView fsvFontSize;
        @BindView(R.id.tv_finish)
        TextView tvFinish;

        ViewHolderFontSize(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

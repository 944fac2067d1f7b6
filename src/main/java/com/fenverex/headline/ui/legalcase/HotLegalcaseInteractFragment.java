/*
 * Builds a news interaction screen with two tabs under an indicator bar: a discussion list and a
 * topic list, both given mHotNewsId. Above the tabs sits a header of vote cards loaded from the
 * server. onCreateView inflates once and calls initUI, which creates the API, the tabs and the
 * indicator, and then initVoteData fetches the questions. updateVoteView turns each question into
 * a two-choice, three-choice or list card, chosen by its answer count. A click on a card calls
 * submitVote, which on server success bumps the local counts in that question's BodyBean and hands
 * off to updateVoteData to lock the card and redraw the results. All listeners and render methods
 * of a card share the same BodyBean, so its answer list is the one state they all read.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.HotVewsVoteVO;
import com.fenverex.headline.widget.HotVoteThreeView;
import com.fenverex.headline.widget.HotVoteView;
import com.fenverex.headline.widget.NoSRecycleView;
import com.google.android.material.appbar.AppBarLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HotNewsApi;
import api.NewsRequestHelper;

import callback.OnItemClickListener;
import callback.ResponseCallback;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosts the discussion and topic tabs for one hot news item, with a header of vote cards above
 * them. mHotNewsId is the news id. It is sent with every request here and passed to both child tabs.
 */
public class HotLegalcaseInteractFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate; the first one carries the news
     * id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Root view kept across onCreateView calls, so the layout, tabs and vote cards are built only
     * once per fragment instance.
     */
    private View view;
    Unbinder unbinder;

    /**
     * Tab labels. In initUI index 0 becomes the discussion list fragment and index 1 the topic
     * fragment, and the indicator shows one title per entry.
     */
    private String[] titles = {"讨论专区", "话题"};

    private TabAdapter adapter;

    private String mHotNewsId;
    private String mParam2;

    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The pattern has no fraction digits. The percentages fed to it are already whole numbers from
     * integer division, so they print as, for example, 33.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0");

    /**
     * Container to which updateVoteView appends one card per question, in the order the server
     * returns them.
     */
    @BindView(R.id.ll_head_vote_layout)
    LinearLayout llHeadVoteLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Created in initUI. initVoteData and submitVote both use it, so neither may run before
     * initUI.
     */
    private HotNewsApi hotNewsApi;

    /**
     * Needs the ButterKnife-bound views, so it runs after binding in onCreateView. Keeping two
     * offscreen pages holds both tabs alive while switching, so neither child fragment is rebuilt.
     */
    private void initUI() {
        hotNewsApi = initApi(HotNewsApi.class);
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getChildFragmentManager());
        // Only indices 0 and 1 get a fragment. A further title would get an indicator label but no
        // page.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                adapter.addFragment(HotLegalcaseInteractListFragment.newInstance(mHotNewsId, ""), titles[i]);
            } else if (i == 1) {
                adapter.addFragment(HotLegalcaseInteractTopicFragment.newInstance(mHotNewsId, ""), titles[i]);
            }
        }

        viewpager.setAdapter(adapter);

        tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the bar width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line under the selected title is exactly 15dp wide and 3dp tall, in
                // color_4285f4.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.color_4285f4));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_262626));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        tablayout.setNavigator(navigator);
        // Makes pager scrolls and page changes drive the indicator; taps on titles reach the pager
        // through the listeners above.
        ViewPagerHelper.bind(tablayout, viewpager);

        // The vote header is loaded once, after the tabs exist.
        initVoteData();
    }

    /**
     * Fetches every vote question for mHotNewsId. Only a successful HTTP response reaches
     * updateVoteView. The callbacks here do nothing on failure, so the header then stays empty.
     */
    private void initVoteData() {
        Map<String, Object> param = PageUtils.getBaseMap();
        param.put("hotNewsId", mHotNewsId);

        Call<HotVewsVoteVO> call = hotNewsApi.postInteraction(NewsRequestHelper.toJsonBody(param));
        requestEnqueue(call, new ResponseCallback<HotVewsVoteVO>() {
            @Override
            public void onResponse(Call<HotVewsVoteVO> call, Response<HotVewsVoteVO> response) {
                if (response.isSuccessful()) {
                    HotVewsVoteVO body = response.body();
                    updateVoteView(body);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param hotNewsId Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HotLegalcaseInteractFragment.
     */
    public static HotLegalcaseInteractFragment newInstance(String hotNewsId, String param2) {
        HotLegalcaseInteractFragment fragment = new HotLegalcaseInteractFragment();
        // Arguments go in a Bundle so they survive the system recreating the fragment; onCreate
        // reads them back.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, hotNewsId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mHotNewsId stays null, and that null is what every request then
        // carries.
        if (getArguments() != null) {
            mHotNewsId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Inflate the layout for this fragment
        if (view == null) {
            // Only the first call inflates, binds and builds. Later calls return the cached view,
            // so initUI, and with it the tab list and the vote cards, runs once per instance.
            view = inflater.inflate(R.layout.fragment_hot_legalcase_interact, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        // Binds on every call and keeps the most recent Unbinder in unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns early when the question list is null or empty. For each question it first scans the
     * answers. choosed becomes true if any answer has isChoose "1", and totalCount sums
     * chooseCount, so counts 4, 0 and 6 give 10. The answer count then picks the card layout.
     */
    private void updateVoteView(HotVewsVoteVO body) {
        if (body.getBody() == null || body.getBody().size() == 0) {
            return;
        }

        for (int j = 0; j < body.getBody().size(); j++) {
            final HotVewsVoteVO.BodyBean bodyBean = body.getBody().get(j);
            boolean choosed = false;
            int totalCount = 0;
            for (int i = 0; i < bodyBean.getAnswerList().size(); i++) {
                if (TextUtils.equals(bodyBean.getAnswerList().get(i).getIsChoose(), "1")) {
                    choosed = true;
                }
                totalCount += bodyBean.getAnswerList().get(i).getChooseCount();
            }
            // The left image votes index 0 and the right image votes index 1, each as a
            // one-element list.
            if (bodyBean.getAnswerList().size() == 2) {  //只有两个选项
                final View childView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_legalcase_interact_vote_twoitem, null);
                final ViewHolderTwo viewHolder = new ViewHolderTwo(childView);
                viewHolder.tvVoteTitle.setText(bodyBean.getQuestion());
                viewHolder.tvLeftText.setText(bodyBean.getAnswerList().get(0).getAnswer());
                viewHolder.tvRightText.setText(bodyBean.getAnswerList().get(1).getAnswer());
                viewHolder.ivLeftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Integer> integers = new ArrayList<Integer>();
                        integers.add(0);
                        submitVote(viewHolder, bodyBean, integers);
                    }
                });
                viewHolder.ivRightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Integer> integers = new ArrayList<Integer>();
                        integers.add(1);
                        submitVote(viewHolder, bodyBean, integers);
                    }
                });

                // twoChoosedDataShow runs whether or not the user has voted, so results show
                // before voting too. It replaces the answer texts set above with the percent
                // followed by the answer.
                llHeadVoteLayout.addView(childView);
                if (choosed) {   //用户已经投过票了，完成选择的展示逻辑
                    twoChoosed(viewHolder, bodyBean);
                }
                twoChoosedDataShow(viewHolder, bodyBean);
            } else if (bodyBean.getAnswerList().size() == 3) {  //有三个选项
                final View childView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_legalcase_interact_vote_threeitem, null);
                // The left, middle and right buttons map to answer indices 0, 1 and 2, and each
                // click submits only that index.
                final ViewHolderThree viewHolder = new ViewHolderThree(childView);
                viewHolder.tvVoteTitle.setText(bodyBean.getQuestion());
                viewHolder.btnLeft.setText(bodyBean.getAnswerList().get(0).getAnswer());
                viewHolder.btnMiddle.setText(bodyBean.getAnswerList().get(1).getAnswer());
                viewHolder.btnRight.setText(bodyBean.getAnswerList().get(2).getAnswer());
                viewHolder.btnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Integer> integers = new ArrayList<Integer>();
                        integers.add(0);
                        submitVote(viewHolder, bodyBean, integers);
                    }
                });
                viewHolder.btnMiddle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Integer> integers = new ArrayList<Integer>();
                        integers.add(1);
                        submitVote(viewHolder, bodyBean, integers);
                    }
                });
                viewHolder.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Integer> integers = new ArrayList<Integer>();
                        integers.add(2);
                        submitVote(viewHolder, bodyBean, integers);
                    }
                });

                // As with two answers, the counts and percentages show whether or not the user has
                // voted; only the button lock depends on choosed.
                llHeadVoteLayout.addView(childView);
                if (choosed) {   //用户已经投过票了，完成选择的展示逻辑
                    threeChoosed(viewHolder, bodyBean);
                }
                threeChoosedDataShow(viewHolder, bodyBean);
            } else if (bodyBean.getAnswerList().size() == 1) {   //只有一个选项，不展示

            } else {  //超过3个选项
                // Any other answer count, including zero answers, lands here and gets the list
                // card with its own submit button.
                final View childView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_legalcase_interact_vote_moreitem, null);
                llHeadVoteLayout.addView(childView);

                final ViewHolderMore viewHolder = new ViewHolderMore(childView);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                viewHolder.rcVote.setLayoutManager(manager);
                viewHolder.tvVoteTitle.setText(bodyBean.getQuestion());

                // Tapping a row flips that answer's isChoose between "0" and "1" in the shared
                // BodyBean, so several answers can be picked; any other value is left as it is.
                // The adapter is read through the holder at click time, so
                // setHotLegalcaseInteractVoteMoreAdapter below must run before any tap.
                HotLegalcaseInteractVoteMoreAdapter adapter = new HotLegalcaseInteractVoteMoreAdapter(getActivity(), bodyBean.getAnswerList(), new OnItemClickListener() {
                    @Override
                    public void onitemclick(int position) {
                        // getModel false means voting is still open; once it is true, taps do
                        // nothing.
                        if (!viewHolder.getHotLegalcaseInteractVoteMoreAdapter().getModel()) {
                            if (TextUtils.equals(bodyBean.getAnswerList().get(position).getIsChoose(), "0")) {
                                bodyBean.getAnswerList().get(position).setIsChoose("1");
                            } else if (TextUtils.equals(bodyBean.getAnswerList().get(position).getIsChoose(), "1")) {
                                bodyBean.getAnswerList().get(position).setIsChoose("0");
                            }
                            viewHolder.getHotLegalcaseInteractVoteMoreAdapter().notifyDataSetChanged();
                        }
                    }
                });
                // The adapter is open when the user has not voted and locked when they have. Its
                // total is the sum from the scan above.
                adapter.setModel(choosed);
                adapter.setTotalCount(totalCount);
                viewHolder.rcVote.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                viewHolder.setHotLegalcaseInteractVoteMoreAdapter(adapter);

                // A prior vote disables submit, so an answered question cannot be sent again from
                // this card.
                if (choosed) {
                    viewHolder.tvSubmitBtn.setEnabled(false);
                }
                // Collects the indices of every answer marked "1", so rows 0 and 3 give [0, 3].
                // With none marked it shows a toast and sends nothing.
                viewHolder.tvSubmitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Integer> integers = new ArrayList<Integer>();
                        for (int i = 0; i < bodyBean.getAnswerList().size(); i++) {
                            if (TextUtils.equals(bodyBean.getAnswerList().get(i).getIsChoose(), "1")) {
                                integers.add(i);
                            }
                        }
                        if (integers.size() == 0) {
                            showToast("请先选择投票内容");
                        } else {
                            submitVote(viewHolder, bodyBean, integers);
                        }
                    }
                });
            }
        }
    }


    private void moreChoosed(ViewHolderMore viewHolder, HotVewsVoteVO.BodyBean bodyBean) {

    }

    /**
     * holder is an Object because three holder types share this path; updateVoteData picks the
     * rendering. The answer indices go under answerIds, together with the question id. Only an
     * HTTP success whose body reports success changes anything. In that case each chosen answer's
     * chooseCount rises by one and its isChoose becomes "1" in the shared BodyBean, so the redraw
     * shows the new vote without a refetch. A failure changes nothing and leaves the card open for
     * another try.
     */
    private void submitVote(final Object holder, final HotVewsVoteVO.BodyBean bodyBean, final List<Integer> position) {
        Map<String, Object> param = PageUtils.getBaseMap();
        param.put("hotNewsId", mHotNewsId);
        param.put("answerIds", position);
        param.put("questionId", bodyBean.getQuestionId());
        Call<BaseVO> call = hotNewsApi.submitUserChoice(NewsRequestHelper.toJsonBody(param));
        requestEnqueue(call, new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    BaseVO vo = response.body();
                    if (vo.isSuccess()) {
                        // For example, position [1] on counts 3 and 5 leaves counts of 3 and 6,
                        // with answer 1 marked chosen.
                        for (int i = 0; i < position.size(); i++) {
                            bodyBean.getAnswerList().get(position.get(i)).setChooseCount(bodyBean.getAnswerList().get(position.get(i)).getChooseCount() + 1);
                            bodyBean.getAnswerList().get(position.get(i)).setIsChoose("1");
                        }
                        updateVoteData(holder, bodyBean, position);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Locks all three buttons. Each unchosen answer then gets the grey background and each chosen
     * one gets its own background (hudong_button_a, _b or _c). An isChoose other than "0" or "1"
     * keeps the current background.
     */
    private void threeChoosed(ViewHolderThree holder, HotVewsVoteVO.BodyBean bodyBean) {
        holder.btnLeft.setEnabled(false);
        holder.btnMiddle.setEnabled(false);
        holder.btnRight.setEnabled(false);
        if (TextUtils.equals(bodyBean.getAnswerList().get(0).getIsChoose(), "0")) {
            holder.btnLeft.setBackgroundResource(R.mipmap.hudong_button_hui_more);
        } else if (TextUtils.equals(bodyBean.getAnswerList().get(0).getIsChoose(), "1")) {
            holder.btnLeft.setBackgroundResource(R.mipmap.hudong_button_a);
        }
        if (TextUtils.equals(bodyBean.getAnswerList().get(1).getIsChoose(), "0")) {
            holder.btnMiddle.setBackgroundResource(R.mipmap.hudong_button_hui_more);
        } else if (TextUtils.equals(bodyBean.getAnswerList().get(1).getIsChoose(), "1")) {
            holder.btnMiddle.setBackgroundResource(R.mipmap.hudong_button_b);
        }
        if (TextUtils.equals(bodyBean.getAnswerList().get(2).getIsChoose(), "0")) {
            holder.btnRight.setBackgroundResource(R.mipmap.hudong_button_hui_more);
        } else if (TextUtils.equals(bodyBean.getAnswerList().get(2).getIsChoose(), "1")) {
            holder.btnRight.setBackgroundResource(R.mipmap.hudong_button_c);
        }
    }

    /**
     * Percentages use integer division before the double is assigned, so they truncate. Counts 1,
     * 1 and 1 give 100/3 = 33 each, showing 33% three times for a total of 99. The all-zero check
     * avoids dividing by zero and shows 0% for every answer. The raw counts also go to the
     * three-part vote bar.
     */
    private void threeChoosedDataShow(ViewHolderThree holder, HotVewsVoteVO.BodyBean bodyBean) {
        int totalCount = bodyBean.getAnswerList().get(0).getChooseCount() + bodyBean.getAnswerList().get(1).getChooseCount() + bodyBean.getAnswerList().get(2).getChooseCount();
        double percent1 = 0, percent2 = 0, percent3 = 0;
        if (bodyBean.getAnswerList().get(0).getChooseCount() == 0 && bodyBean.getAnswerList().get(1).getChooseCount() == 0 && bodyBean.getAnswerList().get(2).getChooseCount() == 0) {
            percent1 = percent2 = percent3 = 0;

        } else {
            percent1 = bodyBean.getAnswerList().get(0).getChooseCount() * 100 / totalCount;
            percent2 = bodyBean.getAnswerList().get(1).getChooseCount() * 100 / totalCount;
            percent3 = bodyBean.getAnswerList().get(2).getChooseCount() * 100 / totalCount;
        }


        holder.tvShowLeft.setText(decimalFormat.format((float) percent1) + "%" + bodyBean.getAnswerList().get(0).getAnswer());
        holder.tvShowMiddle.setText(decimalFormat.format((float) percent2) + "%" + bodyBean.getAnswerList().get(1).getAnswer());
        holder.tvShowRight.setText(decimalFormat.format((float) percent3) + "%" + bodyBean.getAnswerList().get(2).getAnswer());

        holder.hvtVote.setINum(bodyBean.getAnswerList().get(0).getChooseCount());
        holder.hvtVote.setMNum(bodyBean.getAnswerList().get(1).getChooseCount());
        holder.hvtVote.setONum(bodyBean.getAnswerList().get(2).getChooseCount());
    }

    /**
     * Sets the title and answer texts again, disables both image buttons, and picks a grey or
     * colored image for each side from isChoose. In both callers twoChoosedDataShow runs right
     * after and overwrites the answer texts.
     */
    private void twoChoosed(ViewHolderTwo holder, HotVewsVoteVO.BodyBean bodyBean) {
        holder.tvVoteTitle.setText(bodyBean.getQuestion());
        holder.tvLeftText.setText(bodyBean.getAnswerList().get(0).getAnswer());
        holder.tvRightText.setText(bodyBean.getAnswerList().get(1).getAnswer());
        holder.ivLeftBtn.setEnabled(false);
        holder.ivRightBtn.setEnabled(false);
        if (TextUtils.equals(bodyBean.getAnswerList().get(0).getIsChoose(), "0")) {
            holder.ivLeftBtn.setImageResource(R.mipmap.hudong_button_hui);
        } else if (TextUtils.equals(bodyBean.getAnswerList().get(0).getIsChoose(), "1")) {
            holder.ivLeftBtn.setImageResource(R.mipmap.hudong_button_hong);
        }
        if (TextUtils.equals(bodyBean.getAnswerList().get(1).getIsChoose(), "0")) {
            holder.ivRightBtn.setImageResource(R.mipmap.hudong_button_hui_you);
        } else if (TextUtils.equals(bodyBean.getAnswerList().get(1).getIsChoose(), "1")) {
            holder.ivRightBtn.setImageResource(R.mipmap.hudong_button_lan);
        }
    }

    /**
     * Each side's share is count*100/sum in integer math. Counts 3 and 1 give 300/4 = 75% and
     * 100/4 = 25%, and counts 2 and 1 give 66% and 33%. Zero votes on both sides shows 0% twice
     * instead of dividing by zero. The counts also go to the two-sided vote bar.
     */
    private void twoChoosedDataShow(ViewHolderTwo holder, HotVewsVoteVO.BodyBean bodyBean) {
        double percent1 = 0, percent2 = 0;
        if (bodyBean.getAnswerList().get(0).getChooseCount() == 0 && bodyBean.getAnswerList().get(1).getChooseCount() == 0) {
            percent1 = percent2 = 0;
        } else {
            percent1 = bodyBean.getAnswerList().get(0).getChooseCount() * 100 / (bodyBean.getAnswerList().get(0).getChooseCount() + bodyBean.getAnswerList().get(1).getChooseCount());
            percent2 = bodyBean.getAnswerList().get(1).getChooseCount() * 100 / (bodyBean.getAnswerList().get(0).getChooseCount() + bodyBean.getAnswerList().get(1).getChooseCount());
        }
        holder.tvLeftText.setText(decimalFormat.format((float) percent1) + "%" + bodyBean.getAnswerList().get(0).getAnswer());
        holder.tvRightText.setText(decimalFormat.format((float) percent2) + "%" + bodyBean.getAnswerList().get(1).getAnswer());

        holder.hvvVote.setINum(bodyBean.getAnswerList().get(0).getChooseCount());
        holder.hvvVote.setONum(bodyBean.getAnswerList().get(1).getChooseCount());
    }

    /**
     * Dispatches by answer count and checks the holder type before casting; a mismatch does
     * nothing. For two or three answers it redraws the lock state and the results from the
     * BodyBean that submitVote just updated.
     */
    private void updateVoteData(final Object holder, final HotVewsVoteVO.BodyBean bodyBean, final List<Integer> position) {
        if (bodyBean.getAnswerList().size() == 2) {
            if (holder instanceof ViewHolderTwo) {
                ViewHolderTwo viewHolder = (ViewHolderTwo) holder;
                twoChoosed(viewHolder, bodyBean);
                twoChoosedDataShow(viewHolder, bodyBean);
            }
        } else if (bodyBean.getAnswerList().size() == 3) {
            if (holder instanceof ViewHolderThree) {
                ViewHolderThree viewHolder = (ViewHolderThree) holder;
                threeChoosed(viewHolder, bodyBean);
                threeChoosedDataShow(viewHolder, bodyBean);
            }
        } else if (bodyBean.getAnswerList().size() > 3) {
            if (holder instanceof ViewHolderMore) {
                ViewHolderMore viewHolderMore = (ViewHolderMore) holder;
                // Locks the list card's adapter and raises its total by the number of answers just
                // submitted, matching the +1 per answer in submitVote. A total of 10 with two
                // answers picked becomes 12.
                viewHolderMore.getHotLegalcaseInteractVoteMoreAdapter().setModel(true);
                viewHolderMore.getHotLegalcaseInteractVoteMoreAdapter().setTotalCount(viewHolderMore.getHotLegalcaseInteractVoteMoreAdapter().getTotalCount()+position.size());
                viewHolderMore.getHotLegalcaseInteractVoteMoreAdapter().notifyDataSetChanged();

                // Submit stays disabled afterwards, so the same vote cannot be posted twice from
                // this card.
                viewHolderMore.tvSubmitBtn.setEnabled(false);

            }
        }
    }

    /**
     * Holder for a two-answer card. ButterKnife.bind fills its fields from the inflated card view,
     * so every id below must exist in that layout.
     */
    static class ViewHolderTwo {
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_left_btn)
        ImageView ivLeftBtn;
        @BindView(R.id.tv_left_text)
        TextView tvLeftText;
        @BindView(R.id.tv_result_left)
        TextView tvResultLeft;
        @BindView(R.id.tv_result_right)
        TextView tvResultRight;
        @BindView(R.id.hvvVote)
        HotVoteView hvvVote;
        @BindView(R.id.iv_right_btn)
        ImageView ivRightBtn;
        @BindView(R.id.tv_right_text)
        TextView tvRightText;
        @BindView(R.id.tv_vote_title)
        TextView tvVoteTitle;

        ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a three-answer card. Every listener and render call for that card goes through
     * this one instance.
     */
    static class ViewHolderThree {
        @BindView(R.id.tv_show_left)
        TextView tvShowLeft;
        @BindView(R.id.tv_show_middle)
        TextView tvShowMiddle;
        @BindView(R.id.tv_show_right)
        TextView tvShowRight;
        @BindView(R.id.hvt_vote)
        HotVoteThreeView hvtVote;
        @BindView(R.id.btn_left)
        Button btnLeft;
        @BindView(R.id.btn_middle)
        Button btnMiddle;
        @BindView(R.id.btn_right)
        Button btnRight;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_vote_title)
        TextView tvVoteTitle;

        ViewHolderThree(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the list card. It also keeps the card's adapter, set in updateVoteView, so the
     * row-click code and the post-vote code can both reach the adapter through the holder.
     */
    static class ViewHolderMore {
        @BindView(R.id.tv_vote_title)
        TextView tvVoteTitle;
        @BindView(R.id.rc_vote)
        NoSRecycleView rcVote;
        @BindView(R.id.tv_submit_btn)
        Button tvSubmitBtn;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        private HotLegalcaseInteractVoteMoreAdapter hotLegalcaseInteractVoteMoreAdapter;

        ViewHolderMore(View view) {
            ButterKnife.bind(this, view);
        }

        public HotLegalcaseInteractVoteMoreAdapter getHotLegalcaseInteractVoteMoreAdapter() {
            return hotLegalcaseInteractVoteMoreAdapter;
        }

        public void setHotLegalcaseInteractVoteMoreAdapter(HotLegalcaseInteractVoteMoreAdapter hotLegalcaseInteractVoteMoreAdapter) {
            this.hotLegalcaseInteractVoteMoreAdapter = hotLegalcaseInteractVoteMoreAdapter;
        }
    }

    /**
     * Binds a single ll_view container from the view passed in.
     */
    static class ViewHolder {
        @BindView(R.id.ll_view)
        LinearLayout llView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

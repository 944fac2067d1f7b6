/*
 * Shows a paged list of laws for a model id, using the same data list that the adapter renders,
 * plus a bigSpecialId that is sent when a law is marked as unrelated. initUI wires the adapter.
 * Depending on the click status, it opens a law detail, opens the search home, or asks for
 * confirmation before unUserful reports the law. initData loads one page at a time into data, and
 * once the first page has loaded an empty BodyBean is kept as the last element. Bus events restart
 * the list from page 1 or change the font size, and the listener and the response callbacks share
 * pageNumber.
 */
package com.fenverex.headline.ui.majorcase;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.SpecialRefreshEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.FocusDetailLawVO;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;
import api.HeadlineApi2;

import callback.ItemClickListener;
import callback.ResponseCallback;

import app.stats.HeadlineConstants;

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

public class MajorcaseNewsRelevantFragment extends BaseFragment {

    /**
     * These are the Bundle keys for the model id, the bigSpecialId and the font size. newInstance
     * and onCreate must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mModelId;
    /**
     * Read only by unUserful, where it goes into the request's condition JSON.
     */
    private String mBigSpecialId;
    private int mFontSize;

    /**
     * The cached root view. onCreateView returns it on later calls, so initUI runs only once per
     * fragment instance.
     */
    private View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * The next page to request. onRefresh resets it to 1, onLoadMore raises it, and failed or
     * unsuccessful load-more replies step it back.
     */
    private int pageNumber = 1;
    private HeadlineApi lawnewsApi;
    /**
     * A second API interface, used only for markSearchUnuseful.
     */
    private HeadlineApi2 wisdomSearchApi;
    private MajorcaseNewsRelevantListAdapter majorcaseNewsRelevantListAdapter;
    /**
     * Shared with the adapter. After a successful first-page load, it ends with an empty BodyBean
     * added by initData.
     */
    private List<FocusDetailLawVO.BodyBean> data = new ArrayList<>();


    public MajorcaseNewsRelevantFragment() {
    }

    /**
     * Stores the three values in the arguments Bundle so they come back when the system re-creates
     * the fragment. onCreate reads them out again.
     */
    public static MajorcaseNewsRelevantFragment newInstance(String modelId, String bigSpecialId, int fontSize) {
        MajorcaseNewsRelevantFragment fragment = new MajorcaseNewsRelevantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, modelId);
        args.putString(ARG_PARAM2, bigSpecialId);
        args.putInt(ARG_PARAM3, fontSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mModelId = getArguments().getString(ARG_PARAM1);
            mBigSpecialId = getArguments().getString(ARG_PARAM2);
            // A missing ARG_PARAM3 gives font size 2. With no arguments Bundle at all, mFontSize
            // stays 0.
            mFontSize = getArguments().getInt(ARG_PARAM3,2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // On later calls the same view, bindings and loaded data are reused, without inflating
        // again.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_majorcase_news_relevant, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI() {

        lawnewsApi = initApi(HeadlineApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        // The status chooses the action: 0 opens the law detail and marks it read, 1 opens the
        // search home with selectKey 3, and 2 shows a confirmation dialog whose click handler
        // calls unUserful.
        majorcaseNewsRelevantListAdapter = new MajorcaseNewsRelevantListAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int status) {
                if (status == 0) {
                    Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                    intent.putExtra("lawId", data.get(pos).getLawsId());
                    intent.putExtra("queryId","");
                    startActivity(intent);
                    // The law id is saved under the laws category, so initData restores the read
                    // flag on later loads.
                    ReadHasRepository.saveOrUpdate(data.get(pos).getLawsId(),HeadlineConstants.lawsCategory);
                    data.get(pos).setRead(true);
                    majorcaseNewsRelevantListAdapter.notifyDataSetChanged();
                } else if (status == 1) { //跳转到法搜主页
                    Intent intent = new Intent(getActivity(), MainWisdomSearchActivity.class);
                    intent.putExtra("fromStr","法搜详情页");
                    intent.putExtra("selectKey",3);
                    startActivity(intent);
                } else if (status == 2) {
                    final NormalTipsShowDialog normalTipsShowDialog = new NormalTipsShowDialog(getActivity(), new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            unUserful(pos);
                        }
                    },"确实要标记为无关吗？");
                    normalTipsShowDialog.show();
                }
            }
        });
        recyclerview.setAdapter(majorcaseNewsRelevantListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                // An empty page turns load-more off, and a refresh turns it back on.
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });
        // Called after setLoadingListener, so the first page is requested through onRefresh with
        // pageNumber 1.
        recyclerview.refresh();
        majorcaseNewsRelevantListAdapter.editTextFont(mFontSize);
    }

    /**
     * Marks the law at position as unuseful for the bigSpecialId taken from mBigSpecialId. On success
     * the row is removed and a dialog shows for about one second.
     */
    private void unUserful(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        Map<String, Object> condition = new HashMap<>();
        condition.put("bigSpecialId", mBigSpecialId);
        Gson gson = new Gson();
        // The condition map is sent as a JSON string inside the body. For example, an id of "12"
        // gives {"bigSpecialId":"12"}, while a null id gives {} because Gson leaves out null
        // values by default.
        map.put("condition", gson.toJson(condition));
        map.put("dataId", data.get(position).getLawsId());
        requestEnqueue(wisdomSearchApi.markSearchUnuseful(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // The row is removed only when both HTTP success and the body's success
                        // flag hold; a failure leaves data unchanged.
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            data.remove(position);
                            majorcaseNewsRelevantListAdapter.notifyDataSetChanged();
                            final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity());
                            normalTextShowDialog.show();
                            // Fires onFinish once after about a second, closing the dialog if it
                            // is still showing. onTick is empty.
                            CountDownTimer timer = new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {
                                    if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            };
                            timer.start();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }

                    @Override
                    public void onFinal() {

                    }
                });
    }

    /**
     * Requests the page held in pageNumber with the base map, the model id and a fixed mouldId and
     * tabId of 4. The reply then replaces or extends data.
     */
    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        // The copy lets the response check whether it still answers the current page.
        final int page = pageNumber;
        baseMap.put("pageNo", page);
        baseMap.put("modelId", mModelId);
        baseMap.put("mouldId", 4);
        baseMap.put("tabId", 4);
        requestEnqueue(lawnewsApi.getFocusTabLaw(NewsRequestHelper.toJsonBody(baseMap)),
                new ResponseCallback<FocusDetailLawVO>() {
                    @Override
                    public void onResponse(Call<FocusDetailLawVO> call, Response<FocusDetailLawVO> response) {
                        // A reply for a page other than the current one is ignored. For example, a
                        // page-3 reply that arrives after a refresh reset pageNumber to 1 changes
                        // nothing.
                        if (page != pageNumber) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            if (pageNumber == 1) {
                                data.clear();
                                // Shown again on every successful first-page load.
                                recyclerview.setVisibility(View.VISIBLE);
                                for (int i = 0; i < response.body().getBody().size(); i++) {
                                    // Items with an empty law id are skipped and keep the read
                                    // flag they arrived with.
                                    if (!TextUtils.isEmpty(response.body().getBody().get(i).getLawsId())) {
                                        List<?> readHasDBList = ReadHasRepository.queryByKey(response.body().getBody().get(i).getLawsId());
                                        if (readHasDBList.size() != 0) {
                                            response.body().getBody().get(i).setRead(true);
                                        } else {
                                            response.body().getBody().get(i).setRead(false);
                                        }
                                    }
                                }
                                data.addAll(response.body().getBody());
                                // Example: page 1 returns 10 laws, so data holds those 10 plus
                                // this empty BodyBean, 11 in all. A page 1 with no laws leaves
                                // just the empty BodyBean.
                                data.add(new FocusDetailLawVO.BodyBean());
                            } else {
                                // Continuing the example: page 2 with 5 laws removes the empty
                                // last element (10 left), then adds 5 laws and a new empty
                                // BodyBean, giving 16. An empty page leaves data as it is,
                                // trailing element included.
                                if (response.body().getBody().size() != 0) {
                                    // Relies on the last element being the empty BodyBean added by
                                    // the previous successful load.
                                    data.remove(data.size() - 1);
                                    for (int i = 0; i < response.body().getBody().size(); i++) {
                                        if (!TextUtils.isEmpty(response.body().getBody().get(i).getLawsId())) {
                                            List<?> readHasDBList = ReadHasRepository.queryByKey(response.body().getBody().get(i).getLawsId());
                                            if (readHasDBList.size() != 0) {
                                                response.body().getBody().get(i).setRead(true);
                                            } else {
                                                response.body().getBody().get(i).setRead(false);
                                            }
                                        }
                                    }
                                    data.addAll(response.body().getBody());
                                    data.add(new FocusDetailLawVO.BodyBean());
                                }
                            }
                            majorcaseNewsRelevantListAdapter.notifyDataSetChanged();
                            // No more results, so load-more stays off until the next refresh.
                            if (response.body().getBody().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // After a failed load-more, the next load-more repeats the same page.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFinal() {
                        // Ends both the refresh and the load-more indicators, unless recyclerview
                        // is not bound.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                }, false);
    }

    @Subscribe
    public void onSpecialRefresh(SpecialRefreshEvent event) {
        // Sets page 1 before refresh. onRefresh sets it again and turns load-more back on.
        pageNumber = 1;
        recyclerview.refresh();
    }

    @Subscribe
    public void onEditTextSize(EditTextSizeEvent event) {
        // Passes the new size to the adapter's editTextFont, as initUI does with the value from
        // the arguments.
        majorcaseNewsRelevantListAdapter.editTextFont(event.fontSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

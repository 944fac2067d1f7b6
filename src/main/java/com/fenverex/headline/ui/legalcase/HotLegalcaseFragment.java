/*
 * Hosts a pull-to-refresh, load-more list of hot items and opens a HotLegalcaseListActivity when a
 * row is tapped. onCreateView inflates and binds the layout once and caches it, then initUI builds
 * the API, the adapter and the loading listener. The first refresh starts either in initUI, when
 * param1 is "0", or on the first visible hint, with isFrist keeping it to one start. Refresh and
 * load-more set pageNumber and call initData, whose callback replaces data on page 1 and appends
 * otherwise, then notifies the adapter, which reads the same list.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.MainNewsHotVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HotNewsApi;

import callback.ResponseCallback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class HotLegalcaseFragment extends BaseFragment {

    private View view;
    /**
     * Groups a banner and a show-more text view, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.banner)
        XBanner banner;
        @BindView(R.id.tv_show_more_hot_legal)
        TextView tvShowMoreHotLegal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays true until the first refresh starts, so initUI and setUserVisibleHint do not both
     * trigger one.
     */
    private boolean isFrist = true;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * Null until ButterKnife.bind in onCreateView assigns it.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Page requested next, starting at 1; onRefresh resets it to 1 and onLoadMore increments it
     * before calling initData.
     */
    private int pageNumber = 1;
    private HotNewsApi hotNewsApi;
    private HotLegalcaseAdapter mainNewsListAdapter;
    /**
     * The same instance the adapter reads, so rows change only after notifyDataSetChanged.
     */
    private List<MainNewsHotVO.BodyBean> data = new ArrayList<>();

    /**
     * isUPData is true only for load-more, which marks the requests whose page counter may be
     * rolled back on failure.
     */
    private void initData(final boolean isUPData) {
        Map<String, Object> map = PageUtils.getBaseMap();
        // Adds the page number to the map from PageUtils.getBaseMap before the map is turned into
        // the JSON request body.
        map.put("pageNo", pageNumber);
        requestEnqueue(hotNewsApi.getHomeList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<MainNewsHotVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Example: load-more moves pageNumber from 2 to 3; if that request fails it drops
                // back to 2, so the next load-more asks for page 3 again. A failed refresh leaves
                // it at 1.
                if (isUPData && pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Stops both the refresh and load-more indicators, whichever action started the
                // request; the null check covers a cleared binding field.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<MainNewsHotVO> call, Response<MainNewsHotVO> response) {
                // Both the HTTP status and the body's own success flag must hold, or the list is
                // left unchanged.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 replaces the list so a refresh drops old rows; later pages append to
                    // it.
                    if (pageNumber == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody());

                    mainNewsListAdapter.notifyDataSetChanged();

                    // An empty page means there is nothing more to load
                    if (response.body().getBody().size() == 0) {
                        // Load-more stays off until onRefresh turns it back on.
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                }
            }
        }, false);
    }

    private void initUI() {
        hotNewsApi = initApi(HotNewsApi.class);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview,getActivity());

        mainNewsListAdapter = new HotLegalcaseAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Looks up the tapped row in data by the adapter's position and passes its title,
                // with hotNewsId fixed at "1".
                Intent intent = new Intent(getActivity(), HotLegalcaseListActivity.class);
                intent.putExtra("titleStr", data.get(position).getTitle());
                intent.putExtra("hotNewsId", "1");
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(mainNewsListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                // Re-enables load-more, which an earlier empty page may have switched off.
                recyclerview.setLoadingMoreEnabled(true);
                initData(false);
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData(true);
            }
        });



        // With param1 "0" the list loads as soon as the UI is built instead of waiting for a
        // visible hint.
        if (TextUtils.equals(mParam1, "0")) {
            recyclerview.refresh();
            isFrist = false;
        }


    }
    public HotLegalcaseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HotLegalcaseFragment.
     */
    public static HotLegalcaseFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments Bundle, which onCreate reads back into mParam1 and
        // mParam2.
        HotLegalcaseFragment fragment = new HotLegalcaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the cached view on later calls, so binding and initUI (and with them the adapter
        // and API) run once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_hot_legalcase, container, false);
            ButterKnife.bind(this,view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Load the first page lazily when the fragment first becomes visible
        if (isVisibleToUser && isFrist&&isInit) {
            // Clearing isFrist after this refresh keeps later visibility changes from reloading;
            // pull-to-refresh still reloads through onRefresh.
            recyclerview.refresh();
            isFrist = false;
        }
    }
}

/*
 * Shows a paged list of local news for a city, along with that city's weather. The first time the
 * fragment becomes visible, it finds the city in one of two ways: from a stored location name, or,
 * once the location permissions are granted, from LocationUtils, whose callback passes through the
 * handler. next() then announces the city on the event bus and loads the list and the weather.
 * Pull-to-refresh and load-more share pageNumber, and each reply is checked against the page it
 * asked for. Bus events raise comment counts or trigger refreshes, and rows can be reported as
 * unwanted and removed.
 */
package com.fenverex.headline.ui.newslocal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.GetLocalListNameEvent;
import com.fenverex.headline.event.bean.GetLocalNameEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.LocationUtils;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyLocalNewsListVO;
import com.fenverex.headline.vo.WeatherDataVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.stats.HeadlineConstants;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link NewsLocalListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewsLocalListFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_weather_type)
    TextView tvWeatherType;


    private View view;
    private String mParam1;
    private String mParam2;
    /**
     * Page the latest list request asked for; 1 means a fresh load that replaces data. Load-more
     * raises it, and a failed page rolls it back.
     */
    private int pageNumber =1;
    private NewsLocalListAdapter newsLocalListAdapter;
    private HeadlineApi lawnewsApi;
    /**
     * Rows shown by the list. The list is handed to the adapter once in initUI; afterwards the
     * fragment only clears, appends to or removes from it, each time followed by a notify call.
     */
    private List<MyLocalNewsListVO.BodyBean> data =new ArrayList<>();
    private LocationUtils locationUtils;

    /**
     * Receives the address from the LocationUtils listener. The no-argument Handler is tied to the
     * thread that creates the fragment, so next() and its view updates run there, whatever thread
     * the listener is called on.
     */
    Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // msg.obj carries the address string set in setAddress. Storing it globally makes it
            // the city for every later list and weather request.
            HeadlineConstants.defaultCity = (String) msg.obj;
            next();
        }
    };

    public NewsLocalListFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewsLocalListFragment.
     */
    public static NewsLocalListFragment newInstance(String param1, String param2) {
        NewsLocalListFragment fragment = new NewsLocalListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs once a city is known: tells bus subscribers the city name, then requests page
     * pageNumber of the list and the weather for HeadlineConstants.defaultCity.
     */
    private void next(){
        BusProvider.getInstance().post(new GetLocalNameEvent(HeadlineConstants.defaultCity));
        initData();
        initWeatherInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result carrying data posts the current city,
        // restarts the list and reloads the weather.
        if(resultCode == Activity.RESULT_OK&&data!=null) {
            BusProvider.getInstance().post(new GetLocalNameEvent(HeadlineConstants.defaultCity));
            // refresh() goes through onRefresh, which resets pageNumber to 1 and re-enables
            // load-more before requesting.
            recyclerview.refresh();
            initWeatherInfo();
        }
    }

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        // Every row whose id matches is incremented, so a news item listed twice gets both counts
        // raised; with no match the list is only redrawn.
        for(int i=0;i<data.size();i++){
            if(TextUtils.equals(data.get(i).getNewsId(),event.newsId)){
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        newsLocalListAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onGetLocalName(GetLocalListNameEvent event) {
        // An empty city means no location has been resolved yet, so the refresh is skipped rather
        // than requesting with no region name.
        if(!TextUtils.isEmpty(HeadlineConstants.defaultCity))
            recyclerview.refresh();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events are received for the
        // fragment's whole life.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so a later onCreateView returns the same tree and
        // does not bind or run initUI again.
        if(view == null){
            view = inflater.inflate(R.layout.fragment_news_local_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }


    private void initData() {
        // Builds the request from the base map plus the page number, the cached region id and the
        // city name.
        Map<String, Object> requestMap = PageUtils.getBaseMap();
        requestMap.put("pageNo",pageNumber);
        requestMap.put("regionId",HeadlineConstants.cachedLocation);
        requestMap.put("regionName",HeadlineConstants.defaultCity);
        // Captured so the callbacks can tell whether pageNumber has since moved on. For example, a
        // refresh during a page 3 load sets pageNumber to 1, and the late page 3 reply is then
        // dropped.
        final int requestPage = pageNumber;
        requestEnqueue(lawnewsApi.getAreaNewsList(NewsRequestHelper.toJsonBody(requestMap)), new ResponseCallback<MyLocalNewsListVO>() {

            @Override
            public void onFailure(Call call, Throwable t) {
                // Like onResponse, a failure for a page no longer asked for leaves pageNumber alone.
                if(requestPage==pageNumber&&pageNumber>1){
                    // Undoes the load-more increment: after page 3 fails, pageNumber is 2, and the
                    // next load-more asks for page 3 again. Page 1 is never decremented.
                    pageNumber--;
                }
            }

            @Override
            public void onResponse(Call<MyLocalNewsListVO> call, Response<MyLocalNewsListVO> response) {
                // A reply for a page no longer asked for, e.g. a load-more overtaken by a refresh.
                if(requestPage!=pageNumber) return;
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 replaces the rows only once its reply succeeds, so a failed refresh
                    // keeps the old list on screen.
                    if(pageNumber==1){
                        data.clear();
                    }
                    // No body means there is nothing more to load
                    if(response.body().getBody()!=null){
                        data.addAll(response.body().getBody());
                        newsLocalListAdapter.notifyDataSetChanged();
                    }else{
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                }else if(pageNumber>1){
                    // An unsuccessful reply for a later page rolls back the same way as onFailure.
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Ends both spinners, since the same call serves refresh and load-more. The null
                // check guards against recyclerview having been set to null, which unbind does.
                if(recyclerview!=null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        },false);
    }

    /**
     * Runs once per inflated view: creates the API, the location helper and the adapter, then
     * wires up refresh, load-more and the location click.
     */
    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        // The listener only forwards the address to handler; the city is applied in handleMessage.
        locationUtils = new LocationUtils(this.getActivity(), new LocationUtils.MyLocationListener() {
            @Override
            public void setAddress(String addressName) {
                Message message = Message.obtain();
                message.obj = addressName;
                handler.sendMessage(message);
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);

        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        newsLocalListAdapter = new NewsLocalListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int action,String reasonNumber) {
                // action 0 opens the detail screen and 1 reports the row as unwanted. Any other
                // value does nothing.
                if(action==0){
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    // position indexes data directly, so it must refer to the current list
                    // contents.
                    intent.putExtra("newsId", data.get(position).getNewsId());
                    startActivity(intent);
                }else if(action==1){
                    //减少推荐此类内容
                    deleteNews(position, reasonNumber);
                }
            }
        });
        recyclerview.setAdapter(newsLocalListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts at page 1 and turns load-more back on, undoing the
                // disable done when a page came back with no body.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; initData captures this value and rolls it back if the
                // page fails.
                pageNumber++;
                initData();
            }
        });
        llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转到选择所在地区
                Intent intent = new Intent(getContext(), MyLocalSelectActivity.class);
                // Request code 0; the result comes back in onActivityResult.
                startActivityForResult(intent, 0);
            }
        });

    }

    private void initWeatherInfo() {
        // Asks for the weather of the current city; a failed call leaves the label as it was.
        requestEnqueue(lawnewsApi.getWeather(HeadlineConstants.defaultCity), new ResponseCallback<WeatherDataVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WeatherDataVO> call, Response<WeatherDataVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Both type and high must be present for the label to show them, separated by
                    // two spaces; otherwise it shows a fixed placeholder text.
                    if(!TextUtils.isEmpty(response.body().getBody().getType())&&!TextUtils.isEmpty(response.body().getBody().getHigh())){
                        tvWeatherType.setText(response.body().getBody().getType() + "  " + response.body().getBody().getHigh());
                    }else{
                        tvWeatherType.setText("暂无天气信息");
                    }

                }

            }

            @Override
            public void onFinal() {
            }
        },false);
    }

    private void deleteNews(int position,String reasonNumber) {
        // The row is captured now and later removed by identity, so rows added or removed while
        // the report is in flight do not cause the wrong row to go.
        final MyLocalNewsListVO.BodyBean item = data.get(position);
        Map<String,Object> param=new HashMap<>();
        param.put("platform","android");
        param.put("type","news");
        param.put("dataId",data.get(position).getNewsId());
        // reasonNumber is passed on unchanged from the adapter's click callback.
        param.put("number",reasonNumber);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(param)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if(response.isSuccessful()&&response.body().isSuccess()){
                    // Removed only after the server accepts the report; on any failure the row
                    // stays.
                    data.remove(item);
                    newsLocalListAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    recyclerview.getLocationInWindow(location);
                    final NormalTextShowTransDialog dialog = new NormalTextShowTransDialog(
                            getActivity(),"将减少推荐此类内容");
                    dialog.show();
                    // With a 1000 ms total and a 1000 ms interval, onFinish runs after about one
                    // second and closes the notice if it is still showing.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }
                        @Override
                        public void onFinish() {
                            if(dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        }
                    }.start();
                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 matches the request made in loadingLocation, whose array lists coarse then
            // fine location. Both must be granted for the location to be fetched; otherwise a
            // short toast is shown.
            case 1:
                // An interrupted request delivers empty results
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED&&grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    locationUtils.getLocation();
                } else {
                    Toast.makeText(getActivity(),"定位权限被禁用",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }

        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Prefers a stored location name and goes straight to next(). Without one, it asks for both
     * location permissions if either is missing, or else fetches the location; the city then
     * reaches next() through handler.
     */
    private void loadingLocation() {
        String name = LocationUtils.getLocationName();
        if (!TextUtils.isEmpty(name)) {
            HeadlineConstants.defaultCity = name;
            next();
        } else if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                ||ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            locationUtils.getLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFrist and isInit are inherited flags. Clearing isFrist here limits the location lookup
        // to the first time the fragment becomes visible after init.
        if (isVisibleToUser && isFrist && isInit) {
            loadingLocation();
            isFrist = false;

        }
    }
}

/*
 * Runs the channel management screen: a four-column grid backed by two lists, the user's
 * subscribed channels and all channels, which the adapter reads and reorders in place. The
 * subscribed list is fetched first and the full list only after that request succeeds, and each
 * fetch is followed by a grid refresh. Adapter clicks mark the list as edited. On back, an edited
 * list is uploaded in its current order and the screen closes whatever the outcome, posting an
 * edit event only on success.
 */
package com.fenverex.headline.ui.channel;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.ChannelEditEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.IndustryChannelApi;
import api.NewsRequestHelper;

import callback.ItemTouchCallback;
import callback.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ChannelActivity extends BaseActivity {
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.recy)
    RecyclerView mRecy;

    /**
     * Created in initUI before any request method is called.
     */
    private IndustryChannelApi mainNewsApi;
    private ChannelAdapter adapter;

    /**
     * Shared with the adapter by reference, so additions here and reordering there both change
     * what gotoBack uploads.
     */
    private List<IndustryAndSpecialVTwoListVO.BodyBean> myChannelData = new ArrayList<>();//我的频道
    private List<IndustryAndSpecialVTwoListVO.BodyBean> allChannelData=new ArrayList<>();//所有频道
    /**
     * Set by adapter click actions 0, 1 and 3; decides whether gotoBack uploads before closing.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        ButterKnife.bind(this);

        initUI();
    }

    private void initUI() {

        mainNewsApi = initApi(IndustryChannelApi.class);

        titleNameText.setText("频道管理");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoBack();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecy.setLayoutManager(layoutManager);
        ItemTouchCallback callback = new ItemTouchCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);
        // The adapter receives the same list objects held in the fields, so filling them later and
        // calling notifyDataSetChanged updates the grid.
        adapter = new ChannelAdapter(this, helper, myChannelData, allChannelData);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 or 3 take one of the four columns, so four fit in a row;
                // every other type fills a whole row of span 4.
                return (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 3) ? 1 : 4;
            }
        });
        mRecy.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int action) {
                // Action 2 is the only one shown that leaves isEdit unchanged.
                if (action == 0) {
                    isEdit = true;
                } else if (action == 1) {
                    isEdit = true;
                } else if (action == 2) {

                } else if (action == 3) {
                    isEdit = true;
                }
            }
        });

        initPersonalChannel();
    }

    //获取用户订阅频道
    private void initPersonalChannel(){
        // The failure callback does nothing, and so does an unsuccessful response; in both cases
        // the grid stays empty and the full list is never requested.
        requestEnqueue(mainNewsApi.getUserRelatedIndustries(), new ResponseCallback<IndustryAndSpecialVTwoListVO>(){
            @Override
            public void onFailure(Call<IndustryAndSpecialVTwoListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<IndustryAndSpecialVTwoListVO> call, Response<IndustryAndSpecialVTwoListVO> response) {
                if(response.isSuccessful()){
                    if(response.body().getBody()!=null){
                        myChannelData.addAll(response.body().getBody());
                        adapter.notifyDataSetChanged();
                    }
                    // Requested only after the subscribed list has been handled, even when its
                    // body is null, so the two lists load in a fixed order.
                    initAllChannel();
                }
            }

            @Override
            public void onFinal() {

            }

        },false);

    }

    //获取所有频道
    private void initAllChannel(){
        requestEnqueue(mainNewsApi.getAllRelatedIndustries(), new ResponseCallback<IndustryAndSpecialVTwoListVO>(){
            @Override
            public void onFailure(Call<IndustryAndSpecialVTwoListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<IndustryAndSpecialVTwoListVO> call, Response<IndustryAndSpecialVTwoListVO> response) {
                if(response.isSuccessful()){
                    if(response.body().getBody()!=null){
                        allChannelData.addAll(response.body().getBody());
                        // The grid redraws again after both lists are filled, and only when the
                        // second body is non-null.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinal() {

            }

        },false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through gotoBack so an edited order is sent before closing; for this
        // key the superclass is not called, and closing is left to gotoBack and etidChannel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //用户订阅频道，频道编辑接口
    private void etidChannel(List<Map<String, Object>> list){
        // Sends the whole list as one JSON array. The edit event is posted only when the server
        // reports success; after a failure a message is shown and the screen still closes.
        requestEnqueue(mainNewsApi.updateUserIndustries(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(list))), new ResponseCallback<BaseVO>(){
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                Toast.makeText(ChannelActivity.this, "频道保存失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if(response.isSuccessful()&&response.body().isSuccess()){
                    BusProvider.getInstance().post(new ChannelEditEvent());
                    finish();
                } else {
                    Toast.makeText(ChannelActivity.this, "频道保存失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFinal() {

            }

        });

    }

    //上传栏目信息：id , type , name , sort
    private void gotoBack() {
        if (isEdit) {
            List<Map<String, Object>> list = new ArrayList<>();
            // Each entry carries id, type, name and a 0-based sort, so three channels are sent
            // with sort 0, 1 and 2 in list order.
            for(int i=0;i<myChannelData.size();i++){
                Map<String,Object> map=new HashMap<>();
                map.put("id",myChannelData.get(i).getId());
                map.put("type",myChannelData.get(i).getType());
                map.put("name",myChannelData.get(i).getName());
                map.put("sort",i);
                list.add(map);
            }
            etidChannel(list);
        } else {
            // Nothing was marked as edited, so the screen closes with no request.
            finish();
        }
    }

    //删除频道
    private void deleteChannel(String id) {
        // Sends only the channel id; neither outcome is acted on, so myChannelData is not changed
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", id);
        requestEnqueue(mainNewsApi.deleteChannel(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFinal() {

            }

        });
    }
    //增加频道
    private void addChannel(String id, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", id);
        params.put("channelName", name);
        // The sort value is one past the current count, so with three subscribed channels it is 4,
        // matching the 1-based numbering that moveChannel uses.
        params.put("sort", myChannelData.size() + 1);
        requestEnqueue(mainNewsApi.addChannel(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFinal() {

            }

        });
    }

    //移动频道
    private void moveChannel() {
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> channelAndSiteList = new ArrayList<>();//[{"channelId":"1","sort":1},{"channelId":"2","sort":2},{"channelId":"3","sort":3}]
        // Unlike gotoBack, positions here are numbered from 1, so three channels get sort 1, 2 and
        // 3.
        for (int i = 0; i < myChannelData.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("channelId", myChannelData.get(i).getId());
            map.put("sort", i + 1);
            channelAndSiteList.add(map);
        }
        // The array goes under one "channelAndSiteList" key, so the body is an object wrapping the
        // array rather than the bare array that etidChannel sends.
        params.put("channelAndSiteList", channelAndSiteList);
        requestEnqueue(mainNewsApi.moveChannel(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFinal() {

            }

        });
    }

}

/*
 * Shows the user's collection folders in a list so one can be picked as the destination for moving
 * a collected item out of its current folder, then sends the move to the server. The caller passes
 * the source folder id and the item id as the "dirId" and "dataId" extras. The list is loaded
 * through CollectApi.listCollectDirs with the source folder left out, and each row's select flag
 * lives on the beans in the shared data list that the adapter also reads. Tapping the move button
 * sends the move through transferCollect and, on success, returns the destination's id and name as
 * the result. Creating a folder opens MyCollectCreateActivity and reloads the list when it reports
 * success.
 */
package com.fenverex.headline.ui.collect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.HttpErrorRequestUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyCollectDirListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CollectApi;

import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MyCollectMoveToActivity extends BaseActivity {
    private CollectApi collectApi;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.rl_collect_content)
    RelativeLayout rlCollectContent;
    @BindView(R.id.rv_list_collect)
    RecyclerView rvListCollect;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_create_dir)
    TextView tvCreateDir;
    @BindView(R.id.tv_move_to)
    TextView tvMoveTo;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Source folder id from the "dirId" extra. It is both removed from the list and sent as
     * "dirId" in the move request.
     */
    private String dirId;
    /**
     * Id of the item being moved, taken from the "dataId" extra and sent unchanged in the move
     * request.
     */
    private String dataId;
    private MyCollectMoveToAdapter myCollectAdapter;
    /**
     * Backing list shared by reference with the adapter. It must be changed in place (clear,
     * addAll, remove) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<MyCollectDirListVO.BodyBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up views in this layout.
        // initUI must come before initData, because initData calls collectApi and initUI is where
        // collectApi is assigned.
        setContentView(R.layout.activity_my_collect_move_to);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initUI() {
        dirId = getIntent().getStringExtra("dirId");
        dataId = getIntent().getStringExtra("dataId");

        titleNameText.setText("我的收藏");

        collectApi = initApi(CollectApi.class);
        // Row callback that keeps at most one row selected, and only status 0 is acted on.
        // Example: with rows A (selected) and B, tapping B clears A, selects B and gives the move
        // button its selected colours. Tapping B again deselects it and greys the button, leaving
        // nothing selected.
        myCollectAdapter = new MyCollectMoveToAdapter(this, data, (position, status) -> {
            if (status == 0) {
                if (data.get(position).isSelect()) {
                    data.get(position).setSelect(!data.get(position).isSelect());
                    tvMoveTo.setTextColor(getResources().getColor(R.color.color_333333));
                    tvMoveTo.setBackgroundResource(R.drawable.shape_bg_question_field_item_unselect_bg);
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect()) {
                            data.get(i).setSelect(false);
                        }
                    }
                    data.get(position).setSelect(!data.get(position).isSelect());
                    tvMoveTo.setTextColor(getResources().getColor(R.color.color_ffffff));
                    tvMoveTo.setBackgroundResource(R.drawable.shape_bg_question_field_item_select_bg);
                }
                myCollectAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvListCollect.setLayoutManager(mLayoutManager);
        rvListCollect.setAdapter(myCollectAdapter);

        tvCreateDir.setOnClickListener(view -> {
            Intent intent = new Intent(this, MyCollectCreateActivity.class);
            startActivityForResult(intent, 100);
        });

        // Uses the first selected row; with nothing selected the tap does nothing.
        tvMoveTo.setOnClickListener(v -> {
            MyCollectDirListVO.BodyBean transferDir = null;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    transferDir = data.get(i);
                    break;
                }
            }
            if (transferDir != null) {
                collectDetailTransfer(transferDir);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used to start MyCollectCreateActivity. The parameter named
        // data here is the returned Intent, which hides the folder-list field of the same name.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("isSuccess", false)) {
                initData();
            }
        }
    }

    private void initData() {
        requestEnqueue(collectApi.listCollectDirs(), new ResponseCallback<MyCollectDirListVO>() {
            @Override
            public void onFailure(Call<MyCollectDirListVO> call, Throwable throwable) {
                HttpErrorRequestUtil.onError(throwable, llNetworkError, rlCollectContent);
            }

            @Override
            public void onResponse(Call<MyCollectDirListVO> call, Response<MyCollectDirListVO> response) {
                if (response.isSuccessful() && response.body().getBody() != null) {
                    // Reloading throws away every row's select flag, so the move button is reset
                    // to its unselected look to match.
                    data.clear();
                    tvMoveTo.setTextColor(getResources().getColor(R.color.color_333333));
                    tvMoveTo.setBackgroundResource(R.drawable.shape_bg_question_field_item_unselect_bg);
                    data.addAll(response.body().getBody());
                    myCollectAdapter.notifyDataSetChanged();
                    // Removes only the first row whose id equals dirId, so the source folder is
                    // not offered as a destination.
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.equals(dirId, data.get(i).getDirId())) {
                            data.remove(i);
                            break;
                        }
                    }
                    // The empty view shows when no folders remain, or when the single remaining
                    // folder is named "我的收藏夹" and has a collect count of "0". Example: source
                    // folder X plus that folder at "0" leaves one row after removal, so the empty
                    // view is shown.
                    if (data.size() == 0 || (data.size() == 1 && TextUtils.equals(data.get(0).getDirName(), "我的收藏夹") && TextUtils.equals(data.get(0).getCollectCount(), "0"))) {
                        llNoneData.setVisibility(View.VISIBLE);
                    } else {
                        llNoneData.setVisibility(View.GONE);
                    }
                }
                // Runs after every response, including unsuccessful ones and responses with a null
                // body list.
                HttpErrorRequestUtil.onSuccess(llNetworkError, rlCollectContent);
            }

            @Override
            public void onFinal() {

            }
        });
    }

    private void collectDetailTransfer(MyCollectDirListVO.BodyBean bodyBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("dirId", dirId);
        map.put("dataId", dataId);
        map.put("transferDirId", bodyBean.getDirId());
        // The three ids are sent as a request body built from the map by
        // NewsRequestHelper.toJsonBody.
        requestEnqueue(collectApi.transferCollect(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                // A network failure is only logged, so the screen stays open with the selection
                // unchanged.
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    Intent intent = new Intent();
                    // The caller receives the destination folder's id and name together with
                    // RESULT_OK.
                    intent.putExtra("dirId", bodyBean.getDirId());
                    intent.putExtra("dirName", bodyBean.getDirName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A failure message is shown only when the server returned a body with a
                    // non-empty msg; otherwise nothing is shown.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMsg())) {
                        showToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }
}

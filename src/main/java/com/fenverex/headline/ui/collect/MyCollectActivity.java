/*
 * Shows the user's collection folders in a list and lets them create, rename, open, search and
 * delete those folders. initUI wires every click handler. It then either loads the folder list
 * with initData or, when no user is logged in, shows one local default folder with the empty-state
 * view. The list field is shared by reference with MyCollectAdapter, so every reload clears and
 * refills that same list and then notifies the adapter. Deletions, a successful return from the
 * create screen, and login, edit and move events on the Otto bus all end in initData, which
 * replaces the list from the server.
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
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditEvent;
import com.fenverex.headline.event.bean.CollectMoveEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.HttpErrorRequestUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyCollectDirListVO;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CollectApi;
import api.NewsRequestHelper;

import callback.ItemClickListener;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_search_main)
    TextView tvSearchMain;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.tv_create_new)
    TextView tvCreateNew;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.rv_list_collect)
    RecyclerView rvListCollect;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.rl_collect_content)
    RelativeLayout rlCollectContent;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    /**
     * Backing list handed to MyCollectAdapter at construction. It is changed in place and never
     * reassigned, so the adapter always renders the current folders.
     */
    private List<MyCollectDirListVO.BodyBean> data = new ArrayList<>();
    private MyCollectAdapter myCollectAdapter;
    /**
     * Edit-mode flag toggled by the right title button; it starts false, so the first tap enters
     * edit mode.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy keeps the @Subscribe handlers below
        // active for the whole life of the activity, including while other screens are on top.
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Assigned in initUI before its first initData call; deleteDir and initData both rely on it
     * being set.
     */
    private CollectApi collectApi;

    private void initUI() {
        titleNameText.setText("我的收藏");
        btnText.setText("编辑");
        shdzAdd.setVisibility(View.GONE);
        btnText.setVisibility(View.VISIBLE);
        btnText.setTextColor(getResources().getColor(R.color.color_333333));
        collectApi = initApi(CollectApi.class);
        // The item callback receives the tapped row and an action code, and both branches read the
        // folder from data at that position. The index must therefore match the list as last
        // notified to the adapter. Nothing happens for a logged-out user or for any other code.
        myCollectAdapter = new MyCollectAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int itemType) {
                if (LoginCheckUtil.isLogin(MyCollectActivity.this)) {
                    if (itemType == 1) {//编辑
                        Intent intent = new Intent(MyCollectActivity.this, MyCollectCreateActivity.class);
                        intent.putExtra("dirId", data.get(position).getDirId());
                        intent.putExtra("dirName", data.get(position).getDirName());
                        intent.putExtra("dirDesc",data.get(position).getDirDesc());
                        // Request code 100 is shared with the create button, so onActivityResult
                        // reloads after either one when the child screen reports success.
                        startActivityForResult(intent, 100);
                    } else if (itemType == 2) {//进入下级文件夹
                        Intent intent = new Intent(MyCollectActivity.this, MyCollectDetailActivity.class);
                        intent.putExtra("collectDirId", data.get(position).getDirId());
                        intent.putExtra("collectDirName", data.get(position).getDirName());
                        startActivity(intent);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvListCollect.setLayoutManager(layoutManager);
        rvListCollect.setAdapter(myCollectAdapter);
        // Retry button on the network-error view; it re-runs the full list load.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginCheckUtil.isLogin(MyCollectActivity.this)) {
                    // The flag is flipped and passed to the adapter first, so row rendering and
                    // the bottom bar stay in the same mode. Edit mode hides the create button and
                    // shows the clear/delete bar, and a second tap reverses both.
                    isEdit = !isEdit;
                    myCollectAdapter.setEditStatus(isEdit);
                    if (!isEdit) {//取消编辑
                        btnText.setText("编辑");
                        btnText.setTextColor(getResources().getColor(R.color.color_333333));
                        tvCreateNew.setVisibility(View.VISIBLE);
                        llEdit.setVisibility(View.GONE);
                    } else {
                        btnText.setText("完成");
                        btnText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvCreateNew.setVisibility(View.GONE);
                        llEdit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        tvCreateNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginCheckUtil.isLogin(MyCollectActivity.this)) {
                    Intent intent = new Intent(MyCollectActivity.this, MyCollectCreateActivity.class);
                    startActivityForResult(intent, 100);
                }
            }
        });
        // Delete-all marks every row selected so the user sees what will go, then asks for
        // confirmation. Confirming sends every folder id, and cancelling clears the marks again.
        // With an empty list nothing happens.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(true);
                    }
                    myCollectAdapter.notifyDataSetChanged();
                    new NormalTipsShowDialog(MyCollectActivity.this, new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The ids are collected at confirm time from the current list, not
                            // when the dialog opened.
                            List<String> dirIdLists = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                dirIdLists.add(data.get(i).getDirId());
                            }
                            deleteDir(dirIdLists);
                        }
                    }, new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(false);
                            }
                            myCollectAdapter.notifyDataSetChanged();
                        }
                    }, "确认删除全部文件夹吗？", "删除", false).show();
                }
            }
        });
        // Deletes only the rows the user marked. For example, with three of five folders selected
        // the list holds three ids and the prompt shows the count 3. No dialog appears when
        // nothing is selected.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.size() != 0) {
                    List<String> dirIdLists = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect()) {
                            dirIdLists.add(data.get(i).getDirId());
                        }
                    }
                    if (dirIdLists.size() > 0) {
                        new NormalTipsShowDialog(MyCollectActivity.this, new NormalTipsShowDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                deleteDir(dirIdLists);
                            }
                        }, "确认删除" + dirIdLists.size() + "个文件夹吗？", "删除").show();
                    }
                }
            }
        });
        tvSearchMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginCheckUtil.isLogin(MyCollectActivity.this)) {
                    startActivity(MyCollectSearchActivity.class);
                }
            }
        });
        // Logged out: no request is made. A single local placeholder folder with id "0" and count
        // "0" is shown with the empty-state view, matching what initData treats as empty.
        if (LoginCheckUtil.isLogin(this)) {
            initData();
        } else {
            MyCollectDirListVO.BodyBean bodyBean = new MyCollectDirListVO.BodyBean();
            bodyBean.setDirName("我的收藏夹");
            bodyBean.setDirId("0");
            bodyBean.setCollectCount("0");
            data.add(bodyBean);
            myCollectAdapter.notifyDataSetChanged();
            llNoneData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the ids as a JSON body under the key dirIdList. On a successful response it shows the
     * server message, if there is one, and reloads the list so deleted folders disappear. Failures
     * do nothing and leave the list and any selection marks as they were.
     */
    private void deleteDir(List<String> dirIdList) {
        Map<String, Object> map = new HashMap<>();
        map.put("dirIdList", dirIdList);
        requestEnqueue(collectApi.deleteDir(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (!TextUtils.isEmpty(response.body().getMsg())) {
                        showToast(response.body().getMsg());
                    }
                    initData();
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

    private void initData() {
        requestEnqueue(collectApi.listCollectDirs(), new ResponseCallback<MyCollectDirListVO>() {
            @Override
            public void onResponse(Call<MyCollectDirListVO> call, Response<MyCollectDirListVO> response) {
                if (response.isSuccessful() && response.body().getBody() != null) {
                    // Replaces the shared list only when the response carries a body list;
                    // otherwise the previous folders stay on screen.
                    data.clear();
                    data.addAll(response.body().getBody());
                    myCollectAdapter.notifyDataSetChanged();
                    // Empty state means the server returned exactly one folder with the default
                    // name and count "0". For example, that folder with count "0" shows the empty
                    // view, while the same folder with count "2", or two folders, hides it.
                    if (data.size() == 1 && TextUtils.equals(data.get(0).getDirName(), "我的收藏夹")
                            && TextUtils.equals(data.get(0).getCollectCount(), "0")) {
                        llNoneData.setVisibility(View.VISIBLE);
                    } else {
                        llNoneData.setVisibility(View.GONE);
                    }
                }
                // Runs for every response, even an unsuccessful one or one without a list, so the
                // error view is dismissed whenever the server answers; onFailure passes the
                // throwable on to show it instead.
                HttpErrorRequestUtil.onSuccess(llNetworkError,rlCollectContent);
            }

            @Override
            public void onFailure(Call<MyCollectDirListVO> call, Throwable t) {
                HttpErrorRequestUtil.onError(t,llNetworkError,rlCollectContent);
            }

            @Override
            public void onFinal() {
            }
        });
    }

    /**
     * A login elsewhere replaces the logged-out placeholder with the real folders from the server.
     */
    @Subscribe
    public void onLogin(LoginEvent loginEvent) {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the create or edit screen finished with RESULT_OK and set isSuccess to
        // true; a cancelled or unflagged return keeps the current list. The parameter named data
        // hides the folder list field inside this method.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra("isSuccess", false)) {
                initData();
            }
        }
    }

    /**
     * Folder edits here, and moves in onCollectMove below, made on other screens arrive as bus
     * events and trigger the same full reload.
     */
    @Subscribe
    public void onCollectEdit(CollectEditEvent collectEditEvent) {
        initData();
    }

    @Subscribe
    public void onCollectMove(CollectMoveEvent collectMoveEvent) {
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so it also runs when returning from the child screens, passing
        // this screen's title string.
        StringUtils.INSTANCE.setTdUserId(this,"我的收藏界面");
    }
}

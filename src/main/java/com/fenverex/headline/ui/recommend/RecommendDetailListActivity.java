/*
 * Shows the news list of one topic, whose id and name arrive as intent extras, in a
 * pull-to-refresh, load-more list, opens a story's detail screen on tap, and follows or unfollows
 * the topic from a header icon. `initUI` reads the extras, builds the adapter over the shared
 * `data` list and wires the list listeners. The refresh, load-more and first-load paths all go
 * through `initData`, which fetches the page held in `pageNumber`. Each accepted page also
 * refreshes `isFocus`, and the follow and unfollow calls change it too; `updateFocus` turns it
 * into the icon.
 */
package com.fenverex.headline.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawnewsListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.OnItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class RecommendDetailListActivity extends BaseActivity {

	@BindView(R.id.backBtn)
	ImageView backBtn;

	@BindView(R.id.ll_back_layout)
	LinearLayout llBackLayout;

	@BindView(R.id.titleNameText)
	TextView titleNameText;

	@BindView(R.id.titleNameBottomText)
	TextView titleNameBottomText;


	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;

	@BindView(R.id.iv_focus)
	ImageView ivFocus;

	/**
	 * Page to request, starting at 1; a refresh resets it to 1, a load-more raises it, and a
	 * failed load lowers it but never below 1.
	 */
	private int pageNumber = 1;

	/**
	 * Read from the intent in `initUI`; when it is null or empty, `initData` returns at once, so
	 * no list is ever loaded.
	 */
	private String specialId;
	private String specialName;
	private HeadlineApi lawnewsApi;

	private RecommendDetailListAdapter mainRecommendListAdapter;
	/**
	 * The adapter holds this same list object, so it is cleared and filled in place and the
	 * adapter is then told to redraw.
	 */
	private List<LawnewsListVO.BodyBean.NewsListBean> data = new ArrayList<>();


	/**
	 * A click on the focus icon sends a follow request when this is "0" and an unfollow request
	 * when it is "1". With any other value, including null before the first page arrives, a click
	 * does nothing.
	 */
	private String isFocus;

	// 加载专题的新闻列表
	private void initData() {
		if (TextUtils.isEmpty(specialId)) {
			return;
		}
		Map<String, Object> baseMap = PageUtils.getBaseMap();
		baseMap.put("pageNo", pageNumber);
		baseMap.put("specialId", specialId);
		// The page is captured when the request goes out. Example: a load-more asks for page 3,
		// then a refresh sets `pageNumber` to 1; when the page 3 reply arrives, 3 != 1, so it is
		// dropped.
		final int requestPage = pageNumber;
		Call<LawnewsListVO> call = lawnewsApi.getSpecialNewsList(NewsRequestHelper.toJsonBody(baseMap));
		requestEnqueue(call, new ResponseCallback<LawnewsListVO>() {

			@Override
			public void onFailure(Call<LawnewsListVO> call, Throwable t) {
				// Steps back the page that load-more had already advanced, so the next load-more
				// asks for that page again.
				if (pageNumber > 1) {
					pageNumber--;
				}
			}

			@Override
			public void onResponse(Call<LawnewsListVO> call, Response<LawnewsListVO> response) {
				// A reply for a page no longer asked for, e.g. a load-more overtaken by a refresh.
				if (requestPage != pageNumber) {
					return;
				}
				// A reply counts only if both the HTTP status and the body's own success flag
				// pass; anything else steps the page back, as a failure does.
				if (response.isSuccessful() && response.body().isSuccess()) {
					if (response.body().getBody() != null) {
						// Page 1 replaces the list and later pages are appended, so a refresh
						// never shows stale rows below new ones.
						if (pageNumber == 1) {
							data.clear();
						}

						if (response.body().getBody() != null) {
							data.addAll(response.body().getBody().getNewsList());
						}

						mainRecommendListAdapter.notifyDataSetChanged();

						// An empty page switches off load-more; only a refresh turns it back on.
						if (response.body().getBody() != null && response.body().getBody().getNewsList().size() == 0) {
							recyclerview.setLoadingMoreEnabled(false);
						}

						isFocus = response.body().getBody().getIsFocusSpecial();

						updateFocus();

					}
				} else if (pageNumber > 1) {
					pageNumber--;
				}
			}

			@Override
			public void onFinal() {
				// Both calls run, so whichever indicator began the request, refresh or load-more,
				// is stopped, on failure as well as success.
				if (recyclerview!=null){
					recyclerview.loadMoreComplete();
					recyclerview.refreshComplete();
				}
			}
		},false);
	}

	private void initUI() {
		// Must run before `initData` at the end of this method, which uses the API.
		lawnewsApi = initApi(HeadlineApi.class);


		specialId = getIntent().getStringExtra("specialId");
		specialName = getIntent().getStringExtra("specialName");

		titleNameText.setText(specialName);


		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerview.setLayoutManager(linearLayoutManager);
		XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
		mainRecommendListAdapter =
				new RecommendDetailListAdapter(RecommendDetailListActivity.this
						, data, new OnItemClickListener() {
					@Override
					public void onitemclick(int position) {
						Intent intent = new Intent(RecommendDetailListActivity.this, LawNewsDetailActivity.class);
						intent.putExtra("newsId", data.get(position).getNewsId());
						startActivity(intent);
					}
				});
		recyclerview.setAdapter(mainRecommendListAdapter);
		recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// Re-enables load-more, which an earlier empty page may have switched off.
				pageNumber = 1;
				recyclerview.setLoadingMoreEnabled(true);
				initData();
			}

			@Override
			public void onLoadMore() {
				// The page number is advanced before the request. A failed load steps it back,
				// so the next load-more asks for the same page again.
				pageNumber += 1;
				initData();
			}
		});
		initData();



		ivFocus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// `TextUtils.equals` accepts null, so a missing focus value falls through both
				// branches.
				if (TextUtils.equals("0",isFocus)){
					//关注
					NewsRequestHelper.requestSpecialFollow(specialId, RecommendDetailListActivity.this,new ResponseCallback<BaseVO>() {
						@Override
						public void onFailure(Call<BaseVO> call, Throwable t) {

						}

						@Override
						public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
							if (response.isSuccessful() && response.body().isSuccess()) {
								// The local state and icon change only after the server confirms;
								// a failed request leaves both as they were.
								isFocus = "1";

								updateFocus();
							}
						}

						@Override
						public void onFinal() {

						}
					});
				}else if (TextUtils.equals("1",isFocus)){
					//取消关注
					NewsRequestHelper.requestSpecialUnfollow(specialId, RecommendDetailListActivity.this,new ResponseCallback<BaseVO>() {
						@Override
						public void onFailure(Call<BaseVO> call, Throwable t) {

						}

						@Override
						public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
							if (response.isSuccessful() && response.body().isSuccess()) {
								isFocus = "0";
								updateFocus();
							}
						}

						@Override
						public void onFinal() {

						}
					});
				}
			}
		});
	}

	/**
	 * Any value other than "1", null included, shows the second icon.
	 */
	private void updateFocus(){
		if (TextUtils.equals("1",isFocus)){
			ivFocus.setImageResource(R.mipmap.button_yiguanzhu);
		}else {
			ivFocus.setImageResource(R.mipmap.button_guanzhu);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before `ButterKnife.bind` looks its views up, and binding
		// must come before `initUI`, which uses the bound fields.
		setContentView(R.layout.activity_recommend_detail_list);
		initBackBtn();
		ButterKnife.bind(this);
		initUI();
	}
}

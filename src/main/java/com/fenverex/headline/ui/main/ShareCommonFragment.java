/*
 * Shows a full-width share sheet at the bottom of the screen, with WeChat chat, WeChat moments,
 * Weibo, DingTalk, copy link and cancel, for one item whose fields newInstance packs and onCreate
 * reads back. Each share row picks a path by type. Some types share weburl and picUrl directly on
 * a new thread. vipCenter shares content as text, lawKnowledge builds a link from id, and the rest
 * first fetch share data from the server. Server shares and non-bill direct shares report the
 * forward, dismiss the dialog and log a tracking event chosen by type. Bus registration from
 * onCreate to onDestroy lets a Weibo success event close the sheet.
 */
package com.fenverex.headline.ui.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.WeiboShareSuccessEvent;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.ForwardShareUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.SignScoreEvent;
import com.fenverex.headline.vo.WxSmallProgramVO;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;
import app.http.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;

/**
 * 分享的通用prompt
 */
public class ShareCommonFragment extends DialogFragment {

	/**
	 * Bundle keys in a fixed order: 1 title, 2 content, 3 picUrl, 4 web url, 5 id, 6 type, 7
	 * isFromDetail, 8 bitmapId. newInstance and onCreate must agree on this mapping.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private static final String ARG_PARAM3 = "param3";
	private static final String ARG_PARAM4 = "param4";
	private static final String ARG_PARAM5 = "param5";
	private static final String ARG_PARAM6 = "param6";
	private static final String ARG_PARAM7 = "param7";
	private static final String ARG_PARAM8 = "param8";

	/**
	 * Copied from the arguments in onCreate and read by every click handler and share method. By
	 * then content is at most 500 characters.
	 */
	private String title;
	private String content;
	private String picUrl;
	private String weburl;
	private String id;
	private String type;
	private int bitmapId;

	/**
	 * Affects only tracking: for viewpointType, true selects trackViewpointForward and false
	 * selects trackLegalSearchForward.
	 */
	private boolean isFromDetail;

	public ShareCommonFragment() {
	}

	/**
	 * The only factory that stores bitmapId.
	 */
	public static ShareCommonFragment newInstance(String title, String content, String picUrl, String webUrl, String id, String type, boolean isFromDetail, int bitmapId) {
		ShareCommonFragment fragment = new ShareCommonFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, title);
		args.putString(ARG_PARAM2, content);
		args.putString(ARG_PARAM3, picUrl);
		args.putString(ARG_PARAM4, webUrl);
		args.putString(ARG_PARAM5, id);
		args.putString(ARG_PARAM6, type);
		args.putBoolean(ARG_PARAM7, isFromDetail);
		args.putBoolean(ARG_PARAM7, isFromDetail);
		args.putInt(ARG_PARAM8, bitmapId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Omits bitmapId, so onCreate reads it as 0.
	 */
	public static ShareCommonFragment newInstance(String title, String content, String picUrl, String webUrl, String id, String type, boolean isFromDetail) {
		ShareCommonFragment fragment = new ShareCommonFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, title);
		args.putString(ARG_PARAM2, content);
		args.putString(ARG_PARAM3, picUrl);
		args.putString(ARG_PARAM4, webUrl);
		args.putString(ARG_PARAM5, id);
		args.putString(ARG_PARAM6, type);
		args.putBoolean(ARG_PARAM7, isFromDetail);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Omits isFromDetail and bitmapId, so onCreate reads false and 0. The fourth and sixth values
	 * still fill the web-url and type slots.
	 */
	public static ShareCommonFragment newInstance(String title, String content, String picUrl, String weblog, String id, String pvType) {
		ShareCommonFragment fragment = new ShareCommonFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, title);
		args.putString(ARG_PARAM2, content);
		args.putString(ARG_PARAM3, picUrl);
		args.putString(ARG_PARAM4, weblog);
		args.putString(ARG_PARAM5, id);
		args.putString(ARG_PARAM6, pvType);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Root of the inflated share layout, assigned in onCreateView and returned as the dialog
	 * content.
	 */
	View bottomView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so onShareSuccess can close the dialog
		// for as long as the fragment exists.
		BusProvider.getInstance().register(this);
		if (getArguments() != null) {
			title = getArguments().getString(ARG_PARAM1);
			content = getArguments().getString(ARG_PARAM2);
			picUrl = getArguments().getString(ARG_PARAM3);
			weburl = getArguments().getString(ARG_PARAM4);
			id = getArguments().getString(ARG_PARAM5);
			type = getArguments().getString(ARG_PARAM6);
			isFromDetail =getArguments().getBoolean(ARG_PARAM7,false);
			bitmapId = getArguments().getInt(ARG_PARAM8);
			// Example: content of 620 characters keeps characters 0 to 499. Exactly 500 characters
			// is left as is, and null content stays null.
			if (content != null && content.length() > 500)//内容超过500字时截断
				content = content.substring(0, 500);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without a parent; the window settings in onStart decide width and position.
		bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_common_bottom_share, null);
		ViewHolderShare viewholder = new ViewHolderShare(bottomView);

		// typeHideBottomOptions leaves only the two WeChat rows and cancel visible. typeBillPdf
		// hides only copy, further below.
		if (HeadlineConstants.typeHideBottomOptions.equals(type)) {
			viewholder.llBottomCopy.setVisibility(View.GONE);
			viewholder.llBottomDingtail.setVisibility(View.GONE);
			viewholder.llBottomWeblog.setVisibility(View.GONE);
		}

		viewholder.llBottomWechat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The eight listed types skip the server and share weburl and picUrl through
				// shareWeixin on a new thread. Only other types reach the vipCenter, lawKnowledge
				// or server-fetch branches.
				if (!TextUtils.equals(type, HeadlineConstants.caseCategory)
						&& !TextUtils.equals(type, HeadlineConstants.lawsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.typeBillPdf)
						&& !TextUtils.equals(type, HeadlineConstants.typeHideBottomOptions)
						&& !TextUtils.equals(type, HeadlineConstants.typePromoteTwo)
						&& !TextUtils.equals(type, HeadlineConstants.dynamicsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.apCategory)
						&& !TextUtils.equals(type, HeadlineConstants.pdCategory)) {
					// vipCenter posts SignScoreEvent and then shares content as plain text. This
					// row passes true and the moments row passes false. It never calls the server
					// or records a forward.
					if (TextUtils.equals(type, HeadlineConstants.vipCenter)) {
						//签到积分
						BusProvider.getInstance().post(new SignScoreEvent());
						WxShareUtils.shareTextMessage(getContext(), content, true);
						dismiss();
					} else if (TextUtils.equals(type, HeadlineConstants.lawKnowledge)) {
						//法规链接直接分享H5
						String newPrompt = Url.MAIN_LAW_DETAIL_SHARE_ONE + id + Url.MAIN_LAW_DETAIL_SHARE_TWO + id + Url.MAIN_LAW_DETAIL_SHARE_THREE;
						String title = ShareCommonFragment.this.title;
						String url = newPrompt;
						String content = ShareCommonFragment.this.content;
						// This row passes 1 to shareWeb, the same value its direct path gives
						// shareWeixin. The moments row passes 2 in both places.
						WxShareUtils.shareWeb(getContext(), url, title, content, ImageLoadUtil.getImageData(getContext(), picUrl), 1);
						dismiss();
					} else {
						//先从接口获取分享参数
						getWXMiniProgramParams(0);
					}
				} else {
					// A new thread runs the direct share, so shareWeixin and its image loading run
					// off the main thread.
					new Thread() {
						@Override
						public void run() {
							shareWeixin(1);
						}
					}.start();
				}
			}
		});
		viewholder.llBottomWechatmoment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Same type list as the chat row. The choices here pass 2 where the chat row
				// passes 1, and typeend 1 for the server path.
				if (!TextUtils.equals(type, HeadlineConstants.caseCategory)
						&& !TextUtils.equals(type, HeadlineConstants.lawsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.typeBillPdf)
						&& !TextUtils.equals(type, HeadlineConstants.typeHideBottomOptions)
						&& !TextUtils.equals(type, HeadlineConstants.typePromoteTwo)
						&& !TextUtils.equals(type, HeadlineConstants.dynamicsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.apCategory)
						&& !TextUtils.equals(type, HeadlineConstants.pdCategory)) {
					if (TextUtils.equals(type, HeadlineConstants.vipCenter)) {
						//签到积分
						BusProvider.getInstance().post(new SignScoreEvent());
						WxShareUtils.shareTextMessage(getContext(), content, false);
						dismiss();
					} else if (TextUtils.equals(type, HeadlineConstants.lawKnowledge)) {
						// Example: id 42 yields MAIN_LAW_DETAIL_SHARE_ONE + 42 +
						// MAIN_LAW_DETAIL_SHARE_TWO + 42 + MAIN_LAW_DETAIL_SHARE_THREE, with id
						// inserted twice.
						String newPrompt = Url.MAIN_LAW_DETAIL_SHARE_ONE + id + Url.MAIN_LAW_DETAIL_SHARE_TWO + id + Url.MAIN_LAW_DETAIL_SHARE_THREE;
						String title = ShareCommonFragment.this.title;
						String url = newPrompt;
						String content = ShareCommonFragment.this.content;
						WxShareUtils.shareWeb(getContext(), url, title, content, ImageLoadUtil.getImageData(getContext(), picUrl), 2);
						dismiss();
					} else {
						//先从接口获取分享参数
						getWXMiniProgramParams(1);
					}
				} else {
					new Thread() {
						@Override
						public void run() {
							shareWeixin(2);
						}
					}.start();
				}

			}
		});
		viewholder.llBottomWeblog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The Weibo list also excludes vipCenter, so vipCenter takes the direct path below
				// and is never shared as text here.
				if (!TextUtils.equals(type, HeadlineConstants.caseCategory)
						&& !TextUtils.equals(type, HeadlineConstants.lawsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.typeBillPdf)
						&& !TextUtils.equals(type, HeadlineConstants.typeHideBottomOptions)
						&& !TextUtils.equals(type, HeadlineConstants.typePromoteTwo)
						&& !TextUtils.equals(type, HeadlineConstants.dynamicsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.vipCenter)
						&& !TextUtils.equals(type, HeadlineConstants.apCategory)
						&& !TextUtils.equals(type, HeadlineConstants.pdCategory)) {
					// lawKnowledge shares the built link through WbShareUtils with image data
					// loaded from picUrl. Every other type here asks the server with typeend 2.
					if (TextUtils.equals(type, HeadlineConstants.lawKnowledge)) {
						String newPrompt = Url.MAIN_LAW_DETAIL_SHARE_ONE + id + Url.MAIN_LAW_DETAIL_SHARE_TWO + id + Url.MAIN_LAW_DETAIL_SHARE_THREE;
						String title = ShareCommonFragment.this.title;
						String url = newPrompt;
						String content = ShareCommonFragment.this.content;
						//微博
						WbShareUtils.shareWeibo(getActivity(),
								getContext(),
								title,
								content,
								url,
								ImageLoadUtil.getImageData(getContext(), picUrl));
						dismiss();
					} else {
						//先从接口获取分享参数
						getWXMiniProgramParams(2);
					}
				} else {
					// Only vipCenter posts SignScoreEvent here. It then shares weburl like the
					// other direct types.
					if (TextUtils.equals(type, HeadlineConstants.vipCenter)) {
						//签到积分
						BusProvider.getInstance().post(new SignScoreEvent());
					}
					new Thread() {
						@Override
						public void run() {
							shareWeibo();
						}
					}.start();
				}
			}
		});
		viewholder.llBottomDingtail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Same list as the WeChat rows. vipCenter sends content as DingTalk text, and
				// lawKnowledge passes the picUrl string rather than loaded image data.
				if (!TextUtils.equals(type, HeadlineConstants.caseCategory)
						&& !TextUtils.equals(type, HeadlineConstants.lawsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.typeBillPdf)
						&& !TextUtils.equals(type, HeadlineConstants.typeHideBottomOptions)
						&& !TextUtils.equals(type, HeadlineConstants.typePromoteTwo)
						&& !TextUtils.equals(type, HeadlineConstants.dynamicsCategory)
						&& !TextUtils.equals(type, HeadlineConstants.apCategory)
						&& !TextUtils.equals(type, HeadlineConstants.pdCategory)) {
					if (TextUtils.equals(type, HeadlineConstants.vipCenter)) {
						//签到积分
						BusProvider.getInstance().post(new SignScoreEvent());
						DDShareUtils.sendTextMessage(getContext(), content);
						dismiss();
					} else if (TextUtils.equals(type, HeadlineConstants.lawKnowledge)) {
						String newPrompt = Url.MAIN_LAW_DETAIL_SHARE_ONE + id + Url.MAIN_LAW_DETAIL_SHARE_TWO + id + Url.MAIN_LAW_DETAIL_SHARE_THREE;
						String title = ShareCommonFragment.this.title;
						String url = newPrompt;
						String content = ShareCommonFragment.this.content;
						DDShareUtils.sendWebPageMessage(true, getContext(), title, content,
								picUrl, url);
						dismiss();
					} else {
						//先从接口获取分享参数
						getWXMiniProgramParams(3);
					}
				} else {
					new Thread() {
						@Override
						public void run() {
							shareDingtalk();
						}
					}.start();
				}
			}
		});
		// Cancel only dismisses; nothing is shared, reported or tracked.
		viewholder.llCancelShow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		viewholder.llBottomCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For vipCenter the copied text is content, the same text its WeChat and DingTalk
				// rows share.
				String url = weburl;
				if (TextUtils.equals(type, HeadlineConstants.vipCenter)) {
					url = content;
				}
				// 判断是否有链接:没有
				if (TextUtils.isEmpty(url)) {
					// A null or empty url returns without copying or dismissing, so the sheet
					// stays open.
					return;
				} else {
					// 存在直接复制链接
					ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clipData = ClipData.newPlainText("Label", url);
					// The label passed to newPlainText is not the copied text; only url is.
					cmb.setPrimaryClip(clipData);
					// 提示复制成功
					Toast.makeText(getActivity(),"链接已复制",Toast.LENGTH_SHORT).show();
					// 弹框消失
					dismiss();

				}

			}
		});

		//该类型不显示复制链接
		if (TextUtils.equals(type, HeadlineConstants.typeBillPdf))

			viewholder.llBottomCopy.setVisibility(View.GONE);

		// By now copy is hidden for typeBillPdf and typeHideBottomOptions, and Weibo and DingTalk
		// for the latter as well.
		return bottomView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register in onCreate. Without it the bus would keep this fragment and
		// deliver events to it after destruction.
		BusProvider.getInstance().unregister(this);
	}

	/**
	 * Otto calls this public subscriber when a WeiboShareSuccessEvent is posted while the fragment
	 * is registered.
	 */
	@Subscribe
	public void onShareSuccess(WeiboShareSuccessEvent event) {
		dismiss();
	}


	@Override
	public void onStart() {
		// The dialog window exists by onStart. Bottom gravity plus MATCH_PARENT width turn the
		// dialog into a full-width sheet along the screen bottom.
		super.onStart();
		//	获取对话框窗口
		Window dialogWindow = getDialog().getWindow();
		//	获取窗口属性
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		//	是窗口在底部
		params.gravity = Gravity.BOTTOM;
		//设置对话框宽度为屏幕宽度
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		//	重新赋属性
		dialogWindow.setAttributes(params);
		// Clearing the window background removes the dialog's default frame, so only the inflated
		// layout's own background shows.
		dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));//设置成全透明
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	/**
	 * Fetches share data from the server, then shares the returned body on a new thread. typeend
	 * picks the target: 0 is WeChat with 1, 1 is WeChat with 2, 2 is Weibo and 3 is DingTalk. Any
	 * other value does nothing once the response arrives.
	 */
	private void getWXMiniProgramParams(final int typeend) {
		Map<String, Object> pram = new HashMap<>();
		// Request keys are type, dataId and pictureUrl, taken from the fragment's type, id and
		// picUrl and sent as a JSON body.
		pram.put("type", type);
		pram.put("dataId", id);
		pram.put("pictureUrl", picUrl);
		RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL)
				.create(HeadlineApi.class)
				.getShareDetail(NewsRequestHelper.toJsonBody(pram))
				.enqueue(new Callback<WxSmallProgramVO>() {
					@Override
					public void onResponse(Call<WxSmallProgramVO> call, final Response<WxSmallProgramVO> response) {
						// A non-success HTTP status, an isSuccess of false or a missing inner body
						// ends here silently. Nothing is shared and the dialog stays open.
						if (!response.isSuccessful() || !response.body().isSuccess() || response.body().getBody() == null) {
							return;
						}
						// Each share runs on its own thread because the share methods load image
						// data before handing it to the platform utility.
						if (typeend == 0) {
							new Thread() {
								@Override
								public void run() {
									shareWeixin(response.body().getBody(), 1);
								}
							}.start();
						} else if (typeend == 1) {
							new Thread() {
								@Override
								public void run() {
									shareWeixin(response.body().getBody(), 2);
								}
							}.start();
						} else if (typeend == 2) {
							new Thread() {
								@Override
								public void run() {
									shareWeibo(response.body().getBody());
								}
							}.start();
						} else if (typeend == 3) {
							new Thread() {
								@Override
								public void run() {
									shareDingtalk(response.body().getBody());
								}
							}.start();
						}
					}

					// A failed request shows a message. No share is made and the dialog stays open.
					@Override
					public void onFailure(Call<WxSmallProgramVO> call, Throwable t) {
						// The callback can arrive after the fragment is detached. The null check
						// skips the toast in that case.
						if (getActivity() != null) {
							Toast.makeText(getActivity(), "分享失败，请检查网络", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}


	/**
	 * Shares the server's webpageUrl and hdImageData with the local title and content. The server
	 * decides the link and picture, but not the text.
	 */
	private void shareWeixin(WxSmallProgramVO.BodyBean dataBean, int scene) {
		WxShareUtils.shareWeb(getActivity(),
				dataBean.getWebpageUrl(),
				title,
				content,
				ImageLoadUtil.getImageData(getActivity(), dataBean.getHdImageData()),
				scene);
		// The forward is reported and the sheet dismissed before tracking, whichever platform was
		// used.
		ForwardShareUtil.sendForward(id, type);
		dismiss();

		// lawsCategory and caseCategory log a legal-search forward. viewpointType logs a viewpoint
		// forward only when isFromDetail is true and a legal-search forward otherwise.
		// newsCategory and newLawsArticle have their own events, and any other type logs nothing.
		if (TextUtils.equals(type, HeadlineConstants.lawsCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.caseCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.viewpointType)){
			if(isFromDetail){
				EventTracker.trackViewpointForward(id, type);
			}else{
				EventTracker.trackLegalSearchForward(id, type);
			}
		} else if (TextUtils.equals(type, HeadlineConstants.newsCategory)) {
			EventTracker.trackNewsForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.newLawsArticle)) {
			EventTracker.trackNewLawsForward(id, type);
		}
	}

	/**
	 * Shares as a WeChat mini program using the server's userName and path, with webpageUrl passed
	 * too and a picture loaded from miniprogramPictureUrl. Reporting, dismiss and tracking follow
	 * shareWeixin(BodyBean, int).
	 */
	private void shareWaixinSmall(WxSmallProgramVO.BodyBean dataBean) {
		WxShareUtils.wXShareBySmallProgram(getActivity(),
				dataBean.getWebpageUrl(),
				dataBean.getUserName(),
				dataBean.getPath(),
				title,
				content,
				ImageLoadUtil.getImageAppletsData(getActivity(), dataBean.getMiniprogramPictureUrl()));
		ForwardShareUtil.sendForward(id, type);
		dismiss();
		if (TextUtils.equals(type, HeadlineConstants.lawsCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.caseCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.viewpointType)){
			if(isFromDetail){
				EventTracker.trackViewpointForward(id, type);
			}else{
				EventTracker.trackLegalSearchForward(id, type);
			}
		} else if (TextUtils.equals(type, HeadlineConstants.newsCategory)) {
			EventTracker.trackNewsForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.newLawsArticle)) {
			EventTracker.trackNewLawsForward(id, type);
		}
	}

	/**
	 * Weibo version of the server path. The activity fills both the activity and context
	 * arguments, and reporting and tracking match shareWeixin(BodyBean, int).
	 */
	private void shareWeibo(WxSmallProgramVO.BodyBean dataBean) {
		WbShareUtils.shareWeibo(getActivity(),
				getActivity(),
				title,
				content,
				dataBean.getWebpageUrl(),
				ImageLoadUtil.getImageData(getActivity(), dataBean.getHdImageData()));
		ForwardShareUtil.sendForward(id, type);
		dismiss();
		if (TextUtils.equals(type, HeadlineConstants.lawsCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.caseCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.viewpointType)){
			if(isFromDetail){
				EventTracker.trackViewpointForward(id, type);
			}else{
				EventTracker.trackLegalSearchForward(id, type);
			}
		} else if (TextUtils.equals(type, HeadlineConstants.newsCategory)) {
			EventTracker.trackNewsForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.newLawsArticle)) {
			EventTracker.trackNewLawsForward(id, type);
		}
	}

	private void shareDingtalk(WxSmallProgramVO.BodyBean dataBean) {
		// The DingTalk message is sent only when checkIsinStall returns true. The forward report,
		// dismiss and tracking below run either way.
		if (DDShareUtils.checkIsinStall(getActivity())) {
			DDShareUtils.sendWebPageMessage(true, getActivity(), title, content, dataBean.getHdImageData(), dataBean.getWebpageUrl());
		}
		ForwardShareUtil.sendForward(id, type);
		dismiss();
		if (TextUtils.equals(type, HeadlineConstants.lawsCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.caseCategory)) {
			EventTracker.trackLegalSearchForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.viewpointType)){
			if(isFromDetail){
				EventTracker.trackViewpointForward(id, type);
			}else{
				EventTracker.trackLegalSearchForward(id, type);
			}
		} else if (TextUtils.equals(type, HeadlineConstants.newsCategory)) {
			EventTracker.trackNewsForward(id, type);
		} else if (TextUtils.equals(type, HeadlineConstants.newLawsArticle)) {
			EventTracker.trackNewLawsForward(id, type);
		}
	}

	/**
	 * Direct WeChat share of weburl for the listed types. scene is 1 from the chat row and 2 from
	 * the moments row.
	 */
	private void shareWeixin(int scene) {
		// typeBillPdf uses the bundled bill icon as the thumbnail and skips the forward report,
		// dismiss and tracking of the else branch.
		if (TextUtils.equals(type, HeadlineConstants.typeBillPdf)) {
			Bitmap thumpBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_order_bill);
			WxShareUtils.shareWeb(getActivity(), weburl, title, content, thumpBmp, scene);
		} else {
			// Other direct types load picUrl into image data here, on the worker thread that
			// called this method.
			WxShareUtils.shareWeb(getActivity(), weburl, title, content, ImageLoadUtil.getImageData(getActivity(), picUrl), scene);
			ForwardShareUtil.sendForward(id, type);
			dismiss();
			if (TextUtils.equals(type, HeadlineConstants.lawsCategory)) {
				EventTracker.trackLegalSearchForward(id, type);
			} else if (TextUtils.equals(type, HeadlineConstants.caseCategory)) {
				EventTracker.trackLegalSearchForward(id, type);
			}else if (TextUtils.equals(type, HeadlineConstants.viewpointType)){
				if(isFromDetail){
					EventTracker.trackViewpointForward(id, type);
				}else{
					EventTracker.trackLegalSearchForward(id, type);
				}
			} else if (TextUtils.equals(type, HeadlineConstants.newsCategory)) {
				EventTracker.trackNewsForward(id, type);
			} else if (TextUtils.equals(type, HeadlineConstants.newLawsArticle)) {
				EventTracker.trackNewLawsForward(id, type);
			}
		}
	}


	/**
	 * Weibo version of shareWeixin(int), with the same bill-icon case and the same tracking chain.
	 * vipCenter also arrives here and logs no tracking event.
	 */
	private void shareWeibo() {
		if (TextUtils.equals(type, HeadlineConstants.typeBillPdf)) {
			Bitmap logoBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_order_bill);
			WbShareUtils.shareWeibo(getActivity(),
					getActivity(),
					title,
					content,
					weburl,
					logoBmp);
		} else {
			WbShareUtils.shareWeibo(getActivity(),
					getActivity(),
					title,
					content,
					weburl,
					ImageLoadUtil.getImageData(getActivity(), picUrl));
			ForwardShareUtil.sendForward(id, type);
			dismiss();
			if (TextUtils.equals(type, HeadlineConstants.lawsCategory)) {
				EventTracker.trackLegalSearchForward(id, type);
			} else if (TextUtils.equals(type, HeadlineConstants.caseCategory)) {
				EventTracker.trackLegalSearchForward(id, type);
			}else if (TextUtils.equals(type, HeadlineConstants.viewpointType)){
				if(isFromDetail){
					EventTracker.trackViewpointForward(id, type);
				}else{
					EventTracker.trackLegalSearchForward(id, type);
				}
			} else if (TextUtils.equals(type, HeadlineConstants.newsCategory)) {
				EventTracker.trackNewsForward(id, type);
			} else if (TextUtils.equals(type, HeadlineConstants.newLawsArticle)) {
				EventTracker.trackNewLawsForward(id, type);
			}
		}
	}

	private void shareDingtalk() {
		// For typeBillPdf a Bitmap thumbnail is sent without the install check. Other types pass
		// the picUrl string and send only when checkIsinStall is true, but still report, dismiss
		// and track.
		if (TextUtils.equals(type, HeadlineConstants.typeBillPdf)) {
			Bitmap thumpBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_order_bill);
			DDShareUtils.sendWebPageMessage(true, getActivity(), title, content, thumpBmp, weburl);
		} else {
			if (DDShareUtils.checkIsinStall(getActivity())) {
				DDShareUtils.sendWebPageMessage(true, getActivity(), title, content, picUrl, weburl);
			}
			ForwardShareUtil.sendForward(id, type);
			dismiss();
			if (TextUtils.equals(type, HeadlineConstants.lawsCategory)) {
				EventTracker.trackLegalSearchForward(id, type);
			} else if (TextUtils.equals(type, HeadlineConstants.caseCategory)) {
				EventTracker.trackLegalSearchForward(id, type);
			}else if (TextUtils.equals(type, HeadlineConstants.viewpointType)){
				if(isFromDetail){
					EventTracker.trackViewpointForward(id, type);
				}else{
					EventTracker.trackLegalSearchForward(id, type);
				}
			} else if (TextUtils.equals(type, HeadlineConstants.newsCategory)) {
				EventTracker.trackNewsForward(id, type);
			} else if (TextUtils.equals(type, HeadlineConstants.newLawsArticle)) {
				EventTracker.trackNewLawsForward(id, type);
			}
		}

	}

	/**
	 * Holds the six row views that onCreateView wires to listeners and hides by type.
	 */
	static class ViewHolderShare {
		@BindView(R.id.ll_bottom_wechat)
		LinearLayout llBottomWechat;
		@BindView(R.id.ll_bottom_wechatmoment)
		LinearLayout llBottomWechatmoment;
		@BindView(R.id.ll_bottom_weblog)
		LinearLayout llBottomWeblog;
		@BindView(R.id.ll_bottom_dingtalk)
		LinearLayout llBottomDingtail;
		@BindView(R.id.ll_cancel_show)
		LinearLayout llCancelShow;
		@BindView(R.id.ll_bottom_copy)
		LinearLayout llBottomCopy;

		ViewHolderShare(View view) {
			// Fills the six annotated fields from view through the matching ViewBinding class; a
			// missing or wrongly typed row throws.
			ButterKnife.bind(this, view);
		}
	}

}

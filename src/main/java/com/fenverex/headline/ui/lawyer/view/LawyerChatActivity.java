/*
 * Runs a one-to-one chat between the user and one lawyer. Text, image and document messages travel
 * through the instant-messaging SDK, and a press-to-talk recognizer fills the input box with
 * speech. Intent extras set both parties. History then loads in pages of 20 into messageList,
 * which the adapter, the receive listener, the send callbacks and the selection mode all read and
 * change. An attachment first asks the server for a temporary URL by name and hash, is uploaded
 * and saved unless the server already holds it, and only then is sent as a custom JSON message.
 * Speech calls run on a private handler thread and need a token, fetched by a signed request,
 * before the recognizer is set up.
 */
package com.fenverex.headline.ui.lawyer.view;

import statusbar.StatusBarHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.pathselector.utils.MConstants;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawyer.adapter.LawyerChatAdapter;
import com.fenverex.headline.ui.question.activity.LawyerInfoActivity;
import com.fenverex.headline.util.AliyunTokenUtils;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.AndroidBug5497Workaround;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.TimeUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.AppraiseVO;
import com.fenverex.headline.vo.AskSendEvent;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ChatFileTypeVO;
import com.fenverex.headline.vo.ChatMessageVO;
import com.fenverex.headline.vo.FileTempPathVO;
import com.fenverex.headline.vo.FileUploadInfoVO;
import com.fenverex.headline.vo.LawyerDialogContentVO;
import com.fenverex.headline.vo.LawyerWordVO;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.LawyerAppraiseDialog;
import com.fenverex.headline.widget.LawyerInfoPublishDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import api.AliVoiceApi;
import api.ChatApi;
import api.NewsRequestHelper;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.stats.HeadlineConstants;

import callback.PermissionCallback;
import callback.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import picker.FileSelector;

import pickerfactory.FileSelectorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawyerChatActivity extends BaseActivity {
	@BindView(R.id.lawyer_chat_root_view)
	RelativeLayout rootView;
	@BindView(R.id.lawyer_chat_bar)
	View statusBarView;
	@BindView(R.id.lawyer_chat_bar1)
	View statusBarView1;
	/*头部*/
	@BindView(R.id.lawyer_chat_back)
	RelativeLayout backView;
	@BindView(R.id.lawyer_chat_title)
	TextView titleView;
	@BindView(R.id.lawyer_chat_more)
	RelativeLayout moreView;
	@BindView(R.id.lawyer_chat_advice)
	TextView adviceView;

	/*聊天记录*/
	@BindView(R.id.lawyer_chat_list)
	XRecyclerView listView;

	/*输入框*/
	@BindView(R.id.lawyer_chat_input)
	LinearLayout inputView;
	@BindView(R.id.lawyer_chat_publish)
	LinearLayout publishView;
	@BindView(R.id.lawyer_chat_cancel)
	TextView cancelView;
	@BindView(R.id.lawyer_chat_commit)
	TextView commitView;
	@BindView(R.id.lawyer_chat_record)
	ImageView recordView;
	@BindView(R.id.lawyer_chat_text)
	EditText contentView;
	@BindView(R.id.lawyer_chat_tab)
	ImageView tabView;
	@BindView(R.id.lawyer_chat_send)
	TextView sendView;

	/*图片、文件展示*/
	@BindView(R.id.lawyer_chat_common_view)
	RelativeLayout commonView;
	@BindView(R.id.lawyer_chat_photo)
	LinearLayout photoView;
	@BindView(R.id.lawyer_chat_camera)
	LinearLayout cameraView;
	@BindView(R.id.lawyer_chat_file)
	LinearLayout fileView;

	/*快捷选择*/
	@BindView(R.id.lawyer_chat_tags)
	LinearLayout tags;

	@BindView(R.id.rl_animation)
	RelativeLayout rlAnimation;
	@BindView(R.id.iv_animation_img)
	ImageView ivAnimationImg;

	@BindView(R.id.lawyer_chat_record_view)
	RelativeLayout recordLayout;
	@BindView(R.id.lawyer_chat_record_say)
	LinearLayout recordSay;

	private ChatApi questionApi;
	private LawyerChatAdapter adapter;
	private FileSelector selector;

	/**
	 * showCheck only decides whether the publish entry is visible. showPublish is true while the
	 * message-selection mode is on; during that time content taps and pull-to-refresh are ignored.
	 */
	private boolean showCheck = false, showPublish = false;
	private String userName = "";
	private String userPhoto = "";
	/**
	 * These are set once from intent extras in initView, and a missing extra leaves the field null
	 * rather than the empty default. lawyerId is the peer ID for every send and history query, and
	 * also the sender ID that decides which side a message is drawn on.
	 */
	private String cardId = "", lawyerId = "", lawyerName = "", lawyerPhoto = "";
	/**
	 * flushListData sets isSendMsg and overwrites sendEvent for each message it adds, sent or
	 * received. onStop posts sendEvent on the bus only when isSendMsg is true.
	 */
	private boolean isSendMsg = false;
	private AskSendEvent sendEvent = new AskSendEvent();
	/**
	 * The tag button toggles this flag, and hiddenCommonView clears it whenever another panel or
	 * the input field takes over.
	 */
	private boolean showTagFlag = false;
	/**
	 * Rebuilt on each confirm tap from the checked messages. A text message contributes its text,
	 * and an image or file message contributes its original URL.
	 */
	private List<String> checkMessageList = new ArrayList<String>();
	/**
	 * The single list shared with the adapter. Entries are appended at the end, or inserted at the
	 * front during pull-to-refresh, and nothing here removes single items.
	 */
	private List<ChatMessageVO> messageList = new ArrayList<ChatMessageVO>();

	/**
	 * Request codes for startActivityForResult. onActivityResult handles only the camera and album
	 * codes, because file picking returns through the selector's click listener.
	 */
	private static final int REQUEST_CODE_PHOTO = 1000;  //上传照片
	private static final int REQUEST_CODE_ALBUM = 1001;  //上传相册
	private static final int REQUEST_CODE_FILE = 1002;  //上传文件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lawyer_chat);
		ButterKnife.bind(this);
		// initView must run first. It reads the intent extras and creates the adapter and the
		// speech handler thread that initListener, initData and the touch handlers rely on.
		initView();
		initListener();
		initData();
		// The speech token is fetched now only if microphone permission is already granted.
		// Otherwise onRequestPermissionsResult fetches it once the first press-and-hold obtains
		// the permission.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
			getToken();
		}
	}

	private void initData() {
		// Offline, neither the rating check nor the history load starts, so the list stays empty
		// and no greeting bubble is added.
		if (isHaveNet()) {
			requestShowDialog();
			getIMHistory(false, null);
		} else {
			ToastUtil.INSTANCE.show(this,"没有可用的网络");
		}
	}

	/**
	 * itemFirstMsg is the oldest message loaded so far and is the anchor for the next older page.
	 * flushIndex is the insertion position, reset to 0 for each page that arrives.
	 */
	private V2TIMMessage itemFirstMsg;
	private int flushIndex;

	/**
	 * 获取IM对话历史
	 */
	private void getIMHistory(boolean isFlush,V2TIMMessage timMessage) {
		// A refresh is driven by the list's pull header, so only the first load shows the loading
		// dialog. The refresh path ends with refreshComplete instead.
		if (!isFlush) {
			dialog.show();
		}
		V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
		option.setGetType(1); //获取云端的消息
		// A null last message makes the query start from the latest messages. On refresh, passing
		// itemFirstMsg requests up to 20 messages before that anchor.
		option.setLastMsg(timMessage);
		option.setCount(20);
		option.setUserID(lawyerId); //用户 ID，获取 C2C 消息，设置该参数为对方 userID

		V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {

			@Override
			public void onError(int code, String desc) {
				if (!isFlush) {
					// A failed first load still shows the greeting bubble so the screen is not
					// empty. A failed refresh only closes the pull header.
					addNewTip();
					dialog.dismiss();
				} else {
					listView.refreshComplete();
				}
			}

			@Override
			public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
				if (v2TIMMessages != null && v2TIMMessages.size() > 0) {
					// Reversing puts the page in display order, oldest first, so element 0 becomes
					// the anchor for the next refresh. Example: a page arriving as 60..41 becomes
					// 41..60, and itemFirstMsg is 41.
					Collections.reverse(v2TIMMessages);
					itemFirstMsg = v2TIMMessages.get(0);
					flushIndex = 0;
					if (!isFlush) {
						// The first load replaces any earlier content. A refresh keeps the current
						// list and inserts the older page in front of it.
						if (messageList != null && messageList.size() > 0) {
							messageList.clear();
						}
					}
					for (V2TIMMessage v2TIMMessageItem : v2TIMMessages) {
						ChatMessageVO messageVO = new ChatMessageVO();
						// A message from lawyerId gets the lawyer's name and photo. Every other
						// sender is drawn as the local user.
						if (v2TIMMessageItem.getSender().equals(lawyerId)) {
							messageVO.setName(lawyerName);
							messageVO.setPhoto(lawyerPhoto);
						} else {
							messageVO.setName(userName);
							messageVO.setPhoto(userPhoto);
						}
						messageVO.setTime(DateUtil.toDateStrHM(v2TIMMessageItem.getTimestamp()));
						// Text maps to item type 1 for the lawyer and 2 for the user, with file
						// type -1 marking plain text. Custom elements are decoded by
						// handleCustomData, and any other element type is dropped.
						if (v2TIMMessageItem.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
							if (v2TIMMessageItem.getSender().equals(lawyerId)) {
								messageVO.setItemType(1);
							} else {
								messageVO.setItemType(2);
							}
							messageVO.setFileType(-1);
							messageVO.setMsg(v2TIMMessageItem.getTextElem().getText());
							// On a refresh the page is inserted in order ahead of what is
							// already shown. On the first load the list was
							// cleared and messages are appended in order.
							if (isFlush) {
								messageList.add(flushIndex++, messageVO);
							} else {
								messageList.add(messageVO);
							}
						} else if (v2TIMMessageItem.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
							handleCustomData(v2TIMMessageItem, messageVO, true, isFlush);
						}
					}
					adapter.setData(messageList);
					adapter.notifyDataSetChanged();
					// Only the first load scrolls to the end. A refresh leaves the scroll position
					// where the user pulled, above the newly inserted older page.
					if (!isFlush) {
						listView.scrollToPosition(messageList.size());
					}
				} else {
					// An empty first page means no conversation yet, so the greeting is shown. An
					// empty refresh only means there are no older messages.
					if (!isFlush) {
						addNewTip();
					}
				}
				if (!isFlush) {
					dialog.dismiss();
				} else {
					listView.refreshComplete();
				}
			}
		});
	}

	/**
	 * 判断网络是否可用
	 */
	private boolean isHaveNet() {
		// No active network counts as offline. Otherwise the result is whether the active network
		// reports itself available.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (null != networkInfo) {
			return networkInfo.isAvailable();
		}
		return false;
	}

	private void addNewTip() {
		// Builds a local greeting from the lawyer, stamped with the current time. It is never sent
		// and is appended after whatever messageList already holds.
		ChatMessageVO messageVO = new ChatMessageVO();
		messageVO.setMsg("您好，很高兴为您解答法律问题，请留言您希望咨询的问题，我将尽快回复您。");
		messageVO.setItemType(1);
		messageVO.setFileType(-1);
		messageVO.setName(lawyerName);
		messageVO.setPhoto(lawyerPhoto);
		messageVO.setTime(TimeUtil.getDateWithHm(System.currentTimeMillis()));
		messageList.add(messageVO);
		adapter.setData(messageList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Decodes a custom element whose bytes hold ChatFileTypeVO JSON and adds the filled messageVO
	 * to messageList: at flushIndex during a refresh, at the end otherwise. With flag true the
	 * sender picks the lawyer or user item type; with flag false the lawyer type is used. Any
	 * exception, such as unparsable JSON or a missing file URL, is printed and the message is left
	 * out.
	 */
	private void handleCustomData(V2TIMMessage v2TIMMessageItem, ChatMessageVO messageVO, boolean flag, boolean isFlush) {
		try {
			// V2TIMCustomElem：自定义消息
			V2TIMCustomElem customElem = v2TIMMessageItem.getCustomElem();
			// The bytes are decoded with the platform default charset, the same default that
			// sendCustomMessage uses through getBytes.
			String message = new String(customElem.getData());
			ChatFileTypeVO fileTypeVO = new Gson().fromJson(message, ChatFileTypeVO.class);
			if (fileTypeVO != null) {
				// Only the "image" and "file" kinds produce a list entry; any other fileType value
				// leaves the message out. An image becomes item type 3 for the lawyer or 4 for the
				// user, with file type 0 and both URLs taken from the JSON.
				if ("image".equals(fileTypeVO.getFileType())) {
					if (flag) {
						if (v2TIMMessageItem.getSender().equals(lawyerId)) {
							messageVO.setItemType(3);
						} else {
							messageVO.setItemType(4);
						}
					} else {
						messageVO.setItemType(3);
					}
					messageVO.setFileType(0);
					messageVO.setMsg(fileTypeVO.getFileName());
					messageVO.setOriginPath(fileTypeVO.getFileUrl());
					messageVO.setThumbPath(fileTypeVO.getThumbFileUrl());
					if (isFlush) {
						messageList.add(flushIndex++, messageVO);
					} else {
						messageList.add(messageVO);
					}
				} else if ("file".equals(fileTypeVO.getFileType())) {
					if (flag) {
						if (v2TIMMessageItem.getSender().equals(lawyerId)) {
							messageVO.setItemType(5);
						} else {
							messageVO.setItemType(6);
						}
					} else {
						messageVO.setItemType(5);
					}
					messageVO.setMsg(fileTypeVO.getFileName());
					// The file kind comes from the URL ending, compared case-insensitively: 1 is
					// txt, 2 pdf, 3 Word, 4 Excel and 5 ppt, the same codes chooseFile assigns.
					// Example: a URL ending in ".DOCX" lowercases to ".docx" and gets file type 3,
					// with item type 5 or 6.
					String fileUrl = fileTypeVO.getFileUrl().toLowerCase(Locale.ROOT);
					if (fileUrl.endsWith("txt")) {
						messageVO.setFileType(1);
					} else if (fileUrl.endsWith("pdf")) {
						messageVO.setFileType(2);
					} else if (fileUrl.endsWith("doc") || fileUrl.endsWith("docx") || fileUrl.endsWith("dot") || fileUrl.endsWith("dotx")) {
						messageVO.setFileType(3);
					} else if (fileUrl.endsWith("xls") || fileUrl.endsWith("xlsx") || fileUrl.endsWith("xlsm")) {
						messageVO.setFileType(4);
					} else if (fileUrl.endsWith("ppt")) {
						messageVO.setFileType(5);
					} else {
						// Any other ending turns the entry into a text bubble, item 1 or 2 with
						// file type -1, showing a placeholder message. originPath still receives
						// the URL below.
						if (flag) {
							if (v2TIMMessageItem.getSender().equals(lawyerId)) {
								messageVO.setItemType(1);
							} else {
								messageVO.setItemType(2);
							}
						} else {
							messageVO.setItemType(1);
						}
						messageVO.setFileType(-1);
						messageVO.setMsg("[暂时不支持该格式的文件]");
					}
					messageVO.setOriginPath(fileTypeVO.getFileUrl());
					if (isFlush) {
						messageList.add(flushIndex++, messageVO);
					} else {
						messageList.add(messageVO);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化监听
	 */
	private V2TIMAdvancedMsgListener msgListener;
	private void initListener() {
		// The listener is kept in a field so that onDestroy can remove the same instance it
		// registers here.
		msgListener = new V2TIMAdvancedMsgListener() {
			@Override
			public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
				super.onRecvNewMessage(v2TIMMessage);
				// Only messages of this lawyer's conversation are accepted. Every accepted incoming
				// message is drawn as coming from the lawyer.
				if (!TextUtils.isEmpty(v2TIMMessage.getUserID()) && v2TIMMessage.getUserID().equals(lawyerId)) {
					if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
						// Incoming text goes through flushListData as item type 1 drawn as the
						// lawyer. That stamps the current time rather than the message timestamp
						// and also updates sendEvent. Empty texts are skipped.
						String content = v2TIMMessage.getTextElem().getText();  // 文本消息
						if (!TextUtils.isEmpty(content)) {
							flushListData(content, "", -1, 1, 2);
						}
					} else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
						//收到文件或图片消息
						ChatMessageVO messageVO = new ChatMessageVO();
						messageVO.setName(lawyerName);
						messageVO.setPhoto(lawyerPhoto);
						messageVO.setTime(DateUtil.toDateStrHM(v2TIMMessage.getTimestamp()));
						handleCustomData(v2TIMMessage, messageVO, true, false);
						adapter.setData(messageList);
						adapter.notifyDataSetChanged();
						listView.scrollToPosition(messageList.size());
					}
				}
			}
		};
		V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
	}

	/**
	 * 创建控件
	 */
	@SuppressLint({"ClickableViewAccessibility"})
	private void initView() {
		// This bus registration is undone in onDestroy.
		BusProvider.getInstance().register(this);
		StatusBarHelper.setupStatusBar(this);
		//调节状态栏高度
		int screenWidth = ScreenUtils.getScreenWidth(this);
		int statusHeight = BarHeightUtil.getStatusBarHeight(this);
		statusBarView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, statusHeight));
		statusBarView1.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, statusHeight));

		//键盘
		AndroidBug5497Workaround.assistActivity(this);
		// questionApi serves uploads, publishing and rating. lawyerApi comes from the shared
		// RetrofitClient after createClient receives the banner base URL, and serves only
		// queryLawyerMessages.
		questionApi = initApi(ChatApi.class);

		ApiClientFactory.createClient(Url.BASE_URL_BANNER);
		lawyerApi = RetrofitClient.getInstance().create(ChatApi.class);

		userName = getIntent().getStringExtra("USER_NAME");
		userPhoto = getIntent().getStringExtra("USER_PHOTO");
		cardId = getIntent().getStringExtra("CARD_ID");
		lawyerId = getIntent().getStringExtra("LAWYER_ID");
		lawyerName = getIntent().getStringExtra("LAWYER_NAME");
		lawyerPhoto = getIntent().getStringExtra("LAWYER_PHOTO");
		// SHOW_CHECK only shows or hides the publish entry; it does not start selection mode.
		showCheck = getIntent().getBooleanExtra("SHOW_CHECK", false);
		titleView.setText(lawyerName);
		if (showCheck) {
			publishView.setVisibility(View.VISIBLE);
		} else {
			publishView.setVisibility(View.GONE);
		}

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		XRecycleViewSetHeadAnimUtil.editAnim(listView, this);
		listView.setLayoutManager(layoutManager);
		// Pulling down loads older history through getIMHistory. Loading more at the bottom is
		// disabled, so onLoadMore is left empty.
		listView.setPullRefreshEnabled(true);
		listView.setLoadingMoreEnabled(false);
		// Actions: 1 toggles the check mark at position, 2 opens the lawyer
		// profile when cardId is set, anything else opens the message content.
		adapter = new LawyerChatAdapter(this, messageList, (position, action) -> {
			if (action == 1) {
				if (messageList != null && messageList.size() > 0) {
					// Check values: -1 outside selection mode (set by resetCheckStatus), 0 for
					// unchecked and 1 for checked. A tap turns 0 into 1 and any other value into
					// 0.
					if (messageList.get(position).isCheck() == 0) {
						messageList.get(position).setCheck(1);
					} else {
						messageList.get(position).setCheck(0);
					}
					// All checked messages are counted for the confirm button's label. Three ticks
					// give "确认（3）", and none gives plain "确认".
					int countCheck = 0;
					for (ChatMessageVO vo : messageList) {
						if (vo.isCheck() == 1) {
							countCheck++;
						}
					}
					if (countCheck == 0) {
						commitView.setText("确认");
					} else {
						String textInfo = "确认（" + countCheck + "）";
						commitView.setText(textInfo);
					}
					adapter.setData(messageList);
					adapter.notifyDataSetChanged();
				}
			} else if (action == 2) {
				if (!TextUtils.isEmpty(cardId)) {
					LawyerInfoActivity.startActivity(this, cardId, lawyerName);
				}
			} else {
				// In selection mode a content tap does nothing, so taps there only toggle checks.
				if (showPublish) {
					return;
				}
				operatorContent(position);
			}
		});
		listView.setAdapter(adapter);
		listView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// In selection mode the refresh is skipped, but refreshComplete still closes the
				// pull header.
				if (!showPublish) {
					getIMHistory(true,itemFirstMsg);
				} else {
					listView.refreshComplete();
				}
			}

			@Override
			public void onLoadMore() {
			}
		});

		backView.setOnClickListener(view -> {
			finish();
		});

		cancelView.setOnClickListener(view -> {
			resetCheckStatus();
		});

		commitView.setOnClickListener(v -> {
			// The list is cleared first so that repeated confirm taps do not collect the same
			// message twice.
			if (checkMessageList != null && checkMessageList.size() > 0) {
				checkMessageList.clear();
			}
			if (messageList != null && messageList.size() > 0) {
				for (ChatMessageVO vo : messageList) {
					if (vo.isCheck() == 1) {
						// File type -1 marks text, which contributes its message text. Every other
						// type contributes its origin URL.
						if (vo.getFileType() == -1) {
							checkMessageList.add(vo.getMsg());
						} else {
							checkMessageList.add(vo.getOriginPath());
						}
					}
				}
			}
			if (checkMessageList != null && checkMessageList.size() > 0) {
				requestDialogContent();
			} else {
				ToastUtil.INSTANCE.show(this,"您未选择内容");
			}
		});

		publishView.setOnClickListener(view -> {
			// With messages present, this enters selection mode: back and input are hidden, cancel
			// and confirm are shown, and every check is set to 0. With an empty list the publish
			// dialog opens blank at once.
			if (messageList != null && messageList.size() > 0) {
				showPublish = true;
				backView.setVisibility(View.GONE);
				cancelView.setVisibility(View.VISIBLE);
				commitView.setVisibility(View.VISIBLE);
				inputView.setVisibility(View.GONE);
				for (ChatMessageVO vo : messageList) {
					vo.setCheck(0);
				}
				adapter.setData(messageList);
				adapter.notifyDataSetChanged();
			} else {
				/*跳转发布数据*/
				LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(this, 0, 0, "", vo -> {
					commitData(vo);
				});
				dialog.show();
			}
		});

		//语音按钮
		recordView.setOnClickListener(view -> {
			tags.setVisibility(View.GONE);
			// sayFlag true means the voice panel is hidden. A tap then hides the keyboard, shows
			// the record panel and switches the icon to the keyboard; otherwise the panel closes
			// and the keyboard returns. The flag flips after every tap.
			if (sayFlag) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);//强制隐藏键盘
				recordView.setImageResource(R.mipmap.icon_question_model_keyboard);
				recordLayout.setVisibility(View.VISIBLE);
				commonView.setVisibility(View.VISIBLE);
			} else {
				recordView.setImageResource(R.mipmap.icon_lawyer_chat_record);
				recordLayout.setVisibility(View.GONE);
				commonView.setVisibility(View.GONE);
				contentView.requestFocus();
				contentView.setFocusable(true);
				contentView.setFocusableInTouchMode(true);
				InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				manager.showSoftInput(contentView, 0);
			}
			sayFlag = !sayFlag;
		});

		//语音
		recordLayout.setOnTouchListener((v, e) -> {
			switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// On DOWN without microphone permission, the handler only requests it with
					// code 1009, so that press never records. With permission it starts
					// recognition and the animation and sets isStarting.
					if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
						ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1009);
					} else {
						isStarting = true;
						startDialog();
						startAniImg();
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// isStarting makes UP act only after a press that really started, so an UP
					// following a permission request never calls stopDialog. The stop is posted to
					// mHandler, so it runs after the queued startDialog on the same thread.
					if (isStarting) {
						isStarting = false;
						mHandler.post(() -> nui_instance.stopDialog());
						stopAniImg();
					}
					break;
			}
			// Returning true consumes the gesture from DOWN onward, which is what lets UP and
			// CANCEL reach this listener.
			return true;
		});

		/*打开快捷标签*/
		tabView.setOnClickListener(view -> {
			// Opening or closing the tag panel always hides the voice panel first.
			recordLayout.setVisibility(View.GONE);
			if (!showTagFlag) {
				tags.setVisibility(View.VISIBLE);
				commonView.setVisibility(View.VISIBLE);
			} else {
				tags.setVisibility(View.GONE);
				commonView.setVisibility(View.GONE);
			}
			showTagFlag = !showTagFlag;
		});

		/*输入内容发送*/
		sendView.setOnClickListener(view -> {
			// Every send tap closes the panels. Text that is empty after trimming sends nothing,
			// and the trimmed text is what gets sent.
			hiddenCommonView();
			if (contentView.getText().toString().trim().length() > 0) {
				sendTextMessage(contentView.getText().toString().trim());
			}
		});

		/*相册*/
		photoView.setOnClickListener(view -> {
			hiddenCommonView();
			PermissionDialogUtil.readWritePermission(this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
				@Override
				public void onAllPassed() {
					openAlbum();
				}

				@Override
				public void onDenied() {
				}
			});
		});

		/*相机*/
		cameraView.setOnClickListener(view -> {
			hiddenCommonView();
			PermissionDialogUtil.cameraPermission(this, "APP请求打开相机的权限，进行拍照操作。", new PermissionCallback() {
				@Override
				public void onAllPassed() {
					openCamera();
				}

				@Override
				public void onDenied() {
				}
			});
		});

		/*文件*/
		fileView.setOnClickListener(view -> {
			hiddenCommonView();
			requestFilePermission();
		});

		// Focusing the input field closes any open panel.
		contentView.setOnFocusChangeListener((view, b) -> {
			if (b) {
				hiddenCommonView();
			}
		});

		moreView.setOnClickListener(view -> {
			// "More" shows an overlay holding the advice entry. A tap anywhere on the overlay
			// hides both, and a tap on the entry hides them and opens the advice screen.
			rootView.setVisibility(View.VISIBLE);
			adviceView.setVisibility(View.VISIBLE);
		});

		rootView.setOnClickListener(view -> {
			adviceView.setVisibility(View.GONE);
			rootView.setVisibility(View.GONE);
		});
		adviceView.setOnClickListener(view -> {
			adviceView.setVisibility(View.GONE);
			rootView.setVisibility(View.GONE);
			LawyerAdviceActivity.startActivity(this);
		});

		// All recognizer calls are serialized on this one background looper. It is created at the
		// end of initView and quit in onDestroy.
		mHandlerThread = new HandlerThread("process_thread");
		mHandlerThread.start();
		mHandler = new Handler(mHandlerThread.getLooper());
	}

	/**
	 * 权限获得----调用系统相机拍照
	 */
	private void openCamera() {
		try {
			// The camera starts only when some app resolves the intent and
			// FileUtils.createImageFile returns a file. mImageUri is kept because the camera
			// writes to that URI and onActivityResult reads it back.
			Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
				File photoFile = FileUtils.createImageFile();
				if (photoFile != null) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //24
						mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
					} else {
						mImageUri = Uri.fromFile(photoFile);
					}
					openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);//Uri of photofile
					startActivityForResult(openCameraIntent, REQUEST_CODE_PHOTO);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏附加栏
	 */
	private void hiddenCommonView() {
		// Closes every panel. Tags are hidden with their flag cleared, an open voice panel is
		// hidden with sayFlag back to true and the microphone icon restored, and the shared panel
		// area is hidden.
		if (showTagFlag) {
			tags.setVisibility(View.GONE);
			showTagFlag = false;
		}
		if (!sayFlag) {
			recordLayout.setVisibility(View.GONE);
			recordView.setImageResource(R.mipmap.icon_lawyer_chat_record);
			sayFlag = true;
		}
		commonView.setVisibility(View.GONE);
	}

	/**
	 * 选择照片路径
	 */
	private String picturePath = "";
	private Uri mImageUri = null;

	/**
	 * 调用相册选择
	 */
	private void openAlbum() {
		// Picks one image from external media; the result arrives under REQUEST_CODE_ALBUM.
		Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
		intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intentToPickPic, REQUEST_CODE_ALBUM);
	}

	/**
	 * 获取上传后的文件路径
	 */
	private void getTempPath(int type, String path) {
		// type 0 is an image, and 1 to 5 are the file codes from chooseFile. Size, name and MD5
		// are read before the request. For an image the decoded size goes into imageWidth and
		// imageHeight; a non-image or undecodable file leaves them at their previous values, 100
		// at start.
		dialog.show();
		File file = new File(path);

		long fileSize = getFileSize(file);
		String fileName = file.getName();
		String md5 = FileUtils.getMd5ByFile(file);
		if (type == 0) {
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			if (bitmap != null) {
				imageWidth = bitmap.getWidth();
				imageHeight = bitmap.getHeight();
			}
		}
		Map<String, Object> map = new HashMap<>();
		map.put("fileName", fileName);
		map.put("fileHash", md5);
		// The server is asked by file name and hash. If it reports the file exists, the upload is
		// skipped and tempUrl is used directly as both file and thumbnail URL. Otherwise tempUrl
		// is the PUT target for uploadFile.
		requestEnqueue(questionApi.getSecretUploadUrl(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<FileTempPathVO>() {
			@Override
			public void onFailure(Call call, Throwable t) {
				dialog.dismiss();
				ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
			}

			@Override
			public void onResponse(Call<FileTempPathVO> call, Response<FileTempPathVO> response) {
				if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
					if (!response.body().getBody().getFileExists()) {
						String uploadUrl = response.body().getBody().getTempUrl();
						if (!TextUtils.isEmpty(uploadUrl)) {
							// The loading dialog stays open through uploadFile, saveFileData and
							// sendCustomMessage. Every failure point dismisses it with the same
							// send-failed toast.
							uploadFile(type, path, fileName, md5, uploadUrl);
						} else {
							dialog.dismiss();
							ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
						}
					} else {
						// Builds the same message JSON as saveFileData, with a fresh random UUID
						// per message.
						ChatFileTypeVO typeVO = new ChatFileTypeVO();
						if (type == 0) {
							typeVO.setMessageForShow("[图片]");
							typeVO.setFileType("image");
						} else {
							typeVO.setMessageForShow("[文件]");
							typeVO.setFileType("file");
						}
						typeVO.setWidth(imageWidth);
						typeVO.setHeight(imageHeight);
						typeVO.setFileName(fileName);
						typeVO.setFileSize(fileSize);
						typeVO.setThumbFileUrl(response.body().getBody().getTempUrl());
						typeVO.setFileUrl(response.body().getBody().getTempUrl());
						typeVO.setFileId(response.body().getBody().getFileId());
						typeVO.setUuid(UUID.randomUUID().toString());
						Gson gson = new GsonBuilder().disableHtmlEscaping().create();
						String s = gson.toJson(typeVO);
						if (s.contains("filename=")) {
							s = s.replace("filename=", "filename%3D");
						}
						sendCustomMessage(typeVO, s, type);
					}
				} else {
					dialog.dismiss();
					ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
				}
			}

			@Override
			public void onFinal() {

			}
		}, false);
	}

	/**
	 * 获取文件大小
	 */
	private long getFileSize(File f) {
		// Returns 0 when the file is missing or cannot be opened. Otherwise it returns
		// FileInputStream.available(), read once before the stream is closed.
		long size = 0;
		try {
			if (f.exists()) {
				FileInputStream fis = null;
				fis = new FileInputStream(f);
				size = fis.available();
				fis.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * The last decoded image size, sent as width and height in every attachment message.
	 */
	private int imageWidth = 100, imageHeight = 100;

	private void uploadFile(int type, String path, String fileName, String md5, String url) {
		// A new client with 60-second connect, read and write timeouts is built for each upload.
		OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS)
				.writeTimeout(60, TimeUnit.SECONDS)
				.build();
		File file = new File(path);
		long fileSize = getFileSize(file);
		// The file is sent as the raw body of an HTTP PUT to the given URL, with the octet-stream
		// type and one metadata header.
		RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
		client.newCall(new Request.Builder().header("Content-Type", "application/octet-stream")
				.header("x-oss-meta-author", "aliy")
				.put(body)
				.url(url)
				.build()).enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(okhttp3.Call call, IOException e) {
				runOnUiThread(() -> {
					dialog.dismiss();
					ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
				});
			}

			@Override
			public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
				// OkHttp runs these callbacks off the main thread, so the dialog and toasts are
				// touched only inside runOnUiThread. The response is closed first, and only its
				// success flag is carried over.
				boolean success = response.isSuccessful();
				response.close();
				runOnUiThread(() -> {
					if (success) {
						//上传成功，再请求保存
						saveFileData(type, fileName, md5, fileSize);
					} else {
						dialog.dismiss();
						ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
					}
				});
			}
		});
	}

	/**
	 * 保存文件
	 */
	private void saveFileData(int type, String fileName, String md5, long fileSize) {
		// Registers the uploaded file with the server as shared, with the same name, hash and
		// size. The returned fileUrl and fileId go into the chat message.
		Map<String, Object> map = new HashMap<>();
		map.put("share", true);
		map.put("originalName", fileName);
		map.put("fileHash", md5);
		map.put("fileSize", fileSize);
		requestEnqueue(questionApi.saveSecretFile(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<FileUploadInfoVO>() {
			@Override
			public void onFailure(Call call, Throwable t) {
				dialog.dismiss();
				ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
			}

			@Override
			public void onResponse(Call<FileUploadInfoVO> call, Response<FileUploadInfoVO> response) {
				if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
					ChatFileTypeVO typeVO = new ChatFileTypeVO();
					if (type == 0) {
						typeVO.setMessageForShow("[图片]");
						typeVO.setFileType("image");
					} else {
						typeVO.setMessageForShow("[文件]");
						typeVO.setFileType("file");
					}
					typeVO.setWidth(imageWidth);
					typeVO.setHeight(imageHeight);
					typeVO.setFileName(fileName);
					typeVO.setFileSize(fileSize);
					typeVO.setThumbFileUrl(response.body().getBody().getFileUrl());
					typeVO.setFileUrl(response.body().getBody().getFileUrl());
					typeVO.setFileId(response.body().getBody().getFileId());
					typeVO.setUuid(UUID.randomUUID().toString());
					Gson gson = new GsonBuilder().disableHtmlEscaping().create();
					String s = gson.toJson(typeVO);
					if (s.contains("filename=")) {
						s = s.replace("filename=", "filename%3D");
					}
					sendCustomMessage(typeVO, s, type);
				} else {
					dialog.dismiss();
					ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
				}
			}

			@Override
			public void onFinal() {

			}
		}, false);
	}

	/**
	 * 发送文本消息
	 */
	private void sendTextMessage(String msg) {
		// On success the input is cleared and the message is added as item type 2 from the user.
		// onError does nothing, so the typed text stays in the box.
		V2TIMManager.getInstance().sendC2CTextMessage(msg, lawyerId, new V2TIMValueCallback<V2TIMMessage>() {
			@Override
			public void onError(int code, String desc) {

			}

			@Override
			public void onSuccess(V2TIMMessage v2TIMMessage) {
				contentView.setText("");
				flushListData(msg, "", -1, 2,1);
			}
		});
	}

	/**
	 * 发送自定义消息
	 */
	private void sendCustomMessage(ChatFileTypeVO typeVO, String s, int type) {
		// Success adds an image as item 4, or a file as item 6 with file type equal to type. The
		// loading dialog is dismissed on both outcomes.
		V2TIMManager.getInstance().sendC2CCustomMessage(s.getBytes(), lawyerId, new V2TIMValueCallback<V2TIMMessage>() {
			@Override
			public void onError(int code, String desc) {
				dialog.dismiss();
				ToastUtil.INSTANCE.show(LawyerChatActivity.this, "发送失败");
			}

			@Override
			public void onSuccess(V2TIMMessage v2TIMMessage) {
				if (type == 0) {
					flushListData(typeVO.getFileName(), typeVO.getFileUrl(), type, 4,1);
				} else {
					flushListData(typeVO.getFileName(), typeVO.getFileUrl(), type, 6,1);
				}
				dialog.dismiss();
			}
		});
	}

	/**
	 * 添加聊天内容
	 */
	private void flushListData(String content, String path, int fileType, int type,int sendUser) {
		// Appends one message stamped with the current time. type is the adapter item type,
		// sendUser 2 means the lawyer and any other value means the user. sendEvent becomes the
		// conversation summary: text keeps its content, file type 0 becomes "[图片]" and any other
		// file type "[文件]".
		ChatMessageVO messageVO = new ChatMessageVO();
		messageVO.setMsg(content);
		messageVO.setFileType(fileType);
		messageVO.setItemType(type);
		messageVO.setThumbPath(path);
		messageVO.setOriginPath(path);
		if (sendUser == 2){
			messageVO.setName(lawyerName);
			messageVO.setPhoto(lawyerPhoto);
		}else {
			messageVO.setName(userName);
			messageVO.setPhoto(userPhoto);
		}

		messageVO.setTime(DateUtil.toDateStrHM(System.currentTimeMillis()));
		messageList.add(messageVO);
		adapter.setData(messageList);
		adapter.notifyDataSetChanged();
		listView.scrollToPosition(messageList.size());
		isSendMsg = true;
		sendEvent.setUserID(lawyerId);
		if (fileType == -1) {
			sendEvent.setContent(content);
		}else if (fileType == 0){
			sendEvent.setContent("[图片]");
		}else {
			sendEvent.setContent("[文件]");
		}
		sendEvent.setTime(DateUtil.toDateStrHM(System.currentTimeMillis()));
	}

	@Override
	public void onStop() {
		super.onStop();
		// isSendMsg is never cleared, so after the first added message every stop posts the latest
		// summary again.
		if (isSendMsg) {
			BusProvider.getInstance().post(sendEvent);
		}
	}

	/**
	 * 操作内容：点击事件操作
	 */
	private void operatorContent(int position) {
		// File type 0 opens the in-app image viewer with the origin URL. Every other file type is
		// handed to any app that can view the parsed originPath, with a toast when none exists.
		if (messageList.get(position).getFileType() == 0) {//图片
			Intent intent = new Intent(this, ImageReviewActivity.class);
			intent.putExtra("IMAGE_URL", messageList.get(position).getOriginPath());
			startActivity(intent);
		} else {
			//调用三方
			Uri uri = Uri.parse(messageList.get(position).getOriginPath());
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				ToastUtil.INSTANCE.show(this, "未找到可打开该文件的应用");
			}
		}
	}

	/**
	 * 获取弹框内容
	 */
	private void requestDialogContent() {
		// The checked texts and URLs are sent as textList. A usable reply pre-fills the publish
		// dialog with consult type, amount and content; any other outcome opens it blank.
		dialog.show();
		Map<String, List<String>> map = new HashMap<>();
		map.put("textList", checkMessageList);
		lawyerApi.queryLawyerMessages(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<LawyerDialogContentVO>() {
			@Override
			public void onResponse(Call<LawyerDialogContentVO> call, Response<LawyerDialogContentVO> response) {
				if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
					LawyerDialogContentVO.BodyData bodyData = response.body().getBody();
					/*跳转发布数据*/
					LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(LawyerChatActivity.this,
							bodyData.getConsultType(), bodyData.getMoney(), bodyData.getContent(), vo -> {
						commitData(vo);
					});
					dialog.show();
				} else {
					/*跳转发布数据*/
					LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(LawyerChatActivity.this, 0, 0, "", vo -> {
						commitData(vo);
					});
					dialog.show();
				}
				// Here dialog is the activity's field again, because the local publish dialogs are
				// scoped inside the if and else blocks.
				dialog.dismiss();
			}

			@Override
			public void onFailure(Call<LawyerDialogContentVO> call, Throwable t) {
				/*跳转发布数据*/
				LawyerInfoPublishDialog dialog = new LawyerInfoPublishDialog(LawyerChatActivity.this, 0, 0, "", vo -> {
					commitData(vo);
				});
				dialog.show();
				// In this method the local publish dialog shadows the field, so the field is
				// reached through LawyerChatActivity.this.
				LawyerChatActivity.this.dialog.dismiss();
			}
		});
	}

	/**
	 * 重置相关的状态
	 */
	private void resetCheckStatus() {
		// Leaves selection mode. Back and input return, cancel and confirm hide, the label is
		// reset and every check becomes -1.
		showPublish = false;
		commitView.setText("确认");
		backView.setVisibility(View.VISIBLE);
		cancelView.setVisibility(View.GONE);
		commitView.setVisibility(View.GONE);
		inputView.setVisibility(View.VISIBLE);
		for (ChatMessageVO vo : messageList) {
			vo.setCheck(-1);
		}
		adapter.setData(messageList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 提交上传数据
	 */
	private void commitData(LawyerWordVO vo) {
		// Logs an analytics event, then publishes the consult with the dialog's values. Success
		// needs a non-empty body string and ends selection mode. The loading dialog is dismissed
		// on every path.
		dialog.show();
		TCAgentUtil.onEvent(LawyerChatActivity.this, "律师广场_咨询某律师_发布留言", "律师广场_咨询某律师_发布留言");
		Map<String, Object> map = new HashMap<>();
		map.put("content", vo.getContent());
		map.put("consultType", vo.getConsultType());
		map.put("position", vo.getAddress());
		map.put("estimatedTime", vo.getEstimatedTime());
		map.put("budgetAmount", vo.getMoney());
		questionApi.publishConsult(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<BaseStringVo>() {
			@Override
			public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
				if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
					//提交成功
					ToastUtil.INSTANCE.show(LawyerChatActivity.this, "提交成功");
					resetCheckStatus();
				} else {
					ToastUtil.INSTANCE.show(LawyerChatActivity.this, "操作失败，请重新尝试");
				}
				dialog.dismiss();
			}

			@Override
			public void onFailure(Call<BaseStringVo> call, Throwable t) {
				ToastUtil.INSTANCE.show(LawyerChatActivity.this, "操作失败，请重新尝试");
				dialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored. Both image sources resolve to a file path through
		// FileUtils.getPath, and a null path stops silently. The camera case uses the saved
		// mImageUri, not the returned intent.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_PHOTO:
					if (mImageUri != null) {
						picturePath = FileUtils.getPath(this, mImageUri);
						if (picturePath != null) {
							getTempPath(0, picturePath);
						}
					}
					break;
				case REQUEST_CODE_ALBUM:
					if (data != null) {
						Uri uri = data.getData();
						if (uri != null) {
							picturePath = FileUtils.getPath(this, uri);
							if (picturePath != null) {
								getTempPath(0, picturePath);
							}
						}
					}
					break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BusProvider.getInstance().unregister(this);
		V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
		// Releasing the recognizer and recorder is posted to the speech thread, so it runs after
		// any queued start or stop. quitSafely still lets that already-queued release run before
		// the looper ends.
		mHandler.post(() -> {
			nui_instance.release();
			if (mAudioRecorder != null) {
				mAudioRecorder.release();
			}
		});
		mHandlerThread.quitSafely();
	}

	@Override
	public void onBackPressed() {
		// While the file selector is showing, back is swallowed here instead of finishing the
		// activity.
		if (selector != null && selector.isShowing()) {
			return;
		}
		super.onBackPressed();
	}

	/**
	 * 请求服务器是否显示弹窗
	 */
	private void requestShowDialog() {
		// Asks the server whether to prompt for rating this lawyer. A true body shows the rating
		// dialog, whose result goes to commitAppraise; failures are silent.
		Map<String, Object> map = new HashMap<>();
		map.put("toUserId", lawyerId);
		requestEnqueue(questionApi.pushLawyerRate(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
			@Override
			public void onFailure(Call call, Throwable t) {
			}

			@Override
			public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
				if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
					//弹窗
					appraiseDialog = new LawyerAppraiseDialog(LawyerChatActivity.this, lawyerName, lawyerPhoto, LawyerChatActivity.this::commitAppraise);
					appraiseDialog.show();
				}
			}

			@Override
			public void onFinal() {
			}
		}, false);
	}

	/**
	 * 提交评级数据
	 */
	private LawyerAppraiseDialog appraiseDialog;
	/**
	 * Sends rating type, content and score. The rating dialog closes only on a true body, and
	 * otherwise stays open. onFinal dismisses the loading dialog on every outcome.
	 */
	private void commitAppraise(AppraiseVO vo) {
		Map<String, Object> map = new HashMap<>();
		map.put("toUserId", lawyerId);
		map.put("type", vo.getType());
		map.put("content", vo.getContent());
		map.put("score", vo.getScore());
		requestEnqueue(questionApi.rateLawyer(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseBooleanVo>() {
			@Override
			public void onFailure(Call call, Throwable t) {
				//网络错误
				ToastUtil.INSTANCE.show(LawyerChatActivity.this, "提交失败");
			}

			@Override
			public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
				if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
					if (appraiseDialog != null && appraiseDialog.isShowing()) {
						appraiseDialog.dismiss();
						appraiseDialog = null;
					}
					ToastUtil.INSTANCE.show(LawyerChatActivity.this, "提交成功，非常感谢！");
				} else {
					ToastUtil.INSTANCE.show(LawyerChatActivity.this, "提交失败");
				}
			}

			@Override
			public void onFinal() {
				dialog.dismiss();
			}
		}, true);
	}

	/**
	 * 权限申请
	 */
	private void requestFilePermission() {
		PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的读写操作。", new PermissionCallback() {
			@Override
			public void onAllPassed() {
				chooseFile();
			}

			@Override
			public void onDenied() {
			}
		});
	}

	/**
	 * 授权成功后，打开文件管理器
	 */
	private void chooseFile() {
		// Opens a single-select picker that allows ten suffixes, lets folders be entered and sorts
		// by name ascending. A click maps the suffix to a code, starts the upload and closes the
		// selector.
		selector = FileSelectorFactory.create(this, 2)
				.setShowHidden(false)
				.setMultiSelect(false)
				.setMaxCount(1000)
				.setAllowedSuffixes("txt", "pdf", "doc", "docx", "dot", "dotx", "xls", "xlsx", "xlsm", "ppt")
				.setSelectableSuffixes("txt", "pdf", "doc", "docx", "dot", "dotx", "xls", "xlsx", "xlsm", "ppt")
				.setAllowFolder()
				.setSortRule(MConstants.SortRules.SORT_NAME_ASC)
				.setOnItemClickListener((v, fileDetail, selectedSize, fileSelector) -> {
					// The codes 1 to 5 match the file types handleCustomData derives from a URL
					// ending. A suffix outside the list only shows a toast.
					String suffix = fileDetail.getFileExtension().toLowerCase(Locale.ROOT);
					if (suffix.equals("txt")) {
						getTempPath(1, fileDetail.getPath());
					} else if (suffix.equals("pdf")) {
						getTempPath(2, fileDetail.getPath());
					} else if (suffix.equals("doc") || suffix.equals("docx") || suffix.equals("dot") || suffix.equals("dotx")) {
						getTempPath(3, fileDetail.getPath());
					} else if (suffix.equals("xls") || suffix.equals("xlsx") || suffix.equals("xlsm")) {
						getTempPath(4, fileDetail.getPath());
					} else if (suffix.equals("ppt")) {
						getTempPath(5, fileDetail.getPath());
					} else {
						ToastUtil.INSTANCE.show(LawyerChatActivity.this,"暂不支持该格式的文件");
					}
					fileSelector.close();
					return false;
				})
				.build();
	}

	/******************************************语音**************************************************/

	class INativeNuiCallbackImpl implements INativeNuiCallback {
		@Override
		public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, final KwsResult kwsResult, final AsrResult asrResult) {
			// Final, partial and sentence-end results each replace the whole input text with the
			// parsed payload and put the cursor at its end, so the box shows the running
			// transcript.
			if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
				Gson gson = new Gson();
				VoiceAliyunResult result = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
				contentView.setText(result.getPayload().getResult());
				contentView.setSelection(result.getPayload().getResult().length());
			} else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
				Gson gson = new Gson();
				VoiceAliyunResult result = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
				contentView.setText(result.getPayload().getResult());
				contentView.setSelection(result.getPayload().getResult().length());
			} else if (event == Constants.NuiEvent.EVENT_VAD_START) {

			}
		}

		@Override
		public void onNuiAudioStateChanged(Constants.AudioState state) {
			// Maps the recognizer's audio state onto the recorder: open starts recording, close
			// releases it and pause stops it. If the recorder throws, doInit runs again with the
			// held token and builds a new recorder.
			try {
				if (mAudioRecorder != null) {
					if (state == Constants.AudioState.STATE_OPEN) {
						mAudioRecorder.startRecording();
					} else if (state == Constants.AudioState.STATE_CLOSE) {
						mAudioRecorder.release();
					} else if (state == Constants.AudioState.STATE_PAUSE) {
						mAudioRecorder.stop();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				doInit(token);
			}
		}

		@Override
		public void onNuiAudioRMSChanged(float val) {

		}

		@Override
		public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
		}

		@Override
		public int onNuiNeedAudioData(byte[] buffer, int len) {
			int audioNumber = 0;
			// Returns -1 when the recorder is not initialized. Otherwise AudioRecord.read fills
			// buffer with up to len bytes and its count or error code is returned.
			if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
				return -1;
			}
			audioNumber = mAudioRecorder.read(buffer, 0, len);
			return audioNumber;
		}
	}

	/**
	 * 语音动画播放
	 */
	private void startAniImg() {
		// Shows the overlay and starts the frame animation. stopAniImg stops it, restores a still
		// icon and catches a failure if the background is not an AnimationDrawable.
		rlAnimation.setVisibility(View.VISIBLE);
		ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
		AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
		animationDrawable.start();
	}

	/**
	 * 结束播放动画
	 */
	private void stopAniImg() {
		try {
			AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
			animationDrawable.stop();
			ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
			rlAnimation.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,  @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 1009 is the request code from the record touch handler. Only one permission is
		// requested, so grantResults[0] is its result.
		if (requestCode == 1009) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Initializes the recognizer with the held token, or fetches one first.
				if (!TextUtils.isEmpty(token)) {
					doInit(token);
				} else {
					getToken();
				}
			} else {
				showToast("权限已被禁用");
			}
		}
	}
	private ChatApi lawyerApi;

	/**
	 * Builds a signed GET query for a speech token from fixed action, version, format, region and
	 * method values, the access key ID, an ISO 8601 timestamp and a unique nonce. The query is
	 * canonicalized, made into a string to sign, and signed with HMAC-SHA1 keyed by the key secret
	 * followed by "&". A null from any step ends the call silently.
	 */
	private void getToken() {
		String resPath = "/";
		Map<String, String> paras = new HashMap<String, String>();
		paras.put("AccessKeyId", HeadlineConstants.accessKeyId);
		paras.put("Action", "CreateToken");
		paras.put("Version", "2019-02-28");
		paras.put("Timestamp", AliyunTokenUtils.getISO8601Time(null));
		paras.put("Format", "JSON");
		paras.put("RegionId", "cn-shanghai");
		paras.put("SignatureMethod", "HMAC-SHA1");
		paras.put("SignatureVersion", "1.0");
		paras.put("SignatureNonce", AliyunTokenUtils.getUniqueNonce()); // 生成请求唯一标识

		String canonicalizedQueryString = AliyunTokenUtils.canonicalizedQuery(paras); // 生成规范化请求字符串
		if (canonicalizedQueryString == null) {
			return;
		}

		String stringToSign = AliyunTokenUtils.createStringToSign("GET", resPath, canonicalizedQueryString);
		if (stringToSign == null) {
			return;
		}

		String signature = AliyunTokenUtils.signString(stringToSign, HeadlineConstants.accessKeySecret + "&"); // 计算签名
		if (signature == null) {
			return;
		}

		paras.put("Signature", signature);

		// createClient receives the token service URL just before AliVoiceApi is created, as
		// initView does with the banner URL for lawyerApi. A received token is kept in the token
		// field and handed to doInit, and failures are ignored.
		ApiClientFactory.createClient(Url.ALIYUN_URL);
		AliVoiceApi api = RetrofitClient.getInstance().create(AliVoiceApi.class);
		api.fetchVoice(paras).enqueue(new Callback<AliVoiceVO>() {
			@Override
			public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
				// A token arriving after onDestroy would set up a recorder that is never released.
				if (!isDestroyed() && response.isSuccessful() && response.body().getToken() != null) {
					token = response.body().getToken().getId();
					doInit(token);
				}
			}

			@Override
			public void onFailure(Call<AliVoiceVO> call, Throwable t) {
			}
		});
	}

	/**
	 * token is kept for later re-initialization. nui_instance is created once with the activity
	 * and released in onDestroy.
	 */
	private String token;
	private NativeNui nui_instance = new NativeNui();
	/**
	 * 20 ms × 2 bytes × 1 channel × 16000 Hz / 1000 gives 640 bytes. doInit sizes the recorder
	 * buffer at four times that: 2560 bytes, or 80 ms.
	 */
	private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000; //20ms audio for 16k/16bit/mono
	private AudioRecord mAudioRecorder;
	private static final int SAMPLE_RATE = 16000;
	private HandlerThread mHandlerThread;
	private Handler mHandler;
	/**
	 * True only after initialize returns 0.
	 */
	private boolean mInit = false;
	/**
	 * sayFlag is true while the voice panel is hidden and the next tap of the record button opens
	 * it. isStarting is true from a permitted press until its release.
	 */
	private boolean sayFlag = true;
	private boolean isStarting = false;

	@SuppressLint("MissingPermission")
	private void doInit(String token) {
		// Model data is copied from assets first, and a failed copy leaves no recorder and no
		// initialized recognizer. Each call creates a timestamped debug directory under the
		// external cache and a new camcorder-source recorder at 16 kHz, mono, 16-bit.
		boolean ret = CommonUtils.copyAssetsData(this);
		if (!ret) {
			return;
		}
		String asset_path = CommonUtils.getModelPath(this);
		String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();

		VoiceUtils.createDir(debug_path);
		mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
				SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE*4);

		// The recognizer starts with verbose logging. setParams is applied whether or not
		// initialize returned 0.
		int result = nui_instance.initialize(new INativeNuiCallbackImpl(), genInitParams(asset_path, debug_path, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
		if (result == 0) {
			mInit = true;
		}
		nui_instance.setParams(genParams());
	}

	private String genParams() {
		String params = "";
		try {
			Map<String, Object> nls_config = new HashMap<>();
			// Intermediate results are enabled, which produces the partial-result events the
			// callback writes into the input box.
			nls_config.put("enable_intermediate_result", true);

			Map<String, Object> object = new HashMap<>();
			object.put("nls_config", nls_config);
			object.put("service_type", 4);

			params = new Gson().toJson(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params;
	}

	private void startDialog() {
		// Starts push-to-talk recognition on the speech thread with the parameters from
		// genDialogParams.
		mHandler.post(() -> nui_instance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams()));
	}

	private String genDialogParams() {
		String params = "";
		try {
			// An empty HashMap prints as "{}", so the dialog parameters are an empty JSON object.
			params = new HashMap<>().toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return params;
	}

	private String genInitParams(String asset_path, String debug_path, String token) {
		String params = "";
		try {
			Map<String, Object> object = new HashMap<>();
			// The init JSON carries the app key, the token, the gateway URL, the device ID, the
			// model path as workspace and the debug path, serialized with Gson.
			object.put("app_key", HeadlineConstants.encodedSecretKey);
			object.put("token", token);
			object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
			object.put("device_id", VoiceUtils.getDeviceId());
			object.put("workspace", asset_path);
			object.put("debug_path", debug_path);
			params = new Gson().toJson(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params;
	}

	/******************************************语音**************************************************/
}

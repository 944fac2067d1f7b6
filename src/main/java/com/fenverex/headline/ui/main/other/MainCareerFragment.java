/*
 * Runs a legal-assistant home screen inside MainActivity, where a row of six feature chips sets
 * tabIndex and nearly every method reads tabIndex to pick the panel, hint, prompt list, paywall
 * rule and destination screen. Typed, tapped or spoken text leaves through commonJump(String).
 * Picked files go one at a time through uploadFile, getTempPath and saveFile before commonJump()
 * hands the whole batch to a web screen. Voice input feeds AudioRecord data to a NativeNui engine
 * whose start and stop calls run on a background HandlerThread. Usage counts and licence flags
 * come from getLimitTimes, which always chains into getUserInfo, and they decide the banner and
 * the blocking dialogs.
 */
package com.fenverex.headline.ui.main.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.blankj.utilcode.util.ThreadUtils;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import api.AliVoiceApi;
import api.ChatApi;
import api.HeadlineApi;
import api.NewsRequestHelper;
import api.UserApi;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.media.ImageSaver;
import callback.PermissionCallback;
import callback.ResponseCallback;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.DeepStatusEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.main.BookWebActivity;
import com.fenverex.headline.ui.main.CommonHistoryActivity;
import com.fenverex.headline.ui.main.LawWebActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.adapter.CommonOneTextAdapter;
import com.fenverex.headline.ui.main.adapter.CommonTabTextAdapter;
import com.fenverex.headline.ui.main.fragment.BookGridFragment;
import com.fenverex.headline.ui.main.fragment.BookListFragment;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.ui.question.activity.CaseAiSearchWebActivity;
import com.fenverex.headline.ui.question.activity.ContractProduceActivity;
import com.fenverex.headline.ui.question.activity.FullScreenWebActivity;
import com.fenverex.headline.util.AdvancedTextHighlighter;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.DisplayUtil;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.BookFileVO;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.fenverex.headline.vo.CommonTabsVO;
import com.fenverex.headline.vo.FileTempPathVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.PageBackEvent;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.CommonDemoDialog;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.ModelVipTimeDialog;
import com.fenverex.headline.widget.ModelVipTipDialog;
import com.fenverex.headline.widget.UploadTypeDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens on two buses between onCreate and onDestroy. The greenrobot EventBus delivers BuyEvent
 * and DeepStatusEvent, and the otto bus behind BusProvider delivers UpdateLimitTimeEvent,
 * LoginEvent and PageBackEvent. Handlers therefore use the Subscribe annotation of the bus that
 * sends their event.
 */
public class MainCareerFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    // 单个文件上传最大值 50M
    private static final long MAX_FILE_SIZE = 50 * 1024 * 1024;

    /**
     * Root view from the first onCreateView call. It is kept afterwards, so later calls return the
     * same view and skip ButterKnife binding and initUI. cleanEditText treats null here as "UI not
     * built yet" and returns early.
     */
    private View view;

    @BindView(R.id.main_profession_root)
    RelativeLayout rootView;

    @BindView(R.id.content_top_bar)
    View barView;
    @BindView(R.id.content_top_text)
    TextView tipTextView;
    @BindView(R.id.content_top_history)
    ImageView historyView;

    @BindView(R.id.content_ai_rule_view)
    ConstraintLayout aiRuleView;
    @BindView(R.id.content_ai_rule_text)
    TextView ruleTextView;
    @BindView(R.id.content_ai_rule_line)
    View ruleLineView;

    @BindView(R.id.content_ai_case_view)
    ConstraintLayout aiCaseView;
    @BindView(R.id.content_ai_case_text)
    TextView caseTextView;
    @BindView(R.id.content_ai_case_line)
    View caseLineView;

    @BindView(R.id.content_ai_case_layout)
    LinearLayout aiCaseLayout;

    @BindView(R.id.main_vip_view)
    RelativeLayout vipView;
    @BindView(R.id.main_vip_layout)
    LinearLayout vipLayout;
    @BindView(R.id.main_vip_text)
    TextView vipTextView;

    @BindView(R.id.content_file_name)
    TextView fileNameView;
    @BindView(R.id.content_file_desc)
    TextView fileDescView;
    @BindView(R.id.content_file_img)
    ImageView fileImgView;
    @BindView(R.id.content_file_enter)
    ImageView fileEnterView;

    @BindView(R.id.content_hi_img)
    ImageView hiView;
    @BindView(R.id.content_hi_text)
    TextView hiTextView;

    @BindView(R.id.content_book_view)
    LinearLayout contentBookView;
    @BindView(R.id.content_book_page)
    ViewPager2 bookPageView;

    @BindView(R.id.content_book_index1)
    ImageView bookIndexView1;
    @BindView(R.id.content_book_index2)
    ImageView bookIndexView2;
    @BindView(R.id.content_book_index3)
    ImageView bookIndexView3;
    @BindView(R.id.content_book_index4)
    ImageView bookIndexView4;

    @BindView(R.id.float_view)
    ConstraintLayout floatView;

    @BindView(R.id.float_close)
    ImageView floatImgView;

    @BindView(R.id.content_tab_list)
    RecyclerView tabListView;

    @BindView(R.id.main_content_view)
    LinearLayout contentView;

    @BindView(R.id.content_edit)
    LinearLayout editLayout;
    @BindView(R.id.content_edit_view)
    EditText editView;
    @BindView(R.id.content_edit_send_view)
    ImageView sendView;
    @BindView(R.id.content_use_view)
    LinearLayout useView;
    @BindView(R.id.content_demo_list1)
    RecyclerView demoListView;
    @BindView(R.id.voice_view)
    RelativeLayout voiceLayout;
    @BindView(R.id.voice_out_view)
    ImageView voiceOutView;
    @BindView(R.id.content_edit_voice_view)
    ImageView voiceView;
    @BindView(R.id.voice_click_img)
    ImageView voiceClickView;
    @BindView(R.id.content_edit_deep_view)
    LinearLayout deepView;
    @BindView(R.id.content_edit_deep_img)
    ImageView deepImgView;
    @BindView(R.id.content_edit_file_view)
    ImageView fileView;

    @BindView(R.id.content_edit_file_upload)
    RelativeLayout fileUploadView;

    @BindView(R.id.content_edit_file)
    LinearLayout editFileView;
    @BindView(R.id.main_content_file)
    LinearLayout contentFileView;

    @BindView(R.id.content_book_tab)
    TabLayout bookTabView;

    @BindView(R.id.main_empty_view)
    View emptyView;
    @BindView(R.id.animation_view)
    RelativeLayout rlAnimation;
    @BindView(R.id.animation_img)
    ImageView ivAnimationImg;

    /**
     * Pager pages built once in initPageData. resetListData asks each of them to reset whenever
     * the pager is sent back to its first page.
     */
    private BookGridFragment caseGridFragment;
    private BookGridFragment proveGridFragment;
    private BookGridFragment bookGridFragment;
    private BookListFragment contractListFragment;

    private CommonOneTextAdapter textAdapter;
    private CommonTabTextAdapter tabTextAdapter;
    private MainActivity mainActivity;

    /**
     * aiAllTime is the share count and aiLimitTime the user's remaining count, both from
     * getLimitTimes. An aiLimitTime of -1 skips every count check in showVipDialog and hides the
     * count banner in showVipStatus, while any other value below 1 counts as used up.
     */
    private int aiAllTime = 0;
    private int aiLimitTime = 0;

    /**
     * Set from the licence info in getUserInfo. isVipUser lifts the paywall for tabs other than 3
     * and 4, and isSVipUser lifts it for tabs 3 and 4. isTestUser moves showVipDialog and
     * showVipStatus into their trial-user branches.
     */
    private boolean isVipUser = false;
    private boolean isSVipUser = false;
    private boolean isTestUser = false;
    /**
     * Deep-mode switches. showDeepStatus writes into deepLawStatus when tabIndex is 2 and into
     * deepAiStatus for every other tab. The deep toggle in initUI saves them under
     * DEEP_STATUS_ANALYSIS and DEEP_STATUS_AI.
     */
    private boolean deepAiStatus = true;
    private boolean deepLawStatus = true;

    /**
     * Selected feature: -1 is the default chat view and 0 to 5 are chip positions in tabItemList.
     * Tab 0 never stays selected, because setCommonView turns it back into -1 after opening the
     * demo dialog.
     */
    private int tabIndex = -1;
    /**
     * Position in fileList of the file being uploaded. It is set to 0 before each batch and
     * advanced only by uploadContinue, so getTempPath and saveFile always work on the entry at
     * this index.
     */
    private int uploadIndex = 0;
    /**
     * Scene code chosen by setCommonEditText, empty until a scene is picked. It goes into the
     * mini-program URL as scene and into BookWebActivity when uploads finish.
     */
    private String sceneText = "";

    /**
     * Files from the last picker result, in upload order. getTempPath stores each server file id
     * in its entry, and commonJump() serialises the whole list with Gson.
     */
    private List<BookFileVO> fileList = new ArrayList<>();

    private HeadlineApi lawnewsApi;
    private UserApi userApi;
    private ChatApi questionApi;

    /**
     * minWith is the 16 dp gap kept between the snapped float view and the side edge. initialX and
     * initialY hold the offset from the finger to the view's corner. currentX and currentY hold
     * the view position at press time, which is used to tell a tap from a drag.
     */
    private float minWith = 0;
    private float initialX = 0;
    private float initialY = 0;
    private float currentX = 0;
    private float currentY = 0;

    /**
     * fragmentWidth is the screen width read once in initUI. fragmentHeight is the root view
     * height, read again on every press because it is only known after layout. statusBarHeight is
     * the highest point the float view may snap to.
     */
    private float fragmentWidth = 0;
    private float fragmentHeight = 0;
    private float statusBarHeight = 0;
    /**
     * False while a finger is down on the float view. The close icon checks it, so a click that
     * ends a drag does not close the view.
     */
    private boolean canOperation = true;

    //-----------------阿里云文字语音转换---------------//
    private NativeNui nuiInstance = new NativeNui();
    /**
     * Looper thread for NativeNui startDialog and stopDialog, created in initUI and quit in
     * onDestroy. Keeping both calls on one thread runs them in the order they were posted.
     */
    private Handler mHandler;
    private HandlerThread mHanderThread;
    /**
     * mInit turns true when NativeNui.initialize returns 0. isStarting is true from the press on
     * the voice button until release or a mic error, so stopDialog is posted at most once per
     * press.
     */
    private boolean mInit = false;
    private boolean isStarting = false;
    private AudioRecord mAudioRecorder;
    /**
     * 16000 samples per second × 2 bytes × 0.02 s gives 640 bytes per frame. The recorder buffer
     * in doInit is four frames: 2560 bytes, or 80 ms of audio.
     */
    private final static int WAVE_FRAM_SIZE = 640; //20ms audio for 16k/16bit/mono
    private final static int SAMPLE_RATE = 16000;
    /**
     * Cached by getToken so onNuiAudioStateChanged can rerun doInit with the same token after a
     * recorder error.
     */
    private String voiceToken;// 语音识别token

    /**
     * Current page of the document pager, updated by onPageSelected. Any value other than 0 makes
     * chip taps and cleanEditText reset the pages and move back to page 0.
     */
    private int pageViewNo = 0;
    private List<Fragment> pageFragmentList = new ArrayList<>();

    /**
     * tabListData holds the chip labels and tabItemList the six chips with their check flags.
     * tabType selects case search (0) or rule search (1) inside tab 5. The five CommonTabsVO lists
     * are the prompt sets that textAdapter shows for the different tabs.
     */
    private List<String> tabListData = new ArrayList<>();
    private List<CommonItemCheckVO> tabItemList = new ArrayList<>();
    private int tabType = 0;
    private List<CommonTabsVO> aiListData = new ArrayList<>();
    private List<CommonTabsVO> lawListData = new ArrayList<>();
    private List<CommonTabsVO> createListData = new ArrayList<>();
    private List<CommonTabsVO> searchListData = new ArrayList<>();
    private List<CommonTabsVO> ruleListData = new ArrayList<>();

    public MainCareerFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainCareerFragment.
     */
    public static MainCareerFragment newInstance(String param1, String param2) {
        // The values travel in the arguments Bundle, so the framework can give them back when it
        // recreates the fragment, and onCreate reads them from there.
        MainCareerFragment fragment = new MainCareerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // greenrobot registration. It pairs with the unregister call in onDestroy, so events reach
        // this fragment for its whole life, not only while its view exists.
        EventBus.getDefault().register(this);
        // Undone in onDestroy.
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
        // Inflate the layout for this fragment
        if (view == null) {
            // ButterKnife binding and initUI run only on this first inflation, so listeners,
            // adapters and the HandlerThread are not created twice when the view is requested
            // again.
            view = inflater.inflate(R.layout.fragment_profession_main, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 belongs to the file chooser opened in commonUpload. The previous batch
        // is dropped before the new one is built, so fileList only ever holds the latest pick.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (fileList.size() > 0) {
                fileList.clear();
            }

            if (data != null && data.getClipData() != null) {
                // 选择了多个文件
                String sessionId = ImageSaver.INSTANCE.generateUniqueName();
                ClipData clipData = data.getClipData();
                int itemLength = clipData.getItemCount();
                for (int i = 0; i < itemLength; i++) {
                    // The loop still runs over all picked items, but only the first ten can be
                    // queued. For example, 12 picks with 2 of the first ten over the size limit
                    // queue 8 files.
                    if (i >= 10) {
                        // 超过10个的文件直接跳过
                        continue;
                    }

                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    String path = FileUtils.getPath(getActivity(), uri);
                    // The size and the MD5 hash below are both read from the resolved path, so
                    // both rely on FileUtils.getPath turning the content Uri into a readable file
                    // path.
                    long fileSize = new File(path).length();

                    // MAX_FILE_SIZE is 50 × 1024 × 1024 = 52,428,800 bytes. The product fits in an
                    // int before it is widened to long, so a file of exactly that size is still
                    // accepted.
                    if (fileSize > MAX_FILE_SIZE) {
                        // 超出大小跳过
                        continue;
                    }
                    BookFileVO fileVO = new BookFileVO();
                    fileVO.setPath(path);
                    fileVO.setName(FileUtils.getName(path));
                    fileVO.setFileSize(fileSize);
                    fileVO.setState("pending");
                    fileVO.setFileHash(FileUtils.getMd5ByFile(new File(path)));
                    fileVO.setSessionId(sessionId);
                    fileList.add(fileVO);
                }

                // The size toast shows only when every considered item was skipped. Otherwise the
                // upload chain starts from index 0 with whatever was queued.
                if (fileList.size() > 0) {
                    uploadIndex = 0;
                    uploadFile();
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "单个上传的文件大小不能超过50MB");
                }
            } else if (data != null && data.getData() != null) {
                // 选择了单个文件
                Uri uri = data.getData();
                String path = FileUtils.getPath(getActivity(), uri);
                long fileSize = new File(path).length();

                // A single oversized pick is refused outright with a toast, and nothing is
                // uploaded.
                if (fileSize > MAX_FILE_SIZE) {
                    // 超出大小提示
                    ToastUtil.INSTANCE.show(getActivity(), "上传的文件大小不能超过50MB");
                } else {
                    BookFileVO fileVO = new BookFileVO();
                    fileVO.setPath(path);
                    fileVO.setName(FileUtils.getName(path));
                    fileVO.setFileSize(fileSize);
                    fileVO.setState("pending");
                    fileVO.setFileHash(FileUtils.getMd5ByFile(new File(path)));
                    fileVO.setSessionId(ImageSaver.INSTANCE.generateUniqueName());
                    fileList.add(fileVO);

                    // A single pick goes through the same upload chain as a batch, with a
                    // one-entry list.
                    uploadIndex = 0;
                    uploadFile();
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addFloatViewListener() {
        // Each branch returns true so the view keeps receiving the rest of the gesture. Drag, snap
        // and tap are all handled here instead of by click listeners.
        floatView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                canOperation = false;
                fragmentHeight = rootView.getHeight();
                // Offset from the finger to the view corner in screen coordinates, so the move
                // branch can place the view at finger plus offset without a jump. Example: view x
                // 900, finger raw x 950, offset -50; when the finger reaches 700 the view goes to
                // 650.
                initialX = floatView.getX() - event.getRawX();
                initialY = floatView.getY() - event.getRawY();
                currentX = floatView.getX();
                currentY = floatView.getY();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The position is set directly and also through a zero-length animation, so the
                // view tracks the finger with no lag and any running snap animation is replaced.
                floatView.setX(initialX + event.getRawX());
                floatView.setY(initialY + event.getRawY());
                ViewPropertyAnimator animator = floatView.animate();
                animator.x(initialX + event.getRawX());
                animator.y(initialY + event.getRawY());
                animator.setDuration(0).start();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // 判断是否是点击，当前滑动距离在3像素内视为点击
                if ((Math.abs(floatView.getX() - currentX) > 3.0f) || (Math.abs(floatView.getY() - currentY) > 3.0f)) {
                    // 移动，以屏幕中线判断贴靠左边还是右边
                    if ((floatView.getX() + floatView.getWidth() / 2d) < fragmentWidth / 2) {
                        // A release counts as a drag if the view moved more than 3 px on either
                        // axis; a smaller movement is treated as a tap. Snap example:
                        // fragmentWidth 1080, view width 200, x 300. The centre at 400 is left of
                        // 540, so x becomes minWith. At x 500 the centre is 600, so x becomes 1080
                        // − 200 − minWith.
                        floatView.setX(minWith);
                    } else {
                        floatView.setX(fragmentWidth - floatView.getWidth() - minWith);
                    }
                    // top bottom
                    if (floatView.getY() <= statusBarHeight) {
                        floatView.setY(statusBarHeight);
                    } else if (floatView.getY() >= fragmentHeight - floatView.getHeight()) {
                        floatView.setY(fragmentHeight - floatView.getHeight());
                    } else {
                        floatView.setY(floatView.getY());
                    }
                    // Moves over 100 ms to the snapped position worked out above.
                    ViewPropertyAnimator animator = floatView.animate();
                    animator.x(floatView.getX());
                    animator.y(floatView.getY());
                    animator.setDuration(100).start();
                } else {
                    // 点击
                    if (WxShareUtils.isWxAppInstalled(getActivity())) {
                        String url = mainActivity.getAppServerUrl();
                        if (!TextUtils.isEmpty(url)) {
                            TCAgentUtil.onEvent(getActivity(), "新人福利_点击跳转", "新人福利_点击跳转");
                            WxShareUtils.wakeUpMinWX(getActivity(), url);
                        }
                    }
                }
                // Cleared after every release, so the close icon answers again and the next press
                // starts from fresh press-time values.
                canOperation = true;
                currentX = 0;
                currentY = 0;
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // 判断是否是点击，当前滑动距离在3像素内视为点击
                if ((Math.abs(floatView.getX() - currentX) > 3.0f) || (Math.abs(floatView.getY() - currentY) > 3.0f)) {
                    // 移动，以屏幕中线判断贴靠左边还是右边
                    if ((floatView.getX() + floatView.getWidth() / 2d) < fragmentWidth / 2) {
                        // A cancelled gesture snaps like a drag when it moved more than 3 px, but
                        // it never counts as a tap, so no mini program opens.
                        floatView.setX(minWith);
                    } else {
                        floatView.setX(fragmentWidth - floatView.getWidth() - minWith);
                    }
                    // top bottom
                    if (floatView.getY() <= statusBarHeight) {
                        floatView.setY(statusBarHeight);
                    } else if (floatView.getY() >= fragmentHeight - floatView.getHeight()) {
                        floatView.setY(fragmentHeight - floatView.getHeight());
                    } else {
                        floatView.setY(floatView.getY());
                    }
                    ViewPropertyAnimator animator = floatView.animate();
                    animator.x(floatView.getX());
                    animator.y(floatView.getY());
                    animator.setDuration(100).start();
                }
                canOperation = true;
                currentX = 0;
                currentY = 0;
                return true;
            }
            // Any other action value, for example a second pointer going down, is left unconsumed.
            return false;
        });
    }

    /**
     * Wraps each string as a CommonTabsVO with the text as its type, an empty name and id 0, and
     * appends it to dataLists. Existing entries are kept, so a second call with the same strings
     * adds duplicates.
     */
    private void addListData(List<String> list, List<CommonTabsVO> dataLists) {
        for (int i = 0; i < list.size(); i++) {
            CommonTabsVO listVO = new CommonTabsVO();
            listVO.setType(list.get(i));
            listVO.setName("");
            listVO.setId(0);
            dataLists.add(listVO);
        }
    }

    /**
     * Returns to the default chat view: tabIndex becomes -1, every chip is unchecked and redrawn,
     * and the chat prompt list is shown.
     */
    private void checkAiTab() {
        tabIndex = -1;
        if (tabItemList.size() > 0) {
            for (CommonItemCheckVO itemCheckVO : tabItemList) {
                itemCheckVO.setCheck(false);
            }
            tabTextAdapter.setData(tabItemList);
            tabTextAdapter.notifyDataSetChanged();
        }
        commonViewShow1(R.mipmap.icon_main_profession_top_ai, "您的全天候智能法律顾问，随时为您解答法律疑难", aiListData);
    }

    /**
     * Selects a chip as if the user had tapped it. setCommonView first redraws the panel for the
     * new tabIndex, then only the chip at index is checked. The demo dialog in setCommonView calls
     * this with 1, 2 and 5.
     */
    private void checkDemoItem(int index) {
        tabIndex = index;
        setCommonView();
        for (CommonItemCheckVO itemCheckVO : tabItemList) {
            itemCheckVO.setCheck(false);
        }
        tabItemList.get(index).setCheck(true);
        tabTextAdapter.setData(tabItemList);
        tabTextAdapter.notifyDataSetChanged();

        // The scroll runs 200 ms later, after the refresh above. Tab 5 sits at the far end of the
        // row, so the list scrolls toward the end for it and back to the start for the others.
        if (index == 5) {
            // AI检索
            tabListView.postDelayed(() -> {
                tabListView.smoothScrollToPosition(tabItemList.size());
            }, 200);
        } else {
            tabListView.postDelayed(() -> {
                tabListView.smoothScrollToPosition(0);
            }, 200);
        }
    }

    /**
     * Sends text to the screen for the current tab. Tabs 0, 1 and 4 do nothing here and leave the
     * edit box as it is; every other tab clears the box before opening its screen.
     */
    private void commonJump(String text) {
        if (tabIndex == 0 || tabIndex == 1) {
            // 这两个标签不在此跳转
        } else if (tabIndex == 2) {
            // 法律研究
            editView.setText("");
            LawWebActivity.startActivity(getActivity(), text, "");
        } else if (tabIndex == 3) {
            // 合同生成
            editView.setText("");
            // Only these three fixed phrases open the contract screen, with type codes 3, 1 and 2.
            // Any other text on tab 3 only clears the box.
            if (text.contains("帮我起草一份买卖合同")) {
                // 买卖
                ContractProduceActivity.startActivity(getActivity(), "ask", "3", "");
            } else if (text.contains("帮我起草一份借贷合同")) {
                // 借贷
                ContractProduceActivity.startActivity(getActivity(), "ask", "1", "");
            } else if (text.contains("帮我起草一份劳动合同")) {
                // 劳动
                ContractProduceActivity.startActivity(getActivity(), "ask", "2", "");
            }
        } else if (tabIndex == 4) {
            // 合同审查
        } else if (tabIndex == 5) {
            // AI检索
            editView.setText("");
            // tabType picks the search mode set by showAiLawStatus or showAiCaseStatus: 1 searches
            // rules, anything else searches cases.
            if (tabType == 1) {
                CaseAiSearchWebActivity.startActivity(getActivity(), "law", text, "");
            } else {
                CaseAiSearchWebActivity.startActivity(getActivity(), "case", text, "");
            }
        } else {
            // AI对话
            editView.setText("");
            // Default route for tab -1: the AI model screen gets the text with its fixed flag
            // values.
            AiModelActivity.startActivity(getActivity(), 1, 2, text, false, true, false);
        }
    }

    /**
     * Upload entry point shared by the file icon and the upload card. It runs the login gate
     * first, then the paywall, and only then offers the upload type dialog.
     */
    private void commonUpload() {
        // When MyApplication.isCameraGranted is false, the login screen opens and nothing else runs.
        if (!MyApplication.isCameraGranted) {
            LoginActivity.startActivity(getActivity());
            return;
        }

        // showVipDialog returns true after showing a paywall dialog, and that cancels the upload.
        if (showVipDialog()) {
            return;
        }

        new UploadTypeDialog(getActivity(), option -> {
            if (option == 0) { // 上传文件
                // The chooser opens only after read/write permission is granted; a denial does
                // nothing.
                PermissionDialogUtil.readWritePermission(getActivity(), "APP请求读写文件的权限，才能进行文件的读写操作。", new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        // 打开文件选择器，可多选
                        try {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            // Accepts any MIME type and allows several files. The result arrives
                            // in onActivityResult with request code 100.
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(Intent.createChooser(intent, "请选择文件"), 100);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.INSTANCE.show(MainCareerFragment.this.getActivity(), "打开文件管理器失败");
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            } else if (option == 1) { // 微信上传
                // 跳转微信
                if (WxShareUtils.isWxAppInstalled(getActivity())) {
                    // Builds a relative mini-program path with its query string, ready for
                    // WxShareUtils.wakeUpMinWX.
                    String url = "";
                    // 相对地址
                    url += "/module/base/temporary-upload/index";
                    // 生成一个sessionId
                    String _sessionId = ImageSaver.INSTANCE.generateUniqueName();
                    // The session id is appended inside the token value, so it appears in the URL
                    // as its own sessionId parameter right after token.
                    String _token = LoginUtils.getToken() + "&sessionId=" + _sessionId;
                    url += "?type=2";
                    url += "&from=text-analysis";
                    url += "&source=app";
                    url += "&token=" + _token;

                    // 附加场景和输入框内容
                    String editText = editView.getText().toString().trim();
                    // The scene and prompt values are concatenated into the URL as they are, and
                    // each is added only when non-empty.
                    if (!TextUtils.isEmpty(sceneText)) {
                        url += "&scene=" + sceneText;
                    }
                    if (!TextUtils.isEmpty(editText)) {
                        url += "&prompt=" + editText;
                    }
                    editView.setText("");
                    // The flag in MyApplication is raised before switching to WeChat. The edit box
                    // is cleared because its text has already gone into the URL.
                    MyApplication.careerWxMiniLaunched = true;
                    WxShareUtils.wakeUpMinWX(getActivity(), url);
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "请先安装微信APP");
                }
            }
        }).show();
    }

    /**
     * Shows the input layout: prompt list plus edit box, with the given header image and text. The
     * file button shows only in state -1, the search header only on tab 5, and the deep toggle on
     * -1, 0 and 2.
     */
    private void commonViewShow1(int res, String text, List<CommonTabsVO> listVO) {
        useView.setVisibility(View.GONE);
        demoListView.setVisibility(View.VISIBLE);
        contentBookView.setVisibility(View.GONE);
        editLayout.setVisibility(View.VISIBLE);
        editFileView.setVisibility(View.GONE);
        contentFileView.setVisibility(View.GONE);
        hiView.setImageResource(res);
        hiTextView.setText(text);

        if (tabIndex == 5) { // AI检索
            aiCaseLayout.setVisibility(View.VISIBLE);
        } else {
            aiCaseLayout.setVisibility(View.GONE);
        }

        if (tabIndex == -1) { // 全部功能—AI对话
            fileView.setVisibility(View.VISIBLE);
        } else {
            fileView.setVisibility(View.GONE);
        }

        if (tabIndex == -1 || tabIndex == 0 || tabIndex == 2) { // AI对话 || 法律研究
            deepView.setVisibility(View.VISIBLE);
        } else {
            deepView.setVisibility(View.GONE);
        }

        textAdapter.setData(listVO);
        textAdapter.notifyDataSetChanged();
    }

    /**
     * Card layout for tabs 3 and 4. Tab 3 shows listVO as a prompt list plus the
     * contract-generation card. Tab 4 shows useView instead of the list and does not read listVO.
     * Both hide the edit box, so input on these tabs comes from card or prompt taps.
     */
    private void commonViewShow2(int res, String text, List<CommonTabsVO> listVO) {
        if (tabIndex == 3) { // 合同生成
            useView.setVisibility(View.GONE);
            demoListView.setVisibility(View.VISIBLE);
            textAdapter.setData(listVO);
            textAdapter.notifyDataSetChanged();

            fileNameView.setText("合同生成");
            fileDescView.setText("点击填写合同要求，生成专业法律合同");
            fileImgView.setImageResource(R.mipmap.icon_main_common_edit_contract);
            fileEnterView.setImageResource(R.mipmap.icon_main_common_enter_contract);
        } else {
            useView.setVisibility(View.VISIBLE);
            demoListView.setVisibility(View.GONE);

            fileNameView.setText("合同审查");
            fileDescView.setText("点击上传合同文件，进行专业审查");
            fileImgView.setImageResource(R.mipmap.icon_main_profession_tab_check);
            fileEnterView.setImageResource(R.mipmap.icon_main_common_enter_check);
        }

        aiCaseLayout.setVisibility(View.GONE);
        contentBookView.setVisibility(View.GONE);
        editLayout.setVisibility(View.GONE);
        editFileView.setVisibility(View.GONE);
        fileView.setVisibility(View.GONE);
        contentFileView.setVisibility(View.VISIBLE);

        hiView.setImageResource(res);
        hiTextView.setText(text);
    }

    /**
     * Prepares voice recognition: copies the model assets, creates a debug folder and the
     * recorder, then initialises NativeNui with callbacks from INativeNuiCallbackImpl. It runs on
     * every onStart through getToken and again after a recorder error.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String voiceToken) {
        // If the asset copy fails, the method stops here, leaving mInit and mAudioRecorder as they
        // were.
        if (!CommonUtils.copyAssetsData(getActivity())) {
            return;
        }
        String asset_path = CommonUtils.getModelPath(getActivity());
        // The folder name carries the current time in milliseconds, so each initialisation writes
        // to a new folder under the external cache.
        String debug_path = getActivity().getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        // 调试目录
        VoiceUtils.createDir(debug_path);
        // 初始化录音机
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        //nui初始化
        int ret = nuiInstance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(asset_path, debug_path, voiceToken),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        // mInit records success, but setParams below runs whatever initialize returned.
        if (ret == 0) {
            mInit = true;
        }
        //nui语音参数设置
        nuiInstance.setParams(AliVoiceUtil.genParams());
    }

    /**
     * Refreshes the usage counts. onFinal always calls getUserInfo, so the licence flags and the
     * banner are refreshed even when this request fails.
     */
    private void getLimitTimes() {
        Call<LimitTimesVO> limitCall = questionApi.getUsageLimit();

        requestEnqueue(limitCall, new ResponseCallback<LimitTimesVO>() {
            @Override
            public void onFinal() {
                getUserInfo();
            }

            @Override
            public void onResponse(Call<LimitTimesVO> call, Response<LimitTimesVO> response) {
                // A failed or empty response leaves aiAllTime and aiLimitTime at their previous
                // values.
                if (!response.isSuccessful() || response.body() == null || response.body().getBody() == null) {
                    return;
                }
                aiAllTime = response.body().getBody().getShareCount();
                aiLimitTime = response.body().getBody().getUserLimitCount();
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        }, false);
    }

    /**
     * 获取文件的临时上传地址
     */
    private void getTempPath(String path) {
        // Asks the server for a temporary upload URL for the file at uploadIndex, keyed by its
        // name and MD5 hash. Every outcome either calls saveFile or moves on through
        // uploadContinue.
        File file = new File(path);
        String fileName = file.getName();
        String fileHash = FileUtils.getMd5ByFile(file);

        Map<String, String> map = new HashMap<>();
        map.put("fileName", fileName);
        map.put("fileHash", fileHash);

        // The request body is the JSON form of the fileName and fileHash map.
        Call<FileTempPathVO> secretCall = questionApi.getSecretUploadUrl(NewsRequestHelper.toJsonBody(map));

        requestEnqueue(secretCall, new ResponseCallback<FileTempPathVO>() {
            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<FileTempPathVO> call, Response<FileTempPathVO> response) {
                // A failed or empty answer skips this file: the next one starts, or commonJump()
                // runs if this was the last.
                if (!response.isSuccessful() || response.body() == null || response.body().getBody() == null) {
                    // 如果失败需要判断剩余文件继续上传，
                    if (uploadContinue()) {
                        uploadFile();
                    } else {
                        commonJump();
                    }
                } else {
                    FileTempPathVO.BodyData bodyData = response.body().getBody();
                    // 记录文件ID
                    fileList.get(uploadIndex).setFileId(bodyData.getFileId());
                    // Example: a file the server already has comes back with fileExists true and
                    // is skipped. A new file with a tempUrl goes to saveFile, and one with an
                    // empty tempUrl is skipped too.
                    if (bodyData.getFileExists() || TextUtils.isEmpty(bodyData.getTempUrl())) {
                        // 文件已存在或没有上传地址
                        if (uploadContinue()) {
                            uploadFile();
                        } else {
                            commonJump();
                        }
                    } else {
                        saveFile(bodyData.getTempUrl());
                    }
                }

            }

            // Network errors also move on to the next file, so a batch always reaches
            // commonJump().
            @Override
            public void onFailure(Call call, Throwable t) {
                // 如果失败需要判断剩余文件继续上传，
                if (uploadContinue()) {
                    uploadFile();
                } else {
                    commonJump();
                }
            }
        }, true);
    }

    /**
     * Fetches a voice token and then initialises the engine. When AliVoiceUtil.getMapData returns
     * null, nothing is requested and voice input stays uninitialised.
     */
    private void getToken() {
        Map<String, String> map = AliVoiceUtil.getMapData();
        if (null == map) {
            return;
        }
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        AliVoiceApi aliVoiceApi = RetrofitClient.getInstance().create(AliVoiceApi.class);
        Call<AliVoiceVO> userCall = aliVoiceApi.fetchVoice(map);
        userCall.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getToken() == null) {
                    return;
                }
                // The token id is cached for later re-initialisation and used at once for doInit.
                voiceToken = response.body().getToken().getId();
                doInit(response.body().getToken().getId());
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the licence flags that drive showVipDialog and showVipStatus. The banner is redrawn
     * only when licence info is present.
     */
    private void getUserInfo() {
        Call<MyInfoVO> userCall = userApi.getUserInfo();
        requestEnqueue(userCall, new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getBody() == null) {
                    return;
                }
                LicenseInfoVo info = response.body().getBody().getLicenseInfo();
                if (info != null) {
                    // Example: only the vip entry unexpired gives isVipUser true and isSVipUser
                    // false, so tabs 3 and 4 still show the SVIP banner. A permanent licence sets
                    // both to true.
                    isVipUser = !info.isVipExpire() || !info.isSvipExpire() || !info.isCvipExpire() || info.isPermanentLicense();
                    isSVipUser = !info.isSvipExpire() || !info.isCvipExpire() || info.isPermanentLicense();
                    // isTestUser takes the value of isTvipExpire() as it is.
                    isTestUser = info.isTvipExpire();

                    showVipStatus();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                // Closes the dialog owned by BaseFragment whether the request succeeded or not.
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * One-time view setup: APIs, sizes for the float view, list data, pager, every click and touch
     * listener, and the voice thread. The first limit fetch happens at the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        lawnewsApi = RetrofitClient.getInstance().create(HeadlineApi.class);
        // The top bar spacer takes the status bar height, so the content starts below it.
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        params.height = BarHeightUtil.getStatusBarHeight(getActivity());
        minWith = DisplayUtil.dip2px(16.0f);

        fragmentWidth = DisplayUtils.getScreenWidthPixels(getActivity());
        statusBarHeight = BarHeightUtil.getStatusBarHeight(getActivity());

        initListData();
        initPageData();
        addFloatViewListener();

        // Restores the AI deep switch with a default of true. The write-back inside showDeepStatus
        // goes to deepAiStatus because tabIndex is still -1 here.
        deepAiStatus = (Boolean) PreferenceUtils.getParam("DEEP_STATUS_AI", true);
        showDeepStatus(deepAiStatus);

        aiCaseView.setOnClickListener(v -> {
            showAiCaseStatus();
        });

        aiRuleView.setOnClickListener(v -> {
            showAiLawStatus();
        });

        // Logs the entry label first, then opens the purchase screen. Tabs 3 and 4 open its SVIP
        // variant.
        vipLayout.setOnClickListener(v -> {
            logBuyFlag(true);
            if (tabIndex == 3 || tabIndex == 4) {
                ComboActivity.Companion.startActivity(getActivity(), true, "ACTIVITY_SVIP");
            } else {
                ComboActivity.Companion.startActivity(getActivity());
            }
        });

        fileUploadView.setOnClickListener(v -> commonUpload());

        fileView.setOnClickListener(v -> commonUpload());

        // The voice overlay opens only after record permission is granted.
        voiceView.setOnClickListener(v -> {
            PermissionDialogUtil.recordPermission(getActivity(), "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    voiceLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDenied() {

                }
            });
        });

        // An empty click listener makes the overlay consume taps, so they do not reach the views
        // underneath.
        voiceLayout.setOnClickListener(v -> {

        });

        voiceOutView.setOnClickListener(v -> voiceLayout.setVisibility(View.GONE));

        // Push-to-talk: pressing starts recognition and the animation, and lifting or cancelling
        // stops both. Returning true keeps the whole gesture on this view, so the release is
        // delivered here even if the finger slides.
        voiceClickView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isStarting = true;
                startDialog();
                startAniImg();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (isStarting) {
                    isStarting = false;
                    // stopDialog is posted to the same handler thread as startDialog, so it runs
                    // after any start still waiting in the queue.
                    mHandler.post(() -> nuiInstance.stopDialog());
                    stopAniImg();
                }
            }
            return true;
        });

        // On tab 2 the law switch flips and is saved under DEEP_STATUS_ANALYSIS. On any other tab
        // the AI switch flips and is saved under DEEP_STATUS_AI.
        deepView.setOnClickListener(v -> {
            if (tabIndex == 2) {
                deepLawStatus = !deepLawStatus;
                showDeepStatus(deepLawStatus);
                PreferenceUtils.setParam("DEEP_STATUS_ANALYSIS", deepLawStatus);
            } else {
                deepAiStatus = !deepAiStatus;
                showDeepStatus(deepAiStatus);
                PreferenceUtils.setParam("DEEP_STATUS_AI", deepAiStatus);
            }
        });

        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send icon looks active only when the trimmed text is non-empty; whitespace
                // alone counts as empty.
                if (s != null) {
                    String content = s.toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        sendView.setImageResource(R.mipmap.icon_main_common_edit_send);
                    } else {
                        sendView.setImageResource(R.mipmap.icon_main_common_edit_unsend);
                    }
                } else {
                    sendView.setImageResource(R.mipmap.icon_main_common_edit_unsend);
                }
            }
        });

        // Blank input is ignored. Otherwise the login gate runs, then the tab 1 rule, then the
        // paywall, and only then commonJump(String).
        sendView.setOnClickListener(v -> {
            String content = editView.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                if (!MyApplication.isCameraGranted) {
                    LoginActivity.startActivity(getActivity());
                    return;
                }
                // Tab 1 works on uploaded files, so typed text alone is refused there with a
                // toast.
                if (tabIndex == 1) {
                    ToastUtil.INSTANCE.show(getActivity(), "请上传文件");
                } else {
                    if (showVipDialog()) {
                        return;
                    }
                    commonJump(content);
                }
            }
        });

        // The card opens the contract-generation screen on tab 3 and the full-screen review page
        // on tab 4. It is only visible on those tabs, through commonViewShow2.
        contentFileView.setOnClickListener(v -> {
            if (!MyApplication.isCameraGranted) {
                LoginActivity.startActivity(getActivity());
                return;
            }
            if (tabIndex == 3) {
                // 合同生成
                ContractProduceActivity.startActivity(getActivity());
            } else if (tabIndex == 4) {
                // 合同审核
                FullScreenWebActivity.startActivity(getActivity());
            }
        });

        historyView.setOnClickListener(v -> {
            if (!MyApplication.isCameraGranted) {
                LoginActivity.startActivity(getActivity());
                return;
            }
            // The history screen receives the current tabIndex, including -1 for the default view.
            CommonHistoryActivity.startActivity(getActivity(), tabIndex);
        });

        floatImgView.setOnClickListener(v -> {
            // Clicks that end a drag of the float view are ignored, because canOperation is false
            // until the release is handled.
            if (canOperation) {
                TCAgentUtil.onEvent(getActivity(), "新人福利_关闭", "新人福利_关闭");
                floatView.setVisibility(View.GONE);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // A prompt tap on tabs 3 or 4 goes straight to commonJump after the login gate. On other
        // tabs it copies the prompt into the edit box and puts the cursor at the end.
        textAdapter = new CommonOneTextAdapter(getActivity(), aiListData, (position, data) -> {
            if (tabIndex == 3 || tabIndex == 4) { // 合同生成 合同审核
                if (!MyApplication.isCameraGranted) {
                    LoginActivity.startActivity(getActivity());
                    return;
                }
                commonJump(data);
            } else {
                // 自动生成到文本框
                editView.setText(data);
                editView.setSelection(data.length());
            }
        });

        demoListView.setLayoutManager(manager);
        demoListView.setAdapter(textAdapter);

        LinearLayoutManager tabManager = new LinearLayoutManager(getActivity());
        tabManager.setOrientation(RecyclerView.HORIZONTAL);
        // Chip tap handler. It toggles the tapped chip, resets the document pager when needed, and
        // redraws the panel through setCommonView.
        tabTextAdapter = new CommonTabTextAdapter(getActivity(), tabItemList, (position, data) -> {
            // 选中
            boolean cancel = tabItemList.get(position).isCheck();
            for (CommonItemCheckVO itemCheckVO : tabItemList) {
                itemCheckVO.setCheck(false);
            }

            // Example: with the pager on page 2, tapping chip 3 resets the pages and moves to page
            // 0. Tapping an unchecked chip 1 keeps page 2. Tapping a checked chip 1 resets the
            // pages.
            if (pageViewNo != 0) {
                if (position != 1) {
                    pageViewNo = 0;
                    resetListData();
                    bookPageView.setCurrentItem(0);
                } else {
                    if (cancel) {
                        pageViewNo = 0;
                        resetListData();
                        bookPageView.setCurrentItem(0);
                    }
                }
            }

            tabIndex = position;
            // Chip 0 is never marked checked. When logged in, setCommonView opens the demo dialog
            // and sets tabIndex back to -1. When logged out, the chat view is shown and login
            // opens instead.
            if (tabIndex == 0) {
                showDeepStatus(deepAiStatus);
                deepView.setVisibility(View.VISIBLE);
                tabTextAdapter.setData(tabItemList);
                tabTextAdapter.notifyDataSetChanged();
                if (!MyApplication.isCameraGranted) {
                    editView.setHint("开始提问，或选择其他进阶功能...");
                    commonViewShow1(R.mipmap.icon_main_profession_top_ai, "您的全天候智能法律顾问，随时为您解答法律疑难", aiListData);
                    LoginActivity.startActivity(getActivity());
                    return;
                } else {
                    setCommonView();
                }
            } else {
                // A second tap on the same chip clears the selection and falls back to the default
                // chat view (-1).
                if (!cancel) {
                    tabItemList.get(position).setCheck(true);
                } else {
                    tabIndex = -1;
                }

                // tabIndex 0 cannot reach this branch, so in practice the deep switch shows for -1
                // with the AI value and for 2 with the law value.
                if (tabIndex == -1 || tabIndex == 0 || tabIndex == 2) { // AI对话 || 法律研究
                    deepView.setVisibility(View.VISIBLE);
                    if (tabIndex == 2) {
                        showDeepStatus(deepLawStatus);
                    } else {
                        showDeepStatus(deepAiStatus);
                    }
                } else {
                    deepView.setVisibility(View.GONE);
                }

                setCommonView();
                tabTextAdapter.setData(tabItemList);
                tabTextAdapter.notifyDataSetChanged();
            }
        });

        tabListView.setLayoutManager(tabManager);
        tabListView.setAdapter(tabTextAdapter);
        //------------------语音识别------------------//
        mHanderThread = new HandlerThread("process_thread");
        // The thread is started before its looper is read; getLooper waits for the thread to
        // prepare its looper.
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());

        // Counts are fetched only when MyApplication.isCameraGranted is true.
        if (MyApplication.isCameraGranted) {
            getLimitTimes();
        }
    }

    /**
     * Builds the chip items and the prompt lists from string arrays. It runs once, from initUI, so
     * the lists are never filled twice.
     */
    private void initListData() {
        int[] tabRes = {R.mipmap.icon_main_profession_tab_demo,
                R.mipmap.icon_main_profession_tab_book,
                R.mipmap.icon_main_profession_tab_law,
                R.mipmap.icon_main_profession_tab_create,
                R.mipmap.icon_main_profession_tab_check,
                R.mipmap.icon_main_profession_tab_search};

        // The last loop reads the first six labels and pairs them by index with tabRes, so the
        // label array needs at least six entries.
        tabListData.addAll(Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_tab_list)));
        List<String> aiList = Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_ai_list));
        List<String> searchList = Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_search_list));
        List<String> ruleSearchList = Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_search_rule_list));
        List<String> lawTitleList = Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_law_title));
        List<String> lawList = Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_law_list));
        List<String> createTitleList = Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_create_title));
        List<String> createList = Arrays.asList(getResources().getStringArray(com.fenverex.headline.R.array.main_profession_create_list));

        addListData(aiList, aiListData);
        addListData(searchList, searchListData);
        addListData(ruleSearchList, ruleListData);
        // Law and create prompts take the title at the same index as their text. Each title array
        // therefore needs at least as many entries as its prompt array. Law items get id 0 and
        // create items id 2.
        for (int i = 0; i < lawList.size(); i++) {
            CommonTabsVO listVO = new CommonTabsVO();
            listVO.setId(0);
            listVO.setType(lawList.get(i));
            listVO.setName(lawTitleList.get(i));
            lawListData.add(listVO);
        }
        for (int i = 0; i < createList.size(); i++) {
            CommonTabsVO listVO = new CommonTabsVO();
            listVO.setId(2);
            listVO.setType(createList.get(i));
            listVO.setName(createTitleList.get(i));
            createListData.add(listVO);
        }

        for (int i = 0; i < 6; i++) {
            CommonItemCheckVO itemCheckVO = new CommonItemCheckVO();
            itemCheckVO.setCheck(false);
            itemCheckVO.setType(tabRes[i]);
            itemCheckVO.setName(tabListData.get(i));
            tabItemList.add(itemCheckVO);
        }
    }

    /**
     * Builds the four document pages and links them to the tab strip and the index dots.
     */
    private void initPageData() {
        caseGridFragment = BookGridFragment.newInstance(1);
        proveGridFragment = BookGridFragment.newInstance(2);
        bookGridFragment = BookGridFragment.newInstance(3);
        contractListFragment = BookListFragment.newInstance();

        // Page order is case grid, prove grid, contract list, book grid. The book grid, built with
        // argument 3, sits at page 3 after the contract list at page 2, and the tab titles and
        // dots follow this order.
        pageFragmentList.add(caseGridFragment);
        pageFragmentList.add(proveGridFragment);
        pageFragmentList.add(contractListFragment);
        pageFragmentList.add(bookGridFragment);

        String[] tabList = getResources().getStringArray(R.array.main_career_book_tab);
        bookPageView.setAdapter(new MyPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // The title array is indexed by page position, so it needs at least four entries.
        new TabLayoutMediator(bookTabView, bookPageView, (tab, position) -> tab.setText(tabList[position])).attach();

        // ViewPager2 滑动监听
        bookPageView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pageViewNo in step with the pager, which the chip handler and
                // cleanEditText read to decide whether to reset the pages.
                pageViewNo = position;
                setImageStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Stores the purchase entry label for the current tab. isPromise true selects the trial
     * daily-limit label, used by the banner; false selects the member-only dialog label, used by
     * the download dialog.
     */
    private void logBuyFlag(boolean isPromise) {
        if (tabIndex == 1) {
            MyApplication.vipEntryLabel = isPromise ? "试用期每日上限_文本分析_解锁权益" : "开通会员提示弹窗_文本分析_会员专享功能_开通会员";
        } else if (tabIndex == 2) {
            MyApplication.vipEntryLabel = isPromise ? "试用期每日上限_法律研究_解锁权益" : "开通会员提示弹窗_法律研究_会员专享功能_开通会员";
        } else if (tabIndex == 3) {
            MyApplication.vipEntryLabel = isPromise ? "试用期每日上限_合同生成_解锁权益" : "开通会员提示弹窗_合同生成_会员专享功能_开通会员";
        } else if (tabIndex == 4) {
            MyApplication.vipEntryLabel = isPromise ? "试用期每日上限_合同审查_解锁权益" : "开通会员提示弹窗_合同审查_会员专享功能_开通会员";
        } else if (tabIndex == 5) {
            MyApplication.vipEntryLabel = isPromise ? "试用期每日上限_AI检索_解锁权益" : "开通会员提示弹窗_AI检索_会员专享功能_开通会员";
        } else {
            MyApplication.vipEntryLabel = isPromise ? "试用期每日上限_AI对话_解锁权益" : "开通会员提示弹窗_AI对话_会员专享功能_开通会员";
        }

    }

    /**
     * Type 1 purchase events refresh the counts, and through onFinal also the licence flags and
     * the banner.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        if (buyEvent.getType() == 1) {
            getLimitTimes();
        }
    }

    /**
     * A new token and a new engine initialisation are requested on every start, matching the
     * release in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The engine is released each time the fragment stops, so voice input depends on the
        // initialisation started again in onStart.
        nuiInstance.release();
    }

    /**
     * Called from outside to hide the float view without touching its stored position.
     */
    public void hiddenFloatView() {
        floatView.setVisibility(View.GONE);
    }

    /**
     * Hides the banner and its spacer together, as showVipStatus does.
     */
    public void hiddenVipLayout() {
        vipView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Each matching label sets sceneText to a scene code, then fills the edit box with that
     * scene's sample prompt through AdvancedTextHighlighter. A label with no branch leaves both
     * sceneText and the edit box unchanged.
     */
    public void setCommonEditText(String type) {
        // The two colours are parsed once and shared by every HighlightConfig built below.
        int normal = Color.parseColor("#585EF8");
        int background = Color.parseColor("#F1F5FE");
        if ("案情梳理".equals(type)) {
            sceneText = "case_sort";
            // The numeric pairs in each HighlightConfig are handed to AdvancedTextHighlighter
            // together with this exact sample, so they belong with it whenever the sample text is
            // edited.
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(6, 10, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(32, 47, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(78, 84, normal, background);

            String sample = "根据我上传的案件材料，请你仔细阅读并分析，提取出案件的关键要素，如案件事实、争议焦点、证据链等，按照时间顺序和逻辑关系梳理出案件的全貌，形成一份清晰、简洁的案情梳理报告";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3);
        } else if ("证据梳理".equals(type)) {
            sceneText = "evidence_sort";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(6, 12, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(16, 22, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(23, 32, normal, background);
            AdvancedTextHighlighter.HighlightConfig config4 = new AdvancedTextHighlighter.HighlightConfig(33, 48, normal, background);

            String sample = "根据我上传的全部初始材料，帮我：生成案情摘要、构建案件事实时间线、提示初步的法律风险和缺失的证据";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3, config4);
        } else if ("案例对比".equals(type)) {
            sceneText = "case_compare";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(9, 13, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(15, 24, normal, background);

            String sample = "请对比分析我上传的案例文件，从事实认定/法律适用等角度，找出它们的异同点。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2);
        } else if ("裁判结果分析".equals(type)) {
            sceneText = "judgment_result";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(7, 10, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(16, 26, normal, background);

            String sample = "请对比我上传的判决书和我方提交的起诉状/答辩状与证据，分析法官采纳了哪些我方主张、未采纳的理由是什么。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2);
        } else if ("起诉状解析".equals(type)) {
            sceneText = "complaint_analysis";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(13, 37, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(45, 61, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(65, 88, normal, background);

            String sample = "请帮我分析这份起诉状，首先排查诉讼时效、管辖权及主体资格是否存在程序性瑕疵；其次，帮我总结诉讼请求、核心事实主张和法律依据，并指出原告证据链的薄弱环节及我方最有力的多个抗辩方向。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3);
        } else if ("答辩状解析".equals(type)) {
            sceneText = "defense_analysis";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(9, 20, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(24, 35, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(36, 49, normal, background);
            AdvancedTextHighlighter.HighlightConfig config4 = new AdvancedTextHighlighter.HighlightConfig(50, 71, normal, background);
            AdvancedTextHighlighter.HighlightConfig config5 = new AdvancedTextHighlighter.HighlightConfig(72, 83, normal, background);

            String sample = "请深度分析我上传的被告的答辩状和证据材料，帮我：总结被告的核心抗辩观点、分析其抗辩所依赖的关键证据、指出其抗辩逻辑或证据中可能存在的弱点或矛盾、提出我方可用的反驳思路";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3, config4, config5);
        } else if ("判决书分析".equals(type)) {
            sceneText = "judgment_analysis";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(18, 37, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(46, 56, normal, background);

            String sample = "请对我上传的判决书进行深入分析，提取关键事实、争议焦点、法院判决理由和结果，总结该类型案件的法律适用和裁判趋势。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2);
        } else if ("聊天证据梳理".equals(type)) {
            sceneText = "chat_evidence_collation";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(7, 13, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(34, 44, normal, background);

            String sample = "帮我整理上传的聊天记录截图，按“发言人-时间”的格式梳理，并提取与款项支付/合同签订/…相关的对话内容。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2);
        } else if ("证据整理与编目".equals(type)) {
            sceneText = "evidence_sort_and_cataloging";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(7, 11, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(18, 22, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(43, 60, normal, background);

            String sample = "请根据我上传的证据材料，为我生成一份证据目录，并简要说明每份证据拟证明的事实。输出包含序号、证据名称、证明内容、证明目的的表格。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3);
        } else if ("证明力分析".equals(type)) {
            sceneText = "evidence_credibility_analysis";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(2, 7, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(26, 37, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(44, 52, normal, background);
            AdvancedTextHighlighter.HighlightConfig config4 = new AdvancedTextHighlighter.HighlightConfig(65, 86, normal, background);
            AdvancedTextHighlighter.HighlightConfig config5 = new AdvancedTextHighlighter.HighlightConfig(93, 119, normal, background);

            String sample = "我是原告/被告，针对我上传的意见和证据，请综合证据的真实性、合法性和关联性进行分析，并对证明力有无及大小进行评估；判断前述我方证据是否能实现证明目的，是否能有效支持我方主张，并判断证据链是否完善，证据是否存在薄弱之处并提出证据补强的建议。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3, config4, config5);
        } else if ("草拟质证意见".equals(type)) {
            sceneText = "cross_examination_opinion";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(2, 7, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(16, 22, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(29, 33, normal, background);
            AdvancedTextHighlighter.HighlightConfig config4 = new AdvancedTextHighlighter.HighlightConfig(39, 48, normal, background);
            AdvancedTextHighlighter.HighlightConfig config5 = new AdvancedTextHighlighter.HighlightConfig(55, 66, normal, background);
            AdvancedTextHighlighter.HighlightConfig config6 = new AdvancedTextHighlighter.HighlightConfig(75, 86, normal, background);

            String sample = "我是原告/被告方，请基于我上传的对方证据材料，结合我上传的己方意见，按照对方的证据编号及证据名称，逐项对证据的真实性、合法性、关联性进行分析，并对证据有无证明力及证明力大小进行综合评价，输出一份质证意见。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3, config4, config5, config6);
        } else if ("合同核心要素与摘要".equals(type)) {
            sceneText = "contract_core";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(17, 48, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(67, 81, normal, background);

            String sample = "请根据我上传的合同文件，提取合同的当事人、标的、金额、履行期限、付款方式、合同有效期、核心要点等核心要素，生成一份合同摘要，概括合同的主要内容和各方核心权利义务。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2);
        } else if ("合同义务清单梳理".equals(type)) {
            sceneText = "contract_obligation";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(19, 32, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(43, 57, normal, background);

            String sample = "请根据我上传的合同文件，为合同各方生成一份清晰的“待办事项”清单，列出在合同履行过程中需要完成的所有义务和时间节点，便于项目管理。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2);
        } else if ("合同一致性对比".equals(type)) {
            sceneText = "contract_compare";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(47, 85, normal, background);

            String sample = "请根据我上传的两份合同，对比分析合同的条款内容，找出其中的差异和矛盾之处，并说明这些差异和矛盾可能对合同履行和合作关系产生的影响，提出修正建议，以保证合同之间的协调一致。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1);
        } else if ("法规政策分析".equals(type)) {
            sceneText = "law_policy_analysis";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(7, 12, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(65, 83, normal, background);
            AdvancedTextHighlighter.HighlightConfig config3 = new AdvancedTextHighlighter.HighlightConfig(85, 97, normal, background);

            String sample = "请根据我上传的法规和政策文件，分析文件的核心条款内容，并结合近年来的政策变化趋势，提供一份详细的解读报告，报告中需包含该法规政策的适用范围、核心要点、对相关行业的影响以及未来可能的发展方向预测。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2, config3);
        } else if ("文献分析".equals(type)) {
            sceneText = "literature_analysis";
            AdvancedTextHighlighter.HighlightConfig config1 = new AdvancedTextHighlighter.HighlightConfig(37, 45, normal, background);
            AdvancedTextHighlighter.HighlightConfig config2 = new AdvancedTextHighlighter.HighlightConfig(50, 68, normal, background);

            String sample = "请阅读并分析我上传的学术文献，提炼文献的核心观点、研究方法和结论，梳理出在xx法律研究主题方面的主要研究成果、争议焦点以及未来的研究方向，按照一定的逻辑结构形成一篇综述报告。";
            AdvancedTextHighlighter.applyMultipleHighlights(editView, sample, config1, config2);
        }
    }

    /**
     * Refreshes counts only when MyApplication.isCameraGranted is true, the same condition used
     * for the first fetch in initUI.
     */
    @com.squareup.otto.Subscribe
    public void updateLimitTime(UpdateLimitTimeEvent event) {
        if (MyApplication.isCameraGranted) {
            getLimitTimes();
        }
    }

    @com.squareup.otto.Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {
        // Only code 0 reloads the licence flags; other codes are ignored.
        if (loginEvent.code == 0) {
            getUserInfo();
        }
    }

    @com.squareup.otto.Subscribe
    public void onPageBack(PageBackEvent pageBackEvent) {
        // A name of law switches tab 5 to rule search. Any other non-null event, including a null
        // name, switches to case search.
        if (pageBackEvent != null) {
            if ("law".equals(pageBackEvent.getName())) {
                showAiLawStatus();
            } else {
                showAiCaseStatus();
            }
        }
    }

    /**
     * Applies the synced switch value. showDeepStatus stores it in the field for the current
     * tabIndex, so it lands in deepLawStatus only while tab 2 is selected.
     */
    @Subscribe
    public void onDeepChangeEvent(DeepStatusEvent deepStatusEvent) {
        // 修改同步
        showDeepStatus(deepStatusEvent.isStatus());
    }

    /**
     * Public reset to the default chat view: clears the text and chip checks, resets the pager if
     * needed, and redraws with the AI prompt list. It is a no-op before the view exists.
     */
    public void cleanEditText() {
        if (view == null) return;
        tabIndex = -1;
        editView.setText("");
        for (CommonItemCheckVO itemCheckVO : tabItemList) {
            itemCheckVO.setCheck(false);
        }

        if (pageViewNo != 0) {
            pageViewNo = 0;
            resetListData();
            bookPageView.setCurrentItem(0);
        }

        showDeepStatus(deepAiStatus);
        tabTextAdapter.setData(tabItemList);
        tabTextAdapter.notifyDataSetChanged();
        editView.setHint("开始提问，或选择其他进阶功能...");
        commonViewShow1(R.mipmap.icon_main_profession_top_ai, "您的全天候智能法律顾问，随时为您解答法律疑难", aiListData);
    }

    /**
     * Each page is null-checked, so this also works before initPageData has run.
     */
    private void resetListData() {
        if (caseGridFragment != null) {
            caseGridFragment.resetListData();
        }
        if (proveGridFragment != null) {
            proveGridFragment.resetListData();
        }
        if (contractListFragment != null) {
            contractListFragment.resetListData();
        }
        if (bookGridFragment != null) {
            bookGridFragment.resetListData();
        }
    }

    /**
     * Uploads the file at uploadIndex to the temporary URL, then moves on to the next file or
     * finishes the batch.
     */
    private void saveFile(String uploadUrl) {
        TimeUnit unit = TimeUnit.SECONDS;
        // A new client with 60 second connect, read and write timeouts is built for each file.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, unit)
                .readTimeout(60L, unit)
                .writeTimeout(60L, unit)
                .build();

        final File file = new File(fileList.get(uploadIndex).getPath());
        // The whole file is sent as raw octet-stream bytes in a PUT request to the URL returned by
        // getTempPath.
        final RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        final Request request = new Request.Builder()
                .addHeader("Content-Type", "application/octet-stream") // 上传流数据
                .addHeader("x-oss-meta-author", "aliy")
                .put(fileBody)
                .url(uploadUrl).build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // OkHttp calls back on its own thread, so the next step is moved to the UI thread,
                // where the dialog, the views and fileList are used.
                ThreadUtils.runOnUiThread(() -> {
                    if (uploadContinue()) {
                        uploadFile();
                    } else {
                        commonJump();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // Any response, whatever its status code, closes the body and advances exactly
                // like a failure, so every file gets one attempt.
                response.close();
                ThreadUtils.runOnUiThread(() -> {
                    if (uploadContinue()) {
                        uploadFile();
                    } else {
                        commonJump();
                    }
                });
            }
        });
    }

    /**
     * Redraws the panel for tabIndex and then the banner. Tab 0 opens the demo dialog instead of a
     * panel.
     */
    private void setCommonView() {
        if (tabIndex == 0) {
            tabIndex = -1;
            // The dialog's four choices map to chat (0), legal research tab 2 (1), search tab 5
            // (2) and document analysis tab 1 (3). Any non-empty sample text it returns is copied
            // into the edit box afterwards.
            CommonDemoDialog demoDialog = new CommonDemoDialog(getActivity(), lawnewsApi, (position1, data1) -> {
                if (position1 == 0) {
                    checkAiTab();
                } else if (position1 == 1) {
                    checkDemoItem(2);
                } else if (position1 == 2) {
                    checkDemoItem(5);
                } else if (position1 == 3) {
                    checkDemoItem(1);
                }

                if (!TextUtils.isEmpty(data1)) {
                    editView.setText(data1);
                    editView.setSelection(data1.length());
                }
            });
            demoDialog.show();
        } else if (tabIndex == 1) {
            editView.setHint("输入问题，开始分析...");
            useView.setVisibility(View.GONE);
            aiCaseLayout.setVisibility(View.GONE);
            demoListView.setVisibility(View.GONE);
            contentBookView.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.VISIBLE);
            editFileView.setVisibility(View.VISIBLE);
            fileView.setVisibility(View.GONE);
            contentFileView.setVisibility(View.GONE);

            hiView.setImageResource(R.mipmap.icon_main_profession_top_book);
            hiTextView.setText("一键上传，即享专业解读服务，法律文书分析从此轻松高效");
        } else if (tabIndex == 2) { // 法律研究
            editView.setHint("请输入您想要研究的问题...");
            commonViewShow1(R.mipmap.icon_main_profession_top_law, "深入探索法律问题，助您精研法律专业，解锁法律难题", lawListData);
        } else if (tabIndex == 3) { // 合同生成
            commonViewShow2(R.mipmap.icon_main_profession_top_create, "高效、精准、安全，一键生成专业级合同文本", createListData);
        } else if (tabIndex == 4) { // 合同审查
            // Tab 4 passes createListData too, but commonViewShow2 reads the list only on tab 3.
            commonViewShow2(R.mipmap.icon_main_profession_top_check, "精准识别合同风险，让合同审查更高效无忧", createListData);
        } else if (tabIndex == 5) { // AI检索
            // Entering tab 5 always starts in case-search mode.
            tabType = 0;
            editView.setHint("请输入争议焦点/案情描述/法律问题搜索类案...");
            commonViewShow1(R.mipmap.icon_main_profession_top_search, "智能匹配案例法规，从海量法律数据中一搜即得", searchListData);
        } else { // AI对话
            editView.setHint("开始提问，或选择其他进阶功能...");
            checkAiTab();
        }

        // The banner is updated only when MyApplication.isCameraGranted is true.
        if (MyApplication.isCameraGranted) {
            showVipStatus();
        }
    }

    /**
     * Greys all four dots and then marks one. Any position other than 1, 2 or 3 marks the first
     * dot.
     */
    private void setImageStatus(int position) {
        bookIndexView1.setImageResource(R.drawable.shape_grey_circle);
        bookIndexView2.setImageResource(R.drawable.shape_grey_circle);
        bookIndexView3.setImageResource(R.drawable.shape_grey_circle);
        bookIndexView4.setImageResource(R.drawable.shape_grey_circle);

        if (position == 1) {
            bookIndexView2.setImageResource(R.drawable.shape_blue_circle);
        } else if (position == 2) {
            bookIndexView3.setImageResource(R.drawable.shape_blue_circle);
        } else if (position == 3) {
            bookIndexView4.setImageResource(R.drawable.shape_blue_circle);
        } else {
            bookIndexView1.setImageResource(R.drawable.shape_blue_circle);
        }
    }

    /**
     * The restyle runs only when switching from rule search, so repeated taps on the active mode
     * do not reload the list.
     */
    private void showAiCaseStatus() {
        if (tabType != 0) {
            editView.setHint("请输入争议焦点/案情描述/法律问题搜索类案...");
            caseTextView.setTypeface(Typeface.DEFAULT_BOLD);
            caseLineView.setVisibility(View.VISIBLE);
            ruleTextView.setTypeface(Typeface.DEFAULT);
            ruleLineView.setVisibility(View.INVISIBLE);
            textAdapter.setData(searchListData);
            textAdapter.notifyDataSetChanged();
        }
        tabType = 0;
    }

    /**
     * Mirror of showAiCaseStatus for rule search: restyles only when switching from case search,
     * and always leaves tabType at 1.
     */
    private void showAiLawStatus() {
        if (tabType != 1) {
            editView.setHint("请输入法律问题/法律观点搜索相关法规...");
            caseTextView.setTypeface(Typeface.DEFAULT);
            caseLineView.setVisibility(View.INVISIBLE);
            ruleTextView.setTypeface(Typeface.DEFAULT_BOLD);
            ruleLineView.setVisibility(View.VISIBLE);
            textAdapter.setData(ruleListData);
            textAdapter.notifyDataSetChanged();
        }
        tabType = 1;
    }

    /**
     * 深度思考状态
     *
     * @param isShow 状态
     */
    private void showDeepStatus(Boolean isShow) {
        // The value goes into the field for the current tab before the icon is drawn, which keeps
        // the two switches separate between tab 2 and the rest.
        if (tabIndex == 2) {
            deepLawStatus = isShow;
        } else {
            deepAiStatus = isShow;
        }

        if (isShow) {
            deepImgView.setImageResource(R.mipmap.icon_model_deep_switch_open);
        } else {
            deepImgView.setImageResource(R.mipmap.icon_model_deep_switch_close);
        }
    }

    /**
     * Returns true after showing a blocking dialog, which cancels the caller's action. Example:
     * tab 3, not SVIP, not trial, aiLimitTime 0 shows the count dialog; aiLimitTime -1 or 2
     * returns false. Tab 2, not VIP: a trial user always gets the download dialog, and a non-trial
     * user gets false.
     */
    private boolean showVipDialog() {
        if (tabIndex == 3 || tabIndex == 4) { // 合同生成 合同审核
            if (!isSVipUser) {
                if (isTestUser) {
                    new ModelVipTipDialog(getActivity(), () -> {
                        // 购买SVIP
                        ComboActivity.Companion.startActivity(getActivity(), true, "ACTIVITY_SVIP", 3);
                    }).show();
                    return true;
                } else {
                    if (aiLimitTime != -1 && aiLimitTime < 1) {
                        new ModelVipTimeDialog(getActivity(), () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_小理AI_体验次数用完_开通会员";
                            ComboActivity.Companion.startActivity(getActivity(), true, "ACTIVITY_SVIP", 3);
                        }).show();
                        return true;
                    }
                }
            }
        } else {
            if (!isVipUser) {
                if (isTestUser) {
                    // Trial users are shut out of every tab other than -1 and 0, and can use those
                    // two only while counts remain.
                    if (tabIndex != -1 && tabIndex != 0) {
                        new ModelVipDownloadDialog(getActivity(), 0, () -> {
                            logBuyFlag(false);
                            ComboActivity.Companion.startActivity(getActivity());
                        }).show();
                        return true;
                    } else {
                        if (aiLimitTime != -1 && aiLimitTime < 1) {
                            new ModelVipTimeDialog(getActivity(), () -> {
                                MyApplication.vipEntryLabel = "开通会员提示弹窗_小理AI_体验次数用完_开通会员";
                                ComboActivity.Companion.startActivity(getActivity());
                            }).show();
                            return true;
                        }
                    }
                } else if ((tabIndex == -1 || tabIndex == 0)) {
                    if (aiLimitTime != -1 && aiLimitTime < 1) {
                        new ModelVipTimeDialog(getActivity(), () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_小理AI_体验次数用完_开通会员";
                            ComboActivity.Companion.startActivity(getActivity());
                        }).show();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Picks the banner text and visibility. Example: tab -1, not VIP, not trial, aiAllTime 5 and
     * aiLimitTime 3 shows the daily text ending 3/5; aiLimitTime 0 or -2 shows 0/5, and -1 hides
     * the banner.
     */
    private void showVipStatus() {
        if (tabIndex == 3 || tabIndex == 4) { // 合同生成 合同审核
            if (!isSVipUser) {
                vipTextView.setText("请升级SVIP，享专属权益");
                vipView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                vipView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (!isVipUser) {
                // An aiLimitTime of -1 hides the banner for non-VIP users on every tab except 3
                // and 4.
                if (aiLimitTime != -1) {
                    if (isTestUser) {
                        if (tabIndex != -1 && tabIndex != 0) {
                            vipTextView.setText("请升级会员，享专属权益");
                        } else {
                            String str = "小理AI体验次数剩余 0/" + aiAllTime + " 次";
                            if (aiLimitTime > 0) {
                                str = "小理AI体验次数剩余 " + aiLimitTime + "/" + aiAllTime + " 次";
                            }
                            vipTextView.setText(str);
                        }
                    } else {
                        String str = "今日小理AI体验次数剩余 0/" + aiAllTime + " 次";
                        if (aiLimitTime > 0) {
                            str = "今日小理AI体验次数剩余 " + aiLimitTime + "/" + aiAllTime + " 次";
                        }
                        vipTextView.setText(str);
                    }
                    vipView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    vipView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                vipView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Swaps the exit icon for the recording animation. The drawable is set as the background
     * before it is cast, so the cast to AnimationDrawable holds here.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);

        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    /**
     * Starts push-to-talk recognition on the handler thread, so the UI thread does not wait for
     * the engine call.
     */
    private void startDialog() {
        mHandler.post(() -> {
            nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
        });
    }

    private void stopAniImg() {
        // The cast can fail once the background has been reset to the static icon, for example
        // after a second stop with no start in between. The try block keeps that from crashing.
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);

            voiceOutView.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances first, then compares. With three files, finishing index 2 raises it to 3 and
     * returns false, so commonJump() runs.
     */
    private Boolean uploadContinue() {
        // 得到自增
        uploadIndex++;
        return uploadIndex < fileList.size();
    }

    /**
     * The dialog is shown only for the first file and stays open through the chain until
     * commonJump() closes it. fileList must not be empty, since the entry at uploadIndex is read
     * directly.
     */
    private void uploadFile() {
        if (uploadIndex == 0) {
            // 显示上传弹窗
            dialog.show();
        }

        String path = fileList.get(uploadIndex).getPath();
        getTempPath(path);
    }

    // 所有文件处理完后跳转到文书分析页
    private void commonJump() {
        // Runs once per batch after the last file. The JSON carries each entry's path, name, size,
        // state, hash, session id and any file id set by getTempPath, together with sceneText and
        // the trimmed edit text.
        dialog.dismiss();
        String fileJson = new Gson().toJson(fileList);
        String editText = editView.getText().toString().trim();
        editView.setText("");
        BookWebActivity.startActivity(getActivity(), "ask", sceneText, editText, fileJson);
    }

    //------------------语音识别------------------//
    class INativeNuiCallbackImpl implements INativeNuiCallback {
        /**
         * Engine callbacks arrive off the UI thread, so every view change below is moved to the UI
         * thread first.
         */
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                ThreadUtils.runOnUiThread(() -> {
                    // Each result replaces the whole edit text with the payload's result string
                    // and places the cursor at its end. Partial and final results are handled the
                    // same way.
                    VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    editView.setText(result.getPayload().getResult());
                    editView.setSelection(result.getPayload().getResult().length());
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                ThreadUtils.runOnUiThread(() -> {
                    VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    editView.setText(result.getPayload().getResult());
                    editView.setSelection(result.getPayload().getResult().length());
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                ThreadUtils.runOnUiThread(() -> {
                    // A mic error stops the dialog and the animation only while the button is
                    // still held, using the same guard as the release handler.
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nuiInstance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(getActivity(), "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // Maps engine audio states onto the recorder: open starts recording, pause stops it,
            // close releases it. mAudioRecorder is null until doInit has created it, and nothing
            // happens before then.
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
                // Any recorder exception re-runs doInit with the cached token, which builds a new
                // recorder and re-initialises the engine.
                doInit(voiceToken);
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
            // Returns -1 when the recorder is not initialised. Otherwise it returns what
            // AudioRecord.read reports: the number of bytes copied into buffer, or a negative
            // error code.
            int audio_size = 0;
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            audio_size = mAudioRecorder.read(buffer, 0, len);
            return audio_size;
        }
    }

    /**
     * Serves the prebuilt fragments from pageFragmentList by position instead of creating new
     * ones, so the page objects stay the ones resetListData calls.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return pageFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return pageFragmentList.size();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity; any other host throws ClassCastException here. The
        // reference is used for the float view's server URL.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Unregisters from both buses and stops the voice thread after the queued posts it already
     * holds have run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
        if (mHanderThread != null) {
            mHanderThread.quitSafely();
        }
    }

    public void showFloatView() {
        // Public counterpart of hiddenFloatView. It shows the view at whatever position it last
        // snapped to.
        floatView.setVisibility(View.VISIBLE);
    }
}

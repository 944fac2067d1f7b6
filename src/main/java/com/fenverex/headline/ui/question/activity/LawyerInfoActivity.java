/*
 * Shows a lawyer's business card page in a WebView and lets the page call back into the app
 * through a JavaScript bridge named AndroidNativeApi. startActivity passes the lawyer name and
 * card id as extras. initView turns them into the page title and the URL, and setWebView loads
 * that URL. Each bridge call moves to the UI thread, ignores empty input and parses JSON with
 * Gson. From there it can fill a hidden card template and share it as a bitmap, copy text, open a
 * chat or consult path through WxShareUtils.wakeUpMinWX, or add the lawyer to the phone contacts.
 * The contacts path can go through a picker whose result comes back in onActivityResult. The
 * activity keeps three pieces of shared state: url, tipString, and the cardInfoVO field that
 * carries card data across that picker round trip.
 */
package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.LawyerInfoParamVO;
import com.fenverex.headline.vo.UserCardInfoVO;
import com.fenverex.headline.widget.AddContractDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LawyerInfoActivity extends BaseActivity {
    /**
     * Request code for the contact picker started in showContactDialog; onActivityResult only acts
     * on results that carry this code.
     */
    private static final int REQUEST_SELECT_CONTACT = 1001;
    @BindView(R.id.lawyer_info_back)
    RelativeLayout backView;
    @BindView(R.id.lawyer_info_name)
    TextView nameView;
    @BindView(R.id.lawyer_info_share)
    TextView shareView;
    @BindView(R.id.lawyer_info_phone)
    LinearLayout phoneView;
    @BindView(R.id.lawyer_info_web)
    NestedScrollWebView webView;

    /**
     * Views with no suffix belong to the card template used by layout types 5 and 6. cardBgView
     * takes the background for every layout except 8, and cardView is the container captured for
     * those layouts.
     */
    @BindView(R.id.common_simple_card_bg)
    ImageView cardBgView;
    @BindView(R.id.common_simple_card_photo)
    CircleImageView cardPhotoView;
    @BindView(R.id.common_simple_card_name)
    TextView cardNameView;
    @BindView(R.id.common_simple_card_duty)
    TextView cardDutyView;
    @BindView(R.id.common_simple_card_company)
    TextView cardCompanyView;
    @BindView(R.id.common_simple_card_phone)
    TextView cardPhoneView;
    @BindView(R.id.common_simple_card_email)
    TextView cardEmailView;
    @BindView(R.id.common_simple_card_address)
    TextView cardAddressView;
    @BindView(R.id.common_simple_card_view)
    RelativeLayout cardView;
    @BindView(R.id.common_simple_card_photo_view)
    RelativeLayout photoView;

    /**
     * cardBgView1 holds the background for layout 8. cardPhotoView1 gets the portrait for layouts
     * 1 and 2. typeView is shown for layouts 5 and 6, and layoutView1 for layouts 1 to 4.
     */
    @BindView(R.id.common_simple_card_bg2)
    ImageView cardBgView1;
    @BindView(R.id.common_simple_card_photo3)
    CircleImageView cardPhotoView1;
    @BindView(R.id.common_simple_card_name3)
    TextView cardNameView1;
    @BindView(R.id.common_simple_card_duty3)
    TextView cardDutyView1;
    @BindView(R.id.common_simple_card_company3)
    TextView cardCompanyView1;
    @BindView(R.id.common_simple_card_phone3)
    TextView cardPhoneView1;
    @BindView(R.id.common_simple_card_email3)
    TextView cardEmailView1;
    @BindView(R.id.common_simple_card_address3)
    TextView cardAddressView1;
    @BindView(R.id.common_simple_card_type)
    LinearLayout typeView;
    @BindView(R.id.common_simple_card_layout1)
    LinearLayout layoutView1;

    /**
     * cardPhotoView2 gets the portrait for layouts 3 and 4, and typeView1 is shown for layouts 1
     * and 2. layoutView3 is the container both shown and captured for layout 8 instead of
     * cardView. photoView1 is hidden only for layout 2.
     */
    @BindView(R.id.common_simple_card_photo4)
    CircleImageView cardPhotoView2;
    @BindView(R.id.common_simple_card_type3)
    RelativeLayout typeView1;
    @BindView(R.id.common_simple_card_layout3)
    RelativeLayout layoutView3;
    @BindView(R.id.common_simple_card_photo_view3)
    RelativeLayout photoView1;

    /**
     * cardPhotoView3 gets the portrait for layout 7, typeView2 is shown for layouts 3 and 4, and
     * photoView2 is shown only for layout 3.
     */
    @BindView(R.id.common_simple_card_photo1)
    CircleImageView cardPhotoView3;
    @BindView(R.id.common_simple_card_name1)
    TextView cardNameView3;
    @BindView(R.id.common_simple_card_duty1)
    TextView cardDutyView3;
    @BindView(R.id.common_simple_card_company1)
    TextView cardCompanyView3;
    @BindView(R.id.common_simple_card_phone1)
    TextView cardPhoneView3;
    @BindView(R.id.common_simple_card_email1)
    TextView cardEmailView3;
    @BindView(R.id.common_simple_card_address1)
    TextView cardAddressView3;
    @BindView(R.id.common_simple_card_type4)
    LinearLayout typeView2;
    @BindView(R.id.common_simple_card_photo_view4)
    RelativeLayout photoView2;

    /**
     * This set only receives name, practice area and work unit; showViewData writes no phone,
     * email or address into it.
     */
    @BindView(R.id.common_simple_card_name4)
    TextView cardNameView4;
    @BindView(R.id.common_simple_card_duty4)
    TextView cardDutyView4;
    @BindView(R.id.common_simple_card_company4)
    TextView cardCompanyView4;

    /**
     * typeView3 is shown for layout 7 and layoutView2 for layouts 5 to 7. photoView3 is shown only
     * for layout 4, and addressView is hidden only for layout 3.
     */
    @BindView(R.id.common_simple_card_name2)
    TextView cardNameView5;
    @BindView(R.id.common_simple_card_duty2)
    TextView cardDutyView5;
    @BindView(R.id.common_simple_card_company2)
    TextView cardCompanyView5;
    @BindView(R.id.common_simple_card_phone2)
    TextView cardPhoneView5;
    @BindView(R.id.common_simple_card_email2)
    TextView cardEmailView5;
    @BindView(R.id.common_simple_card_address2)
    TextView cardAddressView5;
    @BindView(R.id.common_simple_card_type2)
    LinearLayout typeView3;
    @BindView(R.id.common_simple_card_layout2)
    LinearLayout layoutView2;
    @BindView(R.id.common_simple_card_photo_view5)
    View photoView3;
    @BindView(R.id.common_simple_card_address_view)
    LinearLayout addressView;

    /**
     * Base page address. initView appends the token and an optional cardId to it once per activity
     * instance.
     */
    private String url = Url.BASE_URL_BANNER + "h5/ft/lawyerBusinessCard?token=";

    /**
     * Default share description. shareUserCard resets it before showViewData prepends the
     * nickname, so the prefix does not pile up across repeated shares.
     */
    private String tipString = "这是我的AI名片，7x24小时为您提供法律咨询。";

    /**
     * Card data kept only while the user picks an existing contact to edit. The picker result
     * arrives later in onActivityResult, which needs this data. The parameters and locals of the
     * same name in other methods do not touch this field.
     */
    private UserCardInfoVO cardInfoVO;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void startActivity(Activity activity, String id, String name) {
        Intent intent = new Intent(activity, LawyerInfoActivity.class);
        intent.putExtra("LAWYER_NAME", name);
        intent.putExtra("CARD_ID", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_info);
        // Views must be bound before initView uses nameView and backView. initData runs after
        // initView because setWebView loads the URL that initView builds.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        setWebView();
    }

    private void initView() {
        String lawyerName = getIntent().getStringExtra("LAWYER_NAME");
        String cardId = getIntent().getStringExtra("CARD_ID");
        // TextUtils.isEmpty treats null and "" alike. For example, a card id of "42" gives
        // ...lawyerBusinessCard?token=<token>&cardId=42, while a missing id gives just
        // ...?token=<token>.
        if (!TextUtils.isEmpty(cardId)) {
            url = url + LoginUtils.getToken() + "&cardId=" + cardId;
        } else {
            url = url + LoginUtils.getToken();
        }
        if (!TextUtils.isEmpty(lawyerName)) {
            // The title is the lawyer name followed by a fixed suffix; with no name the title is
            // left blank.
            nameView.setText(lawyerName + "的个人名片");
        } else {
            nameView.setText("");
        }
        backView.setOnClickListener(v -> finish());
    }

    private void setWebView() {
        // Remote debugging of the page is enabled only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String cacheDirPath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // Page scripts reach the inner JavaScriptInterface under this name; only its
        // @JavascriptInterface methods are exposed.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView this client has taken over the file chooser
                // request; filePathCallback is not invoked here.
                return true;
            }

        });
        webView.loadUrl(url);
    }

    /**
     * WebView calls these methods on a background thread. Each one posts its work with
     * runOnUiThread before touching views, dialogs or the clipboard, and drops null or empty
     * arguments.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void shareCard(String result) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(result)) {
                    shareUserCard(result);
                }
            });
        }

        @JavascriptInterface
        public void copyText(String text) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(text)) {
                    copyTextData(text);
                }
            });
        }

        @JavascriptInterface
        public void addContact(String text) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(text)) {
                    addUserContact(text);
                }
            });
        }

        @JavascriptInterface
        public void toChat(String param) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(param)) {
                    // Type 0 selects the chat path in commonMethod.
                    commonMethod(param, 0);
                }
            });
        }

        @JavascriptInterface
        public void toConsult(String param) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(param)) {
                    // Type 1 selects the consult (leave-message) path in commonMethod.
                    commonMethod(param, 1);
                }
            });
        }
    }

    /**
     * Does nothing unless WxShareUtils.isWxAppInstalled returns true. The chat path needs both
     * agentId and cardId, and the consult path needs agentId and lastname. For example, type 0
     * with agentId "a1" and cardId "c9" gives
     * /module/detail/business-card/chat/index?id=a1&cardId=c9. Values are concatenated as they
     * come. JSON parse errors are caught and printed.
     */
    private void commonMethod(String cardJson, int type) {
        if (WxShareUtils.isWxAppInstalled(LawyerInfoActivity.this)) {
            try {
                LawyerInfoParamVO paramVO = new Gson().fromJson(cardJson, LawyerInfoParamVO.class);
                if (paramVO != null) {
                    String targetUrl = "";
                    if (type == 0 && !TextUtils.isEmpty(paramVO.getAgentId()) && !TextUtils.isEmpty(paramVO.getCardId())) {
                        targetUrl = "/module/detail/business-card/chat/index?id=" + paramVO.getAgentId()
                                + "&cardId=" + paramVO.getCardId();
                    } else if (type == 1 && !TextUtils.isEmpty(paramVO.getAgentId()) && !TextUtils.isEmpty(paramVO.getLastname())) {
                        targetUrl = "/module/detail/business-card/leave-message/index?id=" + paramVO.getAgentId()
                                + "&lastname=" + paramVO.getLastname();
                    }
                    // This call is reached even when the required fields were missing; targetUrl
                    // then stays "".
                    WxShareUtils.wakeUpMinWX(LawyerInfoActivity.this, targetUrl);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A missing or empty encrypted mobile shows a toast and stops here. Only a card with a phone
     * number goes on to the permission request and the contact dialog.
     */
    private void addUserContact(String cardJson) {
        try {
            UserCardInfoVO cardInfoVO = new Gson().fromJson(cardJson, UserCardInfoVO.class);
            if (cardInfoVO == null || TextUtils.isEmpty(cardInfoVO.getEncryptMobile())) {
                ToastUtil.INSTANCE.show(LawyerInfoActivity.this, "抱歉，手机号码缺失");
            } else {
                requestPermission(cardInfoVO);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void requestPermission(UserCardInfoVO cardInfoVO) {
        // Asks for read and write contacts permission together. The dialog opens only when every
        // requested permission is granted; if onGranted reports a partial grant, that callback
        // does nothing.
        XXPermissions.with(this)
                .permission("android.permission.READ_CONTACTS")
                .permission("android.permission.WRITE_CONTACTS")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            showContactDialog(cardInfoVO);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ToastUtil.INSTANCE.show(LawyerInfoActivity.this, "权限已被拒绝");
                    }
                });
    }

    private void showContactDialog(UserCardInfoVO cardInfoVO) {
        // Status 1 means the user wants to merge the card into an existing contact. The data is
        // stashed in the field first because the picker result comes back asynchronously. Any
        // other status creates a new contact through writeInfoToBook.
        AddContractDialog addContractDialog = new AddContractDialog(LawyerInfoActivity.this, status -> {
            if (status == 1) {
                this.cardInfoVO = cardInfoVO;
                Intent contactIntent = new Intent(Intent.ACTION_PICK);
                contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                // resolveActivity returns null when no app handles the picker, and then nothing is
                // started.
                if (contactIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(contactIntent, REQUEST_SELECT_CONTACT);
                }
            } else {
                writeInfoToBook(cardInfoVO);
            }
        });
        addContractDialog.show();
    }

    /**
     * A card without wxShareUrl is not shared. If Gson yields null, for example for the input
     * "null", the resulting exception is caught here.
     */
    private void shareUserCard(String cardJson) {
        try {
            UserCardInfoVO cardInfoVO = new Gson().fromJson(cardJson, UserCardInfoVO.class);
            if (TextUtils.isEmpty(cardInfoVO.getWxShareUrl())) {
                return;
            }
            // The order matters. tipString is reset, then text and images are filled, then
            // visibility is set for the layout, and only then is the view captured.
            tipString = "这是我的AI名片，7x24小时为您提供法律咨询。";
            showViewData(cardInfoVO);
            // 不同样式
            showViewStyle(cardInfoVO);
            // 封装View到Bitmap
            if (cardInfoVO.getLayoutType() == 8) {
                // Layout 8 uses its own container, so the capture must target layoutView3; every
                // other layout is captured from cardView.
                getImageData(layoutView3, cardInfoVO);
            } else {
                getImageData(cardView, cardInfoVO);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getImageData(View view, UserCardInfoVO cardInfoVO) {
        // The 200 ms delay lets the visibility and text changes made just before go through
        // layout. The view is then drawn into an ARGB_8888 bitmap of its current width and height,
        // so it must have a nonzero size by then.
        view.postDelayed(() -> {
            Bitmap cardBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cardBitmap);
            view.draw(canvas);
            // 请求分享到微信
            WxShareUtils.wXShareBySmallProgram(LawyerInfoActivity.this,
                    cardInfoVO.getWxShareUrl(),"gh_761efdd1c9a7",
                    cardInfoVO.getShareUrl(), tipString, "", cardBitmap);
        }, 200);
    }

    /**
     * Copies the text as plain text with the label "DATA" and confirms with a toast.
     */
    private void copyTextData(String text) {
        ClipboardManager mClipboardManager=(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("DATA", text);
        mClipboardManager.setPrimaryClip(clipData);
        ToastUtil.INSTANCE.show(LawyerInfoActivity.this, "复制成功");
    }

    private void showViewStyle(UserCardInfoVO cardInfoVO) {
        // The layout 8 branch only swaps the two containers and sets its background; it does not
        // reset the inner type and layout groups of cardView.
        if (cardInfoVO.getLayoutType() == 8) {
            cardView.setVisibility(View.GONE);
            layoutView3.setVisibility(View.VISIBLE);
            setImageBg(cardInfoVO.getBackgroundType(), cardBgView1);
        } else {
            // Every group is hidden first so that visibility left over from an earlier share
            // cannot show through; then at most one group is made visible.
            cardView.setVisibility(View.VISIBLE);
            layoutView1.setVisibility(View.GONE);
            layoutView2.setVisibility(View.GONE);
            typeView.setVisibility(View.GONE);
            typeView1.setVisibility(View.GONE);
            typeView2.setVisibility(View.GONE);
            typeView3.setVisibility(View.GONE);
            typeView2.setVisibility(View.GONE);
            layoutView3.setVisibility(View.GONE);
            // 地址
            if (cardInfoVO.getLayoutType() == 3) {
                addressView.setVisibility(View.GONE);
            } else {
                addressView.setVisibility(View.VISIBLE);
            }
            // 样式
            setImageBg(cardInfoVO.getBackgroundType(), cardBgView);
            // Layouts 1 and 2 share one group and differ only in photoView1, which is hidden for
            // layout 2. Layouts 3 and 4 share another group, with layout 3 showing photoView2 and
            // layout 4 showing photoView3. Layouts 5 and 6 share a third group, and only layout 5
            // shows photoView. Layout 7 shows typeView3. Any other value, such as 0 or 9, leaves
            // every group hidden and shows only the container and its background.
            if (cardInfoVO.getLayoutType() == 1 || cardInfoVO.getLayoutType() == 2) {
                typeView1.setVisibility(View.VISIBLE);
                layoutView1.setVisibility(View.VISIBLE);
                if (cardInfoVO.getLayoutType() == 2) {
                    photoView1.setVisibility(View.GONE);
                } else {
                    photoView1.setVisibility(View.VISIBLE);
                }
            } else if (cardInfoVO.getLayoutType() == 3 || cardInfoVO.getLayoutType() == 4) {
                typeView2.setVisibility(View.VISIBLE);
                layoutView1.setVisibility(View.VISIBLE);
                if (cardInfoVO.getLayoutType() == 3) {
                    photoView2.setVisibility(View.VISIBLE);
                    photoView3.setVisibility(View.GONE);
                } else {
                    photoView2.setVisibility(View.GONE);
                    photoView3.setVisibility(View.VISIBLE);
                }
            } else if (cardInfoVO.getLayoutType() == 5 || cardInfoVO.getLayoutType() == 6) {
                typeView.setVisibility(View.VISIBLE);
                layoutView2.setVisibility(View.VISIBLE);
                if (cardInfoVO.getLayoutType() == 5) {
                    photoView.setVisibility(View.VISIBLE);
                } else {
                    photoView.setVisibility(View.GONE);
                }
            } else if (cardInfoVO.getLayoutType() == 7) {
                typeView3.setVisibility(View.VISIBLE);
                layoutView2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes the same values into every template copy, so whichever layout ends up visible already
     * shows the data.
     */
    private void showViewData(UserCardInfoVO cardInfoVO) {
        // 姓名
        if (!TextUtils.isEmpty(cardInfoVO.getNickName())) {
            String nickName = cardInfoVO.getNickName();
            // Names longer than 5 characters are cut; a 7-character name shows its first 5
            // characters plus "...". The share text below still uses the full name.
            if (nickName.length() > 5) {
                nickName = nickName.substring(0, 5) + "...";
            }
            cardNameView.setText(nickName);
            cardNameView1.setText(nickName);
            cardNameView3.setText(nickName);
            cardNameView4.setText(nickName);
            cardNameView5.setText(nickName);
            // Prepends a greeting with the full nickname to the tip sentence. The tip is only
            // changed when a nickname exists.
            tipString = "我是" + cardInfoVO.getNickName() + "，" + tipString;
        } else {
            cardNameView.setText("暂无填写");
            cardNameView1.setText("暂无填写");
            cardNameView3.setText("暂无填写");
            cardNameView4.setText("暂无填写");
            cardNameView5.setText("暂无填写");
        }
        // 所属专长
        if (!TextUtils.isEmpty(cardInfoVO.getPracticeAreas())) {
            String practiceAreas = cardInfoVO.getPracticeAreas();
            // Practice areas are cut at 4 characters. Unlike the other fields, an empty value
            // leaves blank text rather than a placeholder.
            if (practiceAreas.length() > 4) {
                practiceAreas = practiceAreas.substring(0, 4) + "...";
            }
            cardDutyView.setText(practiceAreas);
            cardDutyView1.setText(practiceAreas);
            cardDutyView3.setText(practiceAreas);
            cardDutyView4.setText(practiceAreas);
            cardDutyView5.setText(practiceAreas);
        } else {
            cardDutyView.setText("");
            cardDutyView1.setText("");
            cardDutyView3.setText("");
            cardDutyView4.setText("");
            cardDutyView5.setText("");
        }
        // 单位
        if (!TextUtils.isEmpty(cardInfoVO.getWorkUnit())) {
            String workUnit = cardInfoVO.getWorkUnit();
            // Work unit is cut at 12 characters; a 15-character value shows its first 12 plus
            // "...".
            if (workUnit.length() > 12) {
                workUnit = workUnit.substring(0, 12) + "...";
            }
            cardCompanyView.setText(workUnit);
            cardCompanyView1.setText(workUnit);
            cardCompanyView3.setText(workUnit);
            cardCompanyView4.setText(workUnit);
            cardCompanyView5.setText(workUnit);
        } else {
            cardCompanyView.setText("暂无填写");
            cardCompanyView1.setText("暂无填写");
            cardCompanyView3.setText("暂无填写");
            cardCompanyView4.setText("暂无填写");
            cardCompanyView5.setText("暂无填写");
        }
        // 头像
        if (!TextUtils.isEmpty(cardInfoVO.getPortrait())) {
            // The portrait is loaded only into the photo view of the matching layout. Layout 8 and
            // unknown layouts load no portrait, while an empty portrait resets all four photo
            // views to the default header.
            if (cardInfoVO.getLayoutType() == 1 || cardInfoVO.getLayoutType() == 2) {
                GlideUtils.displayImage(cardInfoVO.getPortrait(), cardPhotoView1);
            } else if (cardInfoVO.getLayoutType() == 3 || cardInfoVO.getLayoutType() == 4) {
                GlideUtils.displayImage(cardInfoVO.getPortrait(), cardPhotoView2);
            } else if (cardInfoVO.getLayoutType() == 5 || cardInfoVO.getLayoutType() == 6) {
                GlideUtils.displayImage(cardInfoVO.getPortrait(), cardPhotoView);
            } else if (cardInfoVO.getLayoutType() == 7) {
                GlideUtils.displayImage(cardInfoVO.getPortrait(), cardPhotoView3);
            }
        } else {
            cardPhotoView.setImageResource(R.mipmap.icon_my_normal_header);
            cardPhotoView1.setImageResource(R.mipmap.icon_my_normal_header);
            cardPhotoView2.setImageResource(R.mipmap.icon_my_normal_header);
            cardPhotoView3.setImageResource(R.mipmap.icon_my_normal_header);
        }
        // 手机号
        if (!TextUtils.isEmpty(cardInfoVO.getEncryptMobile())) {
            cardPhoneView.setText(cardInfoVO.getEncryptMobile());
            cardPhoneView1.setText(cardInfoVO.getEncryptMobile());
            cardPhoneView3.setText(cardInfoVO.getEncryptMobile());
            cardPhoneView5.setText(cardInfoVO.getEncryptMobile());
        } else {
            cardPhoneView.setText("暂无填写");
            cardPhoneView1.setText("暂无填写");
            cardPhoneView3.setText("暂无填写");
            cardPhoneView5.setText("暂无填写");
        }
        // 邮箱
        if (!TextUtils.isEmpty(cardInfoVO.getEmail())) {
            cardEmailView.setText(cardInfoVO.getEmail());
            cardEmailView1.setText(cardInfoVO.getEmail());
            cardEmailView3.setText(cardInfoVO.getEmail());
            cardEmailView5.setText(cardInfoVO.getEmail());
        } else {
            cardEmailView.setText("暂无填写");
            cardEmailView1.setText("暂无填写");
            cardEmailView3.setText("暂无填写");
            cardEmailView5.setText("暂无填写");
        }
        // 地址
        if (!TextUtils.isEmpty(cardInfoVO.getAddress())) {
            cardAddressView.setText(cardInfoVO.getAddress());
            cardAddressView1.setText(cardInfoVO.getAddress());
            cardAddressView3.setText(cardInfoVO.getAddress());
            cardAddressView5.setText(cardInfoVO.getAddress());
        } else {
            cardAddressView.setText("暂无填写");
            cardAddressView1.setText("暂无填写");
            cardAddressView3.setText("暂无填写");
            cardAddressView5.setText("暂无填写");
        }
    }

    /**
     * Maps the card's background type to a drawable. Types 3 and 4 map to bg4 and bg3, so resource
     * suffixes do not follow the type number for them. Any unlisted value, including 1 and 0,
     * falls back to bg1.
     */
    private void setImageBg(int imageType, ImageView tempView) {
        if (imageType == 2) {
            tempView.setImageResource(R.mipmap.icon_card_top_bg2);
        } else if (imageType == 4) {
            tempView.setImageResource(R.mipmap.icon_card_top_bg3);
        } else if (imageType == 3) {
            tempView.setImageResource(R.mipmap.icon_card_top_bg4);
        } else if (imageType == 5) {
            tempView.setImageResource(R.mipmap.icon_card_top_bg5);
        } else if (imageType == 6) {
            tempView.setImageResource(R.mipmap.icon_card_top_bg6);
        } else if (imageType == 7) {
            tempView.setImageResource(R.mipmap.icon_card_top_bg7);
        } else {
            tempView.setImageResource(R.mipmap.icon_card_top_bg1);
        }
    }

    /**
     * Opens the system insert-contact screen prefilled with name, phone, email and company, with
     * empty values passed as "". Nothing is written until the user saves there.
     */
    private void writeInfoToBook(UserCardInfoVO cardInfoVO) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        if (!TextUtils.isEmpty(cardInfoVO.getNickName())) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, cardInfoVO.getNickName());
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, "");
        }
        if (!TextUtils.isEmpty(cardInfoVO.getEncryptMobile())) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, cardInfoVO.getEncryptMobile());
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, "");
        }
        if (!TextUtils.isEmpty(cardInfoVO.getEmail())) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, cardInfoVO.getEmail());
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, "");
        }
        if (!TextUtils.isEmpty(cardInfoVO.getWorkUnit())) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, cardInfoVO.getWorkUnit());
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, "");
        }
        // Without a handler for the insert intent, the call quietly does nothing instead of
        // throwing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_SELECT_CONTACT && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            // Editing also needs the stashed cardInfoVO field, which is only set when the user
            // chose to pick a contact in the dialog.
            if (contactUri != null && cardInfoVO != null) {
                editContactInfo(contactUri);
            }
        }
    }

    /**
     * Opens the chosen contact for editing with phone, email and company from the stashed field.
     * Unlike writeInfoToBook it supplies no name extra. It reads the field, so it must only run
     * after showContactDialog has set it.
     */
    private void editContactInfo(Uri contactUri) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(contactUri);
        if (!TextUtils.isEmpty(cardInfoVO.getEncryptMobile())) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, cardInfoVO.getEncryptMobile());
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, "");
        }
        if (!TextUtils.isEmpty(cardInfoVO.getEmail())) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, cardInfoVO.getEmail());
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, "");
        }
        if (!TextUtils.isEmpty(cardInfoVO.getWorkUnit())) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, cardInfoVO.getWorkUnit());
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, "");
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}

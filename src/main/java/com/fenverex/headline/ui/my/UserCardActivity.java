/*
 * Shows the user's business-card H5 page in a WebView and gives that page a JavaScript bridge
 * named AndroidNativeApi for picking images and sharing the card. A picked image goes from the
 * album or camera result through getPath to a file path, is compressed by Luban, turned into a
 * base64 data URI and sent back to the page via doJsCallback, with chooseFlag selecting which page
 * callback receives it. Sharing works differently: the page's JSON fills and shows a hidden native
 * card layout, which is drawn into a bitmap after a short delay and handed to WxShareUtils along
 * with tipString. initUI must run before initData because the WebView loads the url that initUI
 * builds.
 */
package com.fenverex.headline.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.Image;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.UserCardInfoVO;
import com.fenverex.headline.widget.CommonPhotoDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import callback.PermissionCallback;

/**
 * Fields are bound by ButterKnife in onCreate. The many card views are parallel copies spread
 * across several alternative card layouts, and showViewStyle decides which of them is visible for
 * a given layout type.
 */
public class UserCardActivity extends BaseActivity {

    /**
     * Hosts the H5 card page and receives every doJsCallback call.
     */
    @BindView(R.id.common_simple_web_view)
    NestedScrollWebView webView;

    //头部-标题
    @BindView(R.id.common_simple_web_title)
    TextView titleView;
    //头部-返回
    @BindView(R.id.common_simple_web_back)
    RelativeLayout backView;

    /**
     * Built in initUI from the base URL plus token query parameters, then loaded by setWebView.
     */
    private String url;
    /**
     * Holds only the separator fragment that initUI places between the token and the refresh
     * token.
     */
    private String tokenUrl;
    /**
     * Set by chooseImage and read in compressPhoto's onSuccess: "1" selects chooseImageCallback,
     * "2" selects chooseImageCallbackAI, and any other value, the initial empty string included,
     * selects chooseImageCallbackLic. The latest chooseImage call decides the value.
     */
    private String chooseFlag = "";
    /**
     * Holds the path returned by Image.goToCamera, which onActivityResult reads for a camera
     * result; it keeps the previous capture's path until the next openCamera overwrites it.
     */
    private String currentPhotoPath = "";

    /**
     * Description text for the share. shareUserCard resets it before showViewData adds the
     * nickname in front, so repeated shares never stack several name prefixes.
     */
    private String tipString = "这是我的AI名片，7x24小时为您提供法律咨询。";

    /**
     * Views without a suffix belong to the cardView container used for layout types other than 8;
     * showViewData writes the same text into each parallel copy so whichever copy is visible shows
     * it.
     */
    @BindView(R.id.common_simple_card_bg)
    ImageView cardBgView;
    @BindView(R.id.common_simple_card_photo)
    CircleImageView cardPhotoView;
    @BindView(R.id.common_simple_card_name)
    TextView cardNameView;
    @BindView(R.id.common_simple_card_company)
    TextView cardCompanyView;
    @BindView(R.id.common_simple_card_view)
    RelativeLayout cardView;
    @BindView(R.id.common_simple_card_duty)
    TextView cardDutyView;
    @BindView(R.id.common_simple_card_phone)
    TextView cardPhoneView;
    @BindView(R.id.common_simple_card_email)
    TextView cardEmailView;
    @BindView(R.id.common_simple_card_address)
    TextView cardAddressView;

    /**
     * cardBgView1 receives the background only for layout 8, while cardPhotoView1 receives the
     * portrait for layouts 1 and 2.
     */
    @BindView(R.id.common_simple_card_bg2)
    ImageView cardBgView1;
    @BindView(R.id.common_simple_card_photo3)
    CircleImageView cardPhotoView1;
    @BindView(R.id.common_simple_card_name3)
    TextView cardNameView1;
    @BindView(R.id.common_simple_card_company3)
    TextView cardCompanyView1;
    @BindView(R.id.common_simple_card_duty3)
    TextView cardDutyView1;
    @BindView(R.id.common_simple_card_phone3)
    TextView cardPhoneView1;
    @BindView(R.id.common_simple_card_email3)
    TextView cardEmailView1;
    @BindView(R.id.common_simple_card_address3)
    TextView cardAddressView1;
    /**
     * photoView1 is shown for layout 1 and hidden for layout 2.
     */
    @BindView(R.id.common_simple_card_photo_view)
    RelativeLayout photoView;
    @BindView(R.id.common_simple_card_photo_view3)
    RelativeLayout photoView1;
    /**
     * typeView is shown for layouts 5 and 6, typeView1 for 1 and 2, typeView2 for 3 and 4, and
     * typeView3 for 7.
     */
    @BindView(R.id.common_simple_card_type)
    LinearLayout typeView;
    @BindView(R.id.common_simple_card_type3)
    RelativeLayout typeView1;

    /**
     * layoutView1 is shown for layouts 1–4 and layoutView2 for layouts 5–7; layoutView3 is the
     * whole card for layout 8 and is the view drawn into the share bitmap in that case.
     */
    @BindView(R.id.common_simple_card_layout1)
    LinearLayout layoutView1;
    @BindView(R.id.common_simple_card_layout2)
    LinearLayout layoutView2;
    @BindView(R.id.common_simple_card_layout3)
    RelativeLayout layoutView3;

    @BindView(R.id.common_simple_card_photo4)
    CircleImageView cardPhotoView2;
    @BindView(R.id.common_simple_card_name2)
    TextView cardNameView5;
    @BindView(R.id.common_simple_card_company2)
    TextView cardCompanyView5;
    @BindView(R.id.common_simple_card_duty2)
    TextView cardDutyView5;
    @BindView(R.id.common_simple_card_phone2)
    TextView cardPhoneView5;
    @BindView(R.id.common_simple_card_email2)
    TextView cardEmailView5;
    @BindView(R.id.common_simple_card_address2)
    TextView cardAddressView5;

    @BindView(R.id.common_simple_card_photo1)
    CircleImageView cardPhotoView3;
    @BindView(R.id.common_simple_card_name1)
    TextView cardNameView3;
    @BindView(R.id.common_simple_card_company1)
    TextView cardCompanyView3;
    @BindView(R.id.common_simple_card_duty1)
    TextView cardDutyView3;
    @BindView(R.id.common_simple_card_phone1)
    TextView cardPhoneView3;
    @BindView(R.id.common_simple_card_email1)
    TextView cardEmailView3;
    @BindView(R.id.common_simple_card_address1)
    TextView cardAddressView3;

    /**
     * This set has only name, company and duty fields, so showViewData fills nothing else on it.
     */
    @BindView(R.id.common_simple_card_name4)
    TextView cardNameView4;
    @BindView(R.id.common_simple_card_company4)
    TextView cardCompanyView4;
    @BindView(R.id.common_simple_card_duty4)
    TextView cardDutyView4;

    @BindView(R.id.common_simple_card_type4)
    LinearLayout typeView2;
    @BindView(R.id.common_simple_card_type2)
    LinearLayout typeView3;
    @BindView(R.id.common_simple_card_photo_view4)
    RelativeLayout photoView2;
    /**
     * Declared as a plain View because it is only toggled, always the opposite of photoView2, for
     * layouts 3 and 4.
     */
    @BindView(R.id.common_simple_card_photo_view5)
    View photoView3;
    /**
     * Hidden for layout 3 only.
     */
    @BindView(R.id.common_simple_card_address_view)
    LinearLayout addressView;

    /**
     * Binding must come before initUI because initUI touches bound views, and initUI must build
     * url before initData loads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_simple_web);
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    private void setWebView() {
        // Remote debugging of the page is turned on only when the installed app carries the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);//// 缩放至屏幕的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);// 设置支持javascript脚本
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        // 启用缓存
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String dir = this.getApplication().getCacheDir().getAbsolutePath();
        // 设置缓存路径
        webView.getSettings().setAppCachePath(dir);
        // 开启 Database storage API 功能
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();

        // The page reaches JavaScriptInterface as window.AndroidNativeApi; results go back the
        // other way through window.JsBridge in doJsCallback.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");

        // Returning true claims the page's file chooser request; images reach the page through
        // chooseImage and doJsCallback instead.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                return true;
            }
        });
        // Loaded last, so the settings and the bridge are in place before the page's first script
        // runs.
        webView.loadUrl(url);
    }

    /**
     * These authority checks let getPath choose how a document URI is mapped to a file path.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isGooglePlayPhotosUri(Uri uri) {
        return "com.google.android.apps.photos.contentprovider".equals(uri.getAuthority());
    }

    /**
     * Queries only the _data column with the given selection and returns the first row's value, or
     * null when there are no rows. A missing column makes getColumnIndexOrThrow throw out of this
     * method; the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Unlike getDataColumn, this takes no selection and returns null instead of throwing when the
     * column is absent or the query rejects its arguments.
     */
    public static String getFilePath_below19(Context context, Uri uri) {
        String path;
        Cursor cursor = null;
        try {
            String[] filePathColumn = {"_data"};
            cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            // Reads the _data column of the first row; null when there is no such row or column.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            path = columnIndex < 0 ? null : cursor.getString(columnIndex);
        } catch (IllegalArgumentException e) {
            path = null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }

    /**
     * Branches first on document URIs, then on the content and file schemes; any case not matched
     * falls through to null.
     */
    @SuppressLint("NewApi")
    public static String getPath(Context context, Uri uri) {
        String selection;
        String[] selectionArgs;
        Uri contentUri = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Example: document id "primary:DCIM/a.jpg" splits into "primary" and
                // "DCIM/a.jpg", and the method returns "/" + external storage directory +
                // "/DCIM/a.jpg". Volumes other than primary reach the final null.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return "/" + Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The download document id is parsed as a long; a non-numeric id yields null.
                long downloadId;
                try {
                    downloadId = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    return null;
                }
                contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downloadId);
                String dataPath = getDataColumn(context, contentUri, null, null);
                return dataPath == null ? null : "/" + dataPath;
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Example: "image:42" selects the Images table and queries it with _id=42.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
                return "/" + getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri)) {
                // For this authority the last path segment is returned as is, without any lookup.
                return uri.getLastPathSegment();
            }

            if (isGooglePlayPhotosUri(uri)) {
                // For this authority the result is a content URI string for a copy added to the
                // media store, not a filesystem path.
                return getImageUrlWithAuthority(context, uri);
            }

            return getFilePath_below19(context, uri);
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return "/" + uri.getPath();
        }
        return null;
    }

    /**
     * Decodes the stream into a bitmap and stores it through writeToTempImageAndGetPathUri. It
     * returns null when the URI has no authority or cannot be opened, and the stream is closed in
     * finally.
     */
    public static String getImageUrlWithAuthority(Context context, Uri uri) {
        InputStream is = null;
        if (uri.getAuthority() != null) {
            try {
                is = context.getContentResolver().openInputStream(uri);
                Bitmap bmp = BitmapFactory.decodeStream(is);
                return writeToTempImageAndGetPathUri(context, bmp).toString();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static Uri writeToTempImageAndGetPathUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage adds the bitmap to the media store titled "Title" and returns that entry's
        // URI string, which is then parsed.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Image.goToAlbum runs only after the read/write permission is granted, and its result comes
     * back to onActivityResult under REQUEST_ALBUM; a denial does nothing.
     */
    private void openAlbum() {
        PermissionDialogUtil.readWritePermission(this,
                "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        Image.goToAlbum(UserCardActivity.this);
                    }

                    @Override
                    public void onDenied() {

                    }
                });

    }

    private void openCamera() {
        PermissionDialogUtil.cameraPermission(this,
                "APP请求打开相机的权限，进行拍照操作。", new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        // The path is saved here because the camera result carries no data and
                        // onActivityResult finds the photo through this field.
                        currentPhotoPath = Image.goToCamera(UserCardActivity.this);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
    }

    /**
     * 显示选择照相或者从相册中选择照片的dialog
     */
    private void showPhotoDialog() {
        CommonPhotoDialog dialog = new CommonPhotoDialog(this, choice -> {
            // Choice 1 opens the album, and any other value opens the camera.
            if (choice == 1) {
                openAlbum();
            } else {
                openCamera();
            }
        });
        dialog.show();
    }

    private void lubanYasuo(String path) {
        // The suffix checks are case-sensitive and cover only these spellings, so "a.Jpg" gets the
        // unsupported toast. Because no dot is required, a name ending in "png" without an
        // extension still qualifies.
        if (path.endsWith("jpg") || path.endsWith("JPG") || path.endsWith("jpeg") || path.endsWith("JPEG")) {
            compressPhoto(path, "data:image/jpeg;base64,");
        } else if (path.endsWith("png") || path.endsWith("PNG")) {
            compressPhoto(path, "data:image/png;base64,");
        } else {
            showToast("抱歉，暂不支持该类型的图片");
        }
    }

    //js需要传送字节流这里专门写了一个方法用来返回字节流
    private byte[] getImageBytes(String image_path) {
        byte[] buffer = null;
        File file = new File(image_path);
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = new ByteArrayOutputStream();
            byte[] s = new byte[1024];
            int len;
            while ((len = in.read(s)) != -1) {
                out.write(s, 0, len);
            }
            buffer = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }

    /**
     * Luban compresses asynchronously and reports back through the listener. ignoreBy(100) leaves
     * images under 100 KB uncompressed, and setFocusAlpha(false) keeps no alpha channel.
     */
    private void compressPhoto(String path, String startWith) {
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setFocusAlpha(false)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        byte[] bytes = getImageBytes(file.getAbsolutePath());
                        // Encoded without line breaks so the text fits in the javascript: URL.
                        if (bytes != null && bytes.length > 0) {
                            // The page receives the prefix chosen in lubanYasuo, such as
                            // "data:image/png;base64,", followed by the encoded bytes.
                            String base64Str = startWith + Base64.encodeToString(bytes, Base64.NO_WRAP);
                            if ("1".equals(chooseFlag)) {
                                doJsCallback("chooseImageCallback", base64Str);
                            } else if ("2".equals(chooseFlag)) {
                                doJsCallback("chooseImageCallbackAI", base64Str);
                            } else {
                                doJsCallback("chooseImageCallbackLic", base64Str);
                            }
                        } else {
                            showToast("获取图片失败");
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast("获取图片失败");
                    }
                }).launch();
    }

    /**
     * param is placed inside single quotes without escaping, so it must not contain a quote; data
     * URIs built from base64 never do. Example: exec "chooseImageCallback" produces
     * javascript:window.JsBridge.chooseImageCallback('data:...').
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String exec, String param) {
        webView.loadUrl("javascript:window.JsBridge." + exec + "('" + param + "')");
    }

    /**
     * WebView calls bridge methods on a background thread, so each method moves its work onto the
     * UI thread before touching views or fields.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void chooseImage(String typeFlag) {
            // Writing chooseFlag inside the runnable keeps it on the UI thread, the same thread
            // that opens the dialog.
            runOnUiThread(() -> {
                chooseFlag = typeFlag;
                showPhotoDialog();
            });
        }

        //分享名片
        @JavascriptInterface
        public void shareCard(String json) {
            // Null or empty JSON is ignored and nothing is shared.
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(json)) {
                    shareUserCard(json);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album results are mapped to a path through getPath, while camera results rely on the
        // stored currentPhotoPath; cancelled results are ignored without a toast.
        if (requestCode == Image.REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            String path = getPath(UserCardActivity.this, data.getData());
            if (path != null && path.length() > 0) {
                lubanYasuo(path);
            } else {
                showToast("获取图片失败");
            }
        } else if (requestCode == Image.REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(currentPhotoPath)) {
                lubanYasuo(currentPhotoPath);
            } else {
                showToast("获取图片失败");
            }
        }
    }

    private void initUI() {
        url = Url.BASE_URL_BANNER + "h5/ft/businessCard?token=";
        tokenUrl = "&refresh_token=";

        // Example: token "abc" and refresh token "xyz" give BASE_URL_BANNER +
        // "h5/ft/businessCard?token=abc&refresh_token=xyz". The tokens are read only once here.
        url = url + LoginUtils.getToken() + tokenUrl + LoginUtils.getRefreshToken();

        titleView.setText("我的名片");

        backView.setOnClickListener(v -> finish());
    }

    private void initData() {
        setWebView();
    }

    /**
     * Parses the JSON and returns early when wxShareUrl is empty. The steps run in order: fill the
     * texts, set visibility, then draw the container. Any exception thrown in these steps,
     * including a null result from Gson, is caught and printed.
     */
    private void shareUserCard(String json) {
        try {
            UserCardInfoVO cardInfoVO = new Gson().fromJson(json, UserCardInfoVO.class);
            if (TextUtils.isEmpty(cardInfoVO.getWxShareUrl())) {
                return;
            }
            tipString = "这是我的AI名片，7x24小时为您提供法律咨询。";
            showViewData(cardInfoVO);
            showViewStyle(cardInfoVO);
            // Layout 8 draws its own container, layoutView3; every other type draws cardView.
            if (cardInfoVO.getLayoutType() == 8) {
                getImageData(layoutView3, cardInfoVO);
            } else {
                getImageData(cardView, cardInfoVO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Texts are cut at fixed lengths: names longer than 5 characters keep 5 plus "...", duties
     * keep 4 and companies keep 12. For example, a 7-character name shows 5 characters followed by
     * "...", while tipString still gets the full nickname.
     */
    private void showViewData(UserCardInfoVO cardInfoVO) {
        if (!TextUtils.isEmpty(cardInfoVO.getNickName())) {
            String nameStr = cardInfoVO.getNickName();
            if (nameStr.length() > 5) {
                nameStr = nameStr.substring(0, 5) + "...";
            }
            cardNameView.setText(nameStr);
            cardNameView1.setText(nameStr);
            cardNameView3.setText(nameStr);
            cardNameView4.setText(nameStr);
            cardNameView5.setText(nameStr);

            tipString = "我是" + cardInfoVO.getNickName() + "，" + tipString;
        } else {
            cardNameView.setText("暂无填写");
            cardNameView1.setText("暂无填写");
            cardNameView3.setText("暂无填写");
            cardNameView4.setText("暂无填写");
            cardNameView5.setText("暂无填写");
        }

        if (!TextUtils.isEmpty(cardInfoVO.getPracticeAreas())) {
            String dutyStr = cardInfoVO.getPracticeAreas();
            if (dutyStr.length() > 4) {
                dutyStr = dutyStr.substring(0, 4) + "...";
            }
            cardDutyView.setText(dutyStr);
            cardDutyView1.setText(dutyStr);
            cardDutyView3.setText(dutyStr);
            cardDutyView4.setText(dutyStr);
            cardDutyView5.setText(dutyStr);
        } else {
            cardDutyView.setText("");
            cardDutyView1.setText("");
            cardDutyView3.setText("");
            cardDutyView4.setText("");
            cardDutyView5.setText("");
        }

        if (!TextUtils.isEmpty(cardInfoVO.getWorkUnit())) {
            String workStr = cardInfoVO.getWorkUnit();
            if (workStr.length() > 12) {
                workStr = workStr.substring(0, 12) + "...";
            }
            cardCompanyView.setText(workStr);
            cardCompanyView1.setText(workStr);
            cardCompanyView3.setText(workStr);
            cardCompanyView4.setText(workStr);
            cardCompanyView5.setText(workStr);
        } else {
            cardCompanyView.setText("暂无填写");
            cardCompanyView1.setText("暂无填写");
            cardCompanyView3.setText("暂无填写");
            cardCompanyView4.setText("暂无填写");
            cardCompanyView5.setText("暂无填写");
        }

        if (!TextUtils.isEmpty(cardInfoVO.getPortrait())) {
            // A portrait loads only into the photo view of the current layout; layout 8 and
            // unknown types load none.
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
            // An empty portrait resets all four photo views, so an earlier share's picture cannot
            // remain.
            cardPhotoView.setImageResource(R.mipmap.icon_my_normal_header);
            cardPhotoView1.setImageResource(R.mipmap.icon_my_normal_header);
            cardPhotoView2.setImageResource(R.mipmap.icon_my_normal_header);
            cardPhotoView3.setImageResource(R.mipmap.icon_my_normal_header);
        }

        // The phone, email and address values go to four copies; the "4" set has no such fields.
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

    private void showViewStyle(UserCardInfoVO cardInfoVO) {
        // Layout 8 shows only layoutView3 and puts its background on cardBgView1.
        if (cardInfoVO.getLayoutType() == 8) {
            cardView.setVisibility(View.GONE);
            layoutView3.setVisibility(View.VISIBLE);

            setImageBg(cardInfoVO.getBackgroundType(), cardBgView1);
        } else {
            cardView.setVisibility(View.VISIBLE);

            // Every optional sub-view is hidden before the matching ones are shown, so switching
            // layout types between shares leaves no stale views. Types outside 1–8 end up with
            // cardView visible and both inner layouts hidden.
            layoutView1.setVisibility(View.GONE);
            layoutView2.setVisibility(View.GONE);

            typeView.setVisibility(View.GONE);
            typeView1.setVisibility(View.GONE);
            typeView2.setVisibility(View.GONE);
            typeView3.setVisibility(View.GONE);
            typeView2.setVisibility(View.GONE);
            layoutView3.setVisibility(View.GONE);

            if (cardInfoVO.getLayoutType() == 3) {
                addressView.setVisibility(View.GONE);
            } else {
                addressView.setVisibility(View.VISIBLE);
            }

            setImageBg(cardInfoVO.getBackgroundType(), cardBgView);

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

    private void getImageData(View view, UserCardInfoVO cardInfoVO) {
        // The 200 ms delay lets the new texts and visibility be laid out before the size is read.
        // The view must have a nonzero size by then, because createBitmap rejects zero dimensions.
        view.postDelayed(() -> {
            //创建对应大小的bitmap
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            // tipString is read when the delayed task runs, after shareUserCard has set it.
            WxShareUtils.wXShareBySmallProgram(UserCardActivity.this, cardInfoVO.getWxShareUrl(),
                    "WX_MINI_PROGRAM_ID",
                    cardInfoVO.getShareUrl(),
                    tipString, "", bitmap);
        }, 200);
    }

    /**
     * Mapping: 2 gives bg2, 4 gives bg3, 3 gives bg4, and 5–7 give the matching number; every
     * other value, 1 included, gives bg1. Types 3 and 4 are deliberately crossed here.
     */
    private void setImageBg(int type, ImageView bgImageView) {
        if (type == 2) {
            bgImageView.setImageResource(R.mipmap.icon_card_top_bg2);
        } else if (type == 4) {
            bgImageView.setImageResource(R.mipmap.icon_card_top_bg3);
        } else if (type == 3) {
            bgImageView.setImageResource(R.mipmap.icon_card_top_bg4);
        } else if (type == 5) {
            bgImageView.setImageResource(R.mipmap.icon_card_top_bg5);
        } else if (type == 6) {
            bgImageView.setImageResource(R.mipmap.icon_card_top_bg6);
        } else if (type == 7) {
            bgImageView.setImageResource(R.mipmap.icon_card_top_bg7);
        } else {
            bgImageView.setImageResource(R.mipmap.icon_card_top_bg1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, including after the album or camera, so one
        // visit can log several events.
        TCAgentUtil.onEvent(this, "我的_我的名片", "我的_我的名片");
    }

    public static void startActivity(Activity activity) {
        // No extras are passed, because everything the page needs comes from the tokens that
        // initUI reads.
        Intent intent = new Intent(activity, UserCardActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Hosts a full-screen WebView that loads the URL from the launching Intent and exposes a native
 * bridge named AndroidNativeApi to the page. The page can ask for a photo, ask to save an image by
 * URL, or open a share dialog; each request is moved to the UI thread before any dialog or
 * permission prompt is shown. A photo request goes through several steps: a dialog to pick album
 * or camera, a permission check, then the system picker or camera, and then onActivityResult. The
 * chosen image is compressed with Luban, Base64-encoded behind a data-URI prefix, and sent back to
 * the page through a window.JsBridge callback. The fields chooseFlag and currentPhotoPath carry
 * state between the steps of that flow.
 */
package com.fenverex.headline.ui.htmlshow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.stats.HeadlineConstants;
import callback.PermissionCallback;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.Image;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.ImageParamUtil;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.widget.CommonPhotoDialog;
import com.fenverex.headline.widget.ShareDataDialog;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;

public class FullWebViewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    RelativeLayout backView;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.content_view)
    WebView webView;

    /**
     * Set by chooseImage before the photo dialog opens. compressPhoto reads it later to choose the
     * JS callback: "1", "2", or anything else.
     */
    private String chooseFlag="";

    /**
     * Filled when the camera is launched. It is read back in onActivityResult because the camera
     * branch there never looks at the result Intent.
     */
    private String currentPhotoPath="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_web_view);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * 前端完成照片选择后
     * 回调js函数 start
     * */

    //js call: window.JsBridge.chooseImageCallback('base64Code')
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String callbackName, String imgBase) {
        // The image string is wrapped in single quotes inside a javascript: URL. Base64 with
        // NO_WRAP and the data-URI prefixes used here contain no quote or line break, so the JS
        // literal stays intact.
        webView.loadUrl("javascript:window.JsBridge." + callbackName + "('" + imgBase + "')");
    }

    /**
     * 前端完成照片选择后
     * 回调js函数 end
     * */


    /**
     * 前端页面给原生传参 start
     * */

    public class JavaScriptInterface {

        /**
         * 选择图片
         * */
        @JavascriptInterface
        public void chooseImage(String chooseFlag1){
            // @JavascriptInterface methods run on a WebView background thread, so the dialog and
            // the field update are posted to the UI thread. chooseFlag must be stored before the
            // dialog so the later compression callback sees it.
            runOnUiThread(()->{
                chooseFlag=chooseFlag1;
                showPhotoDialog();//照相/相册方式
            });

        }

        /**
         * 长按保存
         * */
        @JavascriptInterface
        public void longPressSave(String url){
            runOnUiThread(()->{
                // Saving happens only once the read/write permission callback reports that every
                // permission passed.
                checkAndRequestPermission(url);
            });
        }

        @JavascriptInterface
        public void openShare(String url){
            runOnUiThread(()->{
                // A null or empty URL from the page is silently ignored, so no dialog appears.
                if(!TextUtils.isEmpty(url)){
                    showShareDialog(url);
                }
            });
        }
    }

    private void checkAndRequestPermission(String url) {
        PermissionDialogUtil.readWritePermission(this, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                // onDenied is empty, so a refusal leaves nothing saved and shows no message.
                BitmapUtils.saveServerBitmapToGallery(FullWebViewActivity.this,url);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void openCamera() {
        PermissionDialogUtil.cameraPermission(this, "APP请求打开相机的权限，进行拍照操作。",  new PermissionCallback() {
            @Override
            public void onAllPassed() {
               // The returned path is kept for onActivityResult. If the permission is denied, the
               // field keeps its previous value.
               currentPhotoPath= Image.goToCamera(FullWebViewActivity.this);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void openAlbum() {
        PermissionDialogUtil.readWritePermission(this, "APP请求访问相册的权限，进行图片选择的操作。",  new PermissionCallback() {
            @Override
            public void onAllPassed() {
                Image.goToAlbum(FullWebViewActivity.this);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void showPhotoDialog() {
        new CommonPhotoDialog(this, flag ->{
            // Only flag 1 opens the album; every other value opens the camera.
            if(flag==1){
                //1 相册
                openAlbum();
            }else{
                openCamera();
            }
        }).show();
    }

    private void showShareDialog(String url) {
        // shareDesc and copyText share the same body with the URL appended. copyText additionally
        // starts with the quoted shareText title.
        String shareDesc="全国青年律师AI行动公益计划正在招募！法律AI全能工具包、智能名片引流、AI精准案源，8大专属权益一站式配齐，帮你打破技术壁垒、拓宽业务渠道、塑造专业形象！点击以下链接入驻，开启AI赋能的成长新路径："+url;
        String shareText="青律崛起・明法筑梦";
        new ShareDataDialog(this, flag -> {
            // Flags 0 to 4 map to copy, two WxShareUtils modes (1 and 2), DDShareUtils, and
            // WbShareUtils. Any other value does nothing.
            if(flag==0){
                //复制
                String copyText="“青律崛起・明法筑梦”—— 全国青年律师AI行动公益计划正在招募！法律AI全能工具包、智能名片引流、AI精准案源，8大专属权益一站式配齐，帮你打破技术壁垒、拓宽业务渠道、塑造专业形象！点击以下链接入驻，开启AI赋能的成长新路径："+url;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("DATA", copyText);
                // Writes plain text labelled "DATA" to the clipboard, then confirms with a toast.
                clipboard.setPrimaryClip(clip);
                ToastUtil.INSTANCE.show(this, "复制成功");
            }else if(flag==1){
                //微信
                new Thread() {
                    @Override
                    public void run() {
                        WxShareUtils.shareWeb(FullWebViewActivity.this,url,shareText,shareDesc,ImageLoadUtil.getImageData(FullWebViewActivity.this, ""), 1);
                    }
                }.start();
            }else if(flag==2){
                //朋友圈
                new Thread() {
                    @Override
                    public void run() {
                        WxShareUtils.shareWeb(FullWebViewActivity.this,url,shareText,shareDesc,ImageLoadUtil.getImageData(FullWebViewActivity.this, ""), 2);
                    }
                }.start();
            }else if(flag==3){
                //钉钉
                if(DDShareUtils.checkIsinStall(this)){
                    new Thread() {
                        @Override
                        public void run() {
                            DDShareUtils.sendWebPageMessage(true,FullWebViewActivity.this,shareText,shareDesc,"",url);
                        }
                    }.start();
                }
            }else if(flag==4){
                //微博
                new Thread() {
                    @Override
                    public void run() {
                        WbShareUtils.shareWeibo(FullWebViewActivity.this,FullWebViewActivity.this,shareText,shareDesc,url,ImageLoadUtil.getImageData(FullWebViewActivity.this, ""));
                    }
                }.start();
            }
        }).show();
    }


    /**
     * 前端页面给原生传参 end
     * */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The album result needs RESULT_OK and a non-null Intent. Its URI is resolved to a file
        // path, and a null or empty path leads to a toast.
        if (requestCode == Image.REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            String imagePath = ImageParamUtil.getPath(this, data.getData());
            if (imagePath != null && imagePath.length() > 0) {
                // 图片压缩
                lubanYasuo(imagePath);
            } else {
                showToast("获取图片失败");
            }
        }else if(requestCode== Image.REQUEST_CAMERA&&resultCode==RESULT_OK){
            // The camera result uses the stored currentPhotoPath rather than the returned Intent.
            if(!TextUtils.isEmpty(currentPhotoPath)){
                lubanYasuo(currentPhotoPath);
            }else{
                showToast("获取图片失败");
            }
        }
    }

    //鲁班压缩，最终调用
    private void lubanYasuo(String imagePath) {
        // The suffix test is case-sensitive and only matches all-lowercase or all-uppercase. For
        // example, "a.jpeg" gets the JPEG prefix, "b.PNG" gets the PNG prefix, and "c.Jpg" or
        // "d.webp" fall through to the unsupported toast.
        if(imagePath.endsWith("jpg")||imagePath.endsWith("JPG")||imagePath.endsWith("jpeg")||imagePath.endsWith("JPEG")){
            compressPhoto(imagePath,"data:image/jpeg;base64,");
        }else if(imagePath.endsWith("png")||imagePath.endsWith("PNG")){
            compressPhoto(imagePath,"data:image/png;base64,");
        }else{
            showToast("抱歉，暂不支持该类型的图片");
        }
    }

    //压缩图片，最终调用
    private void compressPhoto(String imagePath,String imgBase) {
        // ignoreBy(100) makes Luban skip files under 100 KB. The data-URI prefix still comes from
        // the original file's extension, not from Luban's output.
        Luban
                .with(this)
                .load(imagePath)
                .ignoreBy(100)
                .setFocusAlpha(false)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The progress dialog is shown when compression starts. Both onSuccess and
                        // onError dismiss it.
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        byte[] idCardBytes = ImageParamUtil.getImageBytes(file.getAbsolutePath());
                        if(idCardBytes!=null&&idCardBytes.length>0){
                            // Produces, for example, "data:image/png;base64," followed by the
                            // encoded bytes with no line breaks.
                            String imgType=imgBase + Base64.encodeToString(idCardBytes, Base64.NO_WRAP);
                            // chooseFlag "1" maps to chooseImageCallback and "2" maps to
                            // chooseImageCallbackAI. Any other value, including the initial empty
                            // string, maps to chooseImageCallbackLic.
                            if("1".equals(chooseFlag)){
                                doJsCallback("chooseImageCallback", imgType);
                            }else if("2".equals(chooseFlag)){
                                doJsCallback("chooseImageCallbackAI", imgType);
                            }else{
                                doJsCallback("chooseImageCallbackLic", imgType);
                            }
                        }else{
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

    private void initUI() {
        // startActivity below only supplies the URL. When launched that way the title extra is
        // null, so the header falls to the empty string.
        String url=getIntent().getStringExtra(HeadlineConstants.httpUrl);
        String title=getIntent().getStringExtra(HeadlineConstants.httpTitle);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

        // Goes back through the WebView history first and finishes the activity only when there is
        // no earlier page. onBackPressed applies the same rule.
        backView.setOnClickListener(v -> {
            if(webView.canGoBack()){
                webView.goBack();
            }else{
              finish();
            }
        });

        // Remote debugging of web contents is switched on only when the app is built with
        // FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCacheDir = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();

        // The page reaches the bridge as window.AndroidNativeApi.chooseImage, longPressSave or
        // openShare. Results come back through window.JsBridge.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");

        // The page's own title is passed only to the superclass, so the header keeps the title
        // from the Intent.
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 把html中的title标签中的内容拿到该方法，不做展示
             * */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // An empty or missing URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Only the URL extra is set here; the title extra is never supplied from this entry point.
     */
    public static void startActivity(Activity a, String url) {
        Intent intent = new Intent(a, FullWebViewActivity.class);
        intent.putExtra(HeadlineConstants.httpUrl, url);
        a.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            finish();
        }
    }
}

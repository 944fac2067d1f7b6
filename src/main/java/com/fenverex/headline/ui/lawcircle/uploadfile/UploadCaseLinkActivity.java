/*
 * Lets the user enter a case link and move on to the case upload screen in link mode. A text
 * watcher keeps the publish button and the clear icon in step with whether the field has text.
 * Pressing publish sends a prepare-upload request of type "url". On success it opens
 * UploadLawCaseActivity with no file URI and LINKTYPE. The screen is registered on the event bus
 * from onCreate to onDestroy, so an edit-success event posted after a case is saved closes it.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.OnLawCircleEditSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadOcr;
import com.fenverex.headline.vo.lawcirclevo.PrepareUploadBeans;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;

import app.databinding.UploadCaseLinkBinding;

import rx.Subscriber;

import network.ApiClient;

import log.LogUtil;

public class UploadCaseLinkActivity extends BaseActivity {

    /**
     * Set in onCreate before initView runs; every view access below goes through it.
     */
    private UploadCaseLinkBinding mBinding;


    /**
     * Must run after the binding is set. Pressing publish starts the request, and pressing the
     * clear icon empties the field.
     */
    private void initView(){
        mBinding.titleInclude.titleText.setText("上传链接");
        mBinding.titleInclude.publishButton.setText("完成");

        getClip();
        mBinding.titleInclude.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        mBinding.titleInclude.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getPdfOcrInfo();
            }
        });
        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Clearing the text fires afterTextChanged with length 0, which disables publish and
              // hides this icon again.
              if(  mBinding.etCaseLink.getEditableText().length() > 0){
                  mBinding.etCaseLink.getEditableText().clear();
              }
            }
        });
        mBinding.etCaseLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing one character gives length 1, so publish is enabled and the clear icon
                // shows; deleting back to 0 reverses both.
                if(s.length()>0){
                    mBinding.titleInclude.publishButton.setEnabled(true);
                    mBinding.imageView.setVisibility(View.VISIBLE);
                }else {
                    mBinding.titleInclude.publishButton.setEnabled(false);
                    mBinding.imageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts the screen with no extras; nothing is passed in or returned.
     */
    public static void openUploadCaseLinkActivity(Activity activity){
        Intent intent = new Intent(activity,UploadCaseLinkActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The body is a map with "type" set to "url" and "prepareUploadBeans" set to a one-element
     * list holding the same bean.
     */
    public void getPdfOcrInfo(){
        List<PrepareUploadBeans> list = new ArrayList<>();
        Map<String,Object> stringMap = new HashMap<>();
        PrepareUploadBeans uploadBeans = new PrepareUploadBeans();
        uploadBeans.fileName = "链接";
        uploadBeans.fileMd5 = "123";
        uploadBeans.type = "url";
        list.add(uploadBeans);
        stringMap.put("type",uploadBeans.type);
        stringMap.put("prepareUploadBeans",list);

        // The dialog comes from the base class; it is dismissed in onCompleted or onError.
        dialog.show();
        ApiClient.getService()
                .prepareUpload(NewsRequestHelper.toJsonBody(stringMap))
                .subscribe(new Subscriber<ImageUploadOcr>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logDebug(e.getMessage());
                        dialog.dismiss();
                        showToast(e.getMessage());
                    }
                    @Override
                    public void onNext(ImageUploadOcr imageUploadOcr) {
                        LogUtil.logDebug("onNext");
                         // On success the upload screen opens in link mode with a null URI, and
                         // this screen stays open until an edit-success event arrives.
                         if(imageUploadOcr.isSuccess()){
                             UploadLawCaseActivity.openUploadLawCaseActivity(UploadCaseLinkActivity.this,null,UploadLawCaseActivity.LINKTYPE);
                         }else {
                               showToast("");
                         }

                    }
                });

    }

    /**
     * 获取粘贴板文本
     */
    private String getClip() {
        //Android 粘贴板（剪贴板）使用的是 ClipboardManager，使用下面代码可以获取其管理者。
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        getContentResolver();

        //如果有内容可以通过下面代码获取剪贴板内容。
        ClipData clipData = cm.getPrimaryClip();
        // Returns null when the clipboard is empty; otherwise returns only the first item's text,
        // which is null when that item carries no text.
        if (clipData != null) {
            CharSequence text = clipData.getItemAt(0).getText();
            LogUtil.logDebug("text = " + text);
            return text == null ? null : text.toString();
        }

        return null;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        //DataBind
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_case_link);
        // Registration lets onEditSuccess receive events; it is paired with the unregister in
        // onDestroy.
        BusProvider.getInstance().register(this);

        initView();
    }

    @Override
    protected void onDestroy () {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * UploadLawCaseActivity posts this event after a successful save, so this screen closes along
     * with it.
     */
    @Subscribe
    public void onEditSuccess(OnLawCircleEditSuccessEvent event){
        finish();
    }


}

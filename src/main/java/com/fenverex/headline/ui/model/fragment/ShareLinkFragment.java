/*
 * Shows a bottom-anchored share sheet for one URL passed in through newInstance. onCreateView
 * inflates the sheet and initUI wires its six buttons: one copies the URL to the clipboard, four
 * hand the URL, the fixed TITLE and CONTENT texts and the launcher icon to share helpers, and one
 * only closes the sheet. Every button dismisses the dialog when tapped.
 */
package com.fenverex.headline.ui.model.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;

import android.content.res.Resources;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;

public class ShareLinkFragment extends DialogFragment {

    private static final String TITLE = "推荐一个超级好用的法律ChatGPT给你，快去体验一下把~";
    private static final String CONTENT = "专为法律行业打造的新一代AI大模型";

    private View rootView;
    /**
     * Stays empty only when the fragment is created without arguments; newInstance always sets
     * SHARE_URL.
     */
    private String url = "";

    public static ShareLinkFragment newInstance(String url) {
        ShareLinkFragment fragment = new ShareLinkFragment();
        Bundle args = new Bundle();
        args.putString("SHARE_URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString returns null when the bundle lacks SHARE_URL, which then replaces the
            // empty default.
            url = getArguments().getString("SHARE_URL");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent because DialogFragment places the returned view inside its own
        // dialog window.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_model_share, null);
        initUI();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置dialog位于屏幕底部，宽度占满
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // 透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initUI() {
        LinearLayout copyLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_copy);
        LinearLayout wechatLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_wechat);
        LinearLayout wechatMomentLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_wechatmoment);
        LinearLayout dingtalkLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_dingtalk);
        LinearLayout weblogLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_weblog);
        LinearLayout cancelLayout = (LinearLayout) rootView.findViewById(R.id.ll_cancel_show);
        // 复制链接
        copyLayout.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip holds the URL as plain text under the label "Label", replacing whatever was
            // on the clipboard.
            ClipData clipData = ClipData.newPlainText("Label", url);
            cm.setPrimaryClip(clipData);
            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        // 分享到微信
        wechatLayout.setOnClickListener(v -> {
            // The activity and resources are captured on the UI thread before dismiss(), since
            // once the fragment detaches getActivity() returns null and getResources() throws.
            final FragmentActivity activity = getActivity();
            final Resources res = getResources();
            // The launcher icon is decoded on a background thread, and the dialog is dismissed
            // without waiting for the share to finish.
            new Thread(() -> {
                Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                WxShareUtils.shareWeb(activity, url,
                        TITLE, CONTENT, bmp, 1);
            }).start();
            dismiss();
        });
        // 分享到朋友圈
        wechatMomentLayout.setOnClickListener(v -> {
            final FragmentActivity activity = getActivity();
            final Resources res = getResources();
            new Thread(() -> {
                Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                // Same call as the button above except for the last argument, 2 instead of 1.
                WxShareUtils.shareWeb(activity, url,
                        TITLE, CONTENT, bmp, 2);
            }).start();
            dismiss();
        });
        // 分享到钉钉
        dingtalkLayout.setOnClickListener(v -> {
            final FragmentActivity activity = getActivity();
            final Resources res = getResources();
            new Thread(() -> {
                Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                // The DDShareUtils call takes true first and the URL last, unlike the WxShareUtils
                // argument order.
                DDShareUtils.sendWebPageMessage(true, activity,
                        TITLE, CONTENT, bmp, url);
            }).start();
            dismiss();
        });
        // 分享到微博
        weblogLayout.setOnClickListener(v -> {
            final FragmentActivity activity = getActivity();
            final Resources res = getResources();
            new Thread(() -> {
                Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                // The activity is passed twice, once for each of the first two parameters.
                WbShareUtils.shareWeibo(activity, activity,
                        TITLE, CONTENT, url, bmp);
            }).start();
            dismiss();
        });
        // 取消
        cancelLayout.setOnClickListener(v -> dismiss());
    }
}

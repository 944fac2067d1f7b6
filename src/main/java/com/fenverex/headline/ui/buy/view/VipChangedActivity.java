/*
 * Screen with a back button and a long-pressable image view. A long press asks for read/write
 * storage permission and, only once it is granted, saves a bundled mipmap image through
 * BitmapUtils. Every onStart posts VipChangedEvent on the bus, which the activity joins in init
 * and leaves in onDestroy.
 */
package com.fenverex.headline.ui.buy.view;

import android.content.Context;
import android.content.Intent;

import com.fenverex.headline.R;
import com.fenverex.headline.base.BaseActivity;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.vo.VipChangedEvent;

import callback.PermissionCallback;

import app.databinding.VipChangedBinding;

public class VipChangedActivity extends BaseActivity<VipChangedBinding> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VipChangedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        BusProvider.getInstance().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.vipChangedBack.setOnClickListener(v -> finish());
        binding.vipChangedCode.setOnLongClickListener(v -> {
                    checkPermission();
                    // Returning false leaves the long click unconsumed, so other long-click
                    // handling on the view can still run.
                    return false;
                }

        );
    }

    private void checkPermission() {
        PermissionDialogUtil.readWritePermission(this, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                BitmapUtils.saveImage(VipChangedActivity.this, R.mipmap.icon_user_info_eqcode_new);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, so coming back to this screen posts the event again.
        BusProvider.getInstance().post(new VipChangedEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}

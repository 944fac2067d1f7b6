/*
 * Screen whose back button finishes it and which posts VipChangedEvent on every onStart. It
 * registers with the bus in init and unregisters in onDestroy.
 */
package com.fenverex.headline.ui.buy.view;

import android.content.Context;
import android.content.Intent;

import com.fenverex.headline.base.BaseActivity;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.vo.VipChangedEvent;

import app.databinding.VipChangedDaysBinding;

public class VipChangedDaysActivity extends BaseActivity<VipChangedDaysBinding> {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VipChangedDaysActivity.class);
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
        binding.vipChangedDaysBack.setOnClickListener(v-> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen posts the event again.
        BusProvider.getInstance().post(new VipChangedEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}

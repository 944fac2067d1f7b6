/*
 * Takes an auth code from the launching Intent's "authCode" extra and posts it on the default
 * EventBus as a DingLoginResultEvent, or shows a failure toast when no code is present, then
 * closes itself.
 */
package com.fenverex.headline.ddauth;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import com.fenverex.headline.event.bean.DingLoginResultEvent;

public class DDAuthActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dd_auth);
        ConstraintLayout parent = findViewById(R.id.cl_activity_dd_auth_parent);
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so both cases take the toast branch.
        String code = getIntent().getStringExtra("authCode");
        if (!TextUtils.isEmpty(code)) {
            EventBus.getDefault().post(new DingLoginResultEvent(code));
        } else {
            Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
        }
        // The screen closes 100 ms later on both paths, whether or not a code arrived.
        parent.postDelayed(this::finish, 100);
    }
}

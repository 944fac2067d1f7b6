/*
 * Shows the settings screen by inflating its layout, with no listeners, state or other setup.
 */
package com.fenverex.headline.ui.my;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenverex.headline.R;

public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

    }
}

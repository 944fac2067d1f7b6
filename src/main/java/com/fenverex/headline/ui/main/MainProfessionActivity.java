/*
 * Shows a screen with a back button and two tiles, each opening ProfessionalEstateActivity with
 * its own numeric argument. onCreate sets the layout and binds the views before fullScreen and
 * initView run. initView makes the status bar a light colour with dark icons, lets the layout draw
 * under it and sizes a spacer to keep the content below it.
 */
package com.fenverex.headline.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.professionalsearch.view.ProfessionalEstateActivity;
import com.fenverex.headline.util.BarHeightUtil;

public class MainProfessionActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.profession_back_view)
    RelativeLayout backView;
    @BindView(R.id.llEstate)
    LinearLayout llEstate;
    @BindView(R.id.llIntellectual)
    LinearLayout llIntellectual;

    /**
     * Starts this screen from the given activity.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MainProfessionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_profession);
        // Binding must follow setContentView, because the lookups search the window's decor view
        // for the layout's ids.
        ButterKnife.bind(this);

        fullScreen();
        initView();
    }

    private void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fafafa));
        // The full-screen layout flag lets content draw under the status bar, and the light flag
        // gives it dark icons. The spacer height set next keeps the content from sitting under the
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);

        backView.setOnClickListener(v -> {
            finish();
        });

        llEstate.setOnClickListener(v -> {
            // 房地产
            ProfessionalEstateActivity.Companion.startActivity(MainProfessionActivity.this, 14);
        });
        llIntellectual.setOnClickListener(v -> {
            // 知识产权
            ProfessionalEstateActivity.Companion.startActivity(MainProfessionActivity.this, 15);
        });
    }
}

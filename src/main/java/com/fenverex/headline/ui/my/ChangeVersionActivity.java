/*
 * Lets the user choose between two version types, either at registration (FROM_TAG 0) or when
 * switching later (FROM_TAG 1), and submits the choice to the user API. The type field is read
 * from the intent and drives the image, the labels and the button text. In registration mode the
 * change view toggles type, while switch mode always submits the other type. isCommit blocks
 * resubmits and back navigation until the request fails or the post-success delay ends. On success
 * the app-wide version state is updated and the main activities are finished, and MainActivity is
 * reopened after a delay.
 */
package com.fenverex.headline.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.qq.gdt.action.GDTAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import analytics.AnalyticsTracker;

import api.NewsRequestHelper;
import api.UserApi;

import org.greenrobot.eventbus.EventBus;

import callback.ResponseCallback;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeVersionActivity extends BaseActivity {

    private UserApi userApi;

    @BindView(R.id.change_version_back)
    RelativeLayout backView;
    @BindView(R.id.change_version_title)
    TextView titleView;
    @BindView(R.id.change_version_text)
    TextView textView;
    @BindView(R.id.change_version_change)
    LinearLayout changeView;
    @BindView(R.id.change_version_change_text)
    TextView changeTextView;
    @BindView(R.id.change_version_img)
    ImageView imgView;
    @BindView(R.id.change_version_text_one)
    TextView oneTextView;
    @BindView(R.id.change_version_text_two)
    TextView twoTextView;
    @BindView(R.id.change_version_text_enter)
    TextView commitView;

    /**
     * Version type: 2 selects the 企业版 labels and any other value the 专业版 labels.
     */
    private int type = 1;
    //0:注册版本选择1:切换版本选择
    private int fromTag = 1;
    // 是否提交切换
    private boolean isCommit = false;

    private void initUI() {
        userApi = initApi(UserApi.class);

        // Both extras default to 1, so a launch without extras acts as a switch away from type 1.
        type = getIntent().getIntExtra("INFO_TYPE", 1);
        fromTag = getIntent().getIntExtra("FROM_TAG", 1);

        // Registration mode names the version being entered, and switch mode names the one being
        // switched to. For the same type, the two modes therefore show opposite labels.
        if (fromTag == 0) {
            titleView.setText("选择版本");
            textView.setText("");
            changeView.setVisibility(View.VISIBLE);
            if (type == 2) {
                commitView.setText("进入“企业版”");
            } else {
                commitView.setText("进入“专业版”");
            }
        } else {
            titleView.setText("切换版本");
            textView.setText("您当前版本为：");
            changeView.setVisibility(View.GONE);
            if (type == 2) {
                commitView.setText("切换为“专业版”");
            } else {
                commitView.setText("切换为“企业版”");
            }
        }
        setView();

        backView.setOnClickListener(v -> {
            if (isCommit) {
                ToastUtil.INSTANCE.show(ChangeVersionActivity.this, "版本正在切换中");
            } else {
                finish();
            }
        });

        // Toggles between 2 and 1, and any other starting value becomes 2. Only registration-mode
        // text is written here, since this view is visible only in that mode.
        changeView.setOnClickListener(v -> {
            if (type == 2) {
                type = 1;
                commitView.setText("进入“专业版”");
            } else {
                type = 2;
                commitView.setText("进入“企业版”");
            }
            setView();
        });

        commitView.setOnClickListener(v -> {
            // Proceeds only when no submit is pending and isFastClick returns true.
            if (isCommit || !FastClickUtil.isFastClick()) {
                return;
            }
            isCommit = true;
            // In switch mode the request carries the other version; for example, a current type
            // of 2 sends 1. type itself changes only once the server accepts, so a failed switch
            // can be retried. Registration mode sends the chosen type and starts no animation.
            int target = type;
            if (fromTag == 1) {
                // Only switch mode restyles the button and starts the dot animation.
                commitView.setTextColor(getResources().getColor(R.color.color_4285F4));
                commitView.setBackgroundResource(R.drawable.shape_color_d9e7fd_radius_80);
                startTimer(commitView, "版本切换中");
                target = type == 2 ? 1 : 2;
            }
            submitData(target);
        });
    }

    private void setView() {
        if (type == 2) {
            imgView.setImageResource(R.mipmap.icon_change_version_img_team);
            oneTextView.setText("企业版");
            twoTextView.setText("一站式智慧法务解决方案");
        } else {
            imgView.setImageResource(R.mipmap.icon_change_version_img_other);
            oneTextView.setText("专业版");
            twoTextView.setText("法律人的专属智能助手");
        }
    }

    public static void startActivity(Activity context, int type, int fromTag) {
        Intent intent = new Intent(context, ChangeVersionActivity.class);
        intent.putExtra("INFO_TYPE", type);
        intent.putExtra("FROM_TAG", fromTag);
        context.startActivity(intent);
    }

    private TimerTask timerTask;
    private Timer timer;

    /**
     * Cancels any earlier task and timer first, so only one animation writes to the view. Timer
     * runs on its own thread, so each tick posts its text change to the view.
     */
    private void startTimer(TextView tv, String tips) {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            int i = 0;

            @Override
            public void run() {
                tv.post(() -> {
                    // The counter advances on the UI thread inside the posted block. Phases 0, 1
                    // and 2 give three, one and two dots, so the label cycles "...", ".", "..".
                    int phase = i++ % 3;
                    if (phase == 1) {
                        tv.setText(tips + ".");
                    } else if (phase == 2) {
                        tv.setText(tips + "..");
                    } else {
                        tv.setText(tips + "...");
                    }
                });
            }
        };
        // The first tick runs at once, then one follows every 300 ms until cancelled.
        timer.schedule(timerTask, 0, 300);
    }

    /**
     * onFinal is empty, so cleanup after a failed submit happens through stopTimer in both failure
     * paths.
     */
    private void submitData(final int target) {
        Map<String, Object> params = new HashMap<>();
        params.put("versionType", target);
        requestEnqueue(userApi.switchVersion(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                stopTimer();
                ToastUtil.INSTANCE.show(ChangeVersionActivity.this, "切换版本出错，请稍后再试");
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Success needs an HTTP success, a non-null body and a true body flag. Anything
                // else is treated like a network failure.
                if (response.isSuccessful() && response.body() != null && response.body().getBody()) {
                    // Local and app-wide state are updated and the main activities finished before
                    // the delayed navigation starts.
                    type = target;
                    MyApplication.versionType = type;
                    MyApplication.isLocationEnabled = true;

                    MyApplication.getInstance().finishMainActivities();

                    // isCommit stays true through the 2100 ms wait, so back presses and taps are
                    // refused until finish. The animation keeps running until onDestroy cancels
                    // it.
                    new Handler().postDelayed(() -> {
                        isCommit = false;
                        // Registration finishes other activities, logs the register action, posts
                        // LoginEvent(0) on both buses, opens MainActivity and tracks the event.
                        // Switch mode only reopens MainActivity.
                        if (fromTag == 0) {
                            MyApplication.isCameraGranted = true;
                            MyApplication.getInstance().finishActivitiesExceptChangeVersion();
                            try {
                                JSONObject gdtObject = new JSONObject();
                                gdtObject.put("user_register", "注册成功");
                                GDTAction.logAction("user_register", gdtObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            ToastUtil.INSTANCE.show(ChangeVersionActivity.this, "注册成功！");

                            //EventBus
                            BusProvider.getInstance().post(new LoginEvent(0));
                            EventBus.getDefault().post(new LoginEvent(0));

                            // detailWaitsForLogin decides which MainActivity entry point is used after
                            // registration.
                            if (MyApplication.detailWaitsForLogin) {
                                MainActivity.startMainActivity(ChangeVersionActivity.this, false, MyApplication.pushNewsType, MyApplication.pushNewsId);
                            } else {
                                MainActivity.openActivity(ChangeVersionActivity.this);
                            }

                            AnalyticsTracker.track("user_register", true);

                        } else {
                            MainActivity.openActivity(ChangeVersionActivity.this);
                        }
                        // Finishing leads to onDestroy, which cancels the timer and unregisters
                        // from both buses.
                        finish();
                    }, 2100);
                } else {
                    stopTimer();
                    ToastUtil.INSTANCE.show(ChangeVersionActivity.this, "切换版本出错，请稍后再试");
                }
            }
        }, false);
    }

    @Override
    public void onBackPressed() {
        if (isCommit) {
            ToastUtil.INSTANCE.show(ChangeVersionActivity.this, "版本正在切换中");
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_versiom);
        // Registers with both buses, and onDestroy unregisters from both.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
    }

    /**
     * Ends a pending submit: it clears isCommit, restores the label for the current mode and type,
     * and cancels the animation. type is unchanged after a failure, so the label matches the one
     * shown before the tap.
     */
    public void stopTimer() {
        isCommit = false;
        if (fromTag == 0) {
            if (type == 2) {
                commitView.setText("进入“企业版”");
            } else {
                commitView.setText("进入“专业版”");
            }
        } else {
            if (type == 2) {
                commitView.setText("切换为“专业版”");
            } else {
                commitView.setText("切换为“企业版”");
            }
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

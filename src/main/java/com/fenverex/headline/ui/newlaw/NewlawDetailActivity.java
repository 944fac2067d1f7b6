/*
 * Shows one new-law record by reading an id from the starting intent and fetching the record
 * through BusinessApi. When the reply succeeds, it fills the title, source and content views.
 * initUI sets the title bar text and a right-hand icon, and it must run before initData because it
 * creates the API and reads the id. Results that come back from a Weibo share are passed on to the
 * Weibo SDK, and a completed share shows a toast.
 */
package com.fenverex.headline.ui.newlaw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.WbUtils;
import com.fenverex.headline.vo.NewlawDetailVO;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import api.BusinessApi;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class NewlawDetailActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_law_title)
    TextView tvLawTitle;
    @BindView(R.id.tv_law_source)
    TextView tvLawSource;
    @BindView(R.id.tv_law_content)
    TextView tvLawContent;

    /**
     * Taken from the "newLawId" intent extra; it stays null when the extra is absent and is sent
     * to getLawDetail as is.
     */
    private String newLawId;
    private BusinessApi newlawApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newlaw_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initData() {
        // Failure shows a toast and completion does nothing, so on error the text views keep
        // their layout defaults.
        requestEnqueue(newlawApi.getLawDetail(newLawId), new ResponseCallback<NewlawDetailVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                NewlawDetailActivity.this.showToast("加载失败");
            }

            @Override
            public void onResponse(Call<NewlawDetailVO> call, Response<NewlawDetailVO> response) {
                // A successful HTTP reply is assumed to carry a body; the VO's own success flag
                // then decides whether the views are filled.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    NewlawDetailVO.BodyBean bean = response.body().getBody();
                    tvLawTitle.setText(bean.getTitle());
                    // Publisher name and date are joined with no separator after the prefix, so
                    // name N and date D give 来源：ND.
                    tvLawSource.setText("来源：" + bean.getPublisherName() + bean.getPublishDate());
                    tvLawContent.setText(bean.getContent());
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("新法详情");
        newlawApi = initApi(BusinessApi.class);
        newLawId = getIntent().getStringExtra("newLawId");

        shdzAdd.setImageResource(R.mipmap.icon_gengduo);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 微博分享返回后将执行结果传给 SDK
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the SDK whatever its request code; only onComplete reacts,
        // while errors and cancels stay silent.
        WbUtils.INSTANCE.getIWBAPI().doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {
                NewlawDetailActivity.this.showToast("分享成功");

            }

            @Override
            public void onError(UiError error) {
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

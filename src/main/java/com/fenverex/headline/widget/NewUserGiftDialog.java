/*
 * Shows a new-user gift popup whose four gift images report indexes 0 to 3 to a listener when
 * tapped. When isClick is true, init also calls loadUserData. That method shows a loading dialog
 * and asks UserApi for the four gift flags. On a non-empty reply, it stores them in bodyBean and
 * swaps the images through showTagView. Each gift tap is then forwarded only if its flag is false.
 * Before the reply arrives, or when isClick is false, every tap is forwarded.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.vo.NewUserDialogVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新用户福利礼包弹框
 */
public class NewUserGiftDialog extends Dialog {

    private Context context;
    private NewUserDialogVo.BodyBean bodyBean;
    private OnAllowClickListener onClickListener;//礼包点击监听
    private boolean isClick;//为 true 时加载领取状态并据此处理点击
    private UserApi newUserApi;
    private NewsLoadingDialog dialog;
    private ViewHolder viewHolder;


    public NewUserGiftDialog(Context context, UserApi newUserApi, boolean isClick, OnAllowClickListener onClickListener) {
        super(context, 2131821491);
        this.context = context;
        this.isClick = isClick;
        this.newUserApi = newUserApi;
        this.onClickListener = onClickListener;
        // One loading dialog is created here and shown or hidden around the single request that
        // loadUserData sends.
        this.dialog = new NewsLoadingDialog(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(2131493144, null);
        viewHolder = new ViewHolder(view);
        // Only closeView dismisses; the gift handlers leave the dialog open, so the listener must
        // close it if that is wanted.
        viewHolder.rootView.setOnClickListener(v -> emptyClick());
        viewHolder.closeView.setOnClickListener(v -> clickDismiss());
        viewHolder.giftOneView.setOnClickListener(v -> onGiftOneClick());
        viewHolder.giftTwoView.setOnClickListener(v -> onGiftTwoClick());
        viewHolder.giftThreeView.setOnClickListener(v -> onGiftThreeClick());
        viewHolder.giftFourView.setOnClickListener(v -> GiftFourClick());
        setContentView(view);
        // The request starts inside the constructor, so the loading dialog appears as soon as this
        // dialog is built, even before show is called.
        if (isClick)
            loadUserData();
        Window window = getWindow();
        BusinessUtils.applyWindowStyle(0, window, window.getDecorView(), 1280, Integer.MIN_VALUE);
        BusinessUtils.applyWindowAnimation(window, 0, 0, 1000);
    }


    public static class ViewHolder {
        @BindView(R.id.new_gift_dialog_img_layout)
        LinearLayout rootView;
        @BindView(R.id.new_gift_empty_view)
        View emptyView;
        @BindView(R.id.new_gift_close_img)
        ImageView closeView;
        @BindView(R.id.new_gift_one_img)
        ImageView giftOneView;
        @BindView(R.id.new_gift_two_img)
        ImageView giftTwoView;
        @BindView(R.id.new_gift_three_img)
        ImageView giftThreeView;
        @BindView(R.id.new_gift_four_img)
        ImageView giftFourView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 关闭按钮点击
     */
    private void clickDismiss() {
        dismiss();
    }


    private void emptyClick() {
        //拦截点击,不做处理
    }

    /**
     * With isClick set and data loaded, a true caseFlag swallows the tap. If isClick is false or
     * bodyBean is still null, the tap is always forwarded with 0. The other three handlers follow
     * the same pattern, using aiQueryFlag, contractFlag and lawFlag with indexes 1, 2 and 3.
     */
    private void onGiftOneClick() {
        if (isClick && bodyBean != null) {
            if (!bodyBean.isCaseFlag()) {
                if (null != onClickListener) {
                    onClickListener.onAllowClick(0);
                }
            }
        } else {
            if (null != onClickListener) {
                onClickListener.onAllowClick(0);
            }
        }
    }

    private void onGiftTwoClick() {
        if (isClick && bodyBean != null) {
            if (!bodyBean.isAiQueryFlag()) {
                if (null != onClickListener) {
                    onClickListener.onAllowClick(1);
                }
            }
        } else {
            if (null != onClickListener) {
                onClickListener.onAllowClick(1);
            }
        }

    }

    private void onGiftThreeClick() {
        if (isClick && bodyBean != null) {
            if (!bodyBean.isContractFlag()) {
                if (null != onClickListener) {
                    onClickListener.onAllowClick(2);
                }
            }
        } else {
            if (null != onClickListener) {
                onClickListener.onAllowClick(2);
            }
        }

    }


    private void GiftFourClick() {
        if (isClick && bodyBean != null) {
            if (!bodyBean.isLawFlag()) {
                if (null != onClickListener) {
                    onClickListener.onAllowClick(3);
                }
            }
        } else {
            if (null != onClickListener) {
                onClickListener.onAllowClick(3);
            }
        }

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 加载新用户礼包数据
     */
    private void loadUserData() {
        dialog.show();
        newUserApi.getNewUserDialogData().enqueue(new Callback<NewUserDialogVo>() {
            @Override
            public void onResponse(@NonNull Call<NewUserDialogVo> call, @NonNull Response<NewUserDialogVo> response) {
                // Only a successful response that has both an outer object and an inner body
                // updates bodyBean. Otherwise bodyBean keeps its earlier value, which is null on
                // the first load, and the images stay as inflated.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    bodyBean = response.body().getBody();
                    showTagView(bodyBean);
                }
                // The loading dialog is closed in both callbacks, whatever the response holds.
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<NewUserDialogVo> call, @NonNull Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Each gift image gets one drawable when its flag is true and the other when it is false, so
     * the four images show each gift's state independently.
     */
    private void showTagView(NewUserDialogVo.BodyBean bodyBean) {
        if (bodyBean.isCaseFlag()) {
            viewHolder.giftOneView.setImageResource(2131624502);
        } else {
            viewHolder.giftOneView.setImageResource(2131624503);
        }
        if (bodyBean.isAiQueryFlag()) {
            viewHolder.giftTwoView.setImageResource(2131624502);
        } else {
            viewHolder.giftTwoView.setImageResource(2131624503);
        }
        if (bodyBean.isContractFlag()) {
            viewHolder.giftThreeView.setImageResource(2131624502);
        } else {
            viewHolder.giftThreeView.setImageResource(2131624503);
        }
        if (bodyBean.isLawFlag()) {
            viewHolder.giftFourView.setImageResource(2131624502);
        } else {
            viewHolder.giftFourView.setImageResource(2131624503);
        }
    }

    /**
     * Lets a caller apply flags it already holds; a null body is ignored. It changes only the
     * images and does not set bodyBean, so the click checks still depend on loadUserData.
     */
    public void setViewData(NewUserDialogVo.BodyBean body) {
        if (null != body) {
            showTagView(body);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick(int index);

    }

}

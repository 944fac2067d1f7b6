/*
 * Lets the user type a title and content and saves them as an example under a fixed category
 * through HeadlineApi. The back key and outside touches cannot cancel it. A tap on commit trims
 * both fields and, if content is non-empty, passes them to commitData, which shows a loading
 * dialog and sends the request asynchronously. On a successful reply the listener receives the
 * trimmed title and content and the dialog closes. On failure, or a reply that is not successful,
 * a toast appears and the dialog stays open for another try. Every callback path hides the loading
 * dialog.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseBooleanVo;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoAddItemDialog extends Dialog {
    private Context context;
    private HeadlineApi newsApi;
    private NewsLoadingDialog dialog;
    private ViewHolder viewHolder;
    private String category;
    private OnAllowClickListener onClickListener;

    /**
     * category goes unchanged into every submission. newsApi must be non-null, because commitData
     * calls it directly.
     */
    public DemoAddItemDialog(Context context, String category, HeadlineApi newsApi, OnAllowClickListener onClickListener) {
        super(context, R.style.EditDialogStyle);

        this.context = context;
        this.newsApi = newsApi;
        this.category = category;
        this.onClickListener = onClickListener;

        // The loading dialog is created once and reused, so repeated commits show and hide the
        // same instance.
        dialog = new NewsLoadingDialog(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void commitData(String title, String content) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("category", category);
        // The three-entry map becomes the request body through NewsRequestHelper.toJsonBody.
        // enqueue returns at once and delivers onFailure or onResponse later. A blank title still
        // goes in as an empty string under title.
        newsApi.saveExample(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                // The input dialog stays open here, so the typed text is kept for a retry.
                ToastUtil.INSTANCE.show(context, "添加失败，请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                // Success needs both a parsed body and isSuccess() returning true. A non-2xx reply
                // leaves body() null in Retrofit and falls into the else branch.
                if (response.body() != null && response.body().isSuccess()) {
                    ToastUtil.INSTANCE.show(context, "添加成功");
                    // The listener is called without a guard, so the constructor must receive a
                    // non-null one.
                    onClickListener.onAllowClick(title, content);
                    dismiss();
                } else {
                    ToastUtil.INSTANCE.show(context, "添加失败，请稍后再试");
                }
                // Runs after either branch, so the loading dialog is hidden once any response
                // arrives.
                dialog.dismiss();
            }
        });
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_demo_add_item, null);
        viewHolder = new ViewHolder(view);
        // 消费点击事件，不做处理
        viewHolder.rootView.setOnClickListener(v -> {

        });
        viewHolder.closeView.setOnClickListener(v -> dismiss());
        viewHolder.commitView.setOnClickListener(v -> {
            String title = viewHolder.titleView.getText().toString().trim();
            String content = viewHolder.contentView.getText().toString().trim();
            // Only content is required, and trimming happens first. Content made only of spaces
            // counts as empty and brings up the warning toast, while an empty title is accepted.
            if (!TextUtils.isEmpty(content)) {
                commitData(title, content);
            } else {
                ToastUtil.INSTANCE.show(context, "输入的内容不能为空");
            }
        });

        setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stretches the window to full screen width each time the dialog starts, while its height
        // follows the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnAllowClickListener {
        void onAllowClick(String title, String content);
    }

    static class ViewHolder {
        @BindView(R.id.demo_add_item_root) LinearLayout rootView;
        @BindView(R.id.demo_add_item_close) ImageView closeView;
        @BindView(R.id.demo_add_item_title) EditText titleView;
        @BindView(R.id.demo_add_item_content) EditText contentView;
        @BindView(R.id.demo_add_item_commit) TextView commitView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists demo prompts as text rows and, on a tap, opens a screen that fits the demo's category or
 * hands the tap back to a HomeDemoCallback. onBindViewHolder shows each item's content and wires
 * the row to handleItemClick. That method sends the user to LoginActivity when
 * MyApplication.isCameraGranted is false, and otherwise routes by category. Demo files are turned
 * into URL-encoded Gson JSON before they reach web screens, either as a full list or, through
 * getFileString, as only the first file.
 */
package com.fenverex.headline.ui.main.adapter;

import listener.HomeDemoCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.main.BookWebActivity;
import com.fenverex.headline.ui.question.activity.ContractProduceActivity;
import com.fenverex.headline.ui.question.activity.FullScreenWebActivity;
import com.fenverex.headline.util.UserInfoUtil;
import com.fenverex.headline.util.VipDialogUtil;
import com.fenverex.headline.vo.DemoDataVO;
import com.fenverex.headline.vo.HomeDemoListVO;
import com.fenverex.headline.vo.PreviewFileVO;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HomeDemoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<HomeDemoListVO.BodyData> data;
    private Context context;
    private HomeDemoCallback callback;

    public HomeDemoListAdapter(Context context, List<HomeDemoListVO.BodyData> data, HomeDemoCallback callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The context is cast to Activity for every screen start, so the adapter needs an Activity
     * context or a tap throws ClassCastException. Only the last branch uses the callback.
     */
    private void handleItemClick(HomeDemoListVO.BodyData item, int position, View v) {
        if (MyApplication.isCameraGranted) {
            // For 文本分析, users passing UserInfoUtil.canDoOperation get BookWebActivity with the
            // content and the encoded file list, and other users see the VIP dialog. When there is
            // no file data, the tap opens nothing.
            if ("文本分析".equals(item.getCategory())) {
                if (UserInfoUtil.canDoOperation()) {
                    if (item.getFileData() != null && !item.getFileData().isEmpty()) {
                        try {
                            // Copies the hash, name and size of each demo file into a
                            // PreviewFileVO; no other file fields are carried over.
                            List<PreviewFileVO> list = new ArrayList<>();
                            for (DemoDataVO.BodyBean.BodyData.FileData fileData : item.getFileData()) {
                                PreviewFileVO previewFileVO = new PreviewFileVO();
                                previewFileVO.setFileHash(fileData.getFileHash());
                                previewFileVO.setFileName(fileData.getFileName());
                                previewFileVO.setFileSize(fileData.getFileSize());
                                list.add(previewFileVO);
                            }
                            String json = new Gson().toJson(list);
                            // UTF-8 URL encoding lets the JSON travel as a single string argument;
                            // for example, "[" becomes %5B and a space becomes +.
                            String s3 = URLEncoder.encode(json, "UTF-8");
                            BookWebActivity.startActivity((Activity) context, "demo", "", item.getContent(), s3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    VipDialogUtil.showVipDialog(context,0,"开通会员提示弹窗_文本分析_会员专享功能_开通会员");
                }
            }else if("合同生成".equals(item.getCategory())){
                // The generation screen gets fixed arguments; the item's content and files are not
                // passed.
                ContractProduceActivity.startActivity((Activity) context, "demo", "", "2");
            }else if("合同审查".equals(item.getCategory())){
                // Only the first demo file is sent, or an empty string when there is none.
                String data = getFileString(item.getFileData());
                FullScreenWebActivity.startActivity((Activity) context,-3,data);
            }else{
                // Any other category, including null, goes to the callback with the row position
                // and content.
                callback.onItemClick(position, item.getCategory(), item.getContent());
            }
        } else {
            LoginActivity.startActivity((Activity) context);
        }

    }

    /**
     * Returns the first file as URL-encoded JSON. It returns an empty string when the list is null
     * or empty, or when encoding throws.
     */
    private String getFileString(List<DemoDataVO.BodyBean.BodyData.FileData> fileData) {
        String static_file = "";
        if (fileData != null && !fileData.isEmpty()) {
            try {
                DemoDataVO.BodyBean.BodyData.FileData info = fileData.get(0);
                String json = new Gson().toJson(info);
                return URLEncoder.encode(json, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return static_file;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        HomeDemoListVO.BodyData item = data.get(position);
        // Null or empty content shows as blank text. The click listener keeps the position from
        // this bind.
        if (!TextUtils.isEmpty(item.getContent())) {
            ((ViewHolderText) holder).textView.setText(item.getContent());
        } else {
            ((ViewHolderText) holder).textView.setText("");
        }
        ((ViewHolderText) holder).itemView.setOnClickListener(
                v -> handleItemClick(item, position, v)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row whatever the viewType.
        View inflate = mInflater.inflate(2131493366, parent, false);
        return new ViewHolderText(inflate);
    }

    public static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(2131297544)
        LinearLayout itemView;
        @BindView(2131297545)
        TextView textView;

        public ViewHolderText(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces only the list reference; rows change once the caller notifies the adapter.
     */
    public void setData(List<HomeDemoListVO.BodyData> data) {
        this.data = data;
    }
}

/*
 * Shows image attachments as tiles. A tile whose item has a URL loads that URL directly; a tile
 * with only a file id first asks the server for a URL through fileApi and then shows it.
 * pendingCalls holds the in-flight request for each file id, and loadedCache marks ids whose URL
 * was already received, so rebinding does not fetch again. Each request writes the file id into
 * the ImageView's keyed tag, and a response is applied only if the view still carries that id.
 * Items flagged as "more" show a "+N" overlay; hidden items keep their slot but show nothing and
 * ignore taps.
 */
package com.fenverex.headline.ui.main.adapter;

import callback.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.QuestionApi;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.AiFileData;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.widget.MyRoundLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiChatImageAdapter extends RecyclerView.Adapter {

    private List<AiFileData> data;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener callback;
    private QuestionApi fileApi;
    /**
     * Keyed by file id. An entry is removed when its call returns or fails, and a rebind cancels
     * it before starting a new request.
     */
    private final Map<String, Call<BaseStringVo>> pendingCalls = new HashMap<>();
    /**
     * Only true is ever stored, so what counts is whether the key is present. Entries are never
     * removed, so later binds of that id skip the request.
     */
    private final Map<String, Boolean> loadedCache = new HashMap<>();
    private final OnUrlLoadedListener urlLoadedListener;

    /**
     * Receives the item and the URL fetched for it, just before the image is displayed.
     */
    public interface OnUrlLoadedListener {
        void onUrlLoaded(AiFileData item, String url);
    }

    public AiChatImageAdapter(Context context, QuestionApi fileApi, List<AiFileData> data, OnItemClickListener callback, OnUrlLoadedListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.fileApi = fileApi;
        this.context = context;
        this.callback = callback;
        this.urlLoadedListener = listener;
        // Stable ids let the list keep holders matched to their items across changes; the ids come
        // from getItemId.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions out of range fall back to the position itself instead of throwing.
        if (position < 0 || position >= data.size()) return position;
        String fid = data.get(position).getFileId();
        // An item without a file id uses its position. Otherwise the id is the file id's hash: for
        // "abc" that is 97*961 + 98*31 + 99 = 96354.
        return TextUtils.isEmpty(fid) ? position : fid.hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AiFileData data = this.data.get(position);
        if (data.isMoreFlag()) {
            // For example, a total of 5 shows "+5" over the tile.
            String total = "+" + data.getTotal();
            ((ViewHolderImage) holder).textView.setText(total);
            ((ViewHolderImage) holder).moreView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderImage) holder).moreView.setVisibility(View.GONE);
        }
        if (data.isVisible()) {
            if (!TextUtils.isEmpty(data.getUrl())) {
                ((ViewHolderImage) holder).imageView.setTag(R.id.view_image, null);
                // The plain tag holds the last URL shown, so comparing against it skips reloading
                // the same image into a reused view. The keyed tag was cleared just above, so a
                // late file-id response no longer matches this view and is dropped.
                if (!data.getUrl().equals((String) ((ViewHolderImage) holder).imageView.getTag())) {
                    GlideUtils.displayImage(data.getUrl(), ((ViewHolderImage) holder).imageView);
                    ((ViewHolderImage) holder).imageView.setTag(data.getUrl());
                }
                ((ViewHolderImage) holder).imageView.setVisibility(View.VISIBLE);
            } else {
                String fileId = data.getFileId();
                ((ViewHolderImage) holder).imageView.setImageResource(R.mipmap.bg_ai_chat_image_default);
                ((ViewHolderImage) holder).imageView.setTag(null);
                ((ViewHolderImage) holder).imageView.setTag(R.id.view_image, fileId);
                // A file id already in loadedCache is not requested again. An older request for
                // the same id is cancelled before the new one starts.
                if (!loadedCache.containsKey(fileId)) {
                    Call<BaseStringVo> pending = pendingCalls.get(fileId);
                    if (pending != null) pending.cancel();
                    loadImageData(((ViewHolderImage) holder).imageView, data, fileId);
                }
                ((ViewHolderImage) holder).imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ((ViewHolderImage) holder).imageView.setImageResource(R.mipmap.bg_ai_chat_image_default);
            ((ViewHolderImage) holder).imageView.setTag(null);
            ((ViewHolderImage) holder).imageView.setVisibility(View.INVISIBLE);
        }
        ((ViewHolderImage) holder).itemView.setOnClickListener(view -> onItemClick(data, position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_ai_chat_image, parent, false);
        return new ViewHolderImage(view);
    }

    public void setData(List<AiFileData> data) {
        this.data = data;
    }

    public static class ViewHolderImage extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        MyRoundLayout itemView;
        @BindView(R.id.view_more)
        RelativeLayout moreView;
        @BindView(R.id.view_text)
        TextView textView;
        @BindView(R.id.view_image)
        ImageView imageView;

        public ViewHolderImage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private void onItemClick(AiFileData data, int position, View view) {
        if (callback != null && data.isVisible()) {
            callback.onitemclick(position);
        }
    }

    private void loadImageData(ImageView imageView, AiFileData item, String fileId) {
        Map<String, String> map = new HashMap<>();
        map.put("fileId", fileId);
        map.put("fileName", item.getName());
        // The request body carries the file id and the file name as a map.
        Call<BaseStringVo> call = fileApi.getImageUrlData(ApiUtils.getRequestBody(map));
        // 记录 pending
        pendingCalls.put(fileId, call);
        // 设置 tag（用于校验）
        imageView.setTag(R.id.view_image, fileId);

        call.enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                pendingCalls.remove(fileId);
                // A failed or empty response leaves the id out of loadedCache, so the next bind of
                // that item asks again.
                if (!response.isSuccessful() || response.body() == null || TextUtils.isEmpty(response.body().getBody())) {
                    return;
                }
                String currentTag = (String) imageView.getTag(R.id.view_image);
                // This also covers a holder whose keyed tag was cleared by a direct-URL bind.
                if (!fileId.equals(currentTag)) {
                    return; // imageView 已经绑定到别的fileId，丢弃
                }
                // context is cast to AiModelActivity, so the adapter must be built with that
                // activity. Once the activity is destroyed, nothing is shown and the id is not
                // cached.
                if (!((AiModelActivity) context).isDestroyed()) {
                    loadedCache.put(fileId, true);
                    String url = response.body().getBody();
                    if (urlLoadedListener != null) {
                        urlLoadedListener.onUrlLoaded(item, url);
                    }
                    GlideUtils.displayImage(url, imageView);
                    // The plain tag records the URL now shown, which is the value onBindViewHolder
                    // compares against.
                    imageView.setTag(url);
                }
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                // Identity check: when a rebind cancels an old call, its failure arrives after the
                // new call is stored under the same id, so the old call must not remove the new
                // entry.
                if (pendingCalls.get(fileId) == call) {
                    pendingCalls.remove(fileId);
                }
            }
        });
    }

}

/*
 * Shows attachments either as image thumbnails or as file rows with a type icon, and reports
 * close-button taps through the click callback. The view type, chosen from the file-name
 * extension, picks both the layout in onCreateViewHolder and the branch in onBindViewHolder. An
 * image with status 1 and no URL is resolved by loadImageData, which asks the file API for a URL.
 * Three maps keyed by fileId track requests in flight, successful lookups and their URLs. Each
 * photo view keeps two tags: the plain tag holds the URL last shown, and the tag under
 * ai_photo_list_item_img holds the fileId whose response it still accepts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.QuestionApi;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.FileData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the request still in flight for each fileId, so that a rebind for the same file can
     * cancel it before starting another.
     */
    private final Map<String, Call<BaseStringVo>> pendingCalls = new HashMap<>();
    /**
     * Holds a key only for fileIds whose URL request succeeded; the value is always true and only
     * the key is checked, so a failed or empty response leaves the file to be requested again.
     */
    private final Map<String, Boolean> loadedCache = new java.util.HashMap<>();
    /**
     * Fetched URLs keyed by fileId, so a rebind into another holder can show the image again.
     */
    private final Map<String, String> loadedUrls = new HashMap<>();
    private LayoutInflater mInflater;
    private List<FileData> data;
    private OnItemClickListener callback;
    private Context context;
    private QuestionApi fileApi;

    public AiFileAdapter(Context context, QuestionApi fileApi, List<FileData> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.fileApi = fileApi;
        this.context = context;
        this.callback = callback;
        setHasStableIds(true);
    }

    /**
     * Type 0 selects the photo layout and type 1 the file layout. Only all-lower or all-upper jpg,
     * jpeg and png endings count as images, so "a.Png" gets type 1; an index outside the list
     * falls through to 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < this.data.size()) {
            FileData bean = this.data.get(position);
            if (!(bean.getFileName().endsWith("jpg") || bean.getFileName().endsWith("JPG") || bean.getFileName().endsWith("jpeg") || bean.getFileName().endsWith("JPEG")
                    || bean.getFileName().endsWith("png") || bean.getFileName().endsWith("PNG"))) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Out-of-range positions and items without a fileId use the position itself; otherwise the id
     * is the fileId's String.hashCode widened to long, so "a" gives 97.
     */
    @Override
    public long getItemId(int position) {
        if (position < 0 || position >= data.size()) {
            return position;
        }
        FileData bean = data.get(position);
        String fileId = bean.getFileId();
        return !TextUtils.isEmpty(fileId) ? fileId.hashCode() : (long) position;
    }


    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.ai_file_photo_list_item, parent, false);
            holder = new ViewHolderPhoto((view));
        } else if (viewType == 1) {
            View v = mInflater.inflate(R.layout.ai_file_list_item, parent, false);
            holder = new ViewHolderFile(v);
        }
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || position >= this.data.size()) {
            return;
        }
        FileData bean = this.data.get(position);
        if (bean.getFileName().endsWith("jpg") || bean.getFileName().endsWith("JPG") || bean.getFileName().endsWith("jpeg") || bean.getFileName().endsWith("JPEG")
                || bean.getFileName().endsWith("png") || bean.getFileName().endsWith("PNG")) {
            if (bean.getStatus() == 1) {
                // Clearing the fileId tag first makes any response still pending for this view
                // fail its check in onResponse, and the URL comparison skips a reload when that
                // image is already shown.
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    ((ViewHolderPhoto) holder).photoView.setTag(R.id.ai_photo_list_item_img, null);
                    String currentTag = (String) ((ViewHolderPhoto) holder).photoView.getTag();
                    if (!bean.getUrl().equals(currentTag)) {
                        GlideUtils.displayImage(bean.getUrl(), ((ViewHolderPhoto) holder).photoView);
                        ((ViewHolderPhoto) holder).photoView.setTag(bean.getUrl());
                    }
                } else {
                    String fileId = bean.getFileId();
                    // First bind for this file: cancel an earlier request for the same fileId so
                    // only the newest stays in pendingCalls, then start a fresh lookup.
                    if (!loadedCache.containsKey(fileId)) {
                        Call<BaseStringVo> oldCall = pendingCalls.get(fileId);
                        if (oldCall != null) {
                            oldCall.cancel();
                        }
                        loadImageData(((ViewHolderPhoto) holder).photoView, fileId, bean.getFileName());
                    } else {
                        // Already resolved: re-point the fileId tag at this file and redraw from
                        // loadedUrls only when the view shows a different URL, for example after
                        // it is recycled from another row.
                        ImageView photoView = ((ViewHolderPhoto) holder).photoView;
                        photoView.setTag(R.id.ai_photo_list_item_img, fileId);
                        String loadedUrl = loadedUrls.get(fileId);
                        if (loadedUrl != null && !loadedUrl.equals(photoView.getTag())) {
                            GlideUtils.displayImage(loadedUrl, photoView);
                            photoView.setTag(loadedUrl);
                        }
                    }
                }
            } else {
                ((ViewHolderPhoto) holder).photoView.setImageResource(R.mipmap.default_img);
                ((ViewHolderPhoto) holder).photoView.setTag(null);
                ((ViewHolderPhoto) holder).photoView.setTag(R.id.ai_photo_list_item_img, null);
            }
            ((ViewHolderPhoto) holder).closeView.setOnClickListener(view -> {
                // Reads the position at tap time rather than at bind time, so it stays correct
                // after earlier rows are removed; NO_POSITION means the holder has left the list,
                // and the tap is dropped.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    OnItemClickListener callback = this.callback;
                    if (callback != null) {
                        callback.onitemclick(adapterPosition);
                    }
                }
            });
            return;
        }
        // Status 1 gets a type icon and the normal background, and any other status gets the
        // default icon and the error background. The drawable is cleared first, so an unlisted
        // extension such as xls shows no icon rather than one left over from a recycled row.
        if (bean.getStatus() == 1) {
            ((ViewHolderFile) holder).typeView.setImageDrawable(null);
            //doc格式：doc docx
            if (bean.getFileName().toLowerCase().endsWith("doc") || bean.getFileName().toLowerCase().endsWith("docx")) {
                ((ViewHolderFile) holder).typeView.setImageResource(R.mipmap.ai_file_doc);
            } else if (bean.getFileName().toLowerCase().endsWith("pdf")) {
                ((ViewHolderFile) holder).typeView.setImageResource(R.mipmap.ai_file_pdf);
            } else if (bean.getFileName().toLowerCase().endsWith("txt")) {
                ((ViewHolderFile) holder).typeView.setImageResource(R.mipmap.ai_file_txt);
            }
            ((ViewHolderFile) holder).fileView.setBackgroundResource(R.drawable.ai_file_list_item_normal_bg);
        } else {
            ((ViewHolderFile) holder).typeView.setImageResource(R.mipmap.ai_file_default);
            ((ViewHolderFile) holder).fileView.setBackgroundResource(R.drawable.ai_file_list_item_error_bg);
        }
        // The text is set even when empty, so a recycled holder drops the previous file's name.
        if (!TextUtils.isEmpty(bean.getFileName())) {
            ((ViewHolderFile) holder).nameView.setText(bean.getFileName());
        } else {
            ((ViewHolderFile) holder).nameView.setText("");
        }
        ((ViewHolderFile) holder).closeView.setOnClickListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                OnItemClickListener callback = this.callback;
                if (callback != null) {
                    callback.onitemclick(adapterPosition);
                }
            }
        });
    }

    /**
     * Records the call and tags the view with fileId before enqueueing, so onResponse can tell
     * whether the view was rebound in the meantime.
     */
    private void loadImageData(ImageView photoView, String fileId, String fileName) {
        // 请求文件接口获取url
        HashMap<String, Object> params = new HashMap<>();
        params.put("fileId", fileId);
        params.put("fileName", fileName);
        RequestBody body = ApiUtils.getRequestBody(params);

        Call<BaseStringVo> urlCall = fileApi.getImageUrlData(body);
        pendingCalls.put(fileId, urlCall);
        // remember which file this view is waiting for, so late responses for recycled views are ignored
        photoView.setTag(R.id.ai_photo_list_item_img, fileId);

        urlCall.enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(@NonNull Call<BaseStringVo> call, @NonNull Response<BaseStringVo> response) {
                pendingCalls.remove(fileId);

                // A rebound or recycled view carries a different or null fileId tag, so the
                // response is dropped and the view keeps what it now shows.
                String boundFileId = (String) photoView.getTag(R.id.ai_photo_list_item_img);
                if (!fileId.equals(boundFileId)) {
                    return;
                }
                // A non-empty body marks the file loaded and stores its URL for later binds, and
                // the plain tag lets a rebind with the same URL skip reloading. Any other response
                // shows the placeholder and leaves loadedCache unset, so the next bind asks again.
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {

                    loadedCache.put(fileId, true);
                    loadedUrls.put(fileId, response.body().getBody());
                    GlideUtils.displayImage(response.body().getBody(), photoView);
                    photoView.setTag(response.body().getBody());
                } else {
                    photoView.setImageResource(R.mipmap.default_img);
                    photoView.setTag(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseStringVo> call, @NonNull Throwable t) {
                // Retrofit also reports cancelled calls here. If a newer request for this fileId
                // has already replaced this one, its entry is kept so it can still be cancelled.
                // The view and the caches stay unchanged, so the next bind retries.
                if (pendingCalls.get(fileId) == urlCall) {
                    pendingCalls.remove(fileId);
                }
            }
        });
    }

    /**
     * Ignores positions outside the list; otherwise removes the item and notifies only that row.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < this.data.size()) {
            this.data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must call a notify method
     * before the change appears.
     */
    public void setData(List<FileData> data) {
        this.data = data;
    }

    public int getDataSize() {
        return this.data.size();
    }


    public static class ViewHolderFile extends RecyclerView.ViewHolder {
        @BindView(R.id.ai_file_list_item_area)
        LinearLayout fileView;
        @BindView(R.id.ai_file_list_item_img)
        ImageView typeView;
        @BindView(R.id.ai_file_list_item_name)
        TextView nameView;
        @BindView(R.id.ai_file_list_item_close)
        ImageView closeView;

        public ViewHolderFile(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewHolderPhoto extends RecyclerView.ViewHolder {
        @BindView(R.id.ai_photo_list_item_img)
        ImageView photoView;
        @BindView(R.id.ai_file_list_item_close)
        ImageView closeView;

        /**
         * Binding goes through AiFileAdapter$ViewHolderPhoto_ViewBinding in the same way.
         */
        public ViewHolderPhoto(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

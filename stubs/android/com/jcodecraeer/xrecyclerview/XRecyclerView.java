/*
 * Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry serves. A
 * RecyclerView that wraps the caller's adapter as the library does: position 0 is the pull-to-refresh
 * header, then the added header views, then the items, then the load-more footer. Pulling down at
 * the top or refresh() calls LoadingListener.onRefresh; scrolling to the end calls onLoadMore.
 * Only the members the app calls.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;

    private final LinearLayout refreshHeader;
    private final ImageView arrowView;
    private final TextView statusView;
    private final LinearLayout footView;
    private final TextView footTextView;
    private final List<View> headerViews = new ArrayList<>();
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private Adapter adapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loadingData;
    private boolean noMore;
    private boolean refreshing;
    private float lastY = -1;
    private final int refreshHeight;

    /**
     * Each change from the caller's adapter becomes a full notifyDataSetChanged here, so item
     * animations and ranged rebinds are lost. The library passes ranged changes on to the wrapping
     * adapter instead.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        refreshHeight = (int) (60 * density);

        refreshHeader = new LinearLayout(context);
        refreshHeader.setGravity(Gravity.CENTER);
        refreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        arrowView = new ImageView(context);
        refreshHeader.addView(arrowView);
        SimpleViewSwitcher progress = new SimpleViewSwitcher(context);
        // The library's header keeps its progress view under this id; callers look it up.
        progress.setId(context.getResources().getIdentifier("listview_header_progressbar", "id", context.getPackageName()));
        progress.setView(new ProgressBar(context));
        progress.setVisibility(GONE);
        refreshHeader.addView(progress);
        statusView = new TextView(context);
        refreshHeader.addView(statusView);

        footView = new LinearLayout(context);
        footView.setGravity(Gravity.CENTER);
        footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SimpleViewSwitcher footProgress = new SimpleViewSwitcher(context);
        footProgress.setView(new ProgressBar(context));
        footView.addView(footProgress);
        footTextView = new TextView(context);
        footView.addView(footTextView);
        footView.setVisibility(GONE);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            setFootState(false, null);
        }
        wrapAdapter.notifyDataSetChanged();
    }

    /**
     * The style is ignored and a plain ProgressBar is always shown. In the library this number
     * picks one of its loading animations for the refresh header.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * The style is ignored here as well. The library uses it to pick the footer's loading
     * animation.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        arrowView.setImageResource(resId);
    }

    public void setIsShowStatusText(boolean show) {
        statusView.setVisibility(show ? VISIBLE : GONE);
    }

    public LinearLayout getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    public LinearLayout getDefaultFootView() {
        return footView;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        wrapAdapter.notifyDataSetChanged();
    }

    /** Shows the refreshing header and calls onRefresh, as a pull past the threshold does. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        refreshHeader.getChildAt(1).setVisibility(GONE);
        arrowView.setVisibility(VISIBLE);
        setHeaderHeight(0);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingData = false;
        if (noMore) {
            setFootState(false, "没有更多了");
        } else {
            setFootState(false, null);
        }
    }

    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        setFootState(false, noMore ? "没有更多了" : null);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        super.setAdapter(wrapAdapter);
    }

    /** The caller's own adapter, as the library returns it. */
    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more fires only under a LinearLayoutManager or one of its subclasses, such as
        // GridLayoutManager. The library also detects the end of a StaggeredGridLayoutManager.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loadingData || !loadingMoreEnabled
                || noMore || refreshing || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int total = wrapAdapter.getItemCount();
        if (manager.getChildCount() > 0 && manager.findLastVisibleItemPosition() >= total - 2
                && total > manager.getChildCount()) {
            loadingData = true;
            setFootState(true, "正在加载...");
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || loadingListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                boolean onTop = refreshHeader.getParent() != null;
                if (onTop && (dy > 0 || headerHeight() > 0)) {
                    setHeaderHeight(Math.max(0, headerHeight() + (int) (dy / 2)));
                    statusView.setText(headerHeight() > refreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (headerHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (headerHeight() > refreshHeight) {
                    startRefresh();
                } else if (headerHeight() > 0) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh() {
        refreshing = true;
        arrowView.setVisibility(GONE);
        refreshHeader.getChildAt(1).setVisibility(VISIBLE);
        statusView.setText("正在刷新...");
        setHeaderHeight(refreshHeight);
        loadingListener.onRefresh();
    }

    private int headerHeight() {
        return refreshHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        lp.height = height;
        refreshHeader.setLayoutParams(lp);
    }

    private void setFootState(boolean loading, String text) {
        // The first child is the progress view (callers may swap it for their own).
        if (footView.getChildCount() > 0) {
            footView.getChildAt(0).setVisibility(loading ? VISIBLE : GONE);
        }
        footTextView.setText(text);
        footView.setVisibility(loading || text != null ? VISIBLE : GONE);
    }

    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private int innerCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return 1 + headerViews.size() + innerCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position <= headerViews.size()) {
                return TYPE_HEADER_BASE + position - 1;
            }
            int inner = position - 1 - headerViews.size();
            return inner < innerCount() ? adapter.getItemViewType(inner) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleHolder(refreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleHolder(footView);
            }
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
                return new SimpleHolder(headerViews.get(viewType - TYPE_HEADER_BASE));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int inner = position - 1 - headerViews.size();
            if (inner >= 0 && inner < innerCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int inner = position - 1 - headerViews.size();
            if (inner >= 0 && inner < innerCount()) {
                adapter.onBindViewHolder(holder, inner, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int inner = position - 1 - headerViews.size();
                        return inner >= 0 && inner < innerCount() ? 1 : grid.getSpanCount();
                    }
                });
            }
        }
    }
}

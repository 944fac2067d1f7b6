/*
 * Scroll listener that calls onLoadMore once the last item of a LinearLayoutManager list is fully
 * visible while the list scrolls toward later items (dy > 0). onScrollStateChanged records the
 * latest scroll state in state, and onScrolled records the direction, and each method reads the
 * field the other one sets. A load fires in three cases: when a drag ends straight in idle, when
 * scrolling happens while idle, or during a fling, which is then stopped.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import log.LogUtil;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 用来标记是否正在向上滑动
     * true  ==》向上滑动
     * false ==》弄下滑动
     */
    private boolean isSlidingUpward = false;
    /**
     * Starts at -1, which matches no scroll state, so onScrolled loads nothing before the first
     * state change.
     */
    private int state = -1;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && state == RecyclerView.SCROLL_STATE_DRAGGING && isSlidingUpward) {
            // The cast requires a LinearLayoutManager. With 20 items, the check passes when item
            // 19 is completely visible.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount()-1) {
                onLoadMore();
            }
        }
        state = newState;
        LogUtil.e("newState "+newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //dy > 0 表示向下滑动
        isSlidingUpward = dy > 0;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //SCROLL_STATE_IDLE 表示滚动停止
        if (state == RecyclerView.SCROLL_STATE_IDLE){
            //加载更多加载时的条件，当前显示的最后一个的位置
            if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount()-1 && isSlidingUpward){
                //加载更多
                LogUtil.e("loadmore start SCROLL_STATE_IDLE");
                //调用加载更多方法
                onLoadMore();
            }
        }else if(state == RecyclerView.SCROLL_STATE_SETTLING){
            //滑动停止失败（一般发生在惯性滑动，而且手指已经离开屏幕）
            if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount()-1 && isSlidingUpward){
                LogUtil.e("loadmore start SCROLL_STATE_IDLE");
                onLoadMore();
                // Stops the fling so it does not keep moving past the end.
                recyclerView.stopScroll();
            }
        }
        LogUtil.e("loadmore isSlidingUpward "+isSlidingUpward);
    }

    /**
     * 加载更多回调
     */
    public abstract void onLoadMore();
}

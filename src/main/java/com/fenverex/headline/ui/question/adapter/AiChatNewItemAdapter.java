/*
 * Displays the steps of an AI reply, each a tool call or a deep-thinking stage held in a
 * ToolDataBean, as collapsible rows with an icon, title, elapsed seconds and streamed text.
 * onBindViewHolder takes a completed path (status 1) or an in-progress path. An in-progress step
 * with no text yet gets a dot animation driven by a main-looper Handler; when that step completes
 * it is expanded, then collapsed after 500 ms. Per-bean maps of timers, dot counts, animating
 * holders, snapshots and collapse tasks are shared by bind, the handler tasks and setData, which
 * uses the snapshots to notify only changed rows. onDetachedFromRecyclerView cancels pending tasks
 * and empties the maps.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.QuestionNewDeepVO;
import com.fenverex.headline.widget.MaxHeightNestedScrollView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理ai返回的对话界面子列表,主要承接工具调用和深度思考步骤
 */
public class AiChatNewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bean the holder currently shows, null after recycling; compared by reference in bind, in
         * the dot and collapse tasks and in the posted scroll restore, so work scheduled for a
         * bean skips a holder that now shows something else.
         */
        QuestionNewDeepVO.ToolDataBean boundItem;

        @BindView(2131298029)
        LinearLayout toolView;
        @BindView(2131298033)
        ImageView toolImgView;
        @BindView(2131298034)
        TextView toolTextView;
        @BindView(2131298035)
        ImageView timeImgView;
        @BindView(2131298036)
        TextView timeTextView;
        @BindView(2131298030)
        ImageView arrowView;
        @BindView(2131298031)
        MaxHeightNestedScrollView contentView;
        @BindView(2131298032)
        TextView contentTextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private LayoutInflater mInflater;
    private List<QuestionNewDeepVO.ToolDataBean> data;
    private Context context;

    /**
     * Dot and collapse tasks are posted to this main-looper handler, so they run on the same
     * thread as the RecyclerView callbacks that also touch the maps below.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 每个 item 的 Runnable 任务（自增实现）
    private final Map<QuestionNewDeepVO.ToolDataBean, Runnable> dotTimers = new HashMap<>();
    // 每个 item 当前的点数 N（1~3）
    private final Map<QuestionNewDeepVO.ToolDataBean, Integer> dotCounts = new HashMap<>();
    // 当前正在运行省略号任务的 holder（每个 bean 最多一个）
    private final Map<QuestionNewDeepVO.ToolDataBean, ItemViewHolder> currentHolders = new HashMap<>();
    // 快照：区分「真正数据变化」和「数据未变的无意义 rebind」
    private final Map<QuestionNewDeepVO.ToolDataBean, ItemSnapshot> itemSnapshots = new HashMap<>();
    // 延迟自动收起
    private final Map<QuestionNewDeepVO.ToolDataBean, Runnable> collapseTimers = new HashMap<>();

    public AiChatNewItemAdapter(Context context, List<QuestionNewDeepVO.ToolDataBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 禁用 change/move 动画，避免刷新时闪烁
        recyclerView.setItemAnimator(null);
    }

    @Override
    public int getItemCount() {
        // data must be non-null; the list is held as passed, so changes the caller makes show only
        // after setData or a notify call.
        return data.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final QuestionNewDeepVO.ToolDataBean item = data.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // 记录 bean 与 holder 的绑定关系（rebind 时可能与上次不同）
        // 切换 boundItem 前保存旧 bean 的滚动位置，避免 RecyclerView 复用时丢失
        boolean isSameBound = itemHolder.boundItem == item;
        // When a reused holder switches to a different bean, the old bean keeps its scroll offset
        // and loses its currentHolders entry, so its dot task stops writing into this view.
        if (itemHolder.boundItem != null && itemHolder.boundItem != item) {
            itemHolder.boundItem.setContentScrollY(itemHolder.contentView.getScrollY());
            currentHolders.remove(itemHolder.boundItem);
        }
        itemHolder.boundItem = item;

        // Only "thinking" gets the fixed title and reasoning-only content; every other type shares
        // the title fallback and the reasoning-plus-answer text.
        boolean isThinking = "thinking".equals(item.getToolType());

        // 工具名称
        itemHolder.toolTextView.setText(isThinking ? "深度思考" : (TextUtils.isEmpty(item.getTitle()) ? "调用工具" : item.getTitle()));

        // ========== 根据 status 决定动画/非动画路径 ==========
        if (item.getStatus() == 1) {
            // ── status=1：已完成 ──
            // 停止省略号动画
            currentHolders.remove(item);
            stopDotTimer(item);
            // wasCompleted is read before the flag is set, so only the first bind after completion
            // opens the row and schedules the collapse. Bind one sees false, opens and schedules;
            // bind two sees true and keeps whatever open state the user or the collapse left. If
            // the dot task saw completion first it already set the flag, so no second collapse is
            // scheduled.
            boolean wasCompleted = item.isStatusCompletionHandled();
            if (!item.isStatusCompletionHandled()) {
                item.setOpen(true);
                item.setStatusCompletionHandled(true);
            }

            itemHolder.toolImgView.setImageResource(2131624082);

            // Completed text passes through deleteMoreSymbol, while in-progress text is shown raw.
            // INVISIBLE keeps the arrow's space in the row when there is no text.
            String content = buildStreamingContent(item, isThinking);
            if (!TextUtils.isEmpty(content)) {
                String deleted = StringUtils.INSTANCE.deleteMoreSymbol(content);
                setTextIfChanged(itemHolder.contentTextView, deleted);
                itemHolder.arrowView.setVisibility(View.VISIBLE);
            } else {
                setTextIfChanged(itemHolder.contentTextView, "");
                itemHolder.arrowView.setVisibility(View.INVISIBLE);
            }

            // 首次完成时才安排自动收起
            if (!wasCompleted) {
                scheduleAutoCollapse(item, itemHolder);
            }

        } else {
            // ── status!=1：进行中 ──
            // 阶段进入进行中，下次完成时可重新触发收起
            item.setStatusCompletionHandled(false);

            // Default icon, replaced for "thinking" and for "tool"; any other type keeps the
            // default.
            int iconRes = 2131624084;
            if (isThinking) {
                iconRes = 2131624081;
            } else if ("tool".equals(item.getToolType())) {
                iconRes = 2131624088;
            }
            itemHolder.toolImgView.setImageResource(iconRes);

            String content = buildStreamingContent(item, isThinking);
            // Non-null means there is text, since buildStreamingContent returns null when
            // reasoning and answer are both empty. Dropping the holder and cancelling the timer
            // stops a pending tick from replacing the streamed text with dots.
            if (content != null) {
                // 有内容 → 非动画路径，不显示省略号
                currentHolders.remove(item);
                stopDotTimer(item);
                setTextIfChanged(itemHolder.contentTextView, content);
                itemHolder.arrowView.setVisibility(View.VISIBLE);
            } else {
                // 完全没内容 → 动画路径，显示省略号
                currentHolders.put(item, itemHolder);
                // With the holder registered, the dot task can find this view. The stored count is
                // shown at once so a rebind does not blank the text, and startDotTimer returns
                // early if the bean's timer already runs.
                showCurrentDots(item, itemHolder);
                startDotTimer(item);
            }
        }

        // 应用展开/收起状态
        updateContentVisibility(itemHolder, item.isOpen());

        // 滚动位置监听
        itemHolder.contentView.setOnScrollChangeListener(
                (NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                        onContentScrollChanged(item, v, scrollX, scrollY, oldScrollX, oldScrollY));

        // 滚动位置保持
        // 同一条 item rebind 时不跳转 scrollY，否则会覆盖用户手动滚动
        if (!isSameBound) {
            // Restoring is posted so it runs after layout has measured the text. By then the
            // holder may show another bean, which the boundItem check catches.
            itemHolder.contentView.post(() -> {
                if (itemHolder.boundItem == item &&
                        itemHolder.contentView.getScrollY() != item.getContentScrollY()) {
                    itemHolder.contentView.scrollTo(0, item.getContentScrollY());
                }
            });
        }

        // 显示时间
        if (item.getTime() == -1) {
            // A time of -1 hides both time views; otherwise the value is shown in seconds, so 12
            // becomes "12s".
            itemHolder.timeImgView.setVisibility(View.GONE);
            itemHolder.timeTextView.setVisibility(View.GONE);
        } else {
            itemHolder.timeTextView.setText(item.getTime() + "s");
            itemHolder.timeImgView.setVisibility(View.VISIBLE);
            itemHolder.timeTextView.setVisibility(View.VISIBLE);
        }

        // 进行中和已完成的样式不同
        if (item.getStatus() == 1) {
            // Both branches set icon and color so a reused holder never keeps the other status's
            // style.
            itemHolder.timeImgView.setImageResource(2131624086);
            itemHolder.timeTextView.setTextColor(ContextCompat.getColor(context, 2131099824));
        } else {
            itemHolder.timeImgView.setImageResource(2131624087);
            itemHolder.timeTextView.setTextColor(ContextCompat.getColor(context, 2131099763));
        }

        // Listeners are recreated on every bind and capture this bind's holder and bean, so a
        // reused holder never toggles or saves scroll for its previous bean.
        itemHolder.toolView.setOnClickListener(v -> onToolClick(this, itemHolder, item, v));

        itemHolder.contentView.setOnTouchListener(AiChatNewItemAdapter::onContentTouch);

        // 更新快照（区分真实数据变化 vs notifyItemChanged 的无意义 rebind）
        itemSnapshots.put(item, new ItemSnapshot(item));
    }

    /**
     * 统一构建流式内容文本
     * thinking: reasoning 直接显示
     * 其他:     reasoning + answer（showAnswer 控制是否显示完整，否则显示字数)
     */
    private String buildStreamingContent(QuestionNewDeepVO.ToolDataBean item, boolean isThinking) {
        // For "thinking" the result is the reasoning, or null. Otherwise, with reasoning "r" and
        // answer "abc", showAnswer true gives "r\nabc" and false gives "r\n已生成3个字". Null makes the
        // in-progress path show dots.
        String reasoning = item.getStreamReasoningAnswer();
        if (isThinking) {
            return TextUtils.isEmpty(reasoning) ? null : reasoning;
        }
        String answer = item.getAnswer();
        if (TextUtils.isEmpty(answer) && TextUtils.isEmpty(reasoning)) {
            return null;
        }
        if (item.isShowAnswer()) {
            // A null reasoning adds no newline, but an empty non-null one still puts "\n" before
            // the answer.
            return (reasoning == null ? "" : reasoning + "\n") + (answer == null ? "" : answer);
        }
        return (reasoning == null ? "" : reasoning + "\n") + (answer == null ? "" : "已生成" + item.getAnswer().length() + "个字");
    }

    private void updateContentVisibility(ItemViewHolder holder, boolean shouldShow) {
        // 状态未变化时不重复调用 setVisibility
        int targetVisibility = shouldShow ? View.VISIBLE : View.GONE;
        if (holder.contentView.getVisibility() != targetVisibility) {
            holder.contentView.setVisibility(targetVisibility);
        }
        // The arrow image follows shouldShow on every call, which also corrects the arrow left on
        // a reused holder.
        int arrowRes = shouldShow ? 2131624089 : 2131624083;
        holder.arrowView.setImageResource(arrowRes);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(2131493296, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ItemViewHolder h = (ItemViewHolder) holder;
        // 回收前保存滚动位置到 boundItem
        if (h.boundItem != null) {
            // Saving the offset and nulling boundItem below make any pending dot, collapse or
            // scroll-restore task skip this holder. Clearing the text makes the next bind's
            // setTextIfChanged compare against an empty view, not the old bean's text.
            h.boundItem.setContentScrollY(h.contentView.getScrollY());
            currentHolders.remove(h.boundItem);
        }
        h.boundItem = null;
        h.contentTextView.setText("");
        super.onViewRecycled(holder);
    }

    /**
     * Decides how to notify. A different count, or any bean without a snapshot, clears the
     * snapshots and refreshes everything; otherwise only positions whose snapshot differs are
     * notified. For example, the same three beans with only the second one's answer grown give
     * notifyItemChanged(1). Snapshots exist only for beans bound since the last clear, so a bean
     * never bound counts as new.
     */
    public void setData(List<QuestionNewDeepVO.ToolDataBean> data){
        this.data = data;
        // 判断是否有新 bean 或 bean 被移除
        boolean hasNewOrRemoved = itemSnapshots.size() != data.size();
        if (!hasNewOrRemoved) {
            for (QuestionNewDeepVO.ToolDataBean item : data) {
                if (!itemSnapshots.containsKey(item)) {
                    hasNewOrRemoved = true;
                    break;
                }
            }
        }
        if (hasNewOrRemoved) {
            // 新 bean 或列表变化：走标准刷新
            itemSnapshots.clear();
            notifyDataSetChanged();
        } else {
            // 同一批 bean：只刷新内容有变化的 item，避免 notifyDataSetChanged 重置所有 holder
            for (int i = 0; i < data.size(); i++) {
                QuestionNewDeepVO.ToolDataBean item = data.get(i);
                ItemSnapshot snap = itemSnapshots.get(item);
                if (snap != null && snap.matches(item)) {
                    continue;
                }
                notifyItemChanged(i);
            }
        }
    }

    // ========== 文本变化才 setText，避免无意义 TextView 测量失效导致滚动闪烁 ==========
    private void setTextIfChanged(TextView tv, String newText) {
        CharSequence current = tv.getText();
        // TextUtils.equals compares characters, so an equal string rebuilt on each tick or stream
        // update leaves the view untouched.
        if (!TextUtils.equals(current, newText)) {
            tv.setText(newText);
        }
    }

    // ========== 自增式省略号动画逻辑 ==========

    /**
     * 构建当前应显示的省略号文本
     */
    private String buildDots(int count) {
        // A count of 0 yields "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append('.');
        }
        return sb.toString();
    }

    /**
     * 显示当前状态的省略号（用于 rebind 时恢复显示）
     */
    private void showCurrentDots(QuestionNewDeepVO.ToolDataBean item, ItemViewHolder holder) {
        Integer count = dotCounts.get(item);
        // A missing count, or the 0 seeded by startDotTimer before its first tick, still shows one
        // dot.
        if (count == null || count < 1) {
            count = 1;
        }
        String dots = buildDots(count);
        setTextIfChanged(holder.contentTextView, dots);
    }

    /**
     * 启动省略号动画 Runnable
     * <p>
     * - 每秒执行一次：1→2→3→1→2→3...
     * - 检测到 status==1 时：结束动画 → 填入内容并展开 → 延迟 500ms 收起
     */
    private void startDotTimer(QuestionNewDeepVO.ToolDataBean item) {
        // 防止重复创建
        if (dotTimers.containsKey(item)) {
            return;
        }
        // 初始化 dot 计数（保留上次状态）
        if (!dotCounts.containsKey(item)) {
            dotCounts.put(item, 0);
        }
        // 使用数组在闭包中共享 dot 计数
        final int[] dotCount = {dotCounts.get(item)};

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Completion is handled here only while the timer still runs; a bind that sees
                // status 1 first stops the timer and handles completion itself.
                if (item.getStatus() == 1) {
                    // 收到结束信号 → 从 map 中销毁
                    dotTimers.remove(item);
                    dotCounts.remove(item);

                    // 1) 先将 open=true 并标记完成已处理
                    item.setOpen(true);
                    item.setStatusCompletionHandled(true);

                    // 2) 填入内容并收起
                    ItemViewHolder holder = currentHolders.remove(item);
                    // The holder is used only if it still shows this bean. Otherwise the bean is
                    // left closed, and since its completion flag is already set, the next bind
                    // keeps it closed.
                    if (holder != null && holder.boundItem == item) {
                        QuestionNewDeepVO.ToolDataBean toolItem = holder.boundItem;
                        // 统一用 buildStreamingContent：思考取 reasoning，工具取 reasoning+answer
                        boolean isThinking = "thinking".equals(toolItem.getToolType());
                        String content = buildStreamingContent(toolItem, isThinking);
                        if (!TextUtils.isEmpty(content)) {
                            String deleted = StringUtils.INSTANCE.deleteMoreSymbol(content);
                            setTextIfChanged(holder.contentTextView, deleted);
                        } else {
                            setTextIfChanged(holder.contentTextView, "");
                        }
                        // 展开内容
                        updateContentVisibility(holder, true);
                        // 延迟收起，让用户看到内容
                        scheduleAutoCollapse(item, holder);
                    } else {
                        // holder 已不再绑定该 item：直接保持收起
                        item.setOpen(false);
                    }
                    return;
                }

                // 1~3 循环自增
                dotCount[0] = dotCount[0] % 3 + 1;
                dotCounts.put(item, dotCount[0]);

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < dotCount[0]; i++) {
                    sb.append(".");
                }

                // 更新该 item 当前的 holder 文本
                ItemViewHolder holder = currentHolders.get(item);
                if (holder != null && holder.boundItem == item) {
                    setTextIfChanged(holder.contentTextView, sb.toString());
                }

                // 安排下一次
                handler.postDelayed(this, 1000);
            }
        };
        // Stored before the first run. If status is already 1, run removes this entry at once;
        // storing afterwards would leave a finished task in the map, and later startDotTimer calls
        // would return early.
        dotTimers.put(item, task);
        // 立即执行第一次
        task.run();
    }

    /**
     * 停止指定 item 的省略号动画 Runnable
     */
    private void stopDotTimer(QuestionNewDeepVO.ToolDataBean item) {
        // dotCounts is left in place, so a later start resumes the cycle.
        Runnable existing = dotTimers.remove(item);
        if (existing != null) {
            handler.removeCallbacks(existing);
        }
    }

    /** 内容区域触摸 */
    public static boolean onContentTouch(View v, MotionEvent event) {
        // Returns false so the event still reaches the scroll view.
        return updateTouchIntercept(v, event);
    }

    /** 点击工具栏 */
    public static void onToolClick(AiChatNewItemAdapter self, ItemViewHolder holder, QuestionNewDeepVO.ToolDataBean item, View view) {
        self.toggleTool(holder, item, view);
    }

    /** 内容区域滚动位置变化 */
    public static void onContentScrollChanged(QuestionNewDeepVO.ToolDataBean toolItem, NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        saveContentScrollY(toolItem, scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /** 切换内容的展开/收起 */
    private void toggleTool(ItemViewHolder holder, QuestionNewDeepVO.ToolDataBean item, View v) {
        // The view's visibility, not item.isOpen, decides the new state; both are written together
        // below so they stay in step.
        boolean currentlyVisible = holder.contentView.getVisibility() == View.VISIBLE;
        item.setOpen(!currentlyVisible);
        updateContentVisibility(holder, !currentlyVisible);
    }

    /** 只记录滚动位置，不刷新列表 */
    private static void saveContentScrollY(QuestionNewDeepVO.ToolDataBean toolItem, NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical offset is stored, and nothing is notified, so scrolling never triggers
        // a rebind.
        toolItem.setContentScrollY(scrollY);
    }

    /** 按下时禁止父布局拦截触摸事件，抬起或取消时恢复 */
    private static boolean updateTouchIntercept(View v, MotionEvent event) {
        // Blocking parent interception from DOWN lets the inner scroll view keep vertical drags
        // the list would otherwise take; UP or CANCEL hands control back.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * 延迟 500ms 自动收起（在主线程安排 Runnable），重复安排时取消上一次
     * 使用 handler.postDelayed + 保存引用，以便取消
     */
    private void scheduleAutoCollapse(QuestionNewDeepVO.ToolDataBean item, ItemViewHolder holder) {
        // At most one collapse task per bean: a second call within 500 ms cancels the first, so
        // the row closes 500 ms after the latest call.
        Runnable old = collapseTimers.remove(item);
        if (old != null) handler.removeCallbacks(old);
        Runnable r = () -> {
            collapseTimers.remove(item);
            // The bean is closed even if the holder was recycled, so the next bind shows it
            // collapsed.
            item.setOpen(false);
            // 如果 holder 已被回收，boundItem != item，跳过 View 更新
            if (holder.boundItem == item) {
                updateContentVisibility(holder, false);
            }
        };
        collapseTimers.put(item, r);
        handler.postDelayed(r, 500);
    }

    // ========== 清理 ==========
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removes every pending dot and collapse task so none fires after detach, then empties all
        // maps. The next attach starts with no snapshots, so its first setData refreshes
        // everything.
        for (Runnable task : dotTimers.values()) {
            handler.removeCallbacks(task);
        }
        dotTimers.clear();
        for (Runnable timer : collapseTimers.values()) {
            handler.removeCallbacks(timer);
        }
        collapseTimers.clear();
        dotCounts.clear();
        currentHolders.clear();
        itemSnapshots.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    // ========== Inner class: 数据快照 ==========
    public static class ItemSnapshot {
        private final int status;
        private final int time;
        private final boolean showAnswer;
        private final String toolType;
        private final String title;
        private final String answer;  // 保留原始值（null 表示无 answer）
        private final String streamReasoningAnswer;  // 保留原始值

        public ItemSnapshot(QuestionNewDeepVO.ToolDataBean item) {
            this.status = item.getStatus();
            this.time = item.getTime();
            this.showAnswer = item.isShowAnswer();
            this.toolType = item.getToolType();
            this.title = item.getTitle();
            this.answer = item.getAnswer();
            this.streamReasoningAnswer = item.getStreamReasoningAnswer();
        }

        public boolean matches(QuestionNewDeepVO.ToolDataBean item) {
            // TextUtils.equals treats null and null as equal, but null and "" as different.
            return status == item.getStatus()
                    && time == item.getTime()
                    && showAnswer == item.isShowAnswer()
                    && TextUtils.equals(toolType, item.getToolType())
                    && TextUtils.equals(title, item.getTitle())
                    && TextUtils.equals(answer, item.getAnswer())
                    && TextUtils.equals(streamReasoningAnswer, item.getStreamReasoningAnswer());
        }
    }

}

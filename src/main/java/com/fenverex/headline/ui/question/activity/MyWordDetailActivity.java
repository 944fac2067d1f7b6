/*
 * Shows one leave-message thread with its header and replies, and lets the user post a top-level
 * reply or answer a single reply. requestListData loads the header and the first replies for the
 * intent's message id. Pull-to-refresh and load-more then page the top-level replies through
 * loadNewListData. The adapter's callback reaches operatorData, which expands a row's replies page
 * by page (progress kept in replyMap), collapses them, or makes a row the reply target. commitData
 * posts the input text against the current messageId and inserts a locally built item flagged
 * tempAdd until the next server page removes such items.
 */
package com.fenverex.headline.ui.question.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.question.adapter.MyWordDetailAdapter;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ItemWordDetailPage;
import com.fenverex.headline.vo.MyWordDetailVo;
import com.fenverex.headline.vo.WordDetailList;
import com.fenverex.headline.vo.WordDetailListVO;
import com.fenverex.headline.vo.WordDetailPageListVO;
import com.fenverex.headline.vo.WordNumberEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.ChatApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWordDetailActivity extends BaseActivity {

    @BindView(R.id.word_detail_photo)
    CircleImageView photoView;

    @BindView(R.id.word_detail_name)
    TextView nameView;

    @BindView(R.id.word_detail_time)
    TextView timeView;

    @BindView(R.id.word_detail_type)
    TextView typeView;

    @BindView(R.id.word_detail_money)
    TextView moneyView;

    @BindView(R.id.word_detail_content)
    TextView questionView;

    @BindView(R.id.word_detail_input)
    EditText contentView;

    @BindView(R.id.word_detail_send)
    TextView sendView;

    @BindView(R.id.word_detail_back)
    RelativeLayout backView;

    @BindView(R.id.word_detail_list)
    XRecyclerView listView;

    @BindView(R.id.word_detail_common)
    LinearLayout commonView;

    @BindView(R.id.word_detail_question)
    LinearLayout originView;

    /**
     * Paging state for top-level replies. requestListData first derives totalPage from the comment
     * count, and each loadNewListData response then overwrites it with the server's total page
     * count.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    /**
     * replyPageNo holds only the page of the most recent expand request, because it is shared by
     * every row. Each row's own progress lives in replyMap.
     */
    private int replyPageNo = 1;
    private int replyPageSize = 5;
    private String photoUrl = "";
    private String userName = "";
    private String replyName = "";
    private String messageId; // 提交接口带上该参数
    /**
     * The root message id from the intent, never reassigned after initView. It drives list paging
     * and tells commitData whether a post went to the root or to a reply.
     */
    private String msgId;
    /**
     * Index in detailList of the row whose comment list receives the local reply after a
     * successful submit.
     */
    private int replyPosition = 0;

    private ChatApi questionApi;
    private MyWordDetailAdapter detailAdapter;
    /**
     * Maps a row position in detailList to the last reply page shown for that row. It is cleared
     * whenever positions or contents are replaced, such as on refresh or after a top-level post.
     */
    private Map<Integer, Integer> replyMap = new HashMap<>();
    /**
     * The same list instance is handed to the adapter, so changes here show up after
     * notifyDataSetChanged.
     */
    private List<WordDetailListVO> detailList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_detail);

        BusProvider.getInstance().register(this);

        // Binding must come after setContentView so that the annotated ids exist in the inflated
        // layout.
        ButterKnife.bind(this);

        initView();

        // Runs after initView because requestListData needs questionApi and detailAdapter to be
        // ready.
        initData();
    }

    private void initData() {
        requestListData();
    }

    private void initView() {
        questionApi = initApi(ChatApi.class);

        userName = getIntent().getStringExtra("NAME");
        photoUrl = getIntent().getStringExtra("URL");
        messageId = getIntent().getStringExtra("MESSAGEID");
        // msgId keeps the root id, while messageId may later switch to a reply target.
        msgId = messageId;

        questionView.setMovementMethod(ScrollingMovementMethod.getInstance());

        backView.setOnClickListener(view -> finish());

        // The input is trimmed, so text made only of whitespace counts as empty and shows the
        // prompt toast. The field is cleared before the request is sent.
        sendView.setOnClickListener(v -> {
            hideSoftKeyboard(contentView, true);

            String contentStr = contentView.getText().toString().trim();
            if (contentStr.length() > 0) {
                contentView.setText("");
                commitData(contentStr);
            } else {
                ToastUtil.INSTANCE.show(MyWordDetailActivity.this, "请输入留言内容");
            }
        });

        // The IME Done action only hides the keyboard and does not submit. Other actions fall
        // through to the default handling.
        contentView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard(contentView, true);
                return true;
            }
            return false;
        });

        // Tapping the original question points the next submission back at the root message.
        originView.setOnClickListener(view -> messageId = msgId);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        XRecycleViewSetHeadAnimUtil.editAnim(listView, this);
        // Row actions from the adapter are forwarded unchanged to operatorData.
        detailAdapter = new MyWordDetailAdapter(this, detailList, (position, operator, messageId, replyName) -> operatorData(position, operator, messageId, replyName));
        listView.setLayoutManager(manager);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        listView.setAdapter(detailAdapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 1, and the rows that come back bring their own comment
                // lists from the server, so the per-row expansion state is dropped.
                pageNo = 1;
                if (replyMap != null && replyMap.size() > 0) {
                    replyMap.clear();
                }
                loadNewListData();
            }

            @Override
            public void onLoadMore() {
                // For example, with totalPage 3 and pageNo 1, pageNo becomes 2 and that page is
                // loaded. Once pageNo equals totalPage, only the spinners are stopped.
                if (totalPage > pageNo) {
                    pageNo ++;
                    loadNewListData();
                } else {
                    listView.loadMoreComplete();
                    listView.refreshComplete();
                }
            }
        });

    }

    private void operatorData(int position, int operator, String messageId, String replyName) {
        /*
            操作类型：2-展示更多回复，3-收起回复，1/4-回复
         */
        if (operator == 2) {
            // On the first expand of a row, reply page 1 is requested. Its result replaces the
            // row's comment list.
            if (!replyMap.containsKey(position)) {
                replyPageNo = 1;
                replyMap.put(position, replyPageNo);
                loadMoreReply(detailList.get(position).getMessageId(), position);
            } else {
                // Page count by ceiling division. For example, 12 replies with a page size of 5
                // gives 12 % 5 = 2, so 12 / 5 + 1 = 3 pages. Exactly 10 replies gives 2 pages.
                int totalReply = Integer.parseInt(detailList.get(position).getTotalComment());
                int totalReplyPage;
                if (totalReply % replyPageSize != 0) {
                    totalReplyPage = totalReply / replyPageSize + 1;
                } else {
                    totalReplyPage = totalReply / replyPageSize;
                }
                // Any exception thrown inside this block is printed, and the tap then has no
                // effect.
                try {
                    int number = replyMap.get(position);
                    // When the thread fits on one page and page 1 is already shown, page 1 is
                    // fetched again and replaces the row's list.
                    if (totalReplyPage == 1 && number == 1) {
                        replyPageNo = 1;
                        replyMap.put(position, replyPageNo);
                        loadMoreReply(detailList.get(position).getMessageId(), position);
                    } else {
                        // 有更多回复
                        if (number < totalReplyPage) {
                            // Loads the next page, which is appended to the list. When the stored
                            // page already equals the total, the tap does nothing.
                            replyPageNo = number + 1;
                            replyMap.put(position, replyPageNo);
                            loadMoreReply(detailList.get(position).getMessageId(), position);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 收起
        } else if (operator == 3) {
            // Collapsing keeps only the first comment of the row. A null or empty list is left as
            // it is.
            WordDetailListVO detailVo = detailList.get(position);
            List<ItemWordDetailPage> pageList = detailVo.getCommentList();
            if (pageList != null && pageList.size() > 0) {
                detailVo.setCommentList(pageList.subList(0, 1));
            }

            // With the entry gone, the next expand of this row starts again from page 1.
            replyMap.remove(position);

            detailAdapter.setData(detailList);
            detailAdapter.notifyDataSetChanged();
            // 留言或回复
        } else if (operator == 1 || operator == 4) {
            // Stores the tapped item's id as the submit target, its name for the hint and the
            // local reply item, and the row index used by commitData.
            this.messageId = messageId;
            this.replyName = replyName;
            this.replyPosition = position;
            contentView.setHint("回复 @" + replyName);
            showSoftInput(contentView);
        }
    }

    private void loadNewListData() {
        // Always pages by msgId, so the list stays on the root thread even while messageId points
        // at a reply.
        questionApi.listReplyMessages(pageNo, pageSize, msgId).enqueue(new Callback<WordDetailList>() {
            @Override
            public void onResponse(Call<WordDetailList> call, Response<WordDetailList> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getBody() != null) {
                        totalPage = response.body().getBody().getTotalPage();
                        if (response.body().getBody().getData() != null && response.body().getBody().getData().size() > 0) {
                            // Page 1 replaces the whole list. Later pages first strip the local
                            // tempAdd rows and nested tempAdd comments before new rows are
                            // appended. A response with an empty data list leaves detailList
                            // untouched, even on page 1.
                            if (pageNo == 1) {
                                if (detailList != null && detailList.size() > 0) {
                                    detailList.clear();
                                }
                            } else {
                                Iterator<WordDetailListVO> iterator = detailList.iterator();
                                while (iterator.hasNext()) {
                                    WordDetailListVO vo = iterator.next();
                                    if (vo.isTempAdd()) {
                                        iterator.remove();
                                    } else {
                                        List<ItemWordDetailPage> pageList = vo.getCommentList();
                                        if (pageList != null && pageList.size() > 0) {
                                            Iterator<ItemWordDetailPage> pageIterator = pageList.iterator();
                                            while (pageIterator.hasNext()) {
                                                ItemWordDetailPage pageVo = pageIterator.next();
                                                if (pageVo.isTempAdd()) {
                                                    pageIterator.remove();
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            detailList.addAll(response.body().getBody().getData());
                            detailAdapter.setData(detailList);
                            detailAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // An unusable response undoes the page increment, so the next load-more asks for
                // the same page again. For example, pageNo 3 goes back to 2. A usable body with no
                // data keeps the increment.
                if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && pageNo > 1) {
                    pageNo--;
                }
                // Stops both the load-more and refresh spinners, whichever of the two started this
                // request.
                if (listView != null) {
                    listView.loadMoreComplete();
                    listView.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<WordDetailList> call, Throwable t) {
                // A failed call rolls back the page just as an unusable response does. Page 1 is
                // never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                if (listView != null) {
                    listView.loadMoreComplete();
                    listView.refreshComplete();
                }
            }
        });
    }

    private void loadMoreReply(String messageId, int position) {
        // Captured before the call because replyPageNo can change through another expand before
        // this response arrives.
        final int requestPageNo = replyPageNo;
        questionApi.listReplyMessageItems(replyPageNo, replyPageSize, messageId).enqueue(new Callback<WordDetailPageListVO>() {
            @Override
            public void onResponse(Call<WordDetailPageListVO> call, Response<WordDetailPageListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getBody() != null
                            && response.body().getBody().getData() != null
                            && response.body().getBody().getData().size() > 0) {

                        /*
                            清理掉已添加的假数据
                         */
                        for (WordDetailListVO detailVo : detailList) {
                            // Local tempAdd comments are removed from every row, not only the row
                            // being loaded.
                            List<ItemWordDetailPage> pageList = detailVo.getCommentList();
                            if (pageList != null && pageList.size() > 0) {
                                Iterator<ItemWordDetailPage> iterator = pageList.iterator();
                                while (iterator.hasNext()) {
                                    ItemWordDetailPage pageVo = iterator.next();
                                    if (pageVo.isTempAdd()) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }

                        // position is the index captured when the request was made.
                        WordDetailListVO detailVo = detailList.get(position);
                        // 刷新
                        if (requestPageNo == 1) {
                            detailVo.setCommentList(response.body().getBody().getData());
                        } else {
                            List<ItemWordDetailPage> pageList = detailVo.getCommentList();
                            pageList.addAll(response.body().getBody().getData());
                            detailVo.setCommentList(pageList);
                        }
                        detailAdapter.setData(detailList);
                        detailAdapter.notifyDataSetChanged();
                    }
                }
                // An unusable response marks the page as not shown. For example, a failed page 3
                // stores 2, so the next expand asks for page 3 again. This only happens if the row
                // still has an entry.
                if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && replyMap.containsKey(position)) {
                    replyMap.put(position, requestPageNo - 1);
                }
            }

            @Override
            public void onFailure(Call<WordDetailPageListVO> call, Throwable t) {
                // The failed page is not counted as shown, so the next expand asks for it again. A
                // row collapsed or refreshed meanwhile has no entry and starts from page 1.
                if (replyMap.containsKey(position)) {
                    replyMap.put(position, requestPageNo - 1);
                }
            }
        });
    }

    /**
     * The view is made focusable and focused before the input method is asked to show, because the
     * keyboard attaches to the focused view.
     */
    private void showSoftInput(View view) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();

            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * With HIDE_NOT_ALWAYS, a keyboard that was explicitly forced open stays visible.
     */
    private void hideSoftKeyboard(View view, boolean clearFocus) {
        if(view != null) {
            if(clearFocus) {
                view.clearFocus();
            }

            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sends the text together with the current messageId, which is the root id or a reply target.
     * A non-empty response body is the new message's id and is stored on the local item.
     */
    private void commitData(final String contentStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", contentStr);
        params.put("messageId", messageId);

        questionApi.submitComment(NewsRequestHelper.toJsonBody(params)).enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!TextUtils.isEmpty(response.body().getBody())) {
                        // A post to the root adds a tempAdd row at index 0. Every existing row
                        // moves down by one, for example an expanded row at 2 becomes 3, so
                        // replyMap is cleared.
                        if (messageId.equals(msgId)) {
                            WordDetailListVO detailVo = new WordDetailListVO();
                            detailVo.setTempAdd(true);
                            detailVo.setName(userName);
                            detailVo.setAvatar(photoUrl);
                            detailVo.setContent(contentStr);
                            detailVo.setMessageId(response.body().getBody());
                            detailVo.setTotalComment("0");
                            detailVo.setPublishTime(System.currentTimeMillis());

                            detailList.add(0, detailVo);
                            replyMap.clear();
                        } else {
                            // A reply raises the row's count string by one, for example "4" to
                            // "5", and appends a tempAdd comment that names the replied-to user. A
                            // null list is replaced with a new one.
                            WordDetailListVO detailVo = detailList.get(replyPosition);
                            detailVo.setTotalComment(String.valueOf(Integer.parseInt(detailVo.getTotalComment()) + 1));
                            List<ItemWordDetailPage> pageList = detailVo.getCommentList();
                            ItemWordDetailPage pageVo = new ItemWordDetailPage();
                            pageVo.setTempAdd(true);
                            pageVo.setName(userName);
                            pageVo.setAvatar(photoUrl);
                            pageVo.setContent(contentStr);
                            pageVo.setCoverName(replyName);
                            pageVo.setMessageId(response.body().getBody());
                            pageVo.setPublishTime(System.currentTimeMillis());
                            if (pageList == null) {
                                pageList = new ArrayList<>();
                                pageList.add(pageVo);

                                detailVo.setCommentList(pageList);
                            } else {
                                pageList.add(pageVo);
                                detailVo.setCommentList(pageList);
                            }
                        }

                        // After any successful post, the target and the hint go back to the root
                        // message, so the next send is a top-level reply.
                        messageId = msgId;
                        contentView.setText("");
                        contentView.setHint("请输入文字");
                        detailAdapter.setData(detailList);
                        detailAdapter.notifyDataSetChanged();

                        return;
                    }
                }

                // A failed HTTP status, a null body or an empty id all fall through to this toast.
                ToastUtil.INSTANCE.show(MyWordDetailActivity.this, "操作失败，请重新尝试");
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(MyWordDetailActivity.this, "操作失败，请重新尝试");
            }
        });
    }

    private void requestListData() {
        // dialog is dismissed in both callbacks, so it stays up until the detail request completes
        // either way.
        dialog.show();

        questionApi.getLeaveMessageDetail(messageId).enqueue(new Callback<MyWordDetailVo>() {
            @Override
            public void onResponse(Call<MyWordDetailVo> call, Response<MyWordDetailVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        // Posted on the event bus only when the detail body is present.
                        BusProvider.getInstance().post(new WordNumberEvent());

                        MyWordDetailVo.WordDetail detailVo = response.body().getBody();

                        // For example, 23 comments with a page size of 10 gives 23 / 10 + 1 = 3
                        // pages.
                        if (detailVo.getTotalComment() % pageSize != 0) {
                            totalPage = detailVo.getTotalComment() / pageSize + 1;
                        } else {
                            totalPage = detailVo.getTotalComment() / pageSize;
                        }

                        // Each header field is written only when the server sends a value;
                        // otherwise the layout's current content stays.
                        if (!TextUtils.isEmpty(detailVo.getAvatar())) {
                            GlideUtils.displayImage(detailVo.getAvatar(), photoView);
                        }

                        if (detailVo.getPublishTime() > 0) {
                            timeView.setText(DateUtil.toDateStrNoSecond(detailVo.getPublishTime()));
                        }

                        if (!TextUtils.isEmpty(detailVo.getName())) {
                            nameView.setText(detailVo.getName());
                        }

                        if (!TextUtils.isEmpty(detailVo.getContent())) {
                            questionView.setText(detailVo.getContent());
                        }

                        // commonView is shown when a type or a budget is present and is never
                        // hidden here. typeView shows only the first consult type.
                        if (detailVo.getConsultType() != null && detailVo.getConsultType().size() > 0) {
                            typeView.setText(detailVo.getConsultType().get(0));
                            typeView.setVisibility(View.VISIBLE);
                            commonView.setVisibility(View.VISIBLE);
                        } else {
                            typeView.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(detailVo.getBudgetAmount())) {
                            moneyView.setText(detailVo.getBudgetAmount());
                            moneyView.setVisibility(View.VISIBLE);
                            commonView.setVisibility(View.VISIBLE);
                        } else {
                            moneyView.setVisibility(View.GONE);
                        }

                        // The first top-level replies arrive with the header and become the start
                        // of detailList, which later load-more pages extend.
                        if (detailVo.getCommentList() != null && detailVo.getCommentList().size() > 0) {
                            detailList.addAll(detailVo.getCommentList());
                            detailAdapter.setData(detailVo.getCommentList());
                            detailAdapter.notifyDataSetChanged();
                        }
                    }
                }

                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<MyWordDetailVo> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer holds this activity after it
        // is destroyed.
        BusProvider.getInstance().unregister(this);
    }
}

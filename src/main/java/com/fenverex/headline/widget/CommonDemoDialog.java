/*
 * Shows a non-cancelable panel of example items split into four tabs, fetched through HeadlineApi
 * and listed in a RecyclerView. init wires the controls and adapter and starts the first load.
 * loadListData fetches all four categories at once, and setListData copies them into per-tab lists
 * before showing the one picked by index. The settings toggle flips isSet, which shows the add
 * button and sets each item's check flag. The shared fields index, category and isSet tie these
 * steps together, and a loading dialog covers each request until its callback runs.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.main.adapter.DemoListAdapter;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.DemoDataVO;

import java.util.ArrayList;
import java.util.List;

import api.HeadlineApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonDemoDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context context;
    private OnAllowClickListener onClickListener;
    private HeadlineApi newsApi;
    private DemoListAdapter listAdapter;
    private NewsLoadingDialog dialog;
    /**
     * Label of the selected tab, handed to the add dialog; it starts as the first tab's label set
     * in init.
     */
    private String category;
    /**
     * Selected tab: 0, 1, 2 and 3 pick the ai, law, search and book lists in every branch below.
     */
    private int index = 0;
    private boolean isSet = false;
    /**
     * The four lists are filled in place and never reassigned, so the adapter, built on
     * aiListData, keeps pointing at the same objects.
     */
    private List<DemoDataVO.BodyBean.BodyData> aiListData = new ArrayList<>();
    private List<DemoDataVO.BodyBean.BodyData> lawListData = new ArrayList<>();
    private List<DemoDataVO.BodyBean.BodyData> searchListData = new ArrayList<>();
    private List<DemoDataVO.BodyBean.BodyData> bookListData = new ArrayList<>();

    public CommonDemoDialog(Context context, HeadlineApi newsApi, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.newsApi = newsApi;
        this.onClickListener = onClickListener;
        dialog = new NewsLoadingDialog(context);
        // Neither the back key nor an outside tap closes it; within this class only the close
        // button and picking an item call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // init runs here, before any show, because it calls requestWindowFeature, which the
        // platform accepts only before content is set.
        init(context);
    }

    /**
     * Once the server confirms deleting id, removes the item at pos from the current tab's list.
     * For example, pos 2 with index 1 removes the third entry of lawListData and redraws. Failures
     * and unsuccessful replies leave the lists unchanged, and the loading dialog is dismissed in
     * every outcome.
     */
    private void deleteItem(int pos, int id) {
        dialog.show();
        newsApi.deleteExample(id).enqueue(new Callback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable throwable) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    if (index == 0) {
                        aiListData.remove(pos);
                        listAdapter.setData(aiListData);
                    } else if (index == 1) {
                        lawListData.remove(pos);
                        listAdapter.setData(lawListData);
                    } else if (index == 2) {
                        searchListData.remove(pos);
                        listAdapter.setData(searchListData);
                    } else if (index == 3) {
                        bookListData.remove(pos);
                        listAdapter.setData(bookListData);
                    }
                    listAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_common_demo, null);
        viewHolder = new ViewHolder(root);
        category = "AI对话";

        // Having a listener makes the root clickable, so taps on blank areas are consumed and do
        // nothing.
        viewHolder.rootView.setOnClickListener(v -> {

        });

        viewHolder.closeView.setOnClickListener(v -> {
            dismiss();
            // The caller learns of the close through the same callback as item selection, with
            // index 0 and an empty id.
            onClickListener.onAllowClick(0, "");
        });

        //设置
        viewHolder.settingView.setOnClickListener(v -> {
            // Entering edit mode shows the add button and leaving it hides it; isSet is flipped
            // before setCheckStatus so the items take the new mode.
            if (!isSet) {
                viewHolder.addView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.addView.setVisibility(View.GONE);
            }
            isSet = !isSet;
            setCheckStatus();
        });

        //AI对话
        viewHolder.aiTextView.setOnClickListener(v -> {
            // Tapping the tab already shown skips the highlight and reload. index is set after
            // loadListData is called, but Retrofit delivers the reply later on the main thread, so
            // setListData already sees the new tab.
            if (index != 0) {
                showViewStatus(viewHolder.aiTextView, viewHolder.aiLineView);
                loadListData();
            }
            category = "AI对话";
            index = 0;
        });

        //法律研究
        viewHolder.lawTextView.setOnClickListener(v -> {
            if (index != 1) {
                showViewStatus(viewHolder.lawTextView, viewHolder.lawLineView);
                loadListData();
            }
            category = viewHolder.lawTextView.getText().toString();
            index = 1;
        });

        //AI搜索
        viewHolder.searchTextView.setOnClickListener(v -> {
            if (index != 2) {
                showViewStatus(viewHolder.searchTextView, viewHolder.searchLineView);
                loadListData();
            }
            category = viewHolder.searchTextView.getText().toString();
            index = 2;
        });

        //书本解析
        viewHolder.bookTextView.setOnClickListener(v -> {
            if (index != 3) {
                showViewStatus(viewHolder.bookTextView, viewHolder.bookLineView);
                loadListData();
            }
            category = viewHolder.bookTextView.getText().toString();
            index = 3;
        });

        //添加示例
        viewHolder.addView.setOnClickListener(v -> {
            // The new dialog gets the current tab's category, and whatever status it reports, the
            // whole list is fetched again.
            new DemoAddItemDialog(context, category, newsApi, (status, s) -> loadListData()).show();
        });

        //示例列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The adapter's callback uses pos as a switch. A non-negative position asks to delete that
        // row after confirmation, with id parsed as an integer. A negative one closes this dialog
        // and hands the current index and the item id to the caller.
        listAdapter = new DemoListAdapter(context, aiListData, (pos, id) -> {
            if (pos >= 0) {
                try {
                    new DeleteConfirmDialog(context, () -> deleteItem(pos, Integer.parseInt(id))).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dismiss();
                onClickListener.onAllowClick(index, id);
            }
        });
        viewHolder.listView.setLayoutManager(linearLayoutManager);
        viewHolder.listView.setAdapter(listAdapter);
        loadListData();

        setContentView(root);

        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Lays content out behind the status and navigation bars; with both bars drawn
        // transparent, the panel covers the whole screen.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    /**
     * Fetches all four categories in one request and shows the loading dialog until the reply or
     * the failure arrives; on failure the held lists stay unchanged.
     */
    private void loadListData() {
        dialog.show();
        newsApi.selectExample().enqueue(new Callback<DemoDataVO>() {
            @Override
            public void onFailure(Call<DemoDataVO> call, Throwable throwable) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<DemoDataVO> call, Response<DemoDataVO> response) {
                if (response.body() != null && response.body().isSuccess() && response.body().getBody() != null) {
                    setListData(response.body().getBody());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets the check flag of each item in the current tab's list to isSet and hands that list to
     * the adapter. Other tabs keep their flags until the next fetch, where setItemStatus applies
     * isSet to every returned item.
     */
    private void setCheckStatus() {
        if (index == 0) {
            if (aiListData != null && aiListData.size() > 0) {
                for (DemoDataVO.BodyBean.BodyData vo : aiListData) {
                    vo.setCheck(isSet);
                }
            }
            listAdapter.setData(aiListData);
        } else if (index == 1) {
            if (lawListData != null && lawListData.size() > 0) {
                for (DemoDataVO.BodyBean.BodyData vo : lawListData) {
                    vo.setCheck(isSet);
                }
            }
            listAdapter.setData(lawListData);
        } else if (index == 2) {
            if (searchListData != null && searchListData.size() > 0) {
                for (DemoDataVO.BodyBean.BodyData vo : searchListData) {
                    vo.setCheck(isSet);
                }
            }
            listAdapter.setData(searchListData);
        } else if (index == 3) {
            if (bookListData != null && bookListData.size() > 0) {
                for (DemoDataVO.BodyBean.BodyData vo : bookListData) {
                    vo.setCheck(isSet);
                }
            }
            listAdapter.setData(bookListData);
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * An empty or null list hides the RecyclerView and shows the empty view instead, leaving the
     * adapter's data as it was.
     */
    private void setDataView(List<DemoDataVO.BodyBean.BodyData> data) {
        if (data != null && data.size() > 0) {
            viewHolder.listView.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);
            listAdapter.setData(data);
            listAdapter.notifyDataSetChanged();
        } else {
            viewHolder.listView.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks each item with the current edit mode and returns the same list it was given, so the
     * result can go straight into addAll.
     */
    private List<DemoDataVO.BodyBean.BodyData> setItemStatus(List<DemoDataVO.BodyBean.BodyData> listData) {
        for (DemoDataVO.BodyBean.BodyData vo : listData) {
            vo.setCheck(isSet);
        }
        return listData;
    }

    /**
     * Each per-tab list is cleared and refilled only when the reply holds a non-empty list for its
     * category; otherwise the items held before stay. For example, with index 2 and a reply
     * carrying only getAiSearch items, searchListData is replaced and shown while the other three
     * lists keep their items.
     */
    private void setListData(DemoDataVO.BodyBean bodyBean) {
        if (bodyBean.getAiDialog() != null && bodyBean.getAiDialog().size() > 0) {
            if (aiListData != null && aiListData.size() > 0) {
                aiListData.clear();
            }
            aiListData.addAll(setItemStatus(bodyBean.getAiDialog()));
        }
        if (bodyBean.getLegalResearch() != null && bodyBean.getLegalResearch().size() > 0) {
            if (lawListData != null && lawListData.size() > 0) {
                lawListData.clear();
            }
            lawListData.addAll(setItemStatus(bodyBean.getLegalResearch()));
        }
        if (bodyBean.getAiSearch() != null && bodyBean.getAiSearch().size() > 0) {
            if (searchListData != null && searchListData.size() > 0) {
                searchListData.clear();
            }
            searchListData.addAll(setItemStatus(bodyBean.getAiSearch()));
        }
        if (bodyBean.getTextAnalysis() != null && bodyBean.getTextAnalysis().size() > 0) {
            if (bookListData != null && bookListData.size() > 0) {
                bookListData.clear();
            }
            bookListData.addAll(setItemStatus(bodyBean.getTextAnalysis()));
        }
        if (index == 0) {
            setDataView(aiListData);
        } else if (index == 1) {
            setDataView(lawListData);
        } else if (index == 2) {
            setDataView(searchListData);
        } else if (index == 3) {
            setDataView(bookListData);
        }
    }

    /**
     * Resets all four tabs to normal text with a hidden underline, then bolds the given tab and
     * shows its line. INVISIBLE keeps the line's space, so the tab row does not shift.
     */
    private void showViewStatus(TextView textView, View line) {
        viewHolder.aiTextView.setTypeface(Typeface.DEFAULT);
        viewHolder.aiLineView.setVisibility(View.INVISIBLE);
        viewHolder.lawTextView.setTypeface(Typeface.DEFAULT);
        viewHolder.lawLineView.setVisibility(View.INVISIBLE);
        viewHolder.searchTextView.setTypeface(Typeface.DEFAULT);
        viewHolder.searchLineView.setVisibility(View.INVISIBLE);
        viewHolder.bookTextView.setTypeface(Typeface.DEFAULT);
        viewHolder.bookLineView.setVisibility(View.INVISIBLE);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        line.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the dialog's views; ButterKnife.bind finds the matching binding class by name and
     * fills these fields from the inflated root.
     */
    static class ViewHolder {

        @BindView(R.id.dialog_demo_root)
        LinearLayout rootView;
        @BindView(R.id.dialog_demo_setting)
        LinearLayout settingView;
        @BindView(R.id.dialog_demo_close)
        ImageView closeView;
        @BindView(R.id.dialog_demo_tab_ai_text)
        TextView aiTextView;
        @BindView(R.id.dialog_demo_tab_ai_line)
        View aiLineView;
        @BindView(R.id.dialog_demo_tab_law_text)
        TextView lawTextView;
        @BindView(R.id.dialog_demo_tab_law_line)
        View lawLineView;
        @BindView(R.id.dialog_demo_tab_search_text)
        TextView searchTextView;
        @BindView(R.id.dialog_demo_tab_search_line)
        View searchLineView;
        @BindView(R.id.dialog_demo_tab_book_text)
        TextView bookTextView;
        @BindView(R.id.dialog_demo_tab_book_line)
        View bookLineView;
        @BindView(R.id.dialog_demo_empty)
        LinearLayout emptyView;
        @BindView(R.id.dialog_demo_list)
        RecyclerView listView;
        @BindView(R.id.dialog_demo_add)
        RelativeLayout addView;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Receives the selected tab index and item id when an item is picked, or index 0 with an empty
     * id when the dialog is closed.
     */
    public interface OnAllowClickListener {
        void onAllowClick(int index, String id);
    }
}

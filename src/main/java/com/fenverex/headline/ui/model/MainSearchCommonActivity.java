/*
 * Search entry screen that shows past queries as tags and starts a search from typed text or a
 * tapped tag. The DATABASE_KEY extra, kept in the key field, is shared by all steps: it scopes
 * which history is read, cleared and saved, and picks which result screen opens. Each search is
 * recorded first, then the result activity starts and this screen finishes.
 */
package com.fenverex.headline.ui.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.widget.FluidLayout;

import java.util.ArrayList;
import java.util.List;

import app.db.SearchHistoryWisdomRepository;

import app.entity.SearchHistoryWisdomEntity;

public class MainSearchCommonActivity extends BaseActivity {
    @BindView(R.id.main_search_result_common_clear)
    ImageView cleanView;
    @BindView(R.id.main_search_result_common_delete)
    ImageView deleteView;
    @BindView(R.id.main_search_result_common_text)
    EditText inputView;
    @BindView(R.id.main_search_result_common_cancel)
    TextView cancelView;
    @BindView(R.id.main_search_result_common_list)
    FluidLayout listView;
    @BindView(R.id.main_search_result_common_history)
    LinearLayout historyView;
    /**
     * Refilled in place by loadHistoryData, so it only ever holds the latest query for this
     * category.
     */
    private List<SearchHistoryWisdomEntity> queryData = new ArrayList<>();
    private String key;

    /**
     * The category is the history scope and also the route: "LAW_PRODUCT" leads to product
     * results, and any other value leads to general results.
     */
    public static void startActivity(Activity startingActivity,String hint,String category){
        Intent intent = new Intent(startingActivity, MainSearchCommonActivity.class);
        intent.putExtra("HINT_TEXT",hint);
        intent.putExtra("DATABASE_KEY",category);
        startingActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search_common);
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    private void initUI() {
        key = getIntent().getStringExtra("DATABASE_KEY");
        String hintStr = getIntent().getStringExtra("HINT_TEXT");
        inputView.setHint(hintStr);
        cancelView.setOnClickListener(v -> finish());
        // Clearing the text fires afterTextChanged, which then hides this delete button.
        deleteView.setOnClickListener(v -> inputView.setText(""));
        cleanView.setOnClickListener(v -> {
            // Deletes only this category's history. The tags already in listView are not removed,
            // but their container is hidden.
            SearchHistoryWisdomRepository.deleteByType(key);
            historyView.setVisibility(View.GONE);
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace counts as empty, so input of "  " keeps the delete button hidden.
                if (s.toString().trim().length() > 0) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }
            }
        });
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search, and the typed text is
                // trimmed first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = inputView.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        inputView.clearFocus();
                        searchData(searchKey);
                    } else {
                        showToast("请输入搜索的内容");
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    private void initData() {
        loadHistoryData();
    }

    private void loadHistoryData() {
        // Clearing before addAll keeps a repeated call from doubling the list.
        if (queryData.size() > 0) {
            queryData.clear();
        }
        // Whatever queryRecentByType returns for this category is the full history shown.
        queryData.addAll(SearchHistoryWisdomRepository.queryRecentByType(key));
        List<String> title = new ArrayList<>();
        if (queryData != null && queryData.size() > 0) {
            historyView.setVisibility(View.VISIBLE);
            for (int i = 0; i < queryData.size(); i++) {
                title.add(queryData.get(i).getKey());
            }
        } else {
            historyView.setVisibility(View.GONE);
        }
        //填充标签历史记录数据
        listView.showTag(title, (labaId, laba) -> {
            // The callback's first argument is used as the search text, so it must match the key
            // stored in history.
            searchData(labaId);
        });
    }

    /**
     * 搜索数据
     *
     * @param key
     */
    private void searchData(String key) {
        // The login check comes before saving, so a search by a logged-out user is neither
        // recorded nor opened.
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        // The parameter key is the search text and this.key is the category. Both reach
        // saveOrUpdate in that order.
        SearchHistoryWisdomRepository.saveOrUpdate(key,this.key);
        // Comparing with the constant first means a null category simply takes the general result
        // screen.
        if ("LAW_PRODUCT".equals(this.key)){
            MainSearchProductResultActivity.startActivity(this, key);
        }else {
            MainSearchResultActivity.startActivity(this, key);
        }
        // Finishing means that going back from the results skips this screen.
        finish();
    }
}

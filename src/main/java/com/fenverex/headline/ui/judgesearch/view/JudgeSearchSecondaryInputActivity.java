/*
 * Shows a search input screen that is opened for a result. startActivity passes a query, a mode
 * number, a title, a location and a work year as extras, and init reads them back, prefills the
 * field and picks which header to show. Typing toggles the delete icon. The keyboard's search
 * action sends the typed text back under "searchtext" with RESULT_OK, while the back and cancel
 * buttons close the screen without a result. The views must be bound in onCreate before init runs,
 * since every listener uses the bound fields.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.widget.JudegTitleView;

public class JudgeSearchSecondaryInputActivity extends BaseActivity {
    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and is null before that.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llLawfirm)
    LinearLayout llLawfirm;
    @BindView(R.id.tvLawFirmName)
    AppCompatTextView tvLawFirmName;
    @BindView(R.id.tvLocation)
    AppCompatTextView tvLocation;
    @BindView(R.id.titleView)
    JudegTitleView titleView;
    @BindView(R.id.et_search_text)
    AppCompatEditText etSearchText;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;

    /**
     * Prefill text taken from the intent; only init reads it.
     */
    private String searchKey;
    // 20 and 21 fill the title view, 22 shows the law firm header instead
    public int selectKey;
    public String title;
    public String location;
    public int workyear;

    /**
     * Uses startActivityForResult, so the caller gets the query back under the request code it
     * passed. Because woryear is an Integer, putExtra takes the Serializable overload; getIntExtra
     * still reads it as an int, and a null value reads back as 0.
     */
    public static void startActivity(Activity activity, String searchKey, int selectKey, String title, String location, Integer woryear, int requestCode) {
        Intent intent = new Intent(activity, JudgeSearchSecondaryInputActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("title", title);
        intent.putExtra("location", location);
        intent.putExtra("workyear", woryear);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge_search_secondary_input);
        // bind must follow setContentView, because it looks up the @BindView ids in the layout
        // just inflated; init then relies on those fields.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        // A missing selectKey defaults to 0, which matches none of the branches below, so the
        // header stays as inflated.
        selectKey = getIntent().getIntExtra("selectKey", 0);
        searchKey = getIntent().getStringExtra("searchKey");
        title = getIntent().getStringExtra("title");
        location = getIntent().getStringExtra("location");
        workyear = getIntent().getIntExtra("workyear", 0);


        // Focus is requested on the search field so it is active as soon as the screen opens.
        etSearchText.setFocusable(true);
        etSearchText.setFocusableInTouchMode(true);
        etSearchText.requestFocus();

        // The text watcher is added later in init, so this prefill does not pass through
        // afterTextChanged and the delete icon has to be shown here directly.
        if (searchKey != null && searchKey.length() > 0) {
            etSearchText.setText(searchKey);
            ivDeleteInput.setVisibility(View.VISIBLE);
        }
        if (selectKey == 20) {
            titleView.setName(title);
            titleView.setCourt(location);
        } else if (selectKey == 21) {
            titleView.setName(title);
            titleView.setCourt(location);
            titleView.setWorkYear(workyear);
        } else if (selectKey == 22) {
            titleView.setVisibility(View.GONE);
            llLawfirm.setVisibility(View.VISIBLE);
            tvLawFirmName.setText(title);
            tvLocation.setText(location);
            // tvLocation gets the text above either way; this branch only decides its visibility,
            // so an empty or null location hides the line.
            if (!TextUtils.isEmpty(location)) {
                tvLocation.setText(location);
                tvLocation.setVisibility(View.VISIBLE);
            } else {
                tvLocation.setVisibility(View.GONE);
            }
        }


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
            }
        });
        //清空搜索内容
        ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which then hides this icon again.
                etSearchText.setText("");
            }
        });

        //搜索框输入监听
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is visible exactly when the field holds at least one character, so
                // clearing the text and typing the first character both flip it.
                if (etSearchText.length() != 0) {
                    ivDeleteInput.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteInput.setVisibility(View.GONE);
                }
            }
        });
        //搜索监听
        etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The text is returned even when
                // empty, and other actions do nothing here. Returning false leaves the event
                // unconsumed, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchtext = etSearchText.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("searchtext", searchtext);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                return false;
            }
        });
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the back button, this closes the screen with no result set, so the caller
                // sees RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, not only once at creation.
        StringUtils.INSTANCE.setTdUserId(this, "法官搜索输入界面");
    }
}

/*
 * Shows a bottom sheet where the user types or picks a case cause, court or trial procedure. Each
 * text change resets to page 1 and queries the related-cases API with that keyword, and scrolling
 * to the end asks for the next page unless a request is still pending. Results go into one list
 * that feeds the adapter; page 1 replaces the list and later pages append to it. Confirming or
 * tapping a row passes the text and the sheet's type to the registered callback and dismisses the
 * sheet. With no callback, nothing is reported and the sheet stays open.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.BaseSheetBottomFragment;
import com.fenverex.headline.ui.lawcircle.adapter.CaseCauseSearchAdapter;
import com.fenverex.headline.ui.lawcircle.adapter.EndlessRecyclerOnScrollListener;
import com.fenverex.headline.ui.lawcircle.adapter.LoadMoreWrapper;
import com.fenverex.headline.vo.lawcirclevo.EditQuertRelatedVo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import api.NewsRequestHelper;

import callback.OnItemClickListener;

import app.databinding.InputCaseCauseBottomBinding;

import api.ApiClient;

import rx.Subscriber;
import rx.Subscription;

import log.LogUtil;

/**
 * The fragment acts as the adapter's row-click listener; initView passes it to the adapter.
 */
public class InputCaseCauseBottomFragment extends BaseSheetBottomFragment implements OnItemClickListener {

    /**
     * The TYPE constants select which field is entered. Any other value leaves queryType null, so
     * requests then carry a null type.
     */
    public static final int TYPECOURT = 2;
    public static final int TYPECAUSE = 1;
    public static final int TYPEPROGRAM = 3;
    public static final String KEYTYPE = "KEYTYPE";
    public static final String KEYTEXT = "KEYTEXT";

    /**
     * These are the values sent as the request's type parameter, picked in initView from the TYPE
     * constant.
     */
    public static final String QUERYCAUSE = "cause";
    public static final String QUERYPROGRAM = "trial";
    public static final String QUERYCOURT = "court";

    private InputCaseCauseBottomBinding mBinding;
    private int type;
    private ArrayList<String> dataList = new ArrayList<>();
    private CaseCauseSearchAdapter caseCauseSearchAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    public String queryType;
    /**
     * This is the next page to request. Typing resets it to 1, load-more raises it, and a failed
     * later page lowers it again.
     */
    public int pageNumber = 1;   //当前 pageNumber 默认 1
    public String queryText;     // 查询  关键字
    /**
     * Set it through setCauseCallBack before the user confirms. Otherwise confirming and row taps
     * only fill the text box.
     */
    private CauseCallBack causeCallBack;
    /**
     * Only the latest request is kept, because starting a new one unsubscribes the previous one.
     */
    private Subscription subscription;


    /**
     * Arguments go into a Bundle so they survive the fragment being recreated. The text may be
     * null, which leaves the box empty.
     */
    public static InputCaseCauseBottomFragment newInstance(int type, String text) {
        Bundle args = new Bundle();
        args.putInt(KEYTYPE, type);
        args.putString(KEYTEXT, text);
        InputCaseCauseBottomFragment fragment = new InputCaseCauseBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Falls back to the default dialog when no context is attached. Otherwise it uses a
     * BottomSheetDialog with its own style.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog;
        if (getContext() == null) {
            dialog = super.onCreateDialog(savedInstanceState);
        } else {
            dialog = new BottomSheetDialog(getContext(), R.style.CommentBottomSheetStyle);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here. Arguments are read before initView uses type and queryText, and the
        // text watcher is added after initView sets the initial text, so that setText does not
        // start a second search.
        setExpand();
        mBinding = InputCaseCauseBottomBinding.inflate(inflater);
        initData();
        initView();
        initListener();

        return mBinding.getRoot();
    }


    private void initData() {
        Bundle arguments = getArguments();
        // This needs the arguments set by newInstance. A missing type defaults to TYPECAUSE, and
        // missing text gives null.
        type = arguments.getInt(KEYTYPE, TYPECAUSE);
        queryText = arguments.getString(KEYTEXT);
    }

    private void initListener() {
        mBinding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, the confirm button neither reports the text nor dismisses the
                // sheet.
                if (causeCallBack != null) {
                    causeCallBack.getCause(mBinding.inputEdit.getText().toString(), type);
                    dismiss();
                }
            }
        });

        mBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a fresh page-1 search, and getData cancels any pending
                // request. An empty box searches with an empty keyword.
                pageNumber = 1;
                getData(s.toString());
            }
        });
    }

    private void initView() {
        caseCauseSearchAdapter = new CaseCauseSearchAdapter(getContext(), dataList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        loadMoreWrapper = new LoadMoreWrapper(caseCauseSearchAdapter);
        mBinding.causeList.setLayoutManager(linearLayoutManager);
        mBinding.causeList.setAdapter(loadMoreWrapper);
        loadMoreWrapper.notifyDataSetChanged();

        if (queryText != null) {    // 如果有给布局初始化  关键字
            mBinding.inputEdit.setText(queryText);
        }

        if (type == TYPECAUSE) {  // 案由
            mBinding.thirdText.setText("输入案由");
            mBinding.inputEdit.setHint("请输入案由");
            queryType = QUERYCAUSE;
        } else if (type == TYPECOURT) {  // 法院
            mBinding.thirdText.setText("输入法院");
            mBinding.inputEdit.setHint("请输入法院");
            queryType = QUERYCOURT;
        } else if (type == TYPEPROGRAM) {  // 审理程序
            mBinding.thirdText.setText("输入审理程序");
            mBinding.inputEdit.setHint("请输入审理程序");
            queryType = QUERYPROGRAM;
        }


        // Load more asks for the next page of the last keyword searched. It waits while a request
        // is pending, since a new request cancels the pending one.
        mBinding.causeList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (subscription != null && !subscription.isUnsubscribed()) {
                    return;
                }
                LogUtil.e("onLoadMore start");
                // 1: 加载中
                loadMoreWrapper.setLoadState(1);
                // Example: once page 1 has loaded, this asks for page 2; if that fails, onError
                // sets pageNumber back to 1.
                pageNumber++;
                getData(queryText);
            }
        });

        // Runs the first search with the passed text, or with null if none was given. queryType
        // was already set above, so the request includes it.
        getData(queryText);

    }

    private void getData(String queryText) {
        // Stored so that load-more repeats the same keyword and the adapter receives it in onNext.
        this.queryText = queryText;

        HashMap<String, String> params = new HashMap<>();
        params.put("type", queryType);
        params.put("keyWord", queryText);  // 关键字
        params.put("pageNo", String.valueOf(pageNumber));  // 请求页码
        params.put("pageSize", "10");  // 每页条数
        // Capturing the page ties the callbacks to this request's page, even if typing changes
        // pageNumber before the reply arrives.
        final int page = pageNumber;
        // After unsubscribe, the older request's callbacks stop, so results for an earlier keyword
        // cannot be added after newer ones.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = ApiClient.getInstance().queryRelatedCases(NewsRequestHelper.toJsonBody(params)).subscribe(new Subscriber<EditQuertRelatedVo>() {
            @Override
            public void onCompleted() {
                // 2: 加载完成
                loadMoreWrapper.setLoadState(2);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.e("Throwable " + throwable.getMessage());
                // Only a load-more page is rolled back. If page 3 fails, pageNumber returns to 2
                // so the next scroll retries page 3; a failed page 1 leaves it at 1.
                if (page > 1) {
                    pageNumber = page - 1;
                }
                // Errors also use state 2, so the loading footer stops showing after a failure
                // too.
                loadMoreWrapper.setLoadState(2);
            }

            @Override
            public void onNext(EditQuertRelatedVo editQuertRelatedVo) {
                // Clearing only on page 1 means a new keyword replaces the old results while
                // load-more pages build on them.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(editQuertRelatedVo.getBody().getResult());
                caseCauseSearchAdapter.setKeyWord(queryText);
                caseCauseSearchAdapter.notifyDataSetChanged();
                loadMoreWrapper.notifyDataSetChanged();

                LogUtil.e("success  " + editQuertRelatedVo.isSuccess());
            }
        });


    }

    @Override
    public void onDestroyView() {
        // Cancels any pending request so that its callbacks do not touch the adapter after the
        // view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onitemclick(int position) {
        // Setting the text fires the watcher, which starts a new page-1 search for the chosen item
        // before the callback reports it.
        mBinding.inputEdit.setText(dataList.get(position));
        if (causeCallBack != null) {
            causeCallBack.getCause(mBinding.inputEdit.getText().toString(), type);
            dismiss();
        }
    }

    public void setCauseCallBack(CauseCallBack causeCallBack) {
        this.causeCallBack = causeCallBack;
    }


    /**
     * Receives the entered text and the TYPE constant this sheet was opened with, so one callback
     * can serve all three fields.
     */
    public interface CauseCallBack {
        void getCause(String text, int type);
    }
}

/*
 * Shows one law's detail page as a list. It fetches the law text by the LAW_ID extra, then, for
 * the clause picked by the LAW_INDEX extra, fetches up to three related cases. Only after that
 * does it build the rows (a header row, an optional legislation row, then one row per clause) and
 * scroll to that clause. loadContentData feeds getRealId and loadArticleLaw, which calls
 * addListData once the case request settles; listData, caseList, position, realId, textTitle and
 * editText carry state between these steps. Row taps come back through one adapter callback keyed
 * by an action code, which opens other screens, reshapes rows or sends further requests.
 */
package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.LawWebActivity;
import com.fenverex.headline.ui.question.adapter.LawDetailAdapter;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.HtmllabelFilterUtil;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.ArticleLawInfoVo;
import com.fenverex.headline.vo.ArticleLawItemVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.LawArticleInfoListVO;
import com.fenverex.headline.vo.LawArticleItemVo;
import com.fenverex.headline.vo.LawArticleListVO;
import com.fenverex.headline.vo.LawArticleTextItemVo;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.widget.LawWindowShowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi2;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class LawDetailActivity extends BaseActivity {
    @BindView(R.id.law_detail_back)
    RelativeLayout backView;

    @BindView(R.id.law_detail_title)
    TextView titleView;

    @BindView(R.id.law_detail_list_content)
    RecyclerView listView;

    private HeadlineApi2 wisdomSearchApi;

    private LawDetailAdapter detailAdapter;

    /**
     * Raw intent extras; lawIndex is a 0-based clause index kept as text and parsed where needed,
     * with an unparsable value read as 0.
     */
    private String lawId, lawIndex;
    /**
     * Adapter index of the clause row to scroll to, counted up while addListData appends rows;
     * e.g. header row plus legislation row plus clause 4 gives 2 + 4 = 6, and an out-of-range
     * clause index resets it to 0.
     */
    private int position = 0;
    /**
     * Text handed to LawWebActivity by action 4: the law title followed by the picked clause's
     * name and text, set only in addListData.
     */
    private String editText;

    /**
     * Law body kept from the first request so the list can still be built after the case request
     * returns.
     */
    private LawArticleListVO.BodyBean listBodyBean;
    /**
     * Number name of the picked clause; it stays empty when the index is past the last clause,
     * which makes loadArticleLaw skip the case request.
     */
    private String realId = "";
    private List<LawArticleItemVo> listData = new ArrayList<>();
    /**
     * Related cases for the picked clause; addListData attaches them to that clause's row only.
     */
    private List<LawArticleInfoListVO.BodyBean.BodyDataBean> caseList = new ArrayList<>();

    /**
     * Law title, shown in the top bar once the header row scrolls out and passed as the law name
     * for action 3.
     */
    private String textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化view
     * */
    private void initView() {
        wisdomSearchApi = initApi(HeadlineApi2.class);

        lawId = getIntent().getStringExtra("LAW_ID");
        lawIndex = getIntent().getStringExtra("LAW_INDEX");
        backView.setOnClickListener(v -> finish());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The callback gets the row index, the action code and a string payload whose use depends
        // on the action.
        detailAdapter = new LawDetailAdapter(this, listData, (index, action, data) -> {
            // action : 1 查看法律依据详情 / 2 收起 / 3 查询所有相关案例 /
            // 4 查看条文内容 / 5 查看案例详情 / 6 收起展开 / 7 条款弹窗
            if (action == 1) {
                if (!TextUtils.isEmpty(data)) {
                    WisdomLawDetailActivity.startActivity(LawDetailActivity.this, data, 9, "");
                }
            } else if (action == 2) { //收起
                // Clearing each row's attached data removes the case list from the picked clause,
                // the only row addListData gives one.
                for (LawArticleItemVo vo : listData) {
                    if (vo.getTextItemVo() != null) {
                        vo.getTextItemVo().setData(null);
                    }
                }
                detailAdapter.setListData(listData);
                detailAdapter.notifyDataSetChanged();
            } else if (action == 3) { //相关案例
                // Without a payload the case search covers the whole law; with one, e.g. lawId
                // "L1" and data "12", it is scoped to "L1:12".
                String id = lawId;

                if (!TextUtils.isEmpty(data)) {
                    id = lawId + ":" + data;
                }
                Intent intent = new Intent(LawDetailActivity.this, MainWisdomSearchResultActivity.class);
                intent.putExtra("lawsName", textTitle);
                intent.putExtra("searchKey", "");
                intent.putExtra("selectKey", 9);
                intent.putExtra("isFromWeb", true);
                intent.putExtra("tempContentText", textTitle);
                intent.putExtra("tabName", "案例");
                intent.putExtra("searchType", "title");

                intent.putExtra("relatedLawsArticles", id);
                startActivity(intent);
            } else if (action == 4) {
                // editText is set only once the list is built and the picked clause exists, so
                // before that this action does nothing.
                if (!TextUtils.isEmpty(editText)) {
                    LawWebActivity.startActivity(LawDetailActivity.this, HtmllabelFilterUtil.delHtmlTags(editText), "");
                }
            } else if (action == 5) {
                // The case id is first sent to getMd5CaseId; the case detail screen opens only
                // from that reply.
                if (!TextUtils.isEmpty(data)) {
                    getMd5CaseId(data);
                }
            } else if (action == 6) {
                for (LawArticleItemVo vo : listData) {
                    // An index of 1 expands every row; any other value collapses them all.
                    vo.setOpen(index == 1);
                }
                detailAdapter.setListData(listData);
                detailAdapter.notifyDataSetChanged();
            } else if (action == 7) {
                // Whatever getFilterNumber returns for the payload is the lookup key; an empty
                // result shows a toast and sends no request.
                String titleStr = StringUtil.getFilterNumber(data);

                if (!TextUtils.isEmpty(titleStr)) {
                    getQuoWindow(titleStr);
                } else {
                    ToastUtil.INSTANCE.show(LawDetailActivity.this, "该条数据的链接不存在");
                }
            }
        });
        listView.setLayoutManager(manager);
        listView.setAdapter(detailAdapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This is -1 when no row is fully visible, which falls through to the title
                // branches below.
                int fistIndex = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                // While the header row is fully in view the bar title is cleared; once it scrolls
                // off, textTitle is shown if it is set.
                if (fistIndex == 0) {
                    titleView.setText("");
                } else if (!TextUtils.isEmpty(textTitle)) {
                    titleView.setText(textTitle);
                } else {
                    titleView.setText("");
                }
            }
        });
    }

    /**
     * 初始化数据
     * */
    private void initData() {
        loadContentData();
    }

    /**
     * 载入正文内容数据
     */
    private void loadContentData() {
        // The list is not built here. It is built in loadArticleLaw, after the related-case request
        // returns, whether that request succeeds or fails, or at once when no request is sent.
        requestEnqueue(wisdomSearchApi.getLawArticleDetailEncrypt(lawId, "sogou"), new ResponseCallback<LawArticleListVO>() {
            @Override
            public void onFailure(Call<LawArticleListVO> call, Throwable t) {
                // On failure no list is built; only the dialog is closed.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<LawArticleListVO> call, Response<LawArticleListVO> response) {
                // An unsuccessful or empty reply also leaves the list empty and just closes the
                // dialog.
                if (response.body() != null && response.body().isSuccess() && response.body().getBody() != null) {
                    textTitle = response.body().getBody().getTitle();

                    listBodyBean = response.body().getBody();

                    // getRealId must run before loadArticleLaw because realId decides whether the
                    // case request is sent at all.
                    getRealId(response.body().getBody());
                    loadArticleLaw();
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * 获取条款的真实id
     */
    private void getRealId(LawArticleListVO.BodyBean data) {
        // Keeps the number name of the clause at the LAW_INDEX position; an unparsable index means
        // clause 0, and an index past the end leaves realId unchanged.
        if (data.getItems() != null && data.getItems().size() > 0) {
            int posit = 0;
            try {
                posit = Integer.parseInt(lawIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < data.getItems().size(); i++) {
                ArticleLawItemVo vo = data.getItems().get(i);

                if (posit == i) {
                    try {
                        realId = String.valueOf(vo.getNumName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 载入条款相关案例，完成后填充列表
     */
    private void loadArticleLaw() {
        // Both ids are needed to name the clause, e.g. lawId "L1" and realId "5" give "L1:5";
        // otherwise the list is built at once with no case data.
        if (!TextUtils.isEmpty(lawId) && !TextUtils.isEmpty(realId)) {
            String lawifo = lawId + ":" + realId;

            List<String> relatedLawsArticles = new ArrayList<>();
            relatedLawsArticles.add(lawifo);

            Map<String, Object> map = new HashMap<>();

            // Asks for the first page of up to three cases linked to this clause, sorted by
            // correlation, highest first.
            map.put("pageNo", 1);
            map.put("pageSize", 3);
            map.put("channel", "sogou");
            map.put("searchType", "case");
            map.put("functionType", "keyword");
            map.put("sortField", "correlation");
            map.put("sortOrder", "desc");
            map.put("relatedLawsArticles", relatedLawsArticles);

            requestEnqueue(wisdomSearchApi.queryCaseListEncrypt(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawArticleInfoListVO>() {
                @Override
                public void onFailure(Call<LawArticleInfoListVO> call, Throwable t) {
                    // A failed case request still builds the list, just without cases on the
                    // picked clause.
                    if (listBodyBean != null) {
                        addListData(listBodyBean);
                        detailAdapter.setListData(listData);
                        detailAdapter.notifyDataSetChanged();

                        if (position > 2) {
                            // Posted 150 ms later so it runs after the notify above has returned;
                            // positions 0 to 2 get no scroll.
                            listView.postDelayed(() -> listView.smoothScrollToPosition(position), 150);
                        }
                    }

                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call<LawArticleInfoListVO> call, Response<LawArticleInfoListVO> response) {
                    if (response.body() != null && response.body().isSuccess()) {
                        if (response.body().getBody() != null) {
                            if (response.body().getBody().getResultList() != null && response.body().getBody().getResultList().size() > 0) {
                                // Cases are added only from a successful, non-empty reply, and
                                // must be in caseList before addListData runs, since that is where
                                // they are attached.
                                caseList.addAll(response.body().getBody().getResultList());
                            }
                        }
                    }

                    if (listBodyBean != null) {
                        addListData(listBodyBean);
                        detailAdapter.setListData(listData);
                        detailAdapter.notifyDataSetChanged();

                        if (position > 2) {
                            listView.postDelayed(() -> listView.smoothScrollToPosition(position), 150);
                        }
                    }

                    dialog.dismiss();
                }

                @Override
                public void onFinal() {

                }
            }, false);
        } else {
            // No scroll on this path, even though addListData still computes position.
            if (listBodyBean != null) {
                addListData(listBodyBean);
                detailAdapter.setListData(listData);
                detailAdapter.notifyDataSetChanged();
            }

            dialog.dismiss();
        }
    }

    /**
     * 组装列表数据：基本信息、相关法规、条款内容
     */
    private void addListData(LawArticleListVO.BodyBean data) {
        // The header row built from the law's metadata is always the first row added.
        ArticleLawInfoVo vo = new ArticleLawInfoVo();
        vo.setTitle(data.getTitle());
        vo.setLevelName(data.getLevelName());
        vo.setTimelinessName(data.getTimelinessName());
        vo.setPublishDate(data.getPublishDate());
        vo.setActiveDate(data.getActiveDate());
        vo.setPublisherName(data.getPublisherName());
        vo.setIssuedNo(data.getIssuedNo());

        LawArticleItemVo infoVo = new LawArticleItemVo();
        infoVo.setType(0);
        infoVo.setInfoVo(vo);
        listData.add(infoVo);
        position++;

        // The legislation row exists only when that list is non-empty, so clause rows start at
        // adapter index 1 or 2.
        if (data.getLegislationList() != null && data.getLegislationList().size() > 0) {
            LawArticleItemVo listVo = new LawArticleItemVo();
            listVo.setType(1);
            listVo.setOpen(false);
            listVo.setCaseList(data.getLegislationList());
            listData.add(listVo);
            position++;
        }

        if (data.getItems() != null && data.getItems().size() > 0) {
            int posit = 0;
            try {
                posit = Integer.parseInt(lawIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // An out-of-range index leaves no target: position drops to 0 and no i below equals
            // posit.
            if (posit >= data.getItems().size()) {
                position = 0;
            }

            for (int i = 0; i < data.getItems().size(); i++) {
                ArticleLawItemVo itemVo = data.getItems().get(i);

                LawArticleTextItemVo emptyVo = new LawArticleTextItemVo();
                LawArticleItemVo rowVo = new LawArticleItemVo();
                // Level-2 items become type-2 rows with name and text joined into the text (name
                // "A", text "B" gives "A B") and an empty name; every other level becomes a type-3
                // row with name and text kept apart.
                if (itemVo.getLevel() == 2) {
                    String textAll = "";
                    if (!TextUtils.isEmpty(itemVo.getName()) && !TextUtils.isEmpty(itemVo.getText())) {
                        textAll = itemVo.getName() + " " + itemVo.getText();
                    } else if (!TextUtils.isEmpty(itemVo.getName())) {
                        textAll = itemVo.getName();
                    } else if (!TextUtils.isEmpty(itemVo.getText())) {
                        textAll = itemVo.getText();
                    }

                    rowVo.setType(2);
                    emptyVo.setName("");
                    emptyVo.setText(textAll);
                } else {
                    rowVo.setType(3);
                    emptyVo.setName(itemVo.getName());
                    emptyVo.setText(itemVo.getText());
                }

                // For the picked clause only: attach the cases, add its index to the rows already
                // counted to get its adapter index, and build editText.
                if (posit == i) {
                    if (caseList != null && caseList.size() > 0) {
                        emptyVo.setData(caseList);
                    }

                    position = position + i;
                    editText = textTitle + itemVo.getName() + itemVo.getText();
                }
                emptyVo.setLevel(itemVo.getLevel());
                emptyVo.setNumName(itemVo.getNumName());
                rowVo.setTextItemVo(emptyVo);
                listData.add(rowVo);
            }
        }
    }

    /**
     * 跳转至本页面
     * */
    public static void startActivity(Activity activity,String lawId,String lawIndex){
        // Both extras are read back in initView; lawIndex is the 0-based clause index as text.
        Intent intent = new Intent(activity,LawDetailActivity.class);
        intent.putExtra("LAW_ID",lawId);
        intent.putExtra("LAW_INDEX",lawIndex);
        activity.startActivity(intent);
    }

    /**
     * 解密案例id并跳转案例详情
     */
    private void getMd5CaseId(String caseId) {
        requestEnqueue(wisdomSearchApi.decryptCaseId(caseId, "sogou"), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                // Opens case detail only for an HTTP success whose body holds a non-empty
                // decrypted id; a failure shows nothing.
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {
                    WisdomCaseDetailActivity.startActivity(LawDetailActivity.this, response.body().getBody(), WisdomCaseDetailActivity.TYPE_LAWSEARCH, "案例", "");
                }
            }

            @Override
            public void onFinal() {
                // The dialog is closed here, not in onResponse or onFailure.
                dialog.dismiss();
            }
        }, true);
    }

    /**
     * 法规弹窗调用
     */
    private void getQuoWindow(String number) {
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(number), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.body() != null && response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                    // Inside onResponse this local dialog hides the activity's dialog field;
                    // onFinal below still closes the field.
                    LawWindowShowDialog dialog = new LawWindowShowDialog(LawDetailActivity.this, () -> {
                        // The popup's callback opens law detail for the law id from this reply.
                        Intent intent = new Intent(LawDetailActivity.this, WisdomLawDetailActivity.class);
                        intent.putExtra("selectList", "");
                        intent.putExtra("queryId", "");
                        intent.putExtra("lawId", response.body().getBody().getLawId());
                        intent.putExtra("source", "search");
                        startActivity(intent);
                    }, response.body().getBody());
                    dialog.show();
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

}

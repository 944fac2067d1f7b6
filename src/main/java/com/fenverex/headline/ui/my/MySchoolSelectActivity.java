/*
 * Lets the user edit a list of school names, one row per school, with a live search dropdown under
 * the row being typed in. On save it returns the non-empty names, joined by commas, as the school
 * result extra. Rows are built by addItem and tracked in schoolItemBeans in the same order they
 * are added to llSchoolList; selectPosition marks the row whose dropdown is active. All rows share
 * one search adapter and one searchList, and the focused row's RecyclerView shows them. The
 * isCanRequest flag stops text written by code from starting a new search.
 */
package com.fenverex.headline.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.MySchoolSearchVO;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

import log.LogUtil;

public class MySchoolSelectActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_school_list)
    LinearLayout llSchoolList;

    /**
     * Holds one entry per row in on-screen order. Positions in this list are the indexes that
     * selectPosition and the search callback use.
     */
    private List<SchoolItemBean> schoolItemBeans = new ArrayList<>();

    /**
     * Search results with the query wrapped for coloring. The list is shared by every row, but
     * only the focused row shows it.
     */
    private List<String> searchList = new ArrayList<>();
    private MySchoolSelectSearchAdapter mySchoolSelectSearchAdapter;

    private UserApi userApi;

    /**
     * Index of the row currently attached to the adapter. It is set on focus, moved on delete, and
     * starts at 0.
     */
    private int selectPosition;

    /**
     * False only while a picked suggestion is being written into a row, so that write does not
     * start another search.
     */
    private boolean isCanRequest = true;

    private String selectSchoolStr;

    /**
     * Format template whose %1$s is replaced by the typed query, coloring it inside the result
     * text.
     */
    private String colorRepleace = "<font color='#4876FE'>%1$s</font>";

    private void addItem() {
        addItem(null);
    }

    private void initData() {

    }

    private void initUI() {
        // Read as a comma-separated list of names, the same shape the save button returns.
        selectSchoolStr = getIntent().getStringExtra("school");
        titleNameText.setText("选择院校");
        btnText.setText("保存");
        btnText.setVisibility(View.VISIBLE);
        btnText.setTextColor(getResources().getColor(R.color.color_4285f4));
        shdzAdd.setVisibility(View.GONE);
        userApi = initApi(UserApi.class);
        // Only one adapter exists, and whichever row last gained focus displays it. Its callback
        // writes into the row at selectPosition, using parentPosition as the index into
        // searchList.
        mySchoolSelectSearchAdapter = new MySchoolSelectSearchAdapter(this, searchList, new MySchoolSelectSearchAdapter.SearchCallBack() {
            @Override
            public void Onclick(int parentPosition, int adapterPosition, String school) {
                isCanRequest = false;
                // The chosen entry still carries the color wrapping, so the opening and closing
                // font markers are stripped before the plain name goes into the row.
                schoolItemBeans.get(selectPosition).getMyViewHolder().etSchoolInput.setText(searchList.get(parentPosition).replace("<font color='#4876FE'>", "").replace("</font>", ""));
                schoolItemBeans.get(selectPosition).getMyViewHolder().etSchoolInput.clearFocus();
                searchList.clear();
                mySchoolSelectSearchAdapter.notifyDataSetChanged();
                schoolItemBeans.get(selectPosition).getMyViewHolder().recyclerView.setVisibility(View.GONE);
                isCanRequest = true;
            }
        });
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the non-empty rows with commas and skips blank ones. Example: rows A, B
                // and an empty last row build A,B, and the trailing comma is cut to give A,B. Rows
                // A, empty, B also give A,B.
                String selectSchool = "";
                for (int i = 0; i < schoolItemBeans.size(); i++) {
                    String inputSchool = schoolItemBeans.get(i).getMyViewHolder().etSchoolInput.getText().toString();
                    if (!TextUtils.isEmpty(inputSchool)) {
                        if (i == schoolItemBeans.size() - 1) {
                            selectSchool += inputSchool;
                        } else {
                            selectSchool += inputSchool + ",";
                        }
                    }
                }
                if (!TextUtils.isEmpty(selectSchool) && selectSchool.endsWith(",")) {
                    selectSchool = selectSchool.substring(0, selectSchool.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("school",selectSchool);
                // Returns RESULT_OK even when every row is empty, in which case the extra is an
                // empty string.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // With saved names, one row is added per name plus one blank row; with none, two blank
        // rows start the list. Either way the last row is empty and ready for a new entry.
        if (!TextUtils.isEmpty(selectSchoolStr)) {
            //之前已经填写过，初始化
            String[] schools = selectSchoolStr.split(",");
            for (String school : schools) {
                addItem(school);
            }
            addItem();
        } else {
            addItem();
            addItem();
        }
    }

    private void getSchoolData(String school) {
        // An emptied field sends no request and only clears the shared list.
        if (TextUtils.isEmpty(school)) {
            searchList.clear();
            mySchoolSelectSearchAdapter.notifyDataSetChanged();
            return;
        }
        // onFailure and onFinal do nothing, so a failed search leaves the previous suggestions
        // unchanged.
        requestEnqueue(userApi.searchAcademy(school), new ResponseCallback<MySchoolSearchVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MySchoolSearchVO> call, Response<MySchoolSearchVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getBody() != null) {
                        searchList.clear();
                        for (int i = 0; i < response.body().getBody().size(); i++) {
                            // String.replace wraps every literal, case-sensitive occurrence of the
                            // query. Example: the query Tech on City Tech Institute colors only
                            // Tech.
                            searchList.add(response.body().getBody().get(i).replace(school, String.format(colorRepleace, school)));
                        }
                        mySchoolSelectSearchAdapter.notifyDataSetChanged();
                        // The dropdown opens only when there are results and the row at
                        // selectPosition still holds focus when the reply arrives.
                        if (searchList.size() != 0) {
                            if (schoolItemBeans.get(selectPosition).getMyViewHolder().etSchoolInput.hasFocus()) {
                                schoolItemBeans.get(selectPosition).getMyViewHolder().recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_select);
        // Views must be bound before initUI, which reads them during row creation.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "院校选择界面");
    }

    private void addItem(String school) {
        // Inflated with no parent, so the row root's own layout attributes are dropped and the
        // container's defaults apply when it is added.
        View root = LayoutInflater.from(this).inflate(R.layout.item_my_school_select, null);
        MyViewHolder holder = new MyViewHolder(root);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        // The first row gets a different icon from the rows after it; a prefilled row then
        // switches to the selected icon below.
        if (schoolItemBeans.size() == 0) {
            holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_normal);
        } else {
            holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_add_normal);
        }
        if (!TextUtils.isEmpty(school)) {
            holder.etSchoolInput.setText(school);
            holder.ivDeleteSchool.setVisibility(View.VISIBLE);
            holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_select);
        }
        holder.etSchoolInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCanRequest) {
                    // While requests are allowed, every edit sends a search for the field's full
                    // current text, and the delete icon shows only when the field is non-empty.
                    getSchoolData(holder.etSchoolInput.getText().toString());
                    if (holder.etSchoolInput.length() == 0) {
                        holder.ivDeleteSchool.setVisibility(View.GONE);
                    } else {
                        holder.ivDeleteSchool.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The view and its bean are appended together, so list indexes match on-screen order.
        llSchoolList.addView(root);
        SchoolItemBean schoolItemBean = new SchoolItemBean();
        schoolItemBean.setMyViewHolder(holder);
        schoolItemBeans.add(schoolItemBean);
        holder.etSchoolInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focusing a row clears old results, hides every dropdown, and moves the shared
                // adapter to this row.
                if (hasFocus) {
                    LogUtil.e("获取到了焦点");
                    searchList.clear();
                    mySchoolSelectSearchAdapter.notifyDataSetChanged();
                    for (int i = 0; i < schoolItemBeans.size(); i++) {
                        schoolItemBeans.get(i).getMyViewHolder().recyclerView.setVisibility(View.GONE);
                    }
                    // The index is looked up at focus time rather than captured, because deletes
                    // above this row change it.
                    int position = schoolItemBeans.indexOf(schoolItemBean);
                    holder.ivSchoolSelectImg.setImageResource(R.mipmap.icon_my_school_select);
                    schoolItemBeans.get(position).getMyViewHolder().recyclerView.setAdapter(mySchoolSelectSearchAdapter);
                    // Focusing the last row appends a new blank row, so one spare row always stays
                    // at the end.
                    if (position == schoolItemBeans.size() - 1) {
                        addItem();
                    }
                    // Set after the possible addItem, which only appends and leaves existing
                    // indexes unchanged.
                    selectPosition = position;
                }
            }
        });
        holder.ivDeleteSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llSchoolList.removeView(root);
                int index = schoolItemBeans.indexOf(schoolItemBean);
                schoolItemBeans.remove(schoolItemBean);
                // Keeps selectPosition on the same row after the rows below the removed one shift up.
                if (index < selectPosition || selectPosition >= schoolItemBeans.size()) {
                    // Example: with four rows and selectPosition 2, deleting row 0 gives 1.
                    // Deleting the selected row 3 leaves three rows, so 3 is out of range and
                    // becomes 2.
                    selectPosition = Math.max(selectPosition - 1, 0);
                }
            }
        });
    }

    /**
     * Holds the five views of one inflated row. The generated binder fills its fields when the
     * holder is constructed.
     */
    class MyViewHolder {
        @BindView(R.id.iv_school_select_img)
        ImageView ivSchoolSelectImg;
        @BindView(R.id.et_school_input)
        EditText etSchoolInput;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_delete_school)
        ImageView ivDeleteSchool;

        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps one row's holder. It does not override equals, so indexOf and remove in the listeners
     * match rows by identity.
     */
    public class SchoolItemBean {
        private MyViewHolder myViewHolder;

        public MyViewHolder getMyViewHolder() {
            return myViewHolder;
        }

        public void setMyViewHolder(MyViewHolder myViewHolder) {
            this.myViewHolder = myViewHolder;
        }
    }
}

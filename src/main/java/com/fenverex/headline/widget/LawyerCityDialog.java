/*
 * Shows a province and city picker made of two wheels and reports the chosen region through
 * OnAllowClickListener. The constructor stores the caller's lists and calls init, which inflates
 * the layout, preselects the wheels from checkCity and wires the buttons. Scrolling the province
 * wheel rebuilds the city wheel and resets it to its first city; the two selections live in
 * provinceIndex and cityIndex. Confirm looks those indexes up in addressData while the wheels are
 * filled from wheelData and provinceData, so all three must list provinces in the same order.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.fenverex.headline.R;
import com.fenverex.headline.vo.CityNameVO;
import com.fenverex.headline.vo.CommonWheelStringBean;

import java.util.ArrayList;
import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

/**
 * 省市选择弹框。
 * 在弹框显示的时候不可进行返回键的触发
 */
public class LawyerCityDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context context;
    private List<CommonWheelStringBean> wheelData;

    /**
     * These hold the starting result, which cancel hands back unchanged; confirm overwrites both
     * with the new choice.
     */
    private String id;
    private String checkCity;
    /**
     * 当前选择的城市位置
     */
    private int cityIndex = 0;
    /**
     * Index of the selected province, shared by the wheel listener, initWheelData and the confirm
     * button, and used to index both wheelData and addressData.
     */
    private int provinceIndex = 0;
    /**
     * 当前省份下的城市集合
     */
    private List<String> cityData = new ArrayList<>();
    private List<CityNameVO.ProvinceBean> addressData;
    /**
     * 省份集合
     */
    private List<String> provinceData;


    public LawyerCityDialog(Context context, String id, String checkCity,
                            List<CityNameVO.ProvinceBean> addressData,
                            List<CommonWheelStringBean> wheelData, List<String> provinceData,
                            OnAllowClickListener OnAllowClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.id = id;
        this.context = context;
        this.wheelData = wheelData;
        this.checkCity = checkCity;
        this.addressData = addressData;
        this.provinceData = provinceData;
        this.onClickListener = OnAllowClickListener;
        // Back key and outside taps are both disabled, so the dialog closes only through the
        // cancel or confirm buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // init runs last because initAddressData reads checkCity, wheelData and provinceData,
        // which are assigned above.
        init(context);
    }

    private OnAllowClickListener onClickListener;

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_lawyer_info_choose, null);
        //使用ButterKnife框架后
        viewHolder = new ViewHolder(mView);
        /**
         * 对滚轮布局进行初始化处理
         */
        initAddressData(viewHolder.provinceListView, viewHolder.cityListView);
        viewHolder.rootView.setOnClickListener(v -> {
            //屏蔽点击事件
        });
        viewHolder.conditionView.setOnClickListener(v -> {
            // 屏蔽点击事件
        });
        // Cancel still calls the listener, but with the id and checkCity the dialog was opened
        // with, so the caller gets its previous value back.
        viewHolder.cancelView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAllowClick(id, checkCity);
            }
            dismiss();
        });
        viewHolder.sureView.setOnClickListener(v -> {
            // addressData must hold an entry at provinceIndex, so it needs at least as many
            // provinces as the wheel shows.
            List<CityNameVO.ProvinceBean.CityBean> cityList = addressData.get(provinceIndex).getChildren();
            // 如果城市数据不为空，则直接选取子类的数据
            if (cityList != null && cityList.size() > 0) {
                id = cityList.get(cityIndex).getValue();
                // A province with cities yields the city's value as id and a label such as "A·B";
                // a province without cities yields its own value and label.
                checkCity = addressData.get(provinceIndex).getLabel() + "·" +
                        cityList.get(cityIndex).getLabel();
            } else {
                id = addressData.get(provinceIndex).getValue();
                checkCity = addressData.get(provinceIndex).getLabel();
            }
            if (onClickListener != null) {
                onClickListener.onAllowClick(id, checkCity);
            }
            dismiss();
        });
        // Picking a province swaps the city wheel's list and resets cityIndex to 0, so confirm
        // never reuses a city index from the previous province.
        viewHolder.provinceListView.setOnItemSelectedListener(index -> {
            provinceIndex = index;
            initCityData(viewHolder.cityListView, index, 0);
        });
        viewHolder.cityListView.setOnItemSelectedListener(index -> {
            cityIndex = index;
        });
        setContentView(mView);
        Window window = getWindow();
        View view = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置沉浸式
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Needed for the transparent status and navigation bar colours set below to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    /**
     * 对滚轮选择器进行初始化
     *
     * @param provinceView
     * @param cityView
     */
    private void initAddressData(WheelView provinceView, WheelView cityView) {
        // Without wheel data no adapters are set and both indexes stay 0.
        if (wheelData == null || wheelData.size() <= 0) {
            return;
        }
        int province = 0;
        int city = 0;
        // checkCity preselects the wheels: "A·B" looks up province A by name and then city B
        // inside it, while a plain name is matched against provinces only; names that match
        // nothing leave index 0.
        if (!TextUtils.isEmpty(checkCity)) {
            if (checkCity.contains("·")) {
                // For "A·B" the split gives ["A", "B"], so element 0 is the province name and
                // element 1 the city name.
                String[] cityNames = checkCity.split("·");
                String provinceName = cityNames[0];
                if (!TextUtils.isEmpty(provinceName)) {
                    for (int i = 0; i < wheelData.size(); i++) {
                        if (provinceName.equals(wheelData.get(i).getName())) {
                            province = i;
                            break;
                        }
                    }
                    String cityName = cityNames[1];
                    if (!TextUtils.isEmpty(cityName)) {
                        // The city search runs in the province found above, or in the first
                        // province when no name matched.
                        List<String> cities = wheelData.get(province).getCityList();
                        if (cities != null && cities.size() > 0) {
                            for (int i = 0; i < cities.size(); i++) {
                                if (cityName.equals(cities.get(i))) {
                                    city = i;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < wheelData.size(); i++) {
                    if (checkCity.equals(wheelData.get(i).getName())) {
                        province = i;
                        break;
                    }
                }
            }
        }
        initWheelData(provinceView, cityView, province, city);
    }

    private void initWheelData(WheelView provinceView, WheelView cityView, int province, int city) {
        // provinceData feeds the province wheel; when it is null or empty neither wheel is
        // configured.
        if (provinceData == null || provinceData.size() <= 0) {
            return;
        }
        provinceView.setCyclic(false);
        provinceView.setTextSize(16);
        provinceView.setItemsVisibleCount(7);
        provinceView.setLineSpacingMultiplier(2.5f);
        provinceView.setAdapter(new WheelAdapter() {

            @Override
            public Object getItem(int index) {
                return provinceData.get(index);
            }

            @Override
            public int getItemsCount() {
                return provinceData.size();
            }

            public int indexOf(Object o) {
                return provinceData.indexOf(o);
            }
        });
        // provinceIndex is set here so confirm matches the wheel even if the user never scrolls.
        provinceIndex = province;
        provinceView.setCurrentItem(province);
        initCityData(cityView, province, city);
    }

    /**
     * The parameters shadow the fields of the same name; this method stores only this.cityIndex,
     * while callers keep provinceIndex up to date.
     */
    private void initCityData(WheelView cityView, int provinceIndex, int cityIndex) {
        if (wheelData.get(provinceIndex).getCityList() == null
                || wheelData.get(provinceIndex).getCityList().size() <= 0) {
            // A province without cities gets an empty list, so the adapter below reports zero
            // items instead of reading a null list.
            cityData = new ArrayList<>();
        } else {
            // cityData now refers to the province's own list in wheelData, and the adapter reads
            // from it.
            cityData = wheelData.get(provinceIndex).getCityList();
        }
        cityView.setCyclic(false);
        cityView.setTextSize(16);
        cityView.setItemsVisibleCount(7);
        //设置item间距
        cityView.setLineSpacingMultiplier(2.5f);
        cityView.setAdapter(new WheelAdapter() {

            @Override
            public Object getItem(int index) {
                return cityData.get(index);
            }

            @Override
            public int getItemsCount() {
                return cityData.size();
            }

            public int indexOf(Object o) {
                return cityData.indexOf(o);
            }
        });
        this.cityIndex = cityIndex;
        cityView.setCurrentItem(cityIndex);
    }

    /**
     * Overrides only to call the superclass and adds no behaviour.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Holds the dialog's views; ButterKnife fills the annotated fields from the inflated layout
     * through the binding class.
     */
    static class ViewHolder {
        @BindView(R.id.lawyer_info_root)
        RelativeLayout rootView;
        @BindView(R.id.lawyer_info_condition)
        LinearLayout conditionView;
        @BindView(R.id.lawyer_info_cancel)
        TextView cancelView;
        @BindView(R.id.lawyer_info_sure)
        TextView sureView;
        @BindView(R.id.lawyer_info_value)
        TextView valueView;
        @BindView(R.id.lawyer_info_view_city)
        LinearLayout cityLayout;
        @BindView(R.id.lawyer_info_list_province)
        WheelView provinceListView;
        @BindView(R.id.lawyer_info_list_city)
        WheelView cityListView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called by both buttons: with the new id and label on confirm, with the original ones on
     * cancel.
     */
    public interface OnAllowClickListener {
        /**
         * 选择结果回调
         *
         * @param id
         * @param checkedValue 当前选择的数值
         */
        void onAllowClick(String id, String checkedValue);
    }


}

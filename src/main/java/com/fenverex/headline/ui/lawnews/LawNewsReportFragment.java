/*
 * Shows a bottom-anchored dialog for writing a report on a news item, with a live character count,
 * an optional location label and an emoji panel. Arguments set by newInstance are read in
 * onCreate. onCreateView inflates the layout and wires the submit, text-change and location
 * listeners, and onViewCreated attaches the emoji keyboard and opens the soft keyboard. A
 * non-empty submission is posted on the event bus as a LawNewsReportEvent. Location results return
 * through a listener and are passed via handler to update the label.
 */
package com.fenverex.headline.ui.lawnews;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.util.GlobalOnItemClickManagerUtils;
import com.fenverex.headline.util.LocationUtils;
import com.fenverex.headline.widget.emotionkeyboardview.EmotionKeyboard;

import java.util.ArrayList;
import java.util.List;

public class LawNewsReportFragment extends DialogFragment {
  // the fragment argument keys
  private static final String ARG_PARAM1 = "param1";
  /**
   * Each key must match between newInstance and onCreate: the second key carries the event type
   * and the third the item id.
   */
  private static final String ARG_PARAM2 = "param2";
  private static final String ARG_PARAM3 = "param3";
  private static final String ARG_PARAM4 = "param4";

  /**
   * Any of these stays null when there are no arguments. mReplyName only feeds the input hint.
   * mEventType and mItemId are passed on unchanged in the event.
   */
  private String mReplyName;
  private String mEventType;
  private String mItemId;


  /**
   * Root of the inflated layout, returned from onCreateView and wrapped by viewHolderReport.
   */
  View bottomView;
  /**
   * Created in onCreateView; every listener, the handler and onViewCreated read it, so none of
   * them may run before onCreateView.
   */
  private LawNewsDetailActivity.ViewHolderReport viewHolderReport;
  /**
   * Set in onViewCreated and used in onDestroyView to detach the input from the shared manager.
   */
  private GlobalOnItemClickManagerUtils globalOnItemClickManager;
  /**
   * Created at the end of onCreateView and used by the address button and the permission callback.
   */
  private LocationUtils locationUtils;
  /**
   * Created in a field initializer, so it uses the looper of the thread that constructs the
   * fragment; each message carries an address string in obj.
   */
  Handler handler =new Handler(){

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The cast holds because only the location callback sends messages here, and it always puts
      // a String in obj.
      viewHolderReport.tvLocationName.setText((String)msg.obj);
    }
  };

  /**
   * Any argument may be null; onCreate then stores null, and a null or empty replyName leaves the
   * layout's default hint.
   */
  public static LawNewsReportFragment newInstance(String replyName, String eventType,String itemId) {
    LawNewsReportFragment dialog = new LawNewsReportFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, replyName);
    args.putString(ARG_PARAM2, eventType);
    args.putString(ARG_PARAM3, itemId);

    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //在onCreate方法当中，通过getArguments()获取对应参数,设置给Fragment
    if (getArguments() != null) {
      mReplyName = getArguments().getString(ARG_PARAM1);
      mEventType = getArguments().getString(ARG_PARAM2);
      mItemId = getArguments().getString(ARG_PARAM3);
    }
  }



  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with no parent, so the root's layout params are not applied; the window's size and
    // position are set in onStart instead.
    bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_news_law_detail_bottom_report, null);
    viewHolderReport = new LawNewsDetailActivity.ViewHolderReport(bottomView);
    viewHolderReport.tvSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Empty input posts nothing, which matches the watcher keeping the button disabled while
        // the input is empty.
        if (viewHolderReport.etInput.length() != 0) {
          // Event order: text, mEventType, current location label, mItemId. The label may still hold
          // its layout default if no location was fetched.
          BusProvider.getInstance().post(new LawNewsReportEvent(viewHolderReport.etInput.getText().toString(), mEventType,viewHolderReport.tvLocationName.getText().toString(),mItemId));
        }
      }
    });
    viewHolderReport.etInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Runs on every edit; typing "abc" enables submit and sets the counter to "3". Before the
        // first edit, both keep their states from the layout.
        if (viewHolderReport.etInput.length() == 0) {
          viewHolderReport.tvSubmit.setEnabled(false);
        } else {
          viewHolderReport.tvSubmit.setEnabled(true);
        }
        viewHolderReport.tvInputSize.setText(String.valueOf(viewHolderReport.etInput.length()));
      }
    });
    viewHolderReport.tvGetAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A cached name is shown at once without any permission check; a location request is made
        // only when nothing is cached.
        String locationName = LocationUtils.getLocationName();
        // Location is fetched only when coarse and fine are both granted; otherwise it requests
        // both with request code 1, which onRequestPermissionsResult checks.
        if(TextUtils.isEmpty(locationName)){
          //是否已经授权
          if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //如果授权,获取定位信息就好了
           locationUtils.getLocation();
          } else {
            //如果没有授权，打开定位权限
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
          }
        }else {
          viewHolderReport.tvLocationName.setText(locationName);
        }

      }
    });
    if (!TextUtils.isEmpty(mReplyName)) {
      viewHolderReport.etInput.setHint("回复:" + mReplyName);
    }
    // The callback does not touch the view directly; it sends the address through handler, which
    // applies it on the handler's looper.
    locationUtils=new LocationUtils(getActivity(), new LocationUtils.MyLocationListener() {
      @Override
      public void setAddress(String address) {
        Message message = Message.obtain();
        message.obj=address;
        handler.sendMessage(message);
      }
    });
    return bottomView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with attachToEditText in onViewCreated, so the shared singleton stops working with
    // this fragment's input once the view is gone.
    globalOnItemClickManager.cancelEditText();

  }


  /**
   * Fetches a location only when both requested permissions come back granted; the length check
   * covers a cancelled request that returns an empty array.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    //这个requestCode也就是刚才我们调用requestPermissions方法传进来的
    if (requestCode == 1) {
      //判断是否赋予权限，grantResults[0]代表第一个权限
      if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        //获取定位
        locationUtils.getLocation();
      } else {
        //用户拒绝之后的操作，不赋权无法使用定位等隐私权限的应用功能
        Toast.makeText(getActivity(), "权限被禁用", Toast.LENGTH_SHORT).show();
      }
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Runs on every start and reapplies the window settings: bottom gravity, full width, dim 0.2 and
   * a background colour from resources.
   */
  @Override
  public void onStart() {
    super.onStart();
    //设置dialogfragment的背景
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.dimAmount = 0.2f;
    window.setAttributes(params);
    //设置透明的效果
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_00ffffff)));
  }

  /**
   * Attaches the emoji panel and its button to the input and fills the emoji pager, then opens the
   * keyboard after a short delay.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //初始化表情选框
    EmotionKeyboard.with(getActivity())
        .setEmotionView(viewHolderReport.llEmotionLayout)//绑定表情面板

        .bindToContent(viewHolderReport.etInput)//绑定内容view

        .bindToEditText(viewHolderReport.etInput)//判断绑定那种EditView
        .bindToEmotionButton(viewHolderReport.ivRecommentEmo)//绑定表情按钮
        .build();

    // The manager is a shared singleton, so it is attached here and released in onDestroyView.
    globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance();
    globalOnItemClickManager.attachToEditText(viewHolderReport.etInput);
    //初始化表情viewpager
    EmotiomComplateFragment fragment = new EmotiomComplateFragment();

    // The pager has one page holding one emoji fragment, and the offscreen limit of 1 keeps it
    // loaded.
    List<Fragment> listFragment = new ArrayList<>();
    listFragment.add(fragment);

    viewHolderReport.vpEmotionviewLayout.setOffscreenPageLimit(1);
    NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), listFragment);
    viewHolderReport.vpEmotionviewLayout.setAdapter(adapter);
    // toggleSoftInput switches the keyboard's state instead of forcing it on, so after 100 ms it
    // opens the keyboard only if it is hidden at that moment.
    viewHolderReport.etInput.postDelayed(new Runnable() {
      @Override
      public void run() {
        InputMethodManager manager = ((InputMethodManager) viewHolderReport.etInput.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }, 100);
  }

}

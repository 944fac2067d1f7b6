/*
 * Full-screen dialog that shows a message, with a buy text and a close icon. newInstance stores
 * time and msg in the arguments bundle, and onCreate reads them back, including after the fragment
 * is recreated. onCreateView puts msg into the content text when it is non-empty, then wires buy
 * to the FragmentClickCallback and close to dismiss. onStart then centres the window and makes it
 * match the parent.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseDialogFragment;
import com.fenverex.headline.ui.wisdomsearch.home.callback.FragmentClickCallback;

public class LimitLeaveDaysFragment extends BaseDialogFragment {
  @BindView(R.id.limit_days_content)
  TextView tvContent;
  @BindView(R.id.limit_days_close)
  ImageView ivClose;
  @BindView(R.id.limit_days_buy)
  TextView tvBuy;
  private View view;

  private FragmentClickCallback callback;

  // 保留时间
  private String time;
  private String msg;

  private void initUI() {
    // A null or empty msg keeps the text that the layout defines.
    if (!TextUtils.isEmpty(msg)) {
      tvContent.setText(msg);
    }
    // There is no null check here, so setCallBack must have run before the first buy tap, or the
    // tap throws NullPointerException.
    tvBuy.setOnClickListener(view -> callback.clickView());

    ivClose.setOnClickListener(view -> dismiss());
  }

  public static LimitLeaveDaysFragment newInstance(String time, String msg) {
    LimitLeaveDaysFragment fragment = new LimitLeaveDaysFragment();
    Bundle bundle = new Bundle();
    bundle.putString("time", time);
    bundle.putString("msg", msg);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are null only when the fragment is built without newInstance; time and msg then
    // stay null and the layout text is kept.
    if (getArguments() != null) {
      time = getArguments().getString("time");
      msg = getArguments().getString("msg");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_limit_days_other, null);
    ButterKnife.bind(this, view);
    // A transparent background, so only the layout's own drawing shows.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    initUI();
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    final WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.CENTER;
    // The window fills the parent in both directions, the same as in LimitDaysFragment.
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(attributes);
  }

  public void setCallBack(FragmentClickCallback callBack) {
    this.callback = callBack;
  }
}

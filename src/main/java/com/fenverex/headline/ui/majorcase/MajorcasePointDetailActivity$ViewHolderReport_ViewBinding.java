package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.emotionkeyboardview.NoHorizontalScrollerViewPager;

public class MajorcasePointDetailActivity$ViewHolderReport_ViewBinding implements Unbinder {
  private MajorcasePointDetailActivity.ViewHolderReport target;

  @UiThread
  public MajorcasePointDetailActivity$ViewHolderReport_ViewBinding(
      MajorcasePointDetailActivity.ViewHolderReport target, View source) {
    // Stored first so unbind can reach the holder; clearing it afterwards is what makes a second
    // unbind fail.
    this.target = target;

    // Every lookup is required: an absent id or a view of another class throws at once, so a
    // layout without, say, tv_input_size cannot yield a half-bound holder.
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.tvInputSizeAll = Utils.findRequiredViewAsType(source, R.id.tv_input_size_all, "field 'tvInputSizeAll'", TextView.class);
    target.llTextSize = Utils.findRequiredViewAsType(source, R.id.ll_text_size, "field 'llTextSize'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivRecommentPic = Utils.findRequiredViewAsType(source, R.id.iv_recomment_pic, "field 'ivRecommentPic'", ImageView.class);
    target.ivRecommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_recomment_voice, "field 'ivRecommentVoice'", ImageView.class);
    target.ivRecommentEmo = Utils.findRequiredViewAsType(source, R.id.iv_recomment_emo, "field 'ivRecommentEmo'", ImageView.class);
    target.tvGetAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tvGetAddress'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Cast to the custom pager type, so the view under vp_emotionview_layout must be that class or
    // a subclass, not a plain ViewPager.
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    target.recyclerviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal, "field 'recyclerviewHorizontal'", RecyclerView.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    target.fEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.f_emotionview_layout, "field 'fEmotionviewLayout'", FrameLayout.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcasePointDetailActivity.ViewHolderReport target = this.target;
    // Reading and nulling this.target before clearing fields means a second call throws
    // IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputSize = null;
    target.tvInputSizeAll = null;
    target.llTextSize = null;
    target.etInput = null;
    target.ivRecommentPic = null;
    target.ivRecommentVoice = null;
    target.ivRecommentEmo = null;
    target.tvGetAddress = null;
    target.tvSubmit = null;
    target.vpEmotionviewLayout = null;
    target.recyclerviewHorizontal = null;
    target.llEmotionLayout = null;
    target.fEmotionviewLayout = null;
    target.tvLocationName = null;
  }
}

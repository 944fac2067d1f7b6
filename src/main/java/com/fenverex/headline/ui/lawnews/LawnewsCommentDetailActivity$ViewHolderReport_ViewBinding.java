/*
 * Attaches the nine input-panel views of a ViewHolderReport to its fields by resource id, and
 * later sets those fields back to null. ButterKnife.bind in the holder's constructor reaches this
 * class. Construction binds every field at once, and unbind may run only once after that.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawnewsCommentDetailActivity$ViewHolderReport_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; unbind sets it to null, and that null marks the
   * bindings as cleared.
   */
  private LawnewsCommentDetailActivity.ViewHolderReport target;

  @UiThread
  public LawnewsCommentDetailActivity$ViewHolderReport_ViewBinding(
      LawnewsCommentDetailActivity.ViewHolderReport target, View source) {
    this.target = target;

    // Each lookup throws if the source view lacks the id or the view has a different class. The
    // quoted field name goes into the error message, so a mismatched layout fails here rather than
    // later through a null field.
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.tvInputSizeAll = Utils.findRequiredViewAsType(source, R.id.tv_input_size_all, "field 'tvInputSizeAll'", TextView.class);
    target.llTextSize = Utils.findRequiredViewAsType(source, R.id.ll_text_size, "field 'llTextSize'", LinearLayout.class);
    target.ivRecommentPic = Utils.findRequiredViewAsType(source, R.id.iv_recomment_pic, "field 'ivRecommentPic'", ImageView.class);
    target.ivRecommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_recomment_voice, "field 'ivRecommentVoice'", ImageView.class);
    target.ivRecommentEmo = Utils.findRequiredViewAsType(source, R.id.iv_recomment_emo, "field 'ivRecommentEmo'", ImageView.class);
    target.tvGetAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tvGetAddress'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnewsCommentDetailActivity.ViewHolderReport target = this.target;
    // A second unbind fails here, because the first call nulled target before it cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputSize = null;
    target.tvInputSizeAll = null;
    target.llTextSize = null;
    target.ivRecommentPic = null;
    target.ivRecommentVoice = null;
    target.ivRecommentEmo = null;
    target.tvGetAddress = null;
    target.tvSubmit = null;
    target.etInput = null;
  }
}

/*
 * Connects the fields of a QuestionLawyerInfoAdapter.ViewHolderInfo to the views of its row
 * layout, and releases them again. The holder's constructor reaches this class through
 * ButterKnife.bind, which fills every field from source. unbind clears the same fields and may run
 * only once, because its first call drops the held target.
 */
package com.fenverex.headline.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionLawyerInfoAdapter$ViewHolderInfo_ViewBinding implements Unbinder {
  private QuestionLawyerInfoAdapter.ViewHolderInfo target;

  @UiThread
  public QuestionLawyerInfoAdapter$ViewHolderInfo_ViewBinding(
      QuestionLawyerInfoAdapter.ViewHolderInfo target, View source) {
    // Kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. If the view is
    // missing or has another type, Utils throws, and the message names the field from the
    // description string.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info, "field 'itemView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info_photo, "field 'photoView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info_name, "field 'nameView'", TextView.class);
    target.companyView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info_company, "field 'companyView'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info_tag, "field 'tagView'", LinearLayout.class);
    target.tag1View = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info_tag1, "field 'tag1View'", TextView.class);
    target.tag2View = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info_tag2, "field 'tag2View'", TextView.class);
    target.tag3View = Utils.findRequiredViewAsType(source, R.id.item_lawyer_info_tag3, "field 'tag3View'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionLawyerInfoAdapter.ViewHolderInfo target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.photoView = null;
    target.nameView = null;
    target.companyView = null;
    target.tagView = null;
    target.tag1View = null;
    target.tag2View = null;
    target.tag3View = null;
  }
}

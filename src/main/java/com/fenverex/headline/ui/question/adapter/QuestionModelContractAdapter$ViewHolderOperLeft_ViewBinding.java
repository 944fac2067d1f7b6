/*
 * Binds the twelve view fields of a left-hand answer row holder to views found by id inside the
 * row's root view, and clears them again on unbind. The constructor fills every field at once, so
 * the layout passed as source must hold each listed id with a view of a compatible type, or
 * ButterKnife's required lookup fails and names the field from its description string. Unbind may
 * run only once, since it clears the stored target before anything else.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionModelContractAdapter$ViewHolderOperLeft_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private QuestionModelContractAdapter.ViewHolderOperLeft target;

  @UiThread
  public QuestionModelContractAdapter$ViewHolderOperLeft_ViewBinding(
      QuestionModelContractAdapter.ViewHolderOperLeft target, View source) {
    this.target = target;

    // Each lookup searches the source row view by id and casts the result to the given class; the
    // quoted text only labels the field in the error raised when the view is absent.
    target.tipView = Utils.findRequiredViewAsType(source, R.id.item_contract_tip, "field 'tipView'", TextView.class);
    target.leftPhoto = Utils.findRequiredViewAsType(source, R.id.item_contract_photo, "field 'leftPhoto'", CircleImageView.class);
    target.leftLoadView = Utils.findRequiredViewAsType(source, R.id.item_contract_load_view, "field 'leftLoadView'", LinearLayout.class);
    target.leftLoadImg = Utils.findRequiredViewAsType(source, R.id.item_contract_load_img, "field 'leftLoadImg'", ImageView.class);
    target.leftContent = Utils.findRequiredViewAsType(source, R.id.item_contract_content, "field 'leftContent'", TextView.class);
    target.leftTabView = Utils.findRequiredViewAsType(source, R.id.item_contract_tab_view, "field 'leftTabView'", LinearLayout.class);
    target.leftTabFlush = Utils.findRequiredViewAsType(source, R.id.item_contract_tab_flush, "field 'leftTabFlush'", LinearLayout.class);
    target.leftTabShare = Utils.findRequiredViewAsType(source, R.id.item_contract_tab_share, "field 'leftTabShare'", LinearLayout.class);
    target.leftTabCopy = Utils.findRequiredViewAsType(source, R.id.item_contract_tab_copy, "field 'leftTabCopy'", LinearLayout.class);
    target.leftTabDownload = Utils.findRequiredViewAsType(source, R.id.item_contract_tab_download, "field 'leftTabDownload'", LinearLayout.class);
    target.leftTabGood = Utils.findRequiredViewAsType(source, R.id.item_contract_tab_good, "field 'leftTabGood'", ImageView.class);
    target.leftTabBad = Utils.findRequiredViewAsType(source, R.id.item_contract_tab_bad, "field 'leftTabBad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelContractAdapter.ViewHolderOperLeft target = this.target;
    // Reading and clearing the target before touching any field makes a second unbind throw
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer references the row's views once it is
    // unbound.
    target.tipView = null;
    target.leftPhoto = null;
    target.leftLoadView = null;
    target.leftLoadImg = null;
    target.leftContent = null;
    target.leftTabView = null;
    target.leftTabFlush = null;
    target.leftTabShare = null;
    target.leftTabCopy = null;
    target.leftTabDownload = null;
    target.leftTabGood = null;
    target.leftTabBad = null;
  }
}

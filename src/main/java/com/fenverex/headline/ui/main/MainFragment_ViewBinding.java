/*
 * Connects MainFragment's @BindView fields to views found by id under a given root, and clears
 * them again later. The constructor looks up each id. findRequiredViewAsType also casts the view
 * to the field's declared type, and a missing view or a wrong type throws an exception whose
 * message names the field. unbind sets every bound field and the target to null. A second call
 * finds the target already cleared and throws IllegalStateException. ButterKnife.bind(this, view)
 * in MainFragment locates this class by its name and runs the constructor.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks that the bindings are already cleared.
   */
  private MainFragment target;

  /**
   * Every lookup searches the passed root, so it must be the inflated fragment layout that
   * contains all these ids.
   */
  @UiThread
  public MainFragment_ViewBinding(MainFragment mainFragment, View view) {
    this.target = mainFragment;
    // statusBarView and buyOutView are declared as plain View, so they use the untyped lookup with
    // no cast.
    mainFragment.statusBarView = Utils.findRequiredView(view, R.id.new_main_status_bar, "field 'statusBarView'");
    mainFragment.ruleView = Utils.findRequiredViewAsType(view, R.id.new_main_rule_view, "field 'ruleView'", TextView.class);
    mainFragment.bookView = Utils.findRequiredViewAsType(view, R.id.new_main_book_view, "field 'bookView'", TextView.class);
    mainFragment.governmentView = Utils.findRequiredViewAsType(view, R.id.new_main_government_view, "field 'governmentView'", TextView.class);
    mainFragment.lawView = Utils.findRequiredViewAsType(view, R.id.new_main_law_view, "field 'lawView'", TextView.class);
    mainFragment.contentView = Utils.findRequiredViewAsType(view, R.id.new_main_content_view, "field 'contentView'", EditText.class);
    mainFragment.deepView = Utils.findRequiredViewAsType(view, R.id.new_main_deep_view, "field 'deepView'", LinearLayout.class);
    mainFragment.deepImgView = Utils.findRequiredViewAsType(view, R.id.new_main_deep_img, "field 'deepImgView'", ImageView.class);
    mainFragment.sendView = Utils.findRequiredViewAsType(view, R.id.new_main_send_view, "field 'sendView'", ImageView.class);
    mainFragment.contractView = Utils.findRequiredViewAsType(view, R.id.new_main_contract_view, "field 'contractView'", ConstraintLayout.class);
    mainFragment.squareView = Utils.findRequiredViewAsType(view, R.id.new_main_square_view, "field 'squareView'", ConstraintLayout.class);
    mainFragment.lawBookView = Utils.findRequiredViewAsType(view, R.id.new_main_law_book_view, "field 'lawBookView'", ConstraintLayout.class);
    mainFragment.moreView = Utils.findRequiredViewAsType(view, R.id.new_main_list_more, "field 'moreView'", ImageView.class);
    mainFragment.listView = Utils.findRequiredViewAsType(view, R.id.new_main_list_view, "field 'listView'", RecyclerView.class);
    mainFragment.buyLayout = Utils.findRequiredViewAsType(view, R.id.team_no_vip_view, "field 'buyLayout'", LinearLayout.class);
    mainFragment.buyOutView = Utils.findRequiredView(view, R.id.team_no_vip_out, "field 'buyOutView'");
    mainFragment.buyContentView = Utils.findRequiredViewAsType(view, R.id.team_no_vip_content, "field 'buyContentView'", LinearLayout.class);
    mainFragment.buyCloseView = Utils.findRequiredViewAsType(view, R.id.team_no_vip_close, "field 'buyCloseView'", ImageView.class);
    mainFragment.buyView = Utils.findRequiredViewAsType(view, R.id.team_no_vip_buy, "field 'buyView'", TextView.class);
    mainFragment.buyDescView = Utils.findRequiredViewAsType(view, R.id.team_no_vip_img, "field 'buyDescView'", ImageView.class);
  }

  /**
   * Nulls each field bound in the constructor so the fragment stops holding these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment mainFragment = this.target;
    if (mainFragment != null) {
      // The target is cleared before the fields, so any later call reaches the throw below.
      this.target = null;
      mainFragment.statusBarView = null;
      mainFragment.ruleView = null;
      mainFragment.bookView = null;
      mainFragment.governmentView = null;
      mainFragment.lawView = null;
      mainFragment.contentView = null;
      mainFragment.deepView = null;
      mainFragment.deepImgView = null;
      mainFragment.sendView = null;
      mainFragment.contractView = null;
      mainFragment.squareView = null;
      mainFragment.lawBookView = null;
      mainFragment.moreView = null;
      mainFragment.listView = null;
      mainFragment.buyLayout = null;
      mainFragment.buyOutView = null;
      mainFragment.buyContentView = null;
      mainFragment.buyCloseView = null;
      mainFragment.buyView = null;
      mainFragment.buyDescView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}

/*
 * Wires MainActivity to its layout. The constructor finds twenty-four views by resource id inside
 * a root view and stores them in the activity's fields. It then finds nine more tab views and
 * gives each one a click listener that forwards to the activity's onViewClicked. The activity has
 * no fields for those nine views, so this object keeps them itself, which lets unbind detach their
 * listeners later. The object must be built after the activity's content view exists, and unbound
 * at most once; unbind nulls every field it set and throws if called again.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the eight view fields below serve
   * the same purpose.
   */
  private View viewProfessionModel;

  private View viewProfessionFind;

  private View viewProfessionStore;

  private View viewProfessionMine;

  private View viewTabHome;

  private View viewTeamFind;

  private View viewTeamModel;

  private View viewTeamStore;

  private View viewTeamMine;

  /**
   * Searches the window's decor view, so it finds the views only if the activity has already set
   * its content view.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is missing, or of a different class than requested, makes the lookup
   * throw. A layout change that drops or retypes one of these ids therefore fails here at bind
   * time, not later as a null field.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error raised when the id is not found or the
    // view has the wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.main_root_view, "field 'rootView'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_tab_view, "field 'mainBottom'", RelativeLayout.class);
    target.mainBottomLine = Utils.findRequiredViewAsType(source, R.id.main_tab_line, "field 'mainBottomLine'", RelativeLayout.class);
    target.mainBottomProfession = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession, "field 'mainBottomProfession'", LinearLayout.class);
    target.professionModelText = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_model_text, "field 'professionModelText'", TextView.class);
    target.professionFindImg = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_find_img, "field 'professionFindImg'", ImageView.class);
    target.professionFindText = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_find_text, "field 'professionFindText'", TextView.class);
    target.professionStoreImg = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_store_img, "field 'professionStoreImg'", ImageView.class);
    target.professionStoreText = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_store_text, "field 'professionStoreText'", TextView.class);
    target.professionMineImg = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_mine_img, "field 'professionMineImg'", ImageView.class);
    target.professionMineText = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_mine_text, "field 'professionMineText'", TextView.class);
    target.professionLineView = Utils.findRequiredViewAsType(source, R.id.main_bottom_profession_line, "field 'professionLineView'", ImageView.class);
    target.teamLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_team, "field 'teamLayout'", LinearLayout.class);
    target.teamHomeImg = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_home_img, "field 'teamHomeImg'", ImageView.class);
    target.teamHomeText = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_home_text, "field 'teamHomeText'", TextView.class);
    target.teamFindImg = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_find_img, "field 'teamFindImg'", ImageView.class);
    target.teamFindText = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_find_text, "field 'teamFindText'", TextView.class);
    target.teamModelText = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_model_text, "field 'teamModelText'", TextView.class);
    target.teamStoreImg = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_store_img, "field 'teamStoreImg'", ImageView.class);
    target.teamStoreText = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_store_text, "field 'teamStoreText'", TextView.class);
    target.teamMineImg = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_mine_img, "field 'teamMineImg'", ImageView.class);
    target.teamMineText = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_mine_text, "field 'teamMineText'", TextView.class);
    target.teamLineView = Utils.findRequiredViewAsType(source, R.id.main_bottom_team_line, "field 'teamLineView'", ImageView.class);
    // From here on each clickable view is found without a type check, since only
    // setOnClickListener is needed; the local variable is reused for all nine.
    view = Utils.findRequiredView(source, R.id.main_bottom_profession_model, "method 'onViewClicked'");
    viewProfessionModel = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous debounced click, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method, so onViewClicked must tell the tabs apart by
        // the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_profession_find, "method 'onViewClicked'");
    viewProfessionFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_profession_store, "method 'onViewClicked'");
    viewProfessionStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_profession_mine, "method 'onViewClicked'");
    viewProfessionMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id does not follow the main_bottom_ naming of its siblings, but it is wired to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.main_tab_home, "method 'onViewClicked'");
    viewTabHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_team_find, "method 'onViewClicked'");
    viewTeamFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_team_model, "method 'onViewClicked'");
    viewTeamModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_team_store, "method 'onViewClicked'");
    viewTeamStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_team_mine, "method 'onViewClicked'");
    viewTeamMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set, so the activity's views are no longer reachable from
   * its fields or from this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call ends here with an exception, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above stops any repeated call even if a later
    // step throws.
    this.target = null;

    // Resets the same set of fields the constructor filled; a field added to the constructor needs
    // a matching line here.
    target.rootView = null;
    target.fragmentContainer = null;
    target.mainBottom = null;
    target.mainBottomLine = null;
    target.mainBottomProfession = null;
    target.professionModelText = null;
    target.professionFindImg = null;
    target.professionFindText = null;
    target.professionStoreImg = null;
    target.professionStoreText = null;
    target.professionMineImg = null;
    target.professionMineText = null;
    target.professionLineView = null;
    target.teamLayout = null;
    target.teamHomeImg = null;
    target.teamHomeText = null;
    target.teamFindImg = null;
    target.teamFindText = null;
    target.teamModelText = null;
    target.teamStoreImg = null;
    target.teamStoreText = null;
    target.teamMineImg = null;
    target.teamMineText = null;
    target.teamLineView = null;

    // These nine fields are non-null here because the constructor either assigned all of them or
    // threw; each listener is removed before its reference is dropped.
    viewProfessionModel.setOnClickListener(null);
    viewProfessionModel = null;
    viewProfessionFind.setOnClickListener(null);
    viewProfessionFind = null;
    viewProfessionStore.setOnClickListener(null);
    viewProfessionStore = null;
    viewProfessionMine.setOnClickListener(null);
    viewProfessionMine = null;
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTeamFind.setOnClickListener(null);
    viewTeamFind = null;
    viewTeamModel.setOnClickListener(null);
    viewTeamModel = null;
    viewTeamStore.setOnClickListener(null);
    viewTeamStore = null;
    viewTeamMine.setOnClickListener(null);
    viewTeamMine = null;
  }
}

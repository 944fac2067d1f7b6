/*
 * Binds the fragment_professional_search_new layout. Its LinearLayout root holds five
 * ConstraintLayouts, three further LinearLayouts, three RecyclerViews, four TextViews, four
 * AppCompatTextViews and four plain Views. Three of the ConstraintLayouts form groups under
 * law_new_tab ids, each with its own line View and TextView. inflate creates the tree unattached
 * and defers to bind, which resolves all twenty-three children by id in one pass before calling
 * the private constructor. A missing child stops the pass at once and throws with that child's
 * resource name, so no partial binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfessionalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout hotLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView freeTimesText;

  /**
   * Though named as an icon, this is an AppCompatTextView bound to R.id.ivHot, so only TextView
   * APIs are available on it.
   */
  @NonNull
  public final AppCompatTextView hotIcon;

  /**
   * The three groups come from R.id.law_new_tab_case, law_new_tab_new and law_new_tab_point. Each
   * has a matching _line View and _text TextView held in the fields that follow it.
   */
  @NonNull
  public final ConstraintLayout caseTabLayout;

  @NonNull
  public final View caseTabLine;

  @NonNull
  public final TextView caseTabText;

  /**
   * Bound to R.id.law_new_tab_list. It is a different view from tabList, which comes from
   * R.id.rvTabs, and from hotList, which comes from R.id.rvHot.
   */
  @NonNull
  public final RecyclerView caseTabList;

  @NonNull
  public final ConstraintLayout newTabLayout;

  @NonNull
  public final View newTabLine;

  @NonNull
  public final TextView newTabText;

  @NonNull
  public final ConstraintLayout pointTabLayout;

  @NonNull
  public final View pointTabLine;

  @NonNull
  public final TextView pointTabText;

  /**
   * searchBarLayout (R.id.llSearch, a LinearLayout) is a different view from searchLayout
   * (R.id.clSearch, a ConstraintLayout). The layout must keep these element types for the casts in
   * bind to pass.
   */
  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final AppCompatTextView searchHintText;

  @NonNull
  public final LinearLayout searchTimeLayout;

  @NonNull
  public final AppCompatTextView searchTimeTipText;

  @NonNull
  public final AppCompatTextView searchTimeText;

  /**
   * A plain View from R.id.statusBarView, so bind accepts any view class for it.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Argument order must match the call in bind exactly. Types repeat heavily (five
   * ConstraintLayouts, four TextViews, four Views, three RecyclerViews, three LinearLayouts
   * besides the root), so a swapped pair would compile and silently bind the wrong views.
   */
  private ProfessionalSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout hotLayout, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView freeTimesText, @NonNull AppCompatTextView hotIcon,
      @NonNull ConstraintLayout caseTabLayout, @NonNull View caseTabLine,
      @NonNull TextView caseTabText, @NonNull RecyclerView caseTabList,
      @NonNull ConstraintLayout newTabLayout, @NonNull View newTabLine,
      @NonNull TextView newTabText, @NonNull ConstraintLayout pointTabLayout,
      @NonNull View pointTabLine, @NonNull TextView pointTabText,
      @NonNull LinearLayout changeLayout, @NonNull LinearLayout searchBarLayout,
      @NonNull RecyclerView hotList, @NonNull RecyclerView tabList,
      @NonNull AppCompatTextView searchHintText, @NonNull LinearLayout searchTimeLayout,
      @NonNull AppCompatTextView searchTimeTipText, @NonNull AppCompatTextView searchTimeText,
      @NonNull View statusBarView) {
    this.rootLayout = rootLayout;
    this.hotLayout = hotLayout;
    this.searchLayout = searchLayout;
    this.freeTimesText = freeTimesText;
    this.hotIcon = hotIcon;
    this.caseTabLayout = caseTabLayout;
    this.caseTabLine = caseTabLine;
    this.caseTabText = caseTabText;
    this.caseTabList = caseTabList;
    this.newTabLayout = newTabLayout;
    this.newTabLine = newTabLine;
    this.newTabText = newTabText;
    this.pointTabLayout = pointTabLayout;
    this.pointTabLine = pointTabLine;
    this.pointTabText = pointTabText;
    this.changeLayout = changeLayout;
    this.searchBarLayout = searchBarLayout;
    this.hotList = hotList;
    this.tabList = tabList;
    this.searchHintText = searchHintText;
    this.searchTimeLayout = searchTimeLayout;
    this.searchTimeTipText = searchTimeTipText;
    this.searchTimeText = searchTimeText;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfessionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not applied as LayoutParams and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind. A given parent only supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_professional_search_new, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves this labelled block with id set to the view that was absent.
    // Lookups follow the alphabetical order of the id names, so with both ivHot and rvTabs absent,
    // the message names ivHot.
    missingId: {
      id = R.id.clHot;
      ConstraintLayout hotLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.freeTimes;
      TextView freeTimesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTimesText == null) {
        break missingId;
      }

      id = R.id.ivHot;
      // The cast requires an AppCompatTextView at R.id.ivHot. An image view there would throw a
      // ClassCastException instead of the missing-view message.
      AppCompatTextView hotIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.law_new_tab_case;
      ConstraintLayout caseTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (caseTabLayout == null) {
        break missingId;
      }

      id = R.id.law_new_tab_case_line;
      // No cast: any view class with this id is accepted.
      View caseTabLine = ViewBindings.findChildViewById(rootView, id);
      if (caseTabLine == null) {
        break missingId;
      }

      id = R.id.law_new_tab_case_text;
      TextView caseTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caseTabText == null) {
        break missingId;
      }

      id = R.id.law_new_tab_list;
      RecyclerView caseTabList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (caseTabList == null) {
        break missingId;
      }

      id = R.id.law_new_tab_new;
      ConstraintLayout newTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newTabLayout == null) {
        break missingId;
      }

      id = R.id.law_new_tab_new_line;
      View newTabLine = ViewBindings.findChildViewById(rootView, id);
      if (newTabLine == null) {
        break missingId;
      }

      id = R.id.law_new_tab_new_text;
      TextView newTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newTabText == null) {
        break missingId;
      }

      id = R.id.law_new_tab_point;
      ConstraintLayout pointTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointTabLayout == null) {
        break missingId;
      }

      id = R.id.law_new_tab_point_line;
      View pointTabLine = ViewBindings.findChildViewById(rootView, id);
      if (pointTabLine == null) {
        break missingId;
      }

      id = R.id.law_new_tab_point_text;
      TextView pointTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTabText == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout changeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout searchBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView hotList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView tabList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.searchTextHint;
      AppCompatTextView searchHintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHintText == null) {
        break missingId;
      }

      id = R.id.searchTimeLayout;
      LinearLayout searchTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTimeLayout == null) {
        break missingId;
      }

      id = R.id.searchTimeTipView;
      AppCompatTextView searchTimeTipText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTimeTipText == null) {
        break missingId;
      }

      id = R.id.searchTimeView;
      AppCompatTextView searchTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTimeText == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. rootView must be the layout's own LinearLayout
      // root for this cast to hold.
      return new ProfessionalSearchBinding((LinearLayout) rootView, hotLayout, searchLayout,
          freeTimesText, hotIcon, caseTabLayout, caseTabLine, caseTabText, caseTabList,
          newTabLayout, newTabLine, newTabText, pointTabLayout, pointTabLine, pointTabText,
          changeLayout, searchBarLayout, hotList, tabList, searchHintText, searchTimeLayout,
          searchTimeTipText, searchTimeText, statusBarView);
    }
    // Resolves the failed int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_law_search layout so callers reach its 26 child views as typed final fields
 * instead of repeated findViewById calls. inflate builds the view tree from the layout and passes
 * its root to bind. bind resolves each child by ID in a fixed order and then either constructs the
 * binding or throws on the first ID it cannot find. Once built, the binding only holds references
 * and never queries the tree again, so views swapped out later are not reflected in its fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class LawSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and reached only through getRoot, which is
   * what the ViewBinding contract returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so each stays tied to the view
   * that was found when bind ran.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerClose;

  @NonNull
  public final ConstraintLayout clNewNum;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final AppCompatImageView ivPromote;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView searchTextHint;

  @NonNull
  public final LinearLayout searchTimeLayout;

  @NonNull
  public final AppCompatTextView searchTimeTipView;

  @NonNull
  public final AppCompatTextView searchTimeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCaseNewNum;

  @NonNull
  public final AppCompatTextView tvCaseNum;

  @NonNull
  public final AppCompatTextView tvLawNewNum;

  @NonNull
  public final AppCompatTextView tvLawNum;

  @NonNull
  public final AppCompatTextView tvPointNewNum;

  @NonNull
  public final AppCompatTextView tvPointNum;

  @NonNull
  public final AppCompatTextView tvTipCase;

  @NonNull
  public final AppCompatTextView tvTipLaw;

  @NonNull
  public final AppCompatTextView tvTipPoint;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to build one is through bind, which has already checked that every
   * argument is non-null; the constructor itself does no checks.
   */
  private LawSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bannerClose, @NonNull ConstraintLayout clNewNum,
      @NonNull AppCompatImageView icLogo, @NonNull AppCompatImageView ivPromote,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTabLayout,
      @NonNull RelativeLayout rlBanner, @NonNull RecyclerView rvTabs, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView searchTextHint, @NonNull LinearLayout searchTimeLayout,
      @NonNull AppCompatTextView searchTimeTipView, @NonNull AppCompatTextView searchTimeView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCaseNewNum,
      @NonNull AppCompatTextView tvCaseNum, @NonNull AppCompatTextView tvLawNewNum,
      @NonNull AppCompatTextView tvLawNum, @NonNull AppCompatTextView tvPointNewNum,
      @NonNull AppCompatTextView tvPointNum, @NonNull AppCompatTextView tvTipCase,
      @NonNull AppCompatTextView tvTipLaw, @NonNull AppCompatTextView tvTipPoint,
      @NonNull View viewBottom, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerClose = bannerClose;
    this.clNewNum = clNewNum;
    this.icLogo = icLogo;
    this.ivPromote = ivPromote;
    this.llSearch = llSearch;
    this.llTabLayout = llTabLayout;
    this.rlBanner = rlBanner;
    this.rvTabs = rvTabs;
    this.scrollView = scrollView;
    this.searchTextHint = searchTextHint;
    this.searchTimeLayout = searchTimeLayout;
    this.searchTimeTipView = searchTimeTipView;
    this.searchTimeView = searchTimeView;
    this.tabLayout = tabLayout;
    this.tvCaseNewNum = tvCaseNewNum;
    this.tvCaseNum = tvCaseNum;
    this.tvLawNewNum = tvLawNewNum;
    this.tvLawNum = tvLawNum;
    this.tvPointNewNum = tvPointNewNum;
    this.tvPointNum = tvPointNum;
    this.tvTipCase = tvTipCase;
    this.tvTipLaw = tvTipLaw;
    this.tvTipPoint = tvTipPoint;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LawSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is not attached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LawSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that inflate returns the layout's own
    // root rather than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_law_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws before
      // bind runs.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing-view failure leaves the inflated view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LawSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // The labeled block lets every failed lookup jump straight past the constructor call. id
    // always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in the
      // sequence is reported; for example, if both banner and viewPager are absent, the message
      // names banner.
      id = R.id.banner;
      // findChildViewById searches within rootView's children and returns null instead of throwing
      // when nothing matches, which is what the break checks rely on.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerClose;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.clNewNum;
      ConstraintLayout clNewNum = ViewBindings.findChildViewById(rootView, id);
      if (clNewNum == null) {
        break missingId;
      }

      id = R.id.icLogo;
      AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ivPromote;
      AppCompatImageView ivPromote = ViewBindings.findChildViewById(rootView, id);
      if (ivPromote == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchTextHint;
      AppCompatTextView searchTextHint = ViewBindings.findChildViewById(rootView, id);
      if (searchTextHint == null) {
        break missingId;
      }

      id = R.id.searchTimeLayout;
      LinearLayout searchTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeLayout == null) {
        break missingId;
      }

      id = R.id.searchTimeTipView;
      AppCompatTextView searchTimeTipView = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeTipView == null) {
        break missingId;
      }

      id = R.id.searchTimeView;
      AppCompatTextView searchTimeView = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCaseNewNum;
      AppCompatTextView tvCaseNewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNewNum == null) {
        break missingId;
      }

      id = R.id.tvCaseNum;
      AppCompatTextView tvCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNum == null) {
        break missingId;
      }

      id = R.id.tvLawNewNum;
      AppCompatTextView tvLawNewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLawNewNum == null) {
        break missingId;
      }

      id = R.id.tvLawNum;
      AppCompatTextView tvLawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLawNum == null) {
        break missingId;
      }

      id = R.id.tvPointNewNum;
      AppCompatTextView tvPointNewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNewNum == null) {
        break missingId;
      }

      id = R.id.tvPointNum;
      AppCompatTextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tvTipCase;
      AppCompatTextView tvTipCase = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCase == null) {
        break missingId;
      }

      id = R.id.tvTipLaw;
      AppCompatTextView tvTipLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLaw == null) {
        break missingId;
      }

      id = R.id.tvTipPoint;
      AppCompatTextView tvTipPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPoint == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // viewBottom is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup; getting past it means all 26 views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new LawSearchBinding((ConstraintLayout) rootView, banner, bannerClose, clNewNum,
          icLogo, ivPromote, llSearch, llTabLayout, rlBanner, rvTabs, scrollView, searchTextHint,
          searchTimeLayout, searchTimeTipView, searchTimeView, tabLayout, tvCaseNewNum, tvCaseNum,
          tvLawNewNum, tvLawNum, tvPointNewNum, tvPointNum, tvTipCase, tvTipLaw, tvTipPoint,
          viewBottom, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whichever view is missing, and only the resource name
    // distinguishes one failure from another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

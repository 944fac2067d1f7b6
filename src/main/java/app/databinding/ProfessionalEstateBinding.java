/*
 * Gives typed access to the activity_professional_estate layout through the plain view-binding
 * API. bind is the single entry that builds an instance. It looks up all seventeen named views
 * below a ConstraintLayout root in a fixed order and throws on the first one absent. Both inflate
 * overloads inflate the layout detached and pass its root to bind. Because nothing is bindable,
 * callers configure the tab layout, pager and lists directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenverex.headline.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfessionalEstateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * An AppCompatTextView, so it takes text setters rather than image ones.
   */
  @NonNull
  public final AppCompatTextView ivHot;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final AppCompatImageView professionalImage;

  @NonNull
  public final AppCompatTextView professionalTitle;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final AppCompatTextView searchTextHint;

  @NonNull
  public final LinearLayout searchTimeLayout;

  @NonNull
  public final AppCompatTextView searchTimeTipView;

  @NonNull
  public final AppCompatTextView searchTimeView;

  /**
   * Found by id like the other views. Nothing in this class links it to viewPager, so any
   * tab-to-page link is set up outside it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller, passing the root and seventeen views in exactly this order.
   * Several share a type, such as the five AppCompatTextViews, so a swapped argument would compile
   * and bind the wrong view.
   */
  private ProfessionalEstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHot, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView ivHot, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llSearch, @NonNull AppCompatImageView professionalImage,
      @NonNull AppCompatTextView professionalTitle, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvTabs, @NonNull AppCompatTextView searchTextHint,
      @NonNull LinearLayout searchTimeLayout, @NonNull AppCompatTextView searchTimeTipView,
      @NonNull AppCompatTextView searchTimeView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clHot = clHot;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivHot = ivHot;
    this.llChange = llChange;
    this.llSearch = llSearch;
    this.professionalImage = professionalImage;
    this.professionalTitle = professionalTitle;
    this.rvHot = rvHot;
    this.rvTabs = rvTabs;
    this.searchTextHint = searchTextHint;
    this.searchTimeLayout = searchTimeLayout;
    this.searchTimeTipView = searchTimeTipView;
    this.searchTimeView = searchTimeView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as its argument.
    return rootView;
  }

  @NonNull
  public static ProfessionalEstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root returned by getRoot starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because inflating with attach true would
    // return parent instead of the layout root that bind must inspect.
    View root = inflater.inflate(R.layout.activity_professional_estate, parent, false);
    // Manual attach. attachToParent true with a null parent fails here with NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalEstateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clHot;
      // Lookups follow the constructor's parameter order. The first null stops the chain, so later
      // views are never searched for.
      ConstraintLayout clHot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHot;
      AppCompatTextView ivHot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.professionalImage;
      AppCompatImageView professionalImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (professionalImage == null) {
        break missingId;
      }

      id = R.id.professionalTitle;
      AppCompatTextView professionalTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (professionalTitle == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.searchTextHint;
      AppCompatTextView searchTextHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTextHint == null) {
        break missingId;
      }

      id = R.id.searchTimeLayout;
      LinearLayout searchTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTimeLayout == null) {
        break missingId;
      }

      id = R.id.searchTimeTipView;
      AppCompatTextView searchTimeTipView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTimeTipView == null) {
        break missingId;
      }

      id = R.id.searchTimeView;
      AppCompatTextView searchTimeView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTimeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; getting past this check means every required view exists below the root.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // non-ConstraintLayout root would raise ClassCastException.
      return new ProfessionalEstateBinding((ConstraintLayout) rootView, clHot, clSearch, clTitle,
          ivBack, ivHot, llChange, llSearch, professionalImage, professionalTitle, rvHot, rvTabs,
          searchTextHint, searchTimeLayout, searchTimeTipView, searchTimeView, tabLayout, viewPager);
    }
    // For example, if clSearch is absent after clHot was found, id holds R.id.clSearch here and
    // the message names that resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks any required id fails at bind time
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_other_search layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already-inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only after
 * every one is found. The first absent id aborts with an exception naming that id. The instance
 * keeps no other state, and getRoot hands back the same ConstraintLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenverex.headline.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class OtherSearchBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerClose;

  @NonNull
  public final ConstraintLayout clNewNum;

  @NonNull
  public final TextView discoverText;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatFlag;

  @NonNull
  public final ImageView floatImg;

  @NonNull
  public final ConstraintLayout floatView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind fills it by casting the
   * root rather than by an id lookup. Changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores the references.
   */
  private OtherSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bannerClose, @NonNull ConstraintLayout clNewNum,
      @NonNull TextView discoverText, @NonNull ImageView floatClose, @NonNull ImageView floatFlag,
      @NonNull ImageView floatImg, @NonNull ConstraintLayout floatView,
      @NonNull ConstraintLayout homeLayout, @NonNull AppCompatImageView icLogo,
      @NonNull AppCompatImageView ivPromote, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTabLayout, @NonNull RelativeLayout rlBanner,
      @NonNull RecyclerView rvTabs, @NonNull NestedScrollView scrollView,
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
    this.discoverText = discoverText;
    this.floatClose = floatClose;
    this.floatFlag = floatFlag;
    this.floatImg = floatImg;
    this.floatView = floatView;
    this.homeLayout = homeLayout;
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

  /**
   * Returns the exact view bind received, which is also the object held in homeLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static OtherSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always giving false for attachment lets the inflater
   * build layout params suited to that parent. The explicit addView below does the attaching, and
   * only when asked. When attachToParent is true, parent must not be null, since addView is called
   * on it.
   */
  @NonNull
  public static OtherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a check fails and breaks out of
   * the labeled block, id still names the missing view. The code after the block is reached only
   * through such a break, because the success path returns from inside it. Checks run in the order
   * written, so if several views are absent only the first in this order is reported.
   */
  @NonNull
  public static OtherSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type on assignment. A view with this id but of another class therefore fails with
      // ClassCastException rather than with the missing-id error.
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

      id = R.id.discoverText;
      TextView discoverText = ViewBindings.findChildViewById(rootView, id);
      if (discoverText == null) {
        break missingId;
      }

      id = R.id.float_close;
      ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_flag;
      ImageView floatFlag = ViewBindings.findChildViewById(rootView, id);
      if (floatFlag == null) {
        break missingId;
      }

      id = R.id.float_img;
      ImageView floatImg = ViewBindings.findChildViewById(rootView, id);
      if (floatImg == null) {
        break missingId;
      }

      id = R.id.float_view;
      ConstraintLayout floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is taken by a cast instead of a child lookup,
      // which does not examine rootView itself. The cast runs only after the first eight lookups
      // succeed, so a wrong root type is detected at this point, not earlier.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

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
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 31 child lookups have returned non-null views.
      return new OtherSearchBinding((ConstraintLayout) rootView, banner, bannerClose, clNewNum,
          discoverText, floatClose, floatFlag, floatImg, floatView, homeLayout, icLogo, ivPromote,
          llSearch, llTabLayout, rlBanner, rvTabs, scrollView, searchTextHint, searchTimeLayout,
          searchTimeTipView, searchTimeView, tabLayout, tvCaseNewNum, tvCaseNum, tvLawNewNum,
          tvLawNum, tvPointNewNum, tvPointNum, tvTipCase, tvTipLaw, tvTipPoint, viewBottom,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message identifies the view by its layout entry rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that the layout lacks, and callers never
    // receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

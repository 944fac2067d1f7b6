/*
 * Gives typed access to the activity_judge_detail layout through the plain view-binding API, with
 * no bindable variables. The static bind method is the only way to build an instance. It looks up
 * thirteen required descendants of a DrawerLayout root and throws if any is absent. Both inflate
 * overloads inflate the layout and hand the resulting root to bind. The root itself is exposed
 * twice, through getRoot and through the drawerLayout field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.judgesearch.view.JudgeChartView;
import com.fenverex.headline.widget.JudegTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JudgeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final JudgeChartView chartView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final JudegTitleView judgeTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final RecyclerView rvFellowJudge;

  @NonNull
  public final RecyclerView rvLatestNews;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvCauseSel;

  @NonNull
  public final TextView tvDateSel;

  @NonNull
  public final AppCompatTextView tvFellowJudge;

  @NonNull
  public final AppCompatTextView tvNavBack;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private JudgeDetailBinding(@NonNull DrawerLayout rootView, @NonNull JudgeChartView chartView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull JudegTitleView judgeTitle,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llNav,
      @NonNull RecyclerView rvFellowJudge, @NonNull RecyclerView rvLatestNews,
      @NonNull AppCompatTextView tvBack, @NonNull TextView tvCauseSel, @NonNull TextView tvDateSel,
      @NonNull AppCompatTextView tvFellowJudge, @NonNull AppCompatTextView tvNavBack) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.judgeTitle = judgeTitle;
    this.llBack = llBack;
    this.llNav = llNav;
    this.rvFellowJudge = rvFellowJudge;
    this.rvLatestNews = rvLatestNews;
    this.tvBack = tvBack;
    this.tvCauseSel = tvCauseSel;
    this.tvDateSel = tvDateSel;
    this.tvFellowJudge = tvFellowJudge;
    this.tvNavBack = tvNavBack;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JudgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JudgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attach true would return parent instead of
    // the layout's own root that bind must inspect. Here parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_judge_detail, parent, false);
    // Attaching is done by hand afterwards, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JudgeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chartView;
      // findChildViewById searches below the root rather than the root itself, and returns null
      // when nothing matches.
      JudgeChartView chartView = (JudgeChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a DrawerLayout fails here with
      // ClassCastException once chartView has been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.judgeTitle;
      JudegTitleView judgeTitle = (JudegTitleView) ViewBindings.findChildViewById(rootView, id);
      if (judgeTitle == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llNav;
      LinearLayout llNav = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.rvFellowJudge;
      RecyclerView rvFellowJudge = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFellowJudge == null) {
        break missingId;
      }

      id = R.id.rvLatestNews;
      RecyclerView rvLatestNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLatestNews == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCauseSel;
      TextView tvCauseSel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCauseSel == null) {
        break missingId;
      }

      id = R.id.tvDateSel;
      TextView tvDateSel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateSel == null) {
        break missingId;
      }

      id = R.id.tvFellowJudge;
      AppCompatTextView tvFellowJudge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFellowJudge == null) {
        break missingId;
      }

      id = R.id.tvNavBack;
      AppCompatTextView tvNavBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavBack == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new JudgeDetailBinding((DrawerLayout) rootView, chartView, drawerLayout, ivBack,
          ivSearch, judgeTitle, llBack, llNav, rvFellowJudge, rvLatestNews, tvBack, tvCauseSel,
          tvDateSel, tvFellowJudge, tvNavBack);
    }
    // id still holds the value set just before the failing check. For example, if ivSearch is
    // absent, chartView and ivBack pass and id is set to R.id.ivSearch. getResourceName then turns
    // it into a package:type/entry name ending in id/ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers see one failure naming the
    // first absent view rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

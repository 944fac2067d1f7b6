/*
 * Gives typed access to the views of the activity_lawyer_detail layout, whose root must be a
 * DrawerLayout. The inflate overloads inflate the layout and attach it on request, and they always
 * finish in bind. bind looks up fifteen required views and builds the immutable holder, or throws
 * with the name of the first view it cannot find. rootView and drawerLayout end up as the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.judgesearch.view.JudgeChartView;
import com.fenverex.headline.widget.JudegTitleView;

public final class LawyerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same DrawerLayout instance as the public
   * drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final JudgeChartView chartView;

  @NonNull
  public final JudgeChartView chartViewRespondent;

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
  public final RecyclerView rvLatestNews;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCardNo;

  @NonNull
  public final AppCompatTextView tvCaseNum;

  @NonNull
  public final AppCompatTextView tvContentWorkYear;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final WebView webView;

  private LawyerDetailBinding(@NonNull DrawerLayout rootView, @NonNull JudgeChartView chartView,
      @NonNull JudgeChartView chartViewRespondent, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull JudegTitleView judgeTitle, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rvLatestNews, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCardNo,
      @NonNull AppCompatTextView tvCaseNum, @NonNull AppCompatTextView tvContentWorkYear,
      @NonNull AppCompatTextView tvNumber, @NonNull WebView webView) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.chartViewRespondent = chartViewRespondent;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.judgeTitle = judgeTitle;
    this.llBack = llBack;
    this.rvLatestNews = rvLatestNews;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvCardNo = tvCardNo;
    this.tvCaseNum = tvCaseNum;
    this.tvContentWorkYear = tvContentWorkYear;
    this.tvNumber = tvNumber;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LawyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the root gets layout parameters from parent without
    // being added. When attachToParent is true, the view is added on the next line, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_lawyer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found below the root. The root's type is checked only by the casts at the drawer
   * step and at construction, which throw ClassCastException for a root that is not a
   * DrawerLayout.
   */
  @NonNull
  public static LawyerDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing. For example, if ivSearch is absent, the lookups of chartView, chartViewRespondent
    // and ivBack have succeeded, and the message names ivSearch.
    missingId: {
      id = R.id.chartView;
      JudgeChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chartViewRespondent;
      JudgeChartView chartViewRespondent = ViewBindings.findChildViewById(rootView, id);
      if (chartViewRespondent == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than searched for among the children.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.judgeTitle;
      JudegTitleView judgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (judgeTitle == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rvLatestNews;
      RecyclerView rvLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestNews == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      AppCompatTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCaseNum;
      AppCompatTextView tvCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNum == null) {
        break missingId;
      }

      id = R.id.tvContentWorkYear;
      AppCompatTextView tvContentWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWorkYear == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last required lookup. Only when all fourteen child views are found does control reach
      // the constructor.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LawyerDetailBinding((DrawerLayout) rootView, chartView, chartViewRespondent,
          drawerLayout, ivBack, ivSearch, judgeTitle, llBack, rvLatestNews, tvAddress, tvBack,
          tvCardNo, tvCaseNum, tvContentWorkYear, tvNumber, webView);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message identifies
    // the exact id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the case-edit screen as public final fields, each set once in the protected
 * constructor, so a subclass passes every view it found in the layout and screens read them
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.widget.EditCaseInfoLayout;

/**
 * Data binding base for activity_edit_law_case_info: the case fields, the included title bar and
 * the scroll container. LawCaseEditBinding fills it from the layout.
 */
public abstract class ActivityEditLawCaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditCaseInfoLayout layoutAgentInfo;

  @NonNull
  public final EditCaseInfoLayout layoutCauseName;

  @NonNull
  public final EditCaseInfoLayout layoutCourtName;

  @NonNull
  public final EditCaseInfoLayout layoutExperience;

  @NonNull
  public final EditCaseInfoLayout layoutDisputeFocus;

  @NonNull
  public final EditCaseInfoLayout layoutCaseNo;

  @NonNull
  public final EditCaseInfoLayout layoutPartyInfo;

  @NonNull
  public final EditCaseInfoLayout layoutTrialType;

  @NonNull
  public final EditCaseInfoLayout layoutTitle;

  @NonNull
  public final TitleBarBindingBase titleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View view;

  /**
   * The views come after the three values handed to ViewDataBinding, in the same order as the
   * fields. Nine of them share the EditCaseInfoLayout type, so passing two of them in swapped
   * order still compiles but fills the wrong field.
   */
  protected ActivityEditLawCaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditCaseInfoLayout layoutAgentInfo, EditCaseInfoLayout layoutCauseName,
      EditCaseInfoLayout layoutCourtName, EditCaseInfoLayout layoutExperience,
      EditCaseInfoLayout layoutDisputeFocus, EditCaseInfoLayout layoutCaseNo,
      EditCaseInfoLayout layoutPartyInfo, EditCaseInfoLayout layoutTrialType,
      EditCaseInfoLayout layoutTitle, TitleBarBindingBase titleBar, NestedScrollView scrollView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgentInfo = layoutAgentInfo;
    this.layoutCauseName = layoutCauseName;
    this.layoutCourtName = layoutCourtName;
    this.layoutExperience = layoutExperience;
    this.layoutDisputeFocus = layoutDisputeFocus;
    this.layoutCaseNo = layoutCaseNo;
    this.layoutPartyInfo = layoutPartyInfo;
    this.layoutTrialType = layoutTrialType;
    this.layoutTitle = layoutTitle;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.view = view;
  }
}

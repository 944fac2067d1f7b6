/*
 * Declares the typed data-binding surface of the activity_edit_law_case_info layout: nine
 * EditCaseInfoLayout rows, a nested title bar binding, a scroll container and a plain view. The
 * static methods only supply the layout id to ViewDataBinding and cast what it returns, so the
 * concrete subclass comes from the data binding library. The non-legacy bind and inflate methods
 * forward to their legacy counterparts with the default component from DataBindingUtil, so both
 * paths produce the same kind of binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.EditCaseInfoLayout;

public abstract class CaseEditBindingBase extends ViewDataBinding {
  @NonNull
  public final EditCaseInfoLayout layoutCaseNo;

  @NonNull
  public final EditCaseInfoLayout layoutCaseType;

  @NonNull
  public final EditCaseInfoLayout layoutCourt;

  @NonNull
  public final EditCaseInfoLayout layoutPlaintiff;

  @NonNull
  public final EditCaseInfoLayout layoutDefendant;

  @NonNull
  public final EditCaseInfoLayout layoutCaseDate;

  @NonNull
  public final EditCaseInfoLayout layoutCaseCause;

  @NonNull
  public final EditCaseInfoLayout layoutCaseAmount;

  @NonNull
  public final EditCaseInfoLayout layoutCaseRemark;

  @NonNull
  public final TitleBarBindingBase titleUploadBinding;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View placeholderView;

  /**
   * Each view argument is stored as given. localFieldCount goes to ViewDataBinding, which uses it
   * to size the observable fields the subclass tracks.
   */
  protected CaseEditBindingBase(Object bindingComponent, View root, int localFieldCount,
      EditCaseInfoLayout layoutCaseNo, EditCaseInfoLayout layoutCaseType,
      EditCaseInfoLayout layoutCourt, EditCaseInfoLayout layoutPlaintiff,
      EditCaseInfoLayout layoutDefendant, EditCaseInfoLayout layoutCaseDate,
      EditCaseInfoLayout layoutCaseCause, EditCaseInfoLayout layoutCaseAmount,
      EditCaseInfoLayout layoutCaseRemark, TitleBarBindingBase titleUploadBinding,
      NestedScrollView scrollContainer, View placeholderView) {
    super(bindingComponent, root, localFieldCount);
    this.layoutCaseNo = layoutCaseNo;
    this.layoutCaseType = layoutCaseType;
    this.layoutCourt = layoutCourt;
    this.layoutPlaintiff = layoutPlaintiff;
    this.layoutDefendant = layoutDefendant;
    this.layoutCaseDate = layoutCaseDate;
    this.layoutCaseCause = layoutCaseCause;
    this.layoutCaseAmount = layoutCaseAmount;
    this.layoutCaseRemark = layoutCaseRemark;
    this.titleUploadBinding = titleUploadBinding;
    this.scrollContainer = scrollContainer;
    this.placeholderView = placeholderView;
  }

  @Deprecated
  public static CaseEditBindingBase bindLegacy(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated activity_edit_law_case_info layout.
    return (CaseEditBindingBase)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_law_case_info);
  }

  @Deprecated
  @NonNull
  public static CaseEditBindingBase inflateLegacyGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through to the inflater, which adds the new view to root when it is
    // true.
    return (CaseEditBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_law_case_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CaseEditBindingBase inflateLegacyNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the grouped variant but with no parent, so the inflated root gets no parent layout
    // params.
    return (CaseEditBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_law_case_info, null, false, bindingComponent);
  }

  public static CaseEditBindingBase bind(@NonNull View view) {
    // Reads the default component from DataBindingUtil at call time; it is null unless one was set
    // there beforehand.
    return bindLegacy(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaseEditBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated grouped variant, so both entry points share one inflation path.
    return inflateLegacyGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaseEditBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacyNoGroup(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}

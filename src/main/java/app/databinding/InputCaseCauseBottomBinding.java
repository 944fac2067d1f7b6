/*
 * Holds typed views of R.layout.fragment_input_case_cause_bottom: a root ConstraintLayout, an
 * input field, a RecyclerView, three text views and a divider. It declares no bindable variable or
 * setter, so beyond holding views it only offers factories. Each inflate and bind overload routes
 * through ViewDataBinding with this layout ID and casts the result. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;

public abstract class InputCaseCauseBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView causeList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameters arrive in a different order from the fields: rootLayout, inputEdit, causeList, the
   * three TextViews, then divider. firstText, secondText and thirdText share a type, so swapping
   * them in a call still compiles but binds the wrong views.
   */
  protected InputCaseCauseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText inputEdit, RecyclerView causeList, TextView firstText,
      TextView secondText, TextView thirdText, View divider) {
    // super receives the component, the root view and the count of observed local fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.causeList = causeList;
    this.divider = divider;
    this.firstText = firstText;
    this.inputEdit = inputEdit;
    this.rootLayout = rootLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static InputCaseCauseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputCaseCauseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCaseCauseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for this layout ID is an
    // InputCaseCauseBottomBinding.
    return (InputCaseCauseBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_case_cause_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputCaseCauseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root stays detached and carries no parent
    // layout params.
    return (InputCaseCauseBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_case_cause_bottom, null, false, component);
  }

  public static InputCaseCauseBottomBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_input_case_cause_bottom layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCaseCauseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputCaseCauseBottomBinding)bind(component, view, R.layout.fragment_input_case_cause_bottom);
  }
}

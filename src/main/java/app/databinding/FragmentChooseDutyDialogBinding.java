/*
 * Gives typed access to the fragment_choose_duty_dialog layout: two action text views, a count
 * text view, a RecyclerView list and a name text view, all under a LinearLayout root. inflate
 * creates the tree and hands the root to bind. bind finds each child by id in a fixed order and
 * builds the binding only once all five are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChooseDutyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cbConfirm;

  @NonNull
  public final AppCompatTextView cbRest;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView name;

  private FragmentChooseDutyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cbConfirm, @NonNull AppCompatTextView cbRest,
      @NonNull AppCompatTextView count, @NonNull RecyclerView list,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.cbRest = cbRest;
    this.count = count;
    this.list = list;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDutyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDutyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view; attaching
    // happens only through the explicit addView, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_duty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDutyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the field order cbConfirm, cbRest, count, list, name. When several views
    // are absent, the exception names only the first one in that order, because id is overwritten
    // before each lookup.
    missingId: {
      id = R.id.cbConfirm;
      AppCompatTextView cbConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cbRest;
      AppCompatTextView cbRest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbRest == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout, not searched for, so a layout whose top
      // element is some other type throws ClassCastException even when all five children exist.
      return new FragmentChooseDutyDialogBinding((LinearLayout) rootView, cbConfirm, cbRest, count,
          list, name);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

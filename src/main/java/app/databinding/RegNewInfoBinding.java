/*
 * Gives typed access to the views of the activity_reg_new_info layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout, add it to the parent when asked, and
 * pass the root to bind. bind looks up eight required children in a fixed order. It either builds
 * the holder with all of them or throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class RegNewInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The cast in bind requires the root view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout regNewInfoBack;

  /**
   * One of four separate EditText fields, numbered 1 to 4, each bound to its own id. Code that
   * reads them together must collect all four.
   */
  @NonNull
  public final EditText regNewInfoCode1;

  @NonNull
  public final EditText regNewInfoCode2;

  @NonNull
  public final EditText regNewInfoCode3;

  @NonNull
  public final EditText regNewInfoCode4;

  @NonNull
  public final RecyclerView regNewInfoList;

  @NonNull
  public final TextView regNewInfoNext;

  @NonNull
  public final TextView regNewInfoTip;

  private RegNewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout regNewInfoBack, @NonNull EditText regNewInfoCode1,
      @NonNull EditText regNewInfoCode2, @NonNull EditText regNewInfoCode3,
      @NonNull EditText regNewInfoCode4, @NonNull RecyclerView regNewInfoList,
      @NonNull TextView regNewInfoNext, @NonNull TextView regNewInfoTip) {
    this.rootView = rootView;
    this.regNewInfoBack = regNewInfoBack;
    this.regNewInfoCode1 = regNewInfoCode1;
    this.regNewInfoCode2 = regNewInfoCode2;
    this.regNewInfoCode3 = regNewInfoCode3;
    this.regNewInfoCode4 = regNewInfoCode4;
    this.regNewInfoList = regNewInfoList;
    this.regNewInfoNext = regNewInfoNext;
    this.regNewInfoTip = regNewInfoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent supplies layout parameters only. The view
    // is added afterwards only when asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_reg_new_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No view is stored unless every lookup succeeds, so a returned binding never holds a null
   * field.
   */
  @NonNull
  public static RegNewInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Each step records id before looking the view up. On a break, id therefore holds the one that
    // failed. For example, if reg_new_info_code3 is missing, the first three lookups have passed
    // and the error names code3.
    missingId: {
      id = R.id.reg_new_info_back;
      RelativeLayout regNewInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoBack == null) {
        break missingId;
      }

      id = R.id.reg_new_info_code1;
      EditText regNewInfoCode1 = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoCode1 == null) {
        break missingId;
      }

      id = R.id.reg_new_info_code2;
      EditText regNewInfoCode2 = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoCode2 == null) {
        break missingId;
      }

      id = R.id.reg_new_info_code3;
      EditText regNewInfoCode3 = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoCode3 == null) {
        break missingId;
      }

      id = R.id.reg_new_info_code4;
      EditText regNewInfoCode4 = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoCode4 == null) {
        break missingId;
      }

      id = R.id.reg_new_info_list;
      RecyclerView regNewInfoList = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoList == null) {
        break missingId;
      }

      id = R.id.reg_new_info_next;
      TextView regNewInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoNext == null) {
        break missingId;
      }

      id = R.id.reg_new_info_tip;
      TextView regNewInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (regNewInfoTip == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all eight children are found. A root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new RegNewInfoBinding((LinearLayout) rootView, regNewInfoBack, regNewInfoCode1,
          regNewInfoCode2, regNewInfoCode3, regNewInfoCode4, regNewInfoList, regNewInfoNext,
          regNewInfoTip);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

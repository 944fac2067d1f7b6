/*
 * Inflates the activity_recommended_settings layout and looks up its switch, title view and two
 * tip text views by id, keeping them with the root in one object. Every inflate path ends in bind,
 * which throws a NullPointerException naming the first view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.TitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecommendedSettingsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.mSwitch, an id that does not match the field name.
   */
  @NonNull
  public final Switch recommendSwitch;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tipTextView;

  @NonNull
  public final AppCompatTextView tipTitleView;

  private ActivityRecommendedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch recommendSwitch, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tipTextView, @NonNull AppCompatTextView tipTitleView) {
    this.rootView = rootView;
    this.recommendSwitch = recommendSwitch;
    this.titleView = titleView;
    this.tipTextView = tipTextView;
    this.tipTitleView = tipTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent still supplies layout params, then adds the view
    // by hand; passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recommended_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedSettingsBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the lookup fails
    int id;
    // The labeled block lets any failed lookup jump straight to the error and skip the lookups
    // after it; only a run where all four succeed returns from inside the block.
    missingId: {
      id = R.id.mSwitch;
      Switch recommendSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTipText;
      AppCompatTextView tipTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      AppCompatTextView tipTitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitleView == null) {
        break missingId;
      }

      return new ActivityRecommendedSettingsBinding((ConstraintLayout) rootView, recommendSwitch,
          titleView, tipTextView, tipTitleView);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

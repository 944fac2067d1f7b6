/*
 * Binds the views of the layout_title_normal title bar, whose root is a LinearLayout, into final
 * fields for direct access. inflate creates the layout and forwards its root to bind. bind
 * resolves nine child views by id and fails with an exception naming the first one that is absent.
 * The tenth field, titleBarLayout, is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class TitleNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llRightBtn;

  @NonNull
  public final ImageView shdzAdd;

  @NonNull
  public final View statusBarView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleNameBottomText;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final View viewLine;

  private TitleNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView btnText, @NonNull LinearLayout llBackLayout,
      @NonNull LinearLayout llRightBtn, @NonNull ImageView shdzAdd, @NonNull View statusBarView,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView titleNameBottomText,
      @NonNull TextView titleNameText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnText = btnText;
    this.llBackLayout = llBackLayout;
    this.llRightBtn = llRightBtn;
    this.shdzAdd = shdzAdd;
    this.statusBarView = statusBarView;
    this.titleBarLayout = titleBarLayout;
    this.titleNameBottomText = titleNameBottomText;
    this.titleNameText = titleNameText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attachment happens through addView,
   * and only when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static TitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same labeled-block scheme: id is updated before every lookup, so a break leaves it
   * pointing at the missing view. The checks run in the written order, so only the first absent
   * view is reported.
   */
  @NonNull
  public static TitleNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.ll_back_layout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      LinearLayout llRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.shdz_add;
      ImageView shdzAdd = ViewBindings.findChildViewById(rootView, id);
      if (shdzAdd == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Taken by a cast because the root carries this id and the child lookup does not examine
      // rootView itself. A root that is not a LinearLayout throws ClassCastException here, after
      // the first six lookups have passed.
      LinearLayout titleBarLayout = (LinearLayout) rootView;

      id = R.id.titleNameBottomText;
      TextView titleNameBottomText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameBottomText == null) {
        break missingId;
      }

      id = R.id.titleNameText;
      TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new TitleNormalBinding((LinearLayout) rootView, backBtn, btnText, llBackLayout,
          llRightBtn, shdzAdd, statusBarView, titleBarLayout, titleNameBottomText, titleNameText,
          viewLine);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

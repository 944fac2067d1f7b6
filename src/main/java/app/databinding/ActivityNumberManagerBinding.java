/*
 * Binds the views of the activity_number_manager layout. It either inflates the layout or takes a
 * root that is already inflated, looks up five required child views by id, and keeps them in final
 * fields beside the root LinearLayout. Both inflate overloads end in bind, so every instance
 * passes the same lookup. A missing child fails at construction, so no field is ever left null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNumberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout vipManagerBack;

  @NonNull
  public final RelativeLayout vipManagerDelete;

  @NonNull
  public final ImageView vipManagerDeleteImage;

  @NonNull
  public final RelativeLayout vipManagerWord;

  @NonNull
  public final ImageView vipManagerWordImage;

  private ActivityNumberManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout vipManagerBack, @NonNull RelativeLayout vipManagerDelete,
      @NonNull ImageView vipManagerDeleteImage, @NonNull RelativeLayout vipManagerWord,
      @NonNull ImageView vipManagerWordImage) {
    this.rootView = rootView;
    this.vipManagerBack = vipManagerBack;
    this.vipManagerDelete = vipManagerDelete;
    this.vipManagerDeleteImage = vipManagerDeleteImage;
    this.vipManagerWord = vipManagerWord;
    this.vipManagerWordImage = vipManagerWordImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and the view is added by hand below, so bind
    // sees the same root either way. A parent that is given only supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_number_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before it searches, so a break out of this block leaves id naming
    // the first child that was not found. Children after it are not searched.
    missingId: {
      id = R.id.vipManagerBack;
      RelativeLayout vipManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (vipManagerBack == null) {
        break missingId;
      }

      id = R.id.vipManagerDelete;
      RelativeLayout vipManagerDelete = ViewBindings.findChildViewById(rootView, id);
      if (vipManagerDelete == null) {
        break missingId;
      }

      id = R.id.vipManagerDeleteImage;
      ImageView vipManagerDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (vipManagerDeleteImage == null) {
        break missingId;
      }

      id = R.id.vipManagerWord;
      RelativeLayout vipManagerWord = ViewBindings.findChildViewById(rootView, id);
      if (vipManagerWord == null) {
        break missingId;
      }

      id = R.id.vipManagerWordImage;
      ImageView vipManagerWordImage = ViewBindings.findChildViewById(rootView, id);
      if (vipManagerWordImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityNumberManagerBinding((LinearLayout) rootView, vipManagerBack,
          vipManagerDelete, vipManagerDeleteImage, vipManagerWord, vipManagerWordImage);
    }
    // The resource name is built only on failure. For example, a missing vipManagerWord gives a
    // message ending in a name of the form package:id/vipManagerWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_edit_article layout, plus the presenter
 * variable that layout binds to, for use with Android data binding. Every static inflate or bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * concrete subclass created there supplies every view to the constructor. Callers then set the
 * presenter through setPresenter, while the view references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.article.EditArticleActivity;
import com.fenverex.headline.ui.lawcircle.article.EditorView;

public abstract class EditArticleBinding extends ViewDataBinding {
  @Bindable
  protected EditArticleActivity.MyPrentent presenter;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final EditorView editor;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final ImageView redoIcon;

  @NonNull
  public final ImageView italicIcon;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageView underlineIcon;

  @NonNull
  public final ImageView strikeIcon;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final ImageView quoteIcon;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ImageView videoIcon;

  /**
   * A nested binding rather than a view, so its own views are reached through it and not through
   * this object's fields.
   */
  @NonNull
  public final TitleBarBindingBase includedBar;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Receives every view after the subclass has located it; _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected EditArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout toolbarLayout, EditorView editor,
      EditText titleEdit, ImageView boldIcon, ImageButton undoButton, ImageView redoIcon,
      ImageView italicIcon, ImageButton clearButton, ImageView underlineIcon, ImageView strikeIcon,
      ImageView listIcon, ImageView quoteIcon, ImageView linkIcon, ImageView photoIcon,
      ImageView videoIcon, TitleBarBindingBase includedBar,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.editor = editor;
    this.titleEdit = titleEdit;
    this.boldIcon = boldIcon;
    this.undoButton = undoButton;
    this.redoIcon = redoIcon;
    this.italicIcon = italicIcon;
    this.clearButton = clearButton;
    this.underlineIcon = underlineIcon;
    this.strikeIcon = strikeIcon;
    this.listIcon = listIcon;
    this.quoteIcon = quoteIcon;
    this.linkIcon = linkIcon;
    this.photoIcon = photoIcon;
    this.videoIcon = videoIcon;
    this.includedBar = includedBar;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setPresenter(@Nullable EditArticleActivity.MyPrentent presenter);

  @NonNull
  public static EditArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // The usual entry point: it uses the default DataBindingComponent and inflates with no parent
    // and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_article, null, false, component);
  }

  @NonNull
  public static EditArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater resolve layout params against it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_article, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_edit_article, using the default component.
   */
  public static EditArticleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_edit_article selects which binding class is built for the view, which is
    // what makes this cast hold.
    return (EditArticleBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_article);
  }
}

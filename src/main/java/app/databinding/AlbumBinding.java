/*
 * Gives typed access to the eight views of the activity_album layout and a bindable slot for an
 * AlbumActivity.MyPrestent presenter. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through the
 * superclass bind with the same id. The shorter overload in each group fills in DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.album.AlbumActivity;

public abstract class AlbumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvPhotolist;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null because the constructor never sets it; only setPresenter supplies a value for the
   * layout's expressions.
   */
  @Bindable
  protected AlbumActivity.MyPrestent mPresenter;

  /**
   * Views arrive in a different order from the field declarations, with bottomLayout last. Several
   * parameters share a type, so a swapped argument would still compile and bind the wrong view.
   */
  protected AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout con, ImageView ivAlbum, RecyclerView rvAlbum,
      RecyclerView rvPhotolist, TextView tvCount, TextView tvTitle, RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clRoot = clRoot;
    this.con = con;
    this.ivAlbum = ivAlbum;
    this.rvAlbum = rvAlbum;
    this.rvPhotolist = rvPhotolist;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete subclass decides how the presenter is kept and applied; null is
   * accepted.
   */
  public abstract void setPresenter(@Nullable AlbumActivity.MyPrestent presenter);

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root is detached and carries no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static AlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumBinding)bind(component, view, R.layout.activity_album);
  }
}

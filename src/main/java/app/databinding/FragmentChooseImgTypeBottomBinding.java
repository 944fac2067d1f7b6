package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.ChooseImgTypeBottomFragment;

/**
 * The type Fragment choose img type bottom binding.
 */
public abstract class FragmentChooseImgTypeBottomBinding extends ViewDataBinding {

    /**
     * The Constraint layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The First text view.
     */
    @NonNull
    public final TextView firstTextView;
    /**
     * The Third text view.
     */
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final View divider;

    /**
     * The Presenter.
     */
    @Bindable
    protected ChooseImgTypeBottomFragment.MyPrestent presenter;

    /**
     * The Second text view.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * Instantiates a new Fragment choose img type bottom binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param constraintLayout  the constraint layout
     * @param firstTextView     the first text view
     * @param secondTextView    the second text view
     * @param thirdTextView     the third text view
     * @param divider           the divider
     */
    protected FragmentChooseImgTypeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout constraintLayout, TextView firstTextView,
                                                 TextView secondTextView, TextView thirdTextView, View divider) {
        // Views are stored exactly as given. A concrete subclass supplies them and the local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
    }

    /**
     * Sets presenter.
     *
     * @param presenter the presenter
     */
    public abstract void setPresenter(@Nullable ChooseImgTypeBottomFragment.MyPrestent presenter);

    /**
     * Bind with component fragment choose img type bottom binding.
     *
     * @param view               the view
     * @param bindingComponent the binding component
     * @return the fragment choose img type bottom binding
     */
    @Deprecated
    public static FragmentChooseImgTypeBottomBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must be the root of
        // fragment_choose_img_type_bottom.
        return (FragmentChooseImgTypeBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_choose_img_type_bottom);
    }

    /**
     * Inflate with component fragment choose img type bottom binding.
     *
     * @param inflater          the inflater
     * @param parent            the parent
     * @param attachToParent  the attach to parent
     * @param bindingComponent the binding component
     * @return the fragment choose img type bottom binding
     */
    @Deprecated
    @NonNull
    public static FragmentChooseImgTypeBottomBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaching to the parent is left to inflateInternal.
        return (FragmentChooseImgTypeBottomBinding)inflateInternal(inflater, R.layout.fragment_choose_img_type_bottom, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate with component fragment choose img type bottom binding.
     *
     * @param inflater          the inflater
     * @param bindingComponent the binding component
     * @return the fragment choose img type bottom binding
     */
    @Deprecated
    @NonNull
    public static FragmentChooseImgTypeBottomBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller adds the root to a container.
        return (FragmentChooseImgTypeBottomBinding)inflateInternal(inflater, R.layout.fragment_choose_img_type_bottom,
                null, false, bindingComponent);
    }

    /**
     * Bind fragment choose img type bottom binding.
     *
     * @param view the view
     * @return the fragment choose img type bottom binding
     */
    public static FragmentChooseImgTypeBottomBinding bind(@NonNull View view) {
        // The default component may be null when none was set. Passing it keeps this equal to the
        // deprecated overload with that component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment choose img type bottom binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToParent the attach to parent
     * @return the fragment choose img type bottom binding
     */
    @NonNull
    public static FragmentChooseImgTypeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToParent) {
        // Same as bind: the default component, possibly null, is forwarded unchanged.
        return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment choose img type bottom binding.
     *
     * @param inflater the inflater
     * @return the fragment choose img type bottom binding
     */
    @NonNull
    public static FragmentChooseImgTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}

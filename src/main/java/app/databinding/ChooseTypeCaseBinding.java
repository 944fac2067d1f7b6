/*
 * Abstract data-binding base for activity_choose_type_case that exposes five typed views and a
 * bindable presenter. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and each casts the result to this type. Overloads
 * without a component fill in DataBindingUtil's default. A subclass locates the views, passes them
 * to the protected constructor and implements setPresenter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity;

public abstract class ChooseTypeCaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvOption1;
    @NonNull
    public final TextView tvOption2;

    // variables
    @Bindable
    protected ChooseTypeCaseActivity.ChooseTypePrentent presenter;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
     * located.
     */
    protected ChooseTypeCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLeft, ImageView ivRight, RelativeLayout rlContainer, TextView tvOption1,
        TextView tvOption2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlContainer = rlContainer;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
    }

    /**
     * Abstract, so the implementing subclass decides how a new presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable ChooseTypeCaseActivity.ChooseTypePrentent presenter);

    @NonNull
    public static ChooseTypeCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseTypeCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseTypeCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is never attached.
        return (ChooseTypeCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_type_case, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChooseTypeCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChooseTypeCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_type_case, root, attachToRoot, component);
    }

    public static ChooseTypeCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseTypeCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, so no new view tree is created.
        return (ChooseTypeCaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_choose_type_case);
    }
}

/*
 * Abstract data-binding base for fragment_input_case_program_bottom that holds five typed views
 * and declares no variables. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, then casts the
 * result to this type. When the caller gives no component, DataBindingUtil's default is used.
 * Subclasses locate the views and pass them to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public abstract class InputCaseProgramBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvThird;

    /**
     * The parameter order differs from the field order, with clRoot first here, so subclasses must
     * pass views in this order, not in declaration order.
     */
    protected InputCaseProgramBottomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clRoot, ImageView ivIcon, TextView tvFirst,
        TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    @NonNull
    public static InputCaseProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputCaseProgramBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputCaseProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root is never attached and gets no layout params from a parent.
        return (InputCaseProgramBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_case_program_bottom, null, false, component);
    }

    @Deprecated
    @NonNull
    public static InputCaseProgramBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InputCaseProgramBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_case_program_bottom, root, attachToRoot, component);
    }

    public static InputCaseProgramBottomBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputCaseProgramBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (InputCaseProgramBottomBinding)ViewDataBinding.bind(component, view, R.layout.fragment_input_case_program_bottom);
    }
}

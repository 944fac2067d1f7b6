/*
 * Holds typed references to the views of one layout so callers can reach them without lookups.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_upload_case_link layout id. Every bind overload ends in ViewDataBinding.bind for a view
 * that is already inflated. The overloads without a component argument fill it with
 * DataBindingUtil's default component. The constructor stores the views a subclass hands it, and
 * since each field is final they are set there once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

/**
 * Data binding base for activity_upload_case_link. A subclass supplies the binding logic, and
 * callers get one through the static inflate and bind methods.
 */
public abstract class UploadCaseLinkBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCaseLink;
    /**
     * Typed as a binding rather than a view, so the title bar's own views are reached through this
     * field.
     */
    @NonNull
    public final TitleBarBindingBase titleInclude;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUpload;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Subclasses pass views in this parameter order. _localFieldCount sizes the set of observed
     * fields kept by ViewDataBinding.
     */
    protected UploadCaseLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCaseLink, TitleBarBindingBase titleInclude, ImageView imageView,
        LinearLayout llContainer, TextView tvHint, TextView tvTip, TextView tvUpload,
        TextView tvSubmit) {
        // Java requires the superclass constructor to run before the field assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCaseLink = etCaseLink;
        this.titleInclude = titleInclude;
        this.imageView = imageView;
        this.llContainer = llContainer;
        this.tvHint = tvHint;
        this.tvTip = tvTip;
        this.tvUpload = tvUpload;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static UploadCaseLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadCaseLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated component overload, so the result is inflated with no
        // parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UploadCaseLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and never attached.
        return (UploadCaseLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_case_link, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UploadCaseLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect with a non-null root.
        return (UploadCaseLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_case_link, root, attachToRoot, component);
    }

    /**
     * For a view tree that was already inflated from activity_upload_case_link; the default
     * component fills the second argument.
     */
    public static UploadCaseLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UploadCaseLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id passed here selecting a binding of this type.
        return (UploadCaseLinkBinding)ViewDataBinding.bind(component, view, R.layout.activity_upload_case_link);
    }
}

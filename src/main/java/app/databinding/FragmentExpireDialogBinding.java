/*
 * Binds the fragment_expire_dialog layout to a LinearLayout and four AppCompatTextViews under a
 * ConstraintLayout root. The inflate overloads build the tree detached, attach it to the parent on
 * request, and delegate to bind. bind checks each child id in turn and returns an instance only
 * when all five are present. Otherwise it throws, naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExpireDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView leftButton;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final AppCompatTextView rightButton;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentExpireDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView leftButton, @NonNull LinearLayout llButton, @NonNull AppCompatTextView rightButton, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.llButton = llButton;
        this.rightButton = rightButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentExpireDialogBinding bind(@NonNull View view) {
        // id always records the current lookup, so the exception names the exact failing child. If
        // llButton is missing, for example, the message carries R.id.llButton.
        int id = R.id.leftButton;
        AppCompatTextView leftButton = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if (leftButton != null) {
            LinearLayout llButton;
            if ((llButton = (LinearLayout)ViewBindings.findChildViewById(view, id = R.id.llButton)) != null) {
                AppCompatTextView rightButton;
                if ((rightButton = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.rightButton)) != null) {
                    AppCompatTextView tvContent;
                    if ((tvContent = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvContent)) != null) {
                        AppCompatTextView tvTitle;
                        // The return is reached only when all five lookups have succeeded.
                        if ((tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvTitle)) != null)
                            return new FragmentExpireDialogBinding((ConstraintLayout)view, leftButton, llButton, rightButton, tvContent, tvTitle);
                    }
                }
            }
        }
        // The message comes from the resource name of the last id searched, resolved through the
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentExpireDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpireDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the dialog's own root and not the parent passed
        // in.
        View view = inflater.inflate(R.layout.fragment_expire_dialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

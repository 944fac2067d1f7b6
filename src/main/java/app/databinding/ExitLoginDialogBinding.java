/*
 * Binds the fragment_exit_login_dialog layout to two plain views and four AppCompatTextViews under
 * a ConstraintLayout root. inflate creates the tree without attaching it, adds it to the parent
 * when asked, and passes it to bind. bind looks up the six children in a fixed order. It either
 * returns a fully populated instance or throws a NullPointerException that names the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExitLoginDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View lineOne;
    @NonNull
    public final View lineTwo;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvLeft;
    @NonNull
    public final AppCompatTextView tvRight;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so every instance comes from bind and each field has already been checked for null.
     */
    private ExitLoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View lineOne, @NonNull View lineTwo, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ExitLoginDialogBinding bind(@NonNull View view) {
        AppCompatTextView tvContent;
        AppCompatTextView tvLeft;
        AppCompatTextView tvRight;
        AppCompatTextView tvTitle;
        // id is reassigned before each lookup. For example, if tvLeft is absent, the message names
        // R.id.tvLeft, and the text views after it are never searched.
        int id = R.id.lineOne;
        View lineOne = ViewBindings.findChildViewById(view, id);
        if (lineOne != null) {
            View lineTwo;
            if ((lineTwo = ViewBindings.findChildViewById(view, id = R.id.lineTwo)) != null) {
                if ((tvContent = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvContent)) != null) {
                    if ((tvLeft = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvLeft)) != null) {
                        if ((tvRight = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvRight)) != null) {
                            // The return runs only when all six lookups succeed. The view is cast
                            // to ConstraintLayout, which throws ClassCastException if the tree's
                            // root is another type.
                            if ((tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvTitle)) != null)
                                return new ExitLoginDialogBinding((ConstraintLayout)view, lineOne, lineTwo, tvContent, tvLeft, tvRight, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExitLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that inflate returns the dialog root itself, which bind
        // requires.
        View view = inflater.inflate(R.layout.fragment_exit_login_dialog, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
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

/*
 * Binds the activity_reg_info layout to typed view references. The inflate overloads inflate the
 * layout and hand the root to bind, which looks up five child views by id in a fixed order and
 * wraps them with the root LinearLayout. If any view is absent, bind throws a NullPointerException
 * naming the first missing id, so a binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Activity reg info binding.
 */
public final class ActivityRegInfoBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to LinearLayout; getRoot hands it back to callers such
     * as setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout infoBackView;

    @NonNull
    public final TextView infoCommitView;

    @NonNull
    public final LinearLayout infoTypeLayout;

    @NonNull
    public final RecyclerView infoTypeView;

    @NonNull
    public final RecyclerView infoUserView;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null there.
     */
    private ActivityRegInfoBinding(@NonNull LinearLayout rootView,
                                   @NonNull RelativeLayout infoBackView, @NonNull TextView infoCommitView,
                                   @NonNull LinearLayout infoTypeLayout, @NonNull RecyclerView infoTypeView,
                                   @NonNull RecyclerView infoUserView) {
        this.rootView = rootView;
        this.infoBackView = infoBackView;
        this.infoCommitView = infoCommitView;
        this.infoTypeLayout = infoTypeLayout;
        this.infoTypeView = infoTypeView;
        this.infoUserView = infoUserView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity reg info binding.
     *
     * @param inflater the inflater
     * @return the activity reg info binding
     */
    @NonNull
    public static ActivityRegInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root is returned detached and no parent
        // layout params are generated for it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity reg info binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity reg info binding
     */
    @NonNull
    public static ActivityRegInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach false even when attaching is wanted, so parent only supplies layout
        // params; attachment happens below, after which bind runs on the same root.
        View root = inflater.inflate(R.layout.activity_reg_info, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; with null this call throws before any
            // binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity reg info binding.
     *
     * @param rootView the root view
     * @return the activity reg info binding
     */
    @NonNull
    public static ActivityRegInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // A break jumps past the return to the throw below; only a full pass with all five views
        // found leaves through the return.
        missingId: {
            id = R.id.infoBackView;
            // Searches the children of rootView rather than rootView itself, and the cast fails if
            // the found view has another type.
            RelativeLayout infoBackView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoBackView == null) {
                break missingId;
            }

            id = R.id.infoCommitView;
            TextView infoCommitView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoCommitView == null) {
                break missingId;
            }

            id = R.id.infoTypeLayout;
            LinearLayout infoTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoTypeLayout == null) {
                break missingId;
            }

            id = R.id.infoTypeView;
            RecyclerView infoTypeView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (infoTypeView == null) {
                break missingId;
            }

            id = R.id.infoUserView;
            RecyclerView infoUserView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (infoUserView == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a LinearLayout fails with
            // ClassCastException rather than the missing-id error.
            return new ActivityRegInfoBinding((LinearLayout) rootView, infoBackView, infoCommitView,
                    infoTypeLayout, infoTypeView, infoUserView);
        }
        // getResourceName yields the package:id/name form, e.g. a missing infoTypeView gives
        // "Missing required view with ID: <package>:id/infoTypeView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

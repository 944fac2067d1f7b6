/*
 * Wraps the item_my_equity layout: five TextViews under a LinearLayout root. inflate builds the
 * tree detached, attaches it on request, and passes it to bind. bind finds each text view by id
 * and throws on the first one that is missing, so a returned instance always has all five fields
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EquityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView equityName;

    @NonNull
    public final TextView equityStatus;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    private EquityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView equityName, @NonNull TextView equityStatus, @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo) {
        this.rootView = rootView;
        this.equityName = equityName;
        this.equityStatus = equityStatus;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @NonNull
    public static EquityItemBinding bind(@NonNull View view) {
        TextView equityStatus;
        TextView textOne;
        TextView textThree;
        TextView textTwo;
        // id tracks the lookup in progress. If equityStatus is missing, for instance, the throw
        // reports R.id.equityStatus.
        int id = R.id.equityName;
        TextView equityName = (TextView)ViewBindings.findChildViewById(view, id);
        if (equityName != null) {
            if ((equityStatus = (TextView)ViewBindings.findChildViewById(view, id = R.id.equityStatus)) != null) {
                if ((textOne = (TextView)ViewBindings.findChildViewById(view, id = R.id.textOne)) != null) {
                    if ((textThree = (TextView)ViewBindings.findChildViewById(view, id = R.id.textThree)) != null) {
                        // textThree is looked up and passed before textTwo, matching the
                        // constructor's parameter order. Swapping those two arguments would
                        // compile but silently cross the fields.
                        if ((textTwo = (TextView)ViewBindings.findChildViewById(view, id = R.id.textTwo)) != null)
                            return new EquityItemBinding((LinearLayout)view, equityName, equityStatus, textOne, textThree, textTwo);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EquityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind always receives the item root, never the
        // parent.
        View view = inflater.inflate(R.layout.item_my_equity, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Holds typed references to the thirteen views of the article-discussion layout and offers static
 * factories that bind or inflate that layout through the data-binding runtime. Every factory ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_article_discuss. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass creates the
 * instance and fills every field through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityArticleDiscussBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    @NonNull
    public final View viewOne;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final View viewTwo;


    /**
     * The caller passes each view already located in the inflated tree. localFieldCount goes to
     * the parent as the number of observable fields it must track for this binding.
     */
    protected ActivityArticleDiscussBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne, ConstraintLayout constraintRoot, ImageView imageTwo, ImageView imageThree, LinearLayout linearLayout, RelativeLayout relativeLayoutOne, XRecyclerView recyclerView, RelativeLayout relativeLayoutTwo, View viewOne, TextView textOne, TextView textTwo, TextView textThree, View viewTwo) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.constraintRoot = constraintRoot;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.linearLayout = linearLayout;
        this.relativeLayoutOne = relativeLayoutOne;
        this.recyclerView = recyclerView;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.viewOne = viewOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.viewTwo = viewTwo;
    }

    @Deprecated
    public static  ActivityArticleDiscussBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the binding the runtime creates for this layout must
        // be one of its subclasses; otherwise the cast throws ClassCastException.
        return (ActivityArticleDiscussBinding)ViewDataBinding.bind(component, view, R.layout.activity_article_discuss);
    }

    @Deprecated
    @NonNull
    public static  ActivityArticleDiscussBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Same path as inflate(inflater, parent, attachToParent), except the caller supplies the
        // component instead of the default one.
        return (ActivityArticleDiscussBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_discuss, parent, attachToParent, component);
    }

    public static  ActivityArticleDiscussBinding bind(@NonNull View view) {
        // Use this when the view tree was already inflated elsewhere and only needs its views
        // wired up.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static  ActivityArticleDiscussBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root's layout attributes are not resolved
        // against any container, and the tree is returned detached.
        return (ActivityArticleDiscussBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_discuss, null, false, component);
    }

    @NonNull
    public static  ActivityArticleDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree comes back detached, so the caller must attach getRoot() itself.
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static  ActivityArticleDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

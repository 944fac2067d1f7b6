/*
 * Wraps an inflated LinearLayout and five required child views so callers reach them as typed
 * fields. inflate builds the view tree from R.layout.activity_third_privacy and hands it to bind.
 * bind looks up each child by id in a fixed order and constructs the binding only when all five
 * are found. The first missing id stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

/**
 * Holds the views of R.layout.activity_third_privacy, the agreement page shown before a WeChat or
 * DingTalk login: back button, title, agreement text and the agree / disagree buttons.
 */
public final class ThirdPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as plain View, so a view of any class with this id passes the lookup.
     */
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView disagreeButton;

    private ThirdPrivacyBinding(@NonNull LinearLayout rootView, @NonNull View backButton, @NonNull TextView titleText,
                                @NonNull TextView contentText, @NonNull TextView agreeButton, @NonNull TextView disagreeButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params from it; attaching is left to addView below.
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_third_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdPrivacyBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a failed lookup it names the missing view.
        // For example, if title_text is absent, the message reports title_text.
        int id = R.id.back_button;
        View backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            TextView titleText = ViewBindings.findChildViewById(view, id = R.id.title_text);
            if (titleText != null) {
                TextView contentText = ViewBindings.findChildViewById(view, id = R.id.content_text);
                if (contentText != null) {
                    TextView agreeButton = ViewBindings.findChildViewById(view, id = R.id.agree_button);
                    if (agreeButton != null) {
                        TextView disagreeButton = ViewBindings.findChildViewById(view, id = R.id.disagree_button);
                        if (disagreeButton != null) {
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            return new ThirdPrivacyBinding((LinearLayout) view, backButton, titleText, contentText, agreeButton, disagreeButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.ExpandTextview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Item discuss detail binding.
 */
public abstract class ItemDiscussDetailBinding extends ViewDataBinding {

    /**
     * The Avatar icon.
     */
    @NonNull
    public final ImageView avatarIcon;

    /**
     * The Avatar view.
     */
    @NonNull
    public final CircleImageView avatarView;

    /**
     * The Content text.
     */
    @NonNull
    public final ExpandTextview contentText;

    /**
     * The Count text.
     */
    @NonNull
    public final TextView countText;

    /**
     * The Delete text.
     */
    @NonNull
    public final TextView deleteText;

    /**
     * The Footer text.
     */
    @NonNull
    public final TextView footerText;

    /**
     * The Item divider.
     */
    @NonNull
    public final View itemDivider;

    /**
     * The Like count text.
     */
    @NonNull
    public final TextView likeCountText;

    /**
     * The Name text.
     */
    @NonNull
    public final TextView nameText;

    /**
     * The More text.
     */
    @NonNull
    public final TextView moreText;

    /**
     * The Reply layout.
     */
    @NonNull
    public final RelativeLayout replyLayout;

    /**
     * The Reply text.
     */
    @NonNull
    public final TextView replyText;

    /**
     * The Report text.
     */
    @NonNull
    public final TextView reportText;

    /**
     * The Share text.
     */
    @NonNull
    public final TextView shareText;

    /**
     * The Time text.
     */
    @NonNull
    public final TextView timeText;

    /**
     * The User info layout.
     */
    @NonNull
    public final LinearLayout userInfoLayout;

    /**
     * Instantiates a new Item discuss detail binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param avatarIcon        the avatar icon
     * @param avatarView        the avatar view
     * @param userInfoLayout    the user info layout
     * @param replyLayout       the reply layout
     * @param contentText       the content text
     * @param nameText          the name text
     * @param timeText          the time text
     * @param countText         the count text
     * @param likeCountText     the like count text
     * @param replyText         the reply text
     * @param deleteText        the delete text
     * @param reportText        the report text
     * @param shareText         the share text
     * @param moreText          the more text
     * @param footerText        the footer text
     * @param itemDivider       the item divider
     */
    protected ItemDiscussDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView avatarIcon, CircleImageView avatarView, LinearLayout userInfoLayout,
                                       RelativeLayout replyLayout, ExpandTextview contentText, TextView nameText,
                                       TextView timeText, TextView countText, TextView likeCountText, TextView replyText,
                                       TextView deleteText, TextView reportText, TextView shareText, TextView moreText,
                                       TextView footerText, View itemDivider) {
        // The parameter order differs from the field declaration order, and callers must follow
        // the parameter list. Most arguments are TextView, so swapping two still compiles but
        // binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon = avatarIcon;
        this.avatarView = avatarView;
        this.userInfoLayout = userInfoLayout;
        this.replyLayout = replyLayout;
        // This is ExpandTextview, not a plain TextView, so the view passed here must be of that
        // class.
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
        this.likeCountText = likeCountText;
        this.replyText = replyText;
        this.deleteText = deleteText;
        this.reportText = reportText;
        this.shareText = shareText;
        this.moreText = moreText;
        this.footerText = footerText;
        // A plain View, so any view type in the layout fits this field.
        this.itemDivider = itemDivider;
    }

    /**
     * Bind with component item discuss detail binding.
     *
     * @param view               the view
     * @param bindingComponent the binding component
     * @return the item discuss detail binding
     */
    @Deprecated
    public static ItemDiscussDetailBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must be the root of item_discuss_detail.
        return (ItemDiscussDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_discuss_detail);
    }

    /**
     * Inflate with component item discuss detail binding.
     *
     * @param inflater          the inflater
     * @param parent            the parent
     * @param attachToParent  the attach to parent
     * @param bindingComponent the binding component
     * @return the item discuss detail binding
     */
    @Deprecated
    @NonNull
    public static ItemDiscussDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent and attachment are handed to inflateInternal unchanged.
        return (ItemDiscussDetailBinding)inflateInternal(inflater, R.layout.item_discuss_detail, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate with component item discuss detail binding.
     *
     * @param inflater          the inflater
     * @param bindingComponent the binding component
     * @return the item discuss detail binding
     */
    @Deprecated
    @NonNull
    public static ItemDiscussDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller places the root.
        return (ItemDiscussDetailBinding)inflateInternal(inflater, R.layout.item_discuss_detail, null, false,
                bindingComponent);
    }

    /**
     * Bind item discuss detail binding.
     *
     * @param view the view
     * @return the item discuss detail binding
     */
    public static ItemDiscussDetailBinding bind(@NonNull View view) {
        // The default component may be null when none was set. Passing it keeps this equal to the
        // deprecated overload with that component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item discuss detail binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToParent the attach to parent
     * @return the item discuss detail binding
     */
    @NonNull
    public static ItemDiscussDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToParent) {
        // Same as bind: the default component, possibly null, is forwarded unchanged.
        return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item discuss detail binding.
     *
     * @param inflater the inflater
     * @return the item discuss detail binding
     */
    @NonNull
    public static ItemDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}

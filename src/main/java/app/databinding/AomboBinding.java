/*
 * Binds the views of the activity_aombo layout to typed fields so callers can reach them without
 * repeated id lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and passes them, with the root, to the
 * private constructor only when every lookup succeeded. A binding therefore holds a non-null
 * reference in every field, or it is never created: the first absent id ends bind with a
 * NullPointerException that names that id. An instance keeps no other state, and all of its
 * references point into the one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that getRoot exposes the top view. Every public field is a view inside
 * that root, set once in the constructor and never reassigned.
 */
public final class AomboBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, cast to RelativeLayout. It is the parent of every
     * other field's view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backView1;

    @NonNull
    public final RelativeLayout backView2;

    @NonNull
    public final ImageView buyCheckView;

    @NonNull
    public final ImageView buyDescImg;

    @NonNull
    public final TextView buyDescView;

    @NonNull
    public final ImageView buyTestImg;

    @NonNull
    public final TextView buyTipView;

    @NonNull
    public final TextView buyView;

    @NonNull
    public final RecyclerView companyListView;

    @NonNull
    public final TextView continueTipView;

    @NonNull
    public final TextView groupView;

    /**
     * Typed as CircleImageView. The view found under the ivHead id must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final TextView limitTimeDay;

    @NonNull
    public final LinearLayout limitTimeLayout;

    @NonNull
    public final TextView limitTimeMoney;

    @NonNull
    public final TextView limitTimeName;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView myEquity1;

    @NonNull
    public final TextView myEquity2;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final RelativeLayout redBagBg;

    /**
     * Field names follow the layout ids converted to camel case, so the id red_bag_view1 becomes
     * redBagView1. The three red-bag fields are looked up separately and none is derived from
     * another.
     */
    @NonNull
    public final ImageView redBagView1;

    @NonNull
    public final ImageView redBagView2;

    @NonNull
    public final ImageView redBagView3;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as plain View, so bind accepts any view class with this id, but callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View statusBar1;

    @NonNull
    public final View statusBar2;

    @NonNull
    public final TextView svipView;

    @NonNull
    public final LinearLayout tabBgView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final LinearLayout topBgView;

    @NonNull
    public final LinearLayout topView;

    @NonNull
    public final TextView typeNameView;

    @NonNull
    public final ImageView typeView;

    @NonNull
    public final LinearLayout updateView;

    @NonNull
    public final TextView vipView;

    /**
     * Private, so bind is the only way to create a binding. The parameters match the fields one
     * for one and in the same order. A new view therefore needs a field, a parameter, an
     * assignment, a lookup in bind and an argument in bind's constructor call, all kept in line.
     */
    private AomboBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backView1,
            @NonNull RelativeLayout backView2, @NonNull ImageView buyCheckView,
            @NonNull ImageView buyDescImg, @NonNull TextView buyDescView,
            @NonNull ImageView buyTestImg, @NonNull TextView buyTipView, @NonNull TextView buyView,
            @NonNull RecyclerView companyListView, @NonNull TextView continueTipView,
            @NonNull TextView groupView, @NonNull CircleImageView ivHead,
            @NonNull TextView limitTimeDay, @NonNull LinearLayout limitTimeLayout,
            @NonNull TextView limitTimeMoney, @NonNull TextView limitTimeName,
            @NonNull RecyclerView listView, @NonNull TextView myEquity1, @NonNull TextView myEquity2,
            @NonNull TextView nameView, @NonNull LinearLayout noData,
            @NonNull RelativeLayout redBagBg, @NonNull ImageView redBagView1,
            @NonNull ImageView redBagView2, @NonNull ImageView redBagView3,
            @NonNull ScrollView scrollView, @NonNull View statusBar1, @NonNull View statusBar2,
            @NonNull TextView svipView, @NonNull LinearLayout tabBgView, @NonNull TextView timeView,
            @NonNull TextView tipView, @NonNull LinearLayout topBgView,
            @NonNull LinearLayout topView, @NonNull TextView typeNameView,
            @NonNull ImageView typeView, @NonNull LinearLayout updateView,
            @NonNull TextView vipView) {
        this.rootView = rootView;
        this.backView1 = backView1;
        this.backView2 = backView2;
        this.buyCheckView = buyCheckView;
        this.buyDescImg = buyDescImg;
        this.buyDescView = buyDescView;
        this.buyTestImg = buyTestImg;
        this.buyTipView = buyTipView;
        this.buyView = buyView;
        this.companyListView = companyListView;
        this.continueTipView = continueTipView;
        this.groupView = groupView;
        this.ivHead = ivHead;
        this.limitTimeDay = limitTimeDay;
        this.limitTimeLayout = limitTimeLayout;
        this.limitTimeMoney = limitTimeMoney;
        this.limitTimeName = limitTimeName;
        this.listView = listView;
        this.myEquity1 = myEquity1;
        this.myEquity2 = myEquity2;
        this.nameView = nameView;
        this.noData = noData;
        this.redBagBg = redBagBg;
        this.redBagView1 = redBagView1;
        this.redBagView2 = redBagView2;
        this.redBagView3 = redBagView3;
        this.scrollView = scrollView;
        this.statusBar1 = statusBar1;
        this.statusBar2 = statusBar2;
        this.svipView = svipView;
        this.tabBgView = tabBgView;
        this.timeView = timeView;
        this.tipView = tipView;
        this.topBgView = topBgView;
        this.topView = topView;
        this.typeNameView = typeNameView;
        this.typeView = typeView;
        this.updateView = updateView;
        this.vipView = vipView;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root then gets no layout params from a parent and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static AomboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AomboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than parent, and that root is what bind needs. A non-null parent still supplies
        // the layout params for the root.
        View root = inflater.inflate(R.layout.activity_aombo, parent, false);
        // Requires a non-null parent whenever attachToParent is true. With a null parent, the
        // addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so its lookups search the same tree whether or not that
        // tree now sits in parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view already inflated from activity_aombo. rootView must be
     * a RelativeLayout, or the cast in the final constructor call throws ClassCastException.
     */
    @NonNull
    public static AomboBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its value survives a break and identifies the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this block and skips construction, falling through to
        // the error code after it. The block can only be left by that break or by its closing
        // return.
        missingId: {
            // Each step stores the id before the lookup, so on a break id holds the one that
            // failed. The order matters: if both buyDescImg and vipView are absent, the break
            // happens at buyDescImg, the message names it, and vipView is never looked up.
            id = R.id.backView1;
            RelativeLayout backView1 = ViewBindings.findChildViewById(rootView, id);
            if (backView1 == null) {
                break missingId;
            }

            id = R.id.backView2;
            RelativeLayout backView2 = ViewBindings.findChildViewById(rootView, id);
            if (backView2 == null) {
                break missingId;
            }

            id = R.id.buyCheckView;
            ImageView buyCheckView = ViewBindings.findChildViewById(rootView, id);
            if (buyCheckView == null) {
                break missingId;
            }

            id = R.id.buyDescImg;
            ImageView buyDescImg = ViewBindings.findChildViewById(rootView, id);
            if (buyDescImg == null) {
                break missingId;
            }

            id = R.id.buyDescView;
            TextView buyDescView = ViewBindings.findChildViewById(rootView, id);
            if (buyDescView == null) {
                break missingId;
            }

            id = R.id.buyTestImg;
            ImageView buyTestImg = ViewBindings.findChildViewById(rootView, id);
            if (buyTestImg == null) {
                break missingId;
            }

            id = R.id.buyTipView;
            TextView buyTipView = ViewBindings.findChildViewById(rootView, id);
            if (buyTipView == null) {
                break missingId;
            }

            id = R.id.buyView;
            TextView buyView = ViewBindings.findChildViewById(rootView, id);
            if (buyView == null) {
                break missingId;
            }

            id = R.id.companyListView;
            RecyclerView companyListView = ViewBindings.findChildViewById(rootView, id);
            if (companyListView == null) {
                break missingId;
            }

            id = R.id.continueTipView;
            TextView continueTipView = ViewBindings.findChildViewById(rootView, id);
            if (continueTipView == null) {
                break missingId;
            }

            id = R.id.groupView;
            TextView groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // findChildViewById is generic, so the cast to CircleImageView is checked at this
            // assignment. A view of another class here throws ClassCastException, not the
            // NullPointerException below.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.limitTimeDay;
            TextView limitTimeDay = ViewBindings.findChildViewById(rootView, id);
            if (limitTimeDay == null) {
                break missingId;
            }

            id = R.id.limitTimeLayout;
            LinearLayout limitTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitTimeLayout == null) {
                break missingId;
            }

            id = R.id.limitTimeMoney;
            TextView limitTimeMoney = ViewBindings.findChildViewById(rootView, id);
            if (limitTimeMoney == null) {
                break missingId;
            }

            id = R.id.limitTimeName;
            TextView limitTimeName = ViewBindings.findChildViewById(rootView, id);
            if (limitTimeName == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.myEquity1;
            TextView myEquity1 = ViewBindings.findChildViewById(rootView, id);
            if (myEquity1 == null) {
                break missingId;
            }

            id = R.id.myEquity2;
            TextView myEquity2 = ViewBindings.findChildViewById(rootView, id);
            if (myEquity2 == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.noData;
            LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            // The id is in snake case while the local and the field use camel case. The names
            // differ, but the binding is the same.
            id = R.id.red_bag_bg;
            RelativeLayout redBagBg = ViewBindings.findChildViewById(rootView, id);
            if (redBagBg == null) {
                break missingId;
            }

            id = R.id.red_bag_view1;
            ImageView redBagView1 = ViewBindings.findChildViewById(rootView, id);
            if (redBagView1 == null) {
                break missingId;
            }

            id = R.id.red_bag_view2;
            ImageView redBagView2 = ViewBindings.findChildViewById(rootView, id);
            if (redBagView2 == null) {
                break missingId;
            }

            id = R.id.red_bag_view3;
            ImageView redBagView3 = ViewBindings.findChildViewById(rootView, id);
            if (redBagView3 == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // A null result is the only check made for a plain View. Any class of view with this
            // id is accepted.
            id = R.id.statusBar1;
            View statusBar1 = ViewBindings.findChildViewById(rootView, id);
            if (statusBar1 == null) {
                break missingId;
            }

            id = R.id.statusBar2;
            View statusBar2 = ViewBindings.findChildViewById(rootView, id);
            if (statusBar2 == null) {
                break missingId;
            }

            id = R.id.svipView;
            TextView svipView = ViewBindings.findChildViewById(rootView, id);
            if (svipView == null) {
                break missingId;
            }

            id = R.id.tabBgView;
            LinearLayout tabBgView = ViewBindings.findChildViewById(rootView, id);
            if (tabBgView == null) {
                break missingId;
            }

            id = R.id.timeView;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.tipView;
            TextView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.topBgView;
            LinearLayout topBgView = ViewBindings.findChildViewById(rootView, id);
            if (topBgView == null) {
                break missingId;
            }

            id = R.id.topView;
            LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.typeNameView;
            TextView typeNameView = ViewBindings.findChildViewById(rootView, id);
            if (typeNameView == null) {
                break missingId;
            }

            id = R.id.typeView;
            ImageView typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            id = R.id.updateView;
            LinearLayout updateView = ViewBindings.findChildViewById(rootView, id);
            if (updateView == null) {
                break missingId;
            }

            id = R.id.vipView;
            TextView vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, which makes the @NonNull
            // fields hold.
            return new AomboBinding((RelativeLayout) rootView, backView1, backView2, buyCheckView,
                    buyDescImg, buyDescView, buyTestImg, buyTipView, buyView, companyListView,
                    continueTipView, groupView, ivHead, limitTimeDay, limitTimeLayout,
                    limitTimeMoney, limitTimeName, listView, myEquity1, myEquity2, nameView,
                    noData, redBagBg, redBagView1, redBagView2, redBagView3, scrollView,
                    statusBar1, statusBar2, svipView, tabBgView, timeView, tipView, topBgView,
                    topView, typeNameView, typeView, updateView, vipView);
        }
        // getResourceName turns the numeric id into its resource name, in the form
        // package:type/entry, so the message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException, not a checked exception, so callers of bind and inflate are
        // not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_law_firm_detail layout, whose root is a DrawerLayout, to typed
 * final fields. inflate builds that tree and hands its root to bind. bind looks up each child by
 * id in a fixed order, takes the drawer from the root itself instead of looking it up, and calls
 * the private constructor only when every lookup succeeded. The first id not found stops bind with
 * a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.judgesearch.view.JudgeChartView;

public final class LawFirmDetailBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final JudgeChartView chartView;

    /**
     * Holds the same object as rootView. bind passes the root twice, so this field and getRoot
     * return one DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llNav;

    @NonNull
    public final RecyclerView rvFellowJudge;

    @NonNull
    public final RecyclerView rvLatestNews;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvCaseNum;

    @NonNull
    public final AppCompatTextView tvFellowJudge;

    /**
     * Typed as the library's ExpandableTextView. The view under tvInfo must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExpandableTextView tvInfo;

    @NonNull
    public final AppCompatTextView tvLawyerNum;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNavBack;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvRegistTime;

    @NonNull
    public final WebView webView;

    /**
     * Private, so bind is the only way to create a binding. Its rootView and drawerLayout
     * arguments are always the same object.
     */
    private LawFirmDetailBinding(@NonNull DrawerLayout rootView, @NonNull JudgeChartView chartView,
            @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llNav, @NonNull RecyclerView rvFellowJudge,
            @NonNull RecyclerView rvLatestNews, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCaseNum,
            @NonNull AppCompatTextView tvFellowJudge, @NonNull ExpandableTextView tvInfo,
            @NonNull AppCompatTextView tvLawyerNum, @NonNull AppCompatTextView tvLocation,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNavBack,
            @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvRegistTime,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.drawerLayout = drawerLayout;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.llNav = llNav;
        this.rvFellowJudge = rvFellowJudge;
        this.rvLatestNews = rvLatestNews;
        this.tvAddress = tvAddress;
        this.tvBack = tvBack;
        this.tvCaseNum = tvCaseNum;
        this.tvFellowJudge = tvFellowJudge;
        this.tvInfo = tvInfo;
        this.tvLawyerNum = tvLawyerNum;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvNavBack = tvNavBack;
        this.tvPhone = tvPhone;
        this.tvRegistTime = tvRegistTime;
        this.webView = webView;
    }

    /**
     * Narrows the return type to DrawerLayout, so drawer methods need no cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the caller places the returned root itself.
     */
    @NonNull
    public static LawFirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LawFirmDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout's own DrawerLayout
        // and not parent. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_law_firm_detail, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the DrawerLayout root of this layout. It is cast both when drawerLayout is
     * taken and again in the final constructor call.
     */
    @NonNull
    public static LawFirmDetailBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still names the id whose lookup
        // failed.
        int id;
        missingId: {
            // chartView is checked before the cast to DrawerLayout. A root that is not a
            // DrawerLayout and also lacks chartView therefore gets the NullPointerException. The
            // same root with chartView present gets a ClassCastException at the cast.
            id = R.id.chartView;
            JudgeChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            // The root view itself is the drawer layout
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // Each lookup first stores its id, so a break reports the earliest missing view in
            // this order. If ivBack and webView are both absent, only ivBack is named.
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llNav;
            LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
            if (llNav == null) {
                break missingId;
            }

            id = R.id.rvFellowJudge;
            RecyclerView rvFellowJudge = ViewBindings.findChildViewById(rootView, id);
            if (rvFellowJudge == null) {
                break missingId;
            }

            id = R.id.rvLatestNews;
            RecyclerView rvLatestNews = ViewBindings.findChildViewById(rootView, id);
            if (rvLatestNews == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBack;
            AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCaseNum;
            AppCompatTextView tvCaseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseNum == null) {
                break missingId;
            }

            id = R.id.tvFellowJudge;
            AppCompatTextView tvFellowJudge = ViewBindings.findChildViewById(rootView, id);
            if (tvFellowJudge == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            ExpandableTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvLawyerNum;
            AppCompatTextView tvLawyerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLawyerNum == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNavBack;
            AppCompatTextView tvNavBack = ViewBindings.findChildViewById(rootView, id);
            if (tvNavBack == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvRegistTime;
            AppCompatTextView tvRegistTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistTime == null) {
                break missingId;
            }

            // WebView is the last lookup. A missing webView is reported only when every earlier
            // view was found.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded. Casting rootView again yields the same
            // object already held in drawerLayout.
            return new LawFirmDetailBinding((DrawerLayout) rootView, chartView, drawerLayout,
                    ivBack, ivSearch, llBack, llNav, rvFellowJudge, rvLatestNews, tvAddress, tvBack,
                    tvCaseNum, tvFellowJudge, tvInfo, tvLawyerNum, tvLocation, tvName, tvNavBack,
                    tvPhone, tvRegistTime, webView);
        }
        // getResourceName converts the numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

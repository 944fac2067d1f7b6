/*
 * Restyles an XRecyclerView's default refresh header and load-more footer to use the
 * loading_back_new drawable as their spinners. The header keeps its existing SimpleViewSwitcher
 * and gets a new ProgressBar. In the footer, the first child is replaced by a new switcher holding
 * a 20 dp spinner. The footer is then set to 40 dp high with 10 dp top and right padding.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.SimpleViewSwitcher;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XRecycleViewSetHeadAnimUtil {
   public static void editAnim(XRecyclerView xRecyclerView, Context context){
        // Defaults to hiding the status text.
        editAnim(xRecyclerView,context,false);
    }
    public static void editAnim(XRecyclerView xRecyclerView, Context context,boolean isShowText){
        xRecyclerView.setIsShowStatusText(isShowText);
        xRecyclerView.setArrowImageView(R.drawable.loading_back_new);
        SimpleViewSwitcher simpleViewSwitcher = xRecyclerView.getDefaultRefreshHeaderView().findViewById(R.id.listview_header_progressbar);
        // Each call builds fresh ProgressBar and switcher views, so no view is shared between
        // lists.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.loading_back_new));
        simpleViewSwitcher.setView(progressBar);

        SimpleViewSwitcher footerSwitcher = new SimpleViewSwitcher(context);
        footerSwitcher.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar footerProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        footerProgressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.loading_back_new));
        footerSwitcher.setView(footerProgressBar);
        footerProgressBar.getLayoutParams().height = DisplayUtil.dip2px(context,20);
        footerProgressBar.getLayoutParams().width = DisplayUtil.dip2px(context,20);
        // removeViewAt(0) drops the footer's first child. Calling editAnim twice on the same view
        // therefore replaces the switcher inserted by the earlier call.
        xRecyclerView.getDefaultFootView().removeViewAt(0);
        xRecyclerView.getDefaultFootView().addView(footerSwitcher, 0);
        xRecyclerView.getDefaultFootView().setPadding(0, DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0);
        // The footer's height is set on its existing layout params in place; no new params object
        // is assigned.
        xRecyclerView.getDefaultFootView().getLayoutParams().height = DisplayUtil.dip2px(context,40);
    }
}

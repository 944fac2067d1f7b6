/*
 * Binds the fragment's three tab text views and its container frame layout from a source view into
 * the fragment's fields. Clicks on the three tabs are routed to onViewClicked through debouncing
 * listeners. The tab views are also kept here so that unbind can detach their listeners. unbind
 * clears both the fragment's fields and its own, and works only once.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainRecommendFragment_ViewBinding implements Unbinder {
  private MainRecommendFragment target;

  private View viewPersonalSub;

  private View viewLawNews;

  private View viewNewLaw;

  @UiThread
  public MainRecommendFragment_ViewBinding(final MainRecommendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the description names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_re_personal_sub, "field 'tvRePersonalSub' and method 'onViewClicked'");
    target.tvRePersonalSub = Utils.castView(view, R.id.tv_re_personal_sub, "field 'tvRePersonalSub'", TextView.class);
    viewPersonalSub = view;
    // The debouncing listener ignores further clicks until the current click has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_law_news, "field 'tvReLawNews' and method 'onViewClicked'");
    target.tvReLawNews = Utils.castView(view, R.id.tv_re_law_news, "field 'tvReLawNews'", TextView.class);
    viewLawNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_new_law, "field 'tvReNewLaw' and method 'onViewClicked'");
    target.tvReNewLaw = Utils.castView(view, R.id.tv_re_new_law, "field 'tvReNewLaw'", TextView.class);
    viewNewLaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRePersonalSub = null;
    target.tvReLawNews = null;
    target.tvReNewLaw = null;
    target.fragmentContainer = null;

    // Removing the listeners drops their references to the fragment, since each anonymous listener
    // holds the target it calls.
    viewPersonalSub.setOnClickListener(null);
    viewPersonalSub = null;
    viewLawNews.setOnClickListener(null);
    viewLawNews = null;
    viewNewLaw.setOnClickListener(null);
    viewNewLaw = null;
  }
}

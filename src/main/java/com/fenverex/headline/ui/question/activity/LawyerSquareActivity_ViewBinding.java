/*
 * Looks up the views of a lawyer-square screen by resource id and stores each one into a field of
 * a LawyerSquareActivity, then clears those fields again on unbind. The constructor fills all
 * forty-one fields from one root view in a single pass. unbind() reverses it and may run once per
 * binding instance. The activity's code can use its view fields only between these two calls, so
 * construction must happen after the layout is inflated.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() when
 * it tears down its views.
 */
public class LawyerSquareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null; that null is how a second
   * unbind() is detected.
   */
  private LawyerSquareActivity target;

  /**
   * Searches the activity's whole window, so every id must be present in the content view the
   * activity has already set.
   */
  @UiThread
  public LawyerSquareActivity_ViewBinding(LawyerSquareActivity target) {
    // Delegates with the window's decor view as the search root; getWindow() is only meaningful
    // once the activity is attached, so this must not run earlier.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below uses ButterKnife's Utils, which throws IllegalStateException naming the
   * quoted field text when an id is absent or the view has another type.
   */
  @UiThread
  public LawyerSquareActivity_ViewBinding(LawyerSquareActivity target, View source) {
    // Stored first so that unbind() can later find the activity even if only some lookups ran.
    this.target = target;

    // The drawer root; the two "chat_menu" panels bound further down sit inside it.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_root, "field 'rootView'", DrawerLayout.class);
    // statusBar, statusView and the three line views use findRequiredView without a type, so any
    // View subclass in the layout is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.lawyer_square_statusBar, "field 'statusBar'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_back, "field 'backView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_content, "field 'contentView'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_search, "field 'searchView'", TextView.class);
    target.chooseView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_choose, "field 'chooseView'", RelativeLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_data, "field 'dataView'", LinearLayout.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_tip, "field 'tipView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_data_list, "field 'listView'", XRecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_no_data, "field 'noDataView'", TextView.class);
    // The lawyer_info group, from layoutView down to sureView, binds the city and area filter
    // panel together with its clean and confirm controls.
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_layout, "field 'layoutView'", RelativeLayout.class);
    target.layoutContentView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_content, "field 'layoutContentView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_close, "field 'closeView'", RelativeLayout.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_city_view, "field 'cityView'", LinearLayout.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_city_text, "field 'cityTextView'", TextView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_area_view, "field 'areaView'", LinearLayout.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_area_text, "field 'areaTextView'", TextView.class);
    target.cleanView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_clean, "field 'cleanView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_search, "field 'sureView'", TextView.class);
    // History entry: a container, its label and an image view.
    target.historyView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_history_view, "field 'historyView'", ConstraintLayout.class);
    target.historyTextView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_history_text, "field 'historyTextView'", TextView.class);
    target.historyImgView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_history_number, "field 'historyImgView'", ImageView.class);
    // Right slide panel: its container, its status-bar spacer and the tab row.
    target.slideView = Utils.findRequiredViewAsType(source, R.id.chat_menu_right_slide, "field 'slideView'", RelativeLayout.class);
    target.statusView = Utils.findRequiredView(source, R.id.chat_menu_right_slide_status, "field 'statusView'");
    target.slideTabView = Utils.findRequiredViewAsType(source, R.id.chat_menu_right_slide_tabs, "field 'slideTabView'", LinearLayout.class);
    // Left menu: a profile header (photo and name) followed by three entries.
    target.infoView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_info, "field 'infoView'", LinearLayout.class);
    target.photoImgView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_photo, "field 'photoImgView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_name, "field 'nameView'", TextView.class);
    // The session, ask and word entries each bind the same four views in the same order:
    // container, label, line view, number text.
    target.sessionView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_session, "field 'sessionView'", RelativeLayout.class);
    target.sessionTextView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_session_text, "field 'sessionTextView'", TextView.class);
    target.sessionLineView = Utils.findRequiredView(source, R.id.chat_menu_left_session_line, "field 'sessionLineView'");
    target.sessionNumberView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_session_number, "field 'sessionNumberView'", TextView.class);
    target.askView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_ask, "field 'askView'", RelativeLayout.class);
    target.askTextView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_ask_text, "field 'askTextView'", TextView.class);
    target.askLineView = Utils.findRequiredView(source, R.id.chat_menu_left_ask_line, "field 'askLineView'");
    target.askNumberView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_ask_number, "field 'askNumberView'", TextView.class);
    target.wordView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_word, "field 'wordView'", RelativeLayout.class);
    target.wordTextView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_word_text, "field 'wordTextView'", TextView.class);
    target.wordLineView = Utils.findRequiredView(source, R.id.chat_menu_left_word_line, "field 'wordLineView'");
    target.wordNumberView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_word_number, "field 'wordNumberView'", TextView.class);
    // Lookups run in order, so a failure at any line leaves only the fields above it assigned on
    // the target.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_content, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    LawyerSquareActivity target = this.target;
    // Makes a second unbind() on the same instance fail loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer references the activity.
    this.target = null;

    // Each field is set to null in the same order as it was bound, so the activity stops holding
    // view references; any later access by the activity to these fields sees null.
    target.rootView = null;
    target.statusBar = null;
    target.backView = null;
    target.contentView = null;
    target.searchView = null;
    target.chooseView = null;
    target.dataView = null;
    target.tipView = null;
    target.listView = null;
    target.noDataView = null;
    target.layoutView = null;
    target.layoutContentView = null;
    target.closeView = null;
    target.cityView = null;
    target.cityTextView = null;
    target.areaView = null;
    target.areaTextView = null;
    target.cleanView = null;
    target.sureView = null;
    target.historyView = null;
    target.historyTextView = null;
    target.historyImgView = null;
    target.slideView = null;
    target.statusView = null;
    target.slideTabView = null;
    target.infoView = null;
    target.photoImgView = null;
    target.nameView = null;
    target.sessionView = null;
    target.sessionTextView = null;
    target.sessionLineView = null;
    target.sessionNumberView = null;
    target.askView = null;
    target.askTextView = null;
    target.askLineView = null;
    target.askNumberView = null;
    target.wordView = null;
    target.wordTextView = null;
    target.wordLineView = null;
    target.wordNumberView = null;
    target.contentLayout = null;
  }
}

/*
 * Connects the view fields of MainStoreInfoFragment to views in a given layout and later releases
 * them. The constructor resolves thirty-six ids against source and writes each result straight
 * into a field of target, so those fields must be visible within this package; unbind sets every
 * one of them back to null. The ids fall into lawyer_square, lawyer_info, lawyer_chat and
 * chat_menu groups, and several field names differ from their ids, so the id, not the field name,
 * decides which view a field receives.
 */
package com.fenverex.headline.ui.main.other;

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

public class MainStoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private MainStoreInfoFragment target;

  @UiThread
  public MainStoreInfoFragment_ViewBinding(MainStoreInfoFragment target, View source) {
    // Stored first so that unbind can find the fragment whose fields it must clear.
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws an exception
    // naming the quoted field, so the layout must contain all thirty-six ids.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_root, "field 'rootView'", DrawerLayout.class);
    // statusBar, statusView, askLineView and wordLineView use findRequiredView because their
    // fields are plain View and need no cast.
    target.statusBar = Utils.findRequiredView(source, R.id.lawyer_square_statusBar, "field 'statusBar'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_content, "field 'contentView'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_search, "field 'searchView'", TextView.class);
    target.chooseView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_choose, "field 'chooseView'", RelativeLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_data, "field 'dataView'", LinearLayout.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_tip, "field 'tipView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_data_list, "field 'listView'", XRecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.lawyer_square_no_data, "field 'noDataView'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_layout, "field 'layoutView'", RelativeLayout.class);
    target.layoutContentView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_content, "field 'layoutContentView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_close, "field 'closeView'", RelativeLayout.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_city_view, "field 'cityView'", LinearLayout.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_city_text, "field 'cityTextView'", TextView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_area_view, "field 'areaView'", LinearLayout.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_area_text, "field 'areaTextView'", TextView.class);
    target.cleanView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_clean, "field 'cleanView'", TextView.class);
    // sureView receives the view with id lawyer_info_search, and historyImgView, further down, the
    // one with id lawyer_chat_history_number.
    target.sureView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_search, "field 'sureView'", TextView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_history_view, "field 'historyView'", ConstraintLayout.class);
    target.historyTextView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_history_text, "field 'historyTextView'", TextView.class);
    target.historyImgView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_history_number, "field 'historyImgView'", ImageView.class);
    // The chat_menu_right ids fill the slide panel fields. The chat_menu_left ids that follow fill
    // the info, ask and word groups: each has a container and a text view, and ask and word also
    // have a line view and a number label.
    target.slideView = Utils.findRequiredViewAsType(source, R.id.chat_menu_right_slide, "field 'slideView'", RelativeLayout.class);
    target.statusView = Utils.findRequiredView(source, R.id.chat_menu_right_slide_status, "field 'statusView'");
    target.slideTabView = Utils.findRequiredViewAsType(source, R.id.chat_menu_right_slide_tabs, "field 'slideTabView'", LinearLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_info, "field 'infoView'", LinearLayout.class);
    // photoImgView is cast to CircleImageView, so the layout must declare that class for this id
    // or the lookup throws.
    target.photoImgView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_photo, "field 'photoImgView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_name, "field 'nameView'", TextView.class);
    target.askView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_ask, "field 'askView'", ConstraintLayout.class);
    target.askTextView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_ask_text, "field 'askTextView'", TextView.class);
    target.askLineView = Utils.findRequiredView(source, R.id.chat_menu_left_ask_line, "field 'askLineView'");
    target.askNumberView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_ask_number, "field 'askNumberView'", TextView.class);
    target.wordView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_word, "field 'wordView'", ConstraintLayout.class);
    target.wordTextView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_word_text, "field 'wordTextView'", TextView.class);
    target.wordLineView = Utils.findRequiredView(source, R.id.chat_menu_left_word_line, "field 'wordLineView'");
    target.wordNumberView = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_word_number, "field 'wordNumberView'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.chat_menu_left_content, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before touching any field, so a second call sees null and throws
    // at once.
    MainStoreInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, in the same order, so the fragment holds no view
    // references after unbinding.
    target.rootView = null;
    target.statusBar = null;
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

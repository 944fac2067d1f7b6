/*
 * Connects the view fields of MainCareerFragment to views in its layout by resource id, and clears
 * them again in unbind. The constructor looks up each field once, in the order written, and casts
 * each one to its declared class. unbind drops target first, so a second call throws, and then
 * sets each field to null so the fragment no longer holds the views.
 */
package com.fenverex.headline.ui.main.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the fragment only between construction and the first unbind; a null target is how a
 * repeated unbind is detected.
 */
public class MainCareerFragment_ViewBinding implements Unbinder {
  private MainCareerFragment target;

  /**
   * Must run on the UI thread. A missing id or a mismatched view class throws
   * IllegalStateException naming the field, so the layout must contain every id listed below.
   */
  @UiThread
  public MainCareerFragment_ViewBinding(MainCareerFragment target, View source) {
    this.target = target;

    // rootView and contentView are typed as RelativeLayout and LinearLayout, so changing either
    // element's class in the layout breaks the cast here.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.main_profession_root, "field 'rootView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.main_content_view, "field 'contentView'", LinearLayout.class);
    // barView is looked up with findRequiredView and kept as a plain View, so its layout element
    // may be of any view class as long as the id exists.
    target.barView = Utils.findRequiredView(source, R.id.content_top_bar, "field 'barView'");
    target.historyView = Utils.findRequiredViewAsType(source, R.id.content_top_history, "field 'historyView'", ImageView.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.content_top_text, "field 'tipTextView'", TextView.class);
    target.hiView = Utils.findRequiredViewAsType(source, R.id.content_hi_img, "field 'hiView'", ImageView.class);
    target.hiTextView = Utils.findRequiredViewAsType(source, R.id.content_hi_text, "field 'hiTextView'", TextView.class);
    // demoListView and tabListView are both RecyclerViews, bound to the separate ids
    // content_demo_list1 and content_tab_list.
    target.demoListView = Utils.findRequiredViewAsType(source, R.id.content_demo_list1, "field 'demoListView'", RecyclerView.class);
    target.contentBookView = Utils.findRequiredViewAsType(source, R.id.content_book_view, "field 'contentBookView'", LinearLayout.class);
    // bookTabView is a TabLayout and bookPageView a ViewPager2; this class only looks them up and
    // does not connect one to the other.
    target.bookTabView = Utils.findRequiredViewAsType(source, R.id.content_book_tab, "field 'bookTabView'", TabLayout.class);
    target.bookPageView = Utils.findRequiredViewAsType(source, R.id.content_book_page, "field 'bookPageView'", ViewPager2.class);
    // The four index ImageViews map one-to-one to ids content_book_index1 through
    // content_book_index4, so each of those ids must exist in the layout.
    target.bookIndexView1 = Utils.findRequiredViewAsType(source, R.id.content_book_index1, "field 'bookIndexView1'", ImageView.class);
    target.bookIndexView2 = Utils.findRequiredViewAsType(source, R.id.content_book_index2, "field 'bookIndexView2'", ImageView.class);
    target.bookIndexView3 = Utils.findRequiredViewAsType(source, R.id.content_book_index3, "field 'bookIndexView3'", ImageView.class);
    target.bookIndexView4 = Utils.findRequiredViewAsType(source, R.id.content_book_index4, "field 'bookIndexView4'", ImageView.class);
    target.useView = Utils.findRequiredViewAsType(source, R.id.content_use_view, "field 'useView'", LinearLayout.class);
    target.tabListView = Utils.findRequiredViewAsType(source, R.id.content_tab_list, "field 'tabListView'", RecyclerView.class);
    // emptyView, like barView, is an untyped View and only needs its id to be present.
    target.emptyView = Utils.findRequiredView(source, R.id.main_empty_view, "field 'emptyView'");
    // vipView is a RelativeLayout while vipLayout is a LinearLayout; they are separate ids and
    // separate fields.
    target.vipView = Utils.findRequiredViewAsType(source, R.id.main_vip_view, "field 'vipView'", RelativeLayout.class);
    target.vipTextView = Utils.findRequiredViewAsType(source, R.id.main_vip_text, "field 'vipTextView'", TextView.class);
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.main_vip_layout, "field 'vipLayout'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'editLayout'", LinearLayout.class);
    target.editFileView = Utils.findRequiredViewAsType(source, R.id.content_edit_file, "field 'editFileView'", LinearLayout.class);
    target.fileUploadView = Utils.findRequiredViewAsType(source, R.id.content_edit_file_upload, "field 'fileUploadView'", RelativeLayout.class);
    // editView is the only EditText bound here, so its layout element must be an EditText or a
    // subclass of it.
    target.editView = Utils.findRequiredViewAsType(source, R.id.content_edit_view, "field 'editView'", EditText.class);
    target.deepView = Utils.findRequiredViewAsType(source, R.id.content_edit_deep_view, "field 'deepView'", LinearLayout.class);
    target.deepImgView = Utils.findRequiredViewAsType(source, R.id.content_edit_deep_img, "field 'deepImgView'", ImageView.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.content_edit_send_view, "field 'sendView'", ImageView.class);
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.content_edit_voice_view, "field 'voiceView'", ImageView.class);
    target.fileView = Utils.findRequiredViewAsType(source, R.id.content_edit_file_view, "field 'fileView'", ImageView.class);
    // contentFileView and the four views after it each have their own id; if any one is missing
    // the whole binding fails, not just that field.
    target.contentFileView = Utils.findRequiredViewAsType(source, R.id.main_content_file, "field 'contentFileView'", LinearLayout.class);
    target.fileImgView = Utils.findRequiredViewAsType(source, R.id.content_file_img, "field 'fileImgView'", ImageView.class);
    target.fileNameView = Utils.findRequiredViewAsType(source, R.id.content_file_name, "field 'fileNameView'", TextView.class);
    target.fileDescView = Utils.findRequiredViewAsType(source, R.id.content_file_desc, "field 'fileDescView'", TextView.class);
    target.fileEnterView = Utils.findRequiredViewAsType(source, R.id.content_file_enter, "field 'fileEnterView'", ImageView.class);
    target.aiCaseLayout = Utils.findRequiredViewAsType(source, R.id.content_ai_case_layout, "field 'aiCaseLayout'", LinearLayout.class);
    // aiCaseView and aiRuleView are cast to the androidx ConstraintLayout class imported above.
    target.aiCaseView = Utils.findRequiredViewAsType(source, R.id.content_ai_case_view, "field 'aiCaseView'", ConstraintLayout.class);
    target.caseTextView = Utils.findRequiredViewAsType(source, R.id.content_ai_case_text, "field 'caseTextView'", TextView.class);
    // caseLineView and ruleLineView are also kept as untyped Views.
    target.caseLineView = Utils.findRequiredView(source, R.id.content_ai_case_line, "field 'caseLineView'");
    target.aiRuleView = Utils.findRequiredViewAsType(source, R.id.content_ai_rule_view, "field 'aiRuleView'", ConstraintLayout.class);
    target.ruleTextView = Utils.findRequiredViewAsType(source, R.id.content_ai_rule_text, "field 'ruleTextView'", TextView.class);
    target.ruleLineView = Utils.findRequiredView(source, R.id.content_ai_rule_line, "field 'ruleLineView'");
    // voiceLayout uses id voice_view, while voiceView above uses content_edit_voice_view; field
    // names and ids do not line up, so search by id when changing either.
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_view, "field 'voiceLayout'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.voice_out_view, "field 'voiceOutView'", ImageView.class);
    target.voiceClickView = Utils.findRequiredViewAsType(source, R.id.voice_click_img, "field 'voiceClickView'", ImageView.class);
    // rlAnimation and ivAnimationImg come from ids animation_view and animation_img.
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.animation_img, "field 'ivAnimationImg'", ImageView.class);
    // floatImgView is bound to id float_close.
    target.floatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'floatView'", ConstraintLayout.class);
    target.floatImgView = Utils.findRequiredViewAsType(source, R.id.float_close, "field 'floatImgView'", ImageView.class);
  }

  /**
   * A subclass that overrides unbind must call this method, or the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainCareerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the fragment's hold on the layout; this list mirrors the
    // constructor, so a field added there must also be cleared here.
    target.rootView = null;
    target.contentView = null;
    target.barView = null;
    target.historyView = null;
    target.tipTextView = null;
    target.hiView = null;
    target.hiTextView = null;
    target.demoListView = null;
    target.contentBookView = null;
    target.bookTabView = null;
    target.bookPageView = null;
    target.bookIndexView1 = null;
    target.bookIndexView2 = null;
    target.bookIndexView3 = null;
    target.bookIndexView4 = null;
    target.useView = null;
    target.tabListView = null;
    target.emptyView = null;
    target.vipView = null;
    target.vipTextView = null;
    target.vipLayout = null;
    target.editLayout = null;
    target.editFileView = null;
    target.fileUploadView = null;
    target.editView = null;
    target.deepView = null;
    target.deepImgView = null;
    target.sendView = null;
    target.voiceView = null;
    target.fileView = null;
    target.contentFileView = null;
    target.fileImgView = null;
    target.fileNameView = null;
    target.fileDescView = null;
    target.fileEnterView = null;
    target.aiCaseLayout = null;
    target.aiCaseView = null;
    target.caseTextView = null;
    target.caseLineView = null;
    target.aiRuleView = null;
    target.ruleTextView = null;
    target.ruleLineView = null;
    target.voiceLayout = null;
    target.voiceOutView = null;
    target.voiceClickView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
    target.floatView = null;
    target.floatImgView = null;
  }
}

/*
 * Binds the views of the lawyer info screen, including a web view and several business-card
 * variants, to fields of the activity, and later clears them. A call with only the activity uses
 * the window's decor view as the search root. Each id is found through ButterKnife's Utils and
 * written into the matching activity field. unbind() nulls the same fields and blocks a second
 * call. Binding has to happen after the layout is set, and the fields are unusable after unbind.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NestedScrollWebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Ties one LawyerInfoActivity to its views for the life of the binding.
 */
public class LawyerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Null after unbind(), which is how a repeated unbind is detected.
   */
  private LawyerInfoActivity target;

  /**
   * Uses the activity's decor view. Every id below must already exist in the inflated content, or
   * the lookup throws.
   */
  @UiThread
  public LawyerInfoActivity_ViewBinding(LawyerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every id under the source in order and stops with IllegalStateException at the first
   * missing id or type mismatch.
   */
  @UiThread
  public LawyerInfoActivity_ViewBinding(LawyerInfoActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_back, "field 'backView'", RelativeLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_name, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_phone, "field 'phoneView'", LinearLayout.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_share, "field 'shareView'", TextView.class);
    // webView must be the app's NestedScrollWebView class in the layout, not a plain WebView, or
    // the cast fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_web, "field 'webView'", NestedScrollWebView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_view, "field 'cardView'", RelativeLayout.class);
    target.cardBgView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_bg, "field 'cardBgView'", ImageView.class);
    target.layoutView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_layout1, "field 'layoutView1'", LinearLayout.class);
    // The numeric suffix of a field name does not match its id suffix. For example, cardPhoneView1
    // reads common_simple_card_phone3 and cardNameView3 reads common_simple_card_name1. Check the
    // id, not the field name, when editing a card variant.
    target.cardPhoneView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_phone3, "field 'cardPhoneView1'", TextView.class);
    target.cardEmailView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_email3, "field 'cardEmailView1'", TextView.class);
    target.cardAddressView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_address3, "field 'cardAddressView1'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_address_view, "field 'addressView'", LinearLayout.class);
    target.typeView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_type3, "field 'typeView1'", RelativeLayout.class);
    target.photoView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_photo_view3, "field 'photoView1'", RelativeLayout.class);
    // The card photos use CircleImageView from the hdodenhof library. The matching layout elements
    // must use that class.
    target.cardPhotoView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_photo3, "field 'cardPhotoView1'", CircleImageView.class);
    target.cardNameView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_name3, "field 'cardNameView1'", TextView.class);
    target.cardDutyView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_duty3, "field 'cardDutyView1'", TextView.class);
    target.cardCompanyView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_company3, "field 'cardCompanyView1'", TextView.class);
    // typeView2 is cast to LinearLayout while typeView1 is a RelativeLayout. Each id carries its
    // own expected type.
    target.typeView2 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_type4, "field 'typeView2'", LinearLayout.class);
    target.photoView2 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_photo_view4, "field 'photoView2'", RelativeLayout.class);
    // photoView3 is looked up without a type, so it is a plain View and accepts any widget at
    // common_simple_card_photo_view5.
    target.photoView3 = Utils.findRequiredView(source, R.id.common_simple_card_photo_view5, "field 'photoView3'");
    target.cardPhotoView2 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_photo4, "field 'cardPhotoView2'", CircleImageView.class);
    target.cardNameView4 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_name4, "field 'cardNameView4'", TextView.class);
    target.cardDutyView4 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_duty4, "field 'cardDutyView4'", TextView.class);
    target.cardCompanyView4 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_company4, "field 'cardCompanyView4'", TextView.class);
    target.layoutView2 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_layout2, "field 'layoutView2'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_type, "field 'typeView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_photo_view, "field 'photoView'", RelativeLayout.class);
    target.cardPhotoView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_photo, "field 'cardPhotoView'", CircleImageView.class);
    target.cardNameView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_name, "field 'cardNameView'", TextView.class);
    target.cardDutyView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_duty, "field 'cardDutyView'", TextView.class);
    target.cardCompanyView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_company, "field 'cardCompanyView'", TextView.class);
    target.cardPhoneView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_phone, "field 'cardPhoneView'", TextView.class);
    target.cardEmailView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_email, "field 'cardEmailView'", TextView.class);
    target.cardAddressView = Utils.findRequiredViewAsType(source, R.id.common_simple_card_address, "field 'cardAddressView'", TextView.class);
    target.typeView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_type2, "field 'typeView3'", LinearLayout.class);
    target.cardPhotoView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_photo1, "field 'cardPhotoView3'", CircleImageView.class);
    target.cardNameView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_name1, "field 'cardNameView3'", TextView.class);
    target.cardDutyView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_duty1, "field 'cardDutyView3'", TextView.class);
    target.cardCompanyView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_company1, "field 'cardCompanyView3'", TextView.class);
    target.cardPhoneView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_phone1, "field 'cardPhoneView3'", TextView.class);
    target.cardEmailView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_email1, "field 'cardEmailView3'", TextView.class);
    target.cardAddressView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_address1, "field 'cardAddressView3'", TextView.class);
    target.layoutView3 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_layout3, "field 'layoutView3'", RelativeLayout.class);
    target.cardBgView1 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_bg2, "field 'cardBgView1'", ImageView.class);
    // The fifth card set (cardNameView5 and the fields that follow) reads the ids that end in 2.
    target.cardNameView5 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_name2, "field 'cardNameView5'", TextView.class);
    target.cardDutyView5 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_duty2, "field 'cardDutyView5'", TextView.class);
    target.cardCompanyView5 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_company2, "field 'cardCompanyView5'", TextView.class);
    target.cardPhoneView5 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_phone2, "field 'cardPhoneView5'", TextView.class);
    target.cardEmailView5 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_email2, "field 'cardEmailView5'", TextView.class);
    // Final lookup. Any new card field needs a line here and a null in unbind().
    target.cardAddressView5 = Utils.findRequiredViewAsType(source, R.id.common_simple_card_address2, "field 'cardAddressView5'", TextView.class);
  }

  /**
   * Reverses the constructor. It throws if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawyerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's link to the activity first, so the guard above trips on any later call.
    this.target = null;

    // Each field set here was assigned in the constructor. After this point the activity sees null
    // for every one of them.
    target.backView = null;
    target.nameView = null;
    target.phoneView = null;
    target.shareView = null;
    target.webView = null;
    target.cardView = null;
    target.cardBgView = null;
    target.layoutView1 = null;
    target.cardPhoneView1 = null;
    target.cardEmailView1 = null;
    target.cardAddressView1 = null;
    target.addressView = null;
    target.typeView1 = null;
    target.photoView1 = null;
    target.cardPhotoView1 = null;
    target.cardNameView1 = null;
    target.cardDutyView1 = null;
    target.cardCompanyView1 = null;
    target.typeView2 = null;
    target.photoView2 = null;
    target.photoView3 = null;
    target.cardPhotoView2 = null;
    target.cardNameView4 = null;
    target.cardDutyView4 = null;
    target.cardCompanyView4 = null;
    target.layoutView2 = null;
    target.typeView = null;
    target.photoView = null;
    target.cardPhotoView = null;
    target.cardNameView = null;
    target.cardDutyView = null;
    target.cardCompanyView = null;
    target.cardPhoneView = null;
    target.cardEmailView = null;
    target.cardAddressView = null;
    target.typeView3 = null;
    target.cardPhotoView3 = null;
    target.cardNameView3 = null;
    target.cardDutyView3 = null;
    target.cardCompanyView3 = null;
    target.cardPhoneView3 = null;
    target.cardEmailView3 = null;
    target.cardAddressView3 = null;
    target.layoutView3 = null;
    target.cardBgView1 = null;
    target.cardNameView5 = null;
    target.cardDutyView5 = null;
    target.cardCompanyView5 = null;
    target.cardPhoneView5 = null;
    target.cardEmailView5 = null;
    // Last reset, matching the last assignment in the constructor.
    target.cardAddressView5 = null;
  }
}

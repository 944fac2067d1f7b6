/*
 * Connects the seven view fields of the right-side text chat row holder to views in the inflated
 * row, and clears them on unbind. The constructor looks up each view by resource id in the row
 * view and stores it in the holder. unbind drops the stored holder and nulls every field. This
 * object is created through ButterKnife.bind in the holder's constructor, so the content view is
 * ready for the adapter's long-press copy listener.
 */
package com.fenverex.headline.ui.lawyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawyerChatAdapter$ViewHolderRightText_ViewBinding implements Unbinder {

	/**
	 * Holder being bound. Set to null by unbind, which lets a second unbind be detected.
	 */
	private LawyerChatAdapter.ViewHolderRightText target;


	@UiThread
	public LawyerChatAdapter$ViewHolderRightText_ViewBinding(LawyerChatAdapter.ViewHolderRightText viewHolderRightText, View view) {
		this.target = viewHolderRightText;

		// Lookups throw IllegalStateException, naming the quoted field, if the id is absent from
		// the right text layout or the view is of another class.
		viewHolderRightText.tvRightTopTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_top_time, "field \'tvRightTopTime\'", TextView.class);
		viewHolderRightText.ivRightCheck = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_check, "field \'ivRightCheck\'", ImageView.class);
		viewHolderRightText.ivRightPhoto = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_photo, "field \'ivRightPhoto\'", CircleImageView.class);
		viewHolderRightText.rRightLayout = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right, "field \'rRightLayout\'", LinearLayout.class);
		viewHolderRightText.tvRightName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_name, "field \'tvRightName\'", TextView.class);
		viewHolderRightText.tvRightTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_time, "field \'tvRightTime\'", TextView.class);
		// The adapter opens its copy popup from long presses on this view.
		viewHolderRightText.tvRightContent = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_content, "field \'tvRightContent\'", TextView.class);
	}


    @CallSuper
	public void unbind() {
        LawyerChatAdapter.ViewHolderRightText target = this.target;
		// Repeated unbinding throws, because the first call already cleared target.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Every field set by the constructor is nulled below.
		this.target = null;
		target.tvRightTopTime = null;
		target.ivRightCheck = null;
		target.ivRightPhoto = null;
		target.rRightLayout = null;
		target.tvRightName = null;
		target.tvRightTime = null;
		target.tvRightContent = null;

   }
}

/*
 * Connects the seven view fields of the left-side text chat row holder to views in the inflated
 * row, and removes them on unbind. The constructor resolves each field by resource id inside the
 * given row view. unbind clears the stored holder and every field it set. The holder's constructor
 * triggers this through ButterKnife.bind, so the text, avatar and check views exist before the
 * adapter binds a message.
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

public class LawyerChatAdapter$ViewHolderLeftText_ViewBinding implements Unbinder {

	/**
	 * Holder being filled. Reset to null by unbind, so a repeated unbind can be detected.
	 */
	private LawyerChatAdapter.ViewHolderLeftText target;


	@UiThread
	public LawyerChatAdapter$ViewHolderLeftText_ViewBinding(LawyerChatAdapter.ViewHolderLeftText viewHolderLeftText, View view) {
		this.target = viewHolderLeftText;

		// findRequiredViewAsType throws IllegalStateException with the quoted field name if the id
		// is not in the row or the view has another class.
		viewHolderLeftText.tvLeftTopTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_top_time, "field \'tvLeftTopTime\'", TextView.class);
		viewHolderLeftText.ivLeftCheck = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_check, "field \'ivLeftCheck\'", ImageView.class);
		viewHolderLeftText.ivLeftPhoto = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_photo, "field \'ivLeftPhoto\'", CircleImageView.class);
		viewHolderLeftText.lLeftLayout = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_layout_name, "field \'lLeftLayout\'", LinearLayout.class);
		viewHolderLeftText.tvLeftName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_name, "field \'tvLeftName\'", TextView.class);
		viewHolderLeftText.tvLeftTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_time, "field \'tvLeftTime\'", TextView.class);
		// The adapter attaches its copy-popup long-press listener to this content view.
		viewHolderLeftText.tvLeftContent = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_content, "field \'tvLeftContent\'", TextView.class);
	}


    @CallSuper
	public void unbind() {
        LawyerChatAdapter.ViewHolderLeftText target = this.target;
		// unbind may run only once per binding; the second call throws because target is already
		// null.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// After this, every field of the holder is null.
		this.target = null;
		target.tvLeftTopTime = null;
		target.ivLeftCheck = null;
		target.ivLeftPhoto = null;
		target.lLeftLayout = null;
		target.tvLeftName = null;
		target.tvLeftTime = null;
		target.tvLeftContent = null;

   }
}

/*
 * Connects the seven view fields of the left-side image chat row holder to views inside the
 * inflated row, and clears them again on unbind. The constructor finds each view by resource id in
 * the row view and assigns it to the holder. unbind drops the stored holder and nulls each field.
 * This object is created when the holder's constructor calls ButterKnife.bind, so the fields are
 * ready before onBindViewHolder uses them.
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

public class LawyerChatAdapter$ViewHolderLeftImage_ViewBinding implements Unbinder {

	/**
	 * Bound holder. Null after unbind, which marks the binding as already cleared.
	 */
	private LawyerChatAdapter.ViewHolderLeftImage target;


	@UiThread
	public LawyerChatAdapter$ViewHolderLeftImage_ViewBinding(LawyerChatAdapter.ViewHolderLeftImage viewHolderLeftImage, View view) {
		this.target = viewHolderLeftImage;

		// Lookups throw IllegalStateException, with the quoted field name, when the id is absent
		// from the row or the view has another class, so the layout must keep each of these ids
		// and types.
		viewHolderLeftImage.tvImageTopTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_image_top_time, "field \'tvImageTopTime\'", TextView.class);
		viewHolderLeftImage.ivImageCheck = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_image_check, "field \'ivImageCheck\'", ImageView.class);
		viewHolderLeftImage.ivImagePhoto = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_image_photo, "field \'ivImagePhoto\'", CircleImageView.class);
		viewHolderLeftImage.ivImageLayout = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_image_layout_name, "field \'ivImageLayout\'", LinearLayout.class);
		viewHolderLeftImage.tvImageName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_image_name, "field \'tvImageName\'", TextView.class);
		viewHolderLeftImage.tvImageTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_image_time, "field \'tvImageTime\'", TextView.class);
		viewHolderLeftImage.ivImageContent = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_image_content, "field \'ivImageContent\'", ImageView.class);
	}


    @CallSuper
	public void unbind() {
        LawyerChatAdapter.ViewHolderLeftImage target = this.target;
		// Calling unbind twice throws here, because the first call already cleared target.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// The target reference is cleared before the fields, so a failure part way through still
		// blocks a second unbind.
		this.target = null;
		target.tvImageTopTime = null;
		target.ivImageCheck = null;
		target.ivImagePhoto = null;
		target.ivImageLayout = null;
		target.tvImageName = null;
		target.tvImageTime = null;
		target.ivImageContent = null;

   }
}

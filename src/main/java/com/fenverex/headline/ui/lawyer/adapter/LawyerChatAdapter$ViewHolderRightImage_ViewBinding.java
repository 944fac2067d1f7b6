/*
 * Connects the seven view fields of the right-side image chat row holder to views inside the
 * inflated row, and releases them on unbind. The constructor resolves each field by resource id
 * within the row view. unbind clears the stored holder and then nulls each field.
 * ButterKnife.bind, called from the holder's constructor, creates this object, so the views are
 * assigned before the adapter binds data.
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

public class LawyerChatAdapter$ViewHolderRightImage_ViewBinding implements Unbinder {

	/**
	 * Bound holder. Null once unbind has run, which is how repeated unbinding is detected.
	 */
	private LawyerChatAdapter.ViewHolderRightImage target;


	@UiThread
	public LawyerChatAdapter$ViewHolderRightImage_ViewBinding(LawyerChatAdapter.ViewHolderRightImage viewHolderRightImage, View view) {
		this.target = viewHolderRightImage;

		// Each lookup throws IllegalStateException, with the quoted field name, when the id is
		// absent from the row or the view has a different class.
		viewHolderRightImage.tvRImageTopTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_image_top_time, "field \'tvRImageTopTime\'", TextView.class);
		viewHolderRightImage.ivRImageCheck = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_image_check, "field \'ivRImageCheck\'", ImageView.class);
		viewHolderRightImage.ivRImagePhoto = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_image_photo, "field \'ivRImagePhoto\'", CircleImageView.class);
		viewHolderRightImage.rImageLayout = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_image, "field \'rImageLayout\'", LinearLayout.class);
		viewHolderRightImage.tvRImageName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_image_name, "field \'tvRImageName\'", TextView.class);
		viewHolderRightImage.tvRImageTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_image_time, "field \'tvRImageTime\'", TextView.class);
		// The adapter loads the message picture into this view and listens for taps on it.
		viewHolderRightImage.ivRImageContent = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_image_content, "field \'ivRImageContent\'", ImageView.class);
	}


    @CallSuper
	public void unbind() {
        LawyerChatAdapter.ViewHolderRightImage target = this.target;
		// unbind is allowed once; a second call throws here.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// The holder loses every view reference from here on.
		this.target = null;
		target.tvRImageTopTime = null;
		target.ivRImageCheck = null;
		target.ivRImagePhoto = null;
		target.rImageLayout = null;
		target.tvRImageName = null;
		target.tvRImageTime = null;
		target.ivRImageContent = null;

   }
}

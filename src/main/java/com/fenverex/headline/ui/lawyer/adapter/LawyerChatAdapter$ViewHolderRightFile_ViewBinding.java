/*
 * Connects the nine view fields of the right-side file chat row holder to views in the inflated
 * row, and detaches them on unbind. The constructor finds each view by resource id within the row
 * view and assigns it to the holder. unbind clears the stored holder and then each of the nine
 * fields. ButterKnife.bind in the holder's constructor creates this object, so the adapter can
 * read the icon, name and click-area fields right after the holder is made.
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

public class LawyerChatAdapter$ViewHolderRightFile_ViewBinding implements Unbinder {

	/**
	 * Holder whose view fields are filled. Cleared by unbind, so a repeated call is detected.
	 */
	private LawyerChatAdapter.ViewHolderRightFile target;


	@UiThread
	public LawyerChatAdapter$ViewHolderRightFile_ViewBinding(LawyerChatAdapter.ViewHolderRightFile viewHolderRightFile, View view) {
		this.target = viewHolderRightFile;

		// Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
		// from the right file layout or the view is of another class.
		viewHolderRightFile.tvRFileTopTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_top_time, "field \'tvRFileTopTime\'", TextView.class);
		viewHolderRightFile.ivRFileCheck = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_check, "field \'ivRFileCheck\'", ImageView.class);
		viewHolderRightFile.ivRFilePhoto = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_photo, "field \'ivRFilePhoto\'", CircleImageView.class);
		viewHolderRightFile.rFileLayout = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file, "field \'rFileLayout\'", LinearLayout.class);
		viewHolderRightFile.tvRUserName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_name, "field \'tvRUserName\'", TextView.class);
		viewHolderRightFile.tvRFileTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_time, "field \'tvRFileTime\'", TextView.class);
		viewHolderRightFile.ivRFileImage = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_content_image, "field \'ivRFileImage\'", ImageView.class);
		viewHolderRightFile.tvRFileName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_content_text, "field \'tvRFileName\'", TextView.class);
		// The adapter sets its file-tap listener on this view.
		viewHolderRightFile.rFileView = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_right_file_view, "field \'rFileView\'", LinearLayout.class);
	}


    @CallSuper
	public void unbind() {
        LawyerChatAdapter.ViewHolderRightFile target = this.target;
		// A second unbind throws, because the first call already set target to null.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// All nine holder fields are nulled below, so they must not be read after unbinding.
		this.target = null;
		target.tvRFileTopTime = null;
		target.ivRFileCheck = null;
		target.ivRFilePhoto = null;
		target.rFileLayout = null;
		target.tvRUserName = null;
		target.tvRFileTime = null;
		target.ivRFileImage = null;
		target.tvRFileName = null;
		target.rFileView = null;

   }
}

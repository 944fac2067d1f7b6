/*
 * Connects every view field of the left-side file chat row holder to a view inside the inflated
 * row, and later detaches them. The constructor looks up nine views by resource id in the given
 * row view and stores each one in the matching holder field. unbind reverses this by clearing the
 * stored holder and then every field. The holder's constructor calls ButterKnife.bind, which
 * creates this object, so the fields are filled before the adapter writes message data into them.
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

public class LawyerChatAdapter$ViewHolderLeftFile_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields this object fills. unbind sets it to null, and that is how a second
	 * unbind call is detected.
	 */
	private LawyerChatAdapter.ViewHolderLeftFile target;


	@UiThread
	public LawyerChatAdapter$ViewHolderLeftFile_ViewBinding(LawyerChatAdapter.ViewHolderLeftFile viewHolderLeftFile, View view) {
		this.target = viewHolderLeftFile;

		// Each lookup throws an IllegalStateException that names the quoted field if the id is
		// missing from the row, or if the view is not of the given class. A layout change that
		// drops or retypes one of these views therefore fails when the row is created.
		viewHolderLeftFile.tvFileTopTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_top_time, "field \'tvFileTopTime\'", TextView.class);
		viewHolderLeftFile.ivCheckImage = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_check, "field \'ivCheckImage\'", ImageView.class);
		// The avatar must be a CircleImageView in the layout, because the holder field has that
		// type.
		viewHolderLeftFile.ivFilePhoto = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_photo, "field \'ivFilePhoto\'", CircleImageView.class);
		viewHolderLeftFile.lFileLayout = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file, "field \'lFileLayout\'", LinearLayout.class);
		viewHolderLeftFile.tvUserName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_name, "field \'tvUserName\'", TextView.class);
		viewHolderLeftFile.tvFileTime = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_time, "field \'tvFileTime\'", TextView.class);
		viewHolderLeftFile.ivFileImage = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_content_image, "field \'ivFileImage\'", ImageView.class);
		viewHolderLeftFile.tvFileName = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_content_text, "field \'tvFileName\'", TextView.class);
		viewHolderLeftFile.lFileView = Utils.findRequiredViewAsType(view, R.id.lawyer_chat_left_file_view, "field \'lFileView\'", LinearLayout.class);
	}


    @CallSuper
	public void unbind() {
        LawyerChatAdapter.ViewHolderLeftFile target = this.target;
		// A second call finds target already null and throws, so each binding can be unbound at
		// most once.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// The holder's fields are nulled after this, so any adapter code that reads them later
		// gets null.
		this.target = null;
		target.tvFileTopTime = null;
		target.ivCheckImage = null;
		target.ivFilePhoto = null;
		target.lFileLayout = null;
		target.tvUserName = null;
		target.tvFileTime = null;
		target.ivFileImage = null;
		target.tvFileName = null;
		target.lFileView = null;

   }
}

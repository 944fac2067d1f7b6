/*
 * Connects the twelve view fields of the appraisal dialog's holder to their views in an inflated
 * layout and releases them again. ButterKnife.bind on the holder locates this class by name and
 * runs the constructor once. unbind nulls every field and throws on any call after the first.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawyerAppraiseDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the binding as cleared.
     */
    private LawyerAppraiseDialog.ViewHolder target;

    @UiThread
    public LawyerAppraiseDialog$ViewHolder_ViewBinding(LawyerAppraiseDialog.ViewHolder target,
            View source) {
        this.target = target;

        // The photo id must hold a CircleImageView from the hdodenhof library. Otherwise the
        // lookup fails during bind, naming the field in the error.
        target.photo = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_photo, "field 'photo'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_name, "field 'name'", TextView.class);
        // The five star ids star1 through star5 map in order onto fields start1 through start5.
        // The dialog relies on that order when it fills stars from the left.
        target.start1 = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_star1, "field 'start1'", ImageView.class);
        target.start2 = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_star2, "field 'start2'", ImageView.class);
        target.start3 = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_star3, "field 'start3'", ImageView.class);
        target.start4 = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_star4, "field 'start4'", ImageView.class);
        target.start5 = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_star5, "field 'start5'", ImageView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_desc, "field 'desc'", TextView.class);
        // Must be a RecyclerView, since the dialog sets a grid layout manager and an adapter on
        // it.
        target.tags = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_tags, "field 'tags'", RecyclerView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_content, "field 'content'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_count, "field 'count'", TextView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.lawyer_appraise_commit, "field 'commit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LawyerAppraiseDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind call trips the check above.
        this.target = null;

        target.photo = null;
        target.name = null;
        target.start1 = null;
        target.start2 = null;
        target.start3 = null;
        target.start4 = null;
        target.start5 = null;
        target.desc = null;
        target.tags = null;
        target.content = null;
        target.count = null;
        target.commit = null;
    }
}

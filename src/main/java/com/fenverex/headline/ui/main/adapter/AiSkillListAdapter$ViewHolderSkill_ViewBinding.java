/*
 * Finds the seven views of a skill row by id, casts all but the side line to their field types and
 * stores them in the holder. Unbind nulls them and may run only once, since target is cleared
 * first and a second call throws.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiSkillListAdapter$ViewHolderSkill_ViewBinding implements Unbinder {
    private AiSkillListAdapter.ViewHolderSkill target;

    @UiThread
    public AiSkillListAdapter$ViewHolderSkill_ViewBinding(AiSkillListAdapter.ViewHolderSkill target, View source) {
        this.target = target;

        // This itemView is the holder's own LinearLayout field, which hides
        // RecyclerView.ViewHolder.itemView; the base-class root view is not touched here or in
        // unbind.
        target.itemView = Utils.findRequiredViewAsType(source, R.id.skillItemArea, "field 'itemView'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.skillNameTextArea, "field 'textView'", LinearLayout.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.skillLogo, "field 'logoView'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.skillName, "field 'nameView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.skillContent, "field 'contentView'", TextView.class);
        // The side line is declared as a plain View, so it is looked up without a type check.
        target.lineView = Utils.findRequiredView(source, R.id.skillLine, "field 'lineView'");
        target.imgView = Utils.findRequiredViewAsType(source, R.id.skillStatusImg, "field 'imgView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AiSkillListAdapter.ViewHolderSkill target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemView = null;
        target.textView = null;
        target.logoView = null;
        target.nameView = null;
        target.contentView = null;
        target.lineView = null;
        target.imgView = null;
    }
}

/*
 * Ties the search popup views of a SearchJudegResultActivity.ViewHolderPopWin to the views under a
 * root. These are a back button, a title, a search input with a clear icon, an XRecyclerView for
 * results, a message text and two containers. The constructor assigns eight holder fields by
 * resource id. unbind clears those eight and drops the holder so the views are no longer
 * referenced from it.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchJudegResultActivity$ViewHolderPopWin_ViewBinding implements Unbinder {
    private SearchJudegResultActivity.ViewHolderPopWin target;

    @UiThread
    public SearchJudegResultActivity$ViewHolderPopWin_ViewBinding(SearchJudegResultActivity.ViewHolderPopWin target, View source) {
        this.target = target;

        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        // The search input is bound as an EditText even though its field name starts with tv. The
        // lookup checks the type and throws if the layout holds another class under this id.
        target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
        target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
        // The results list is typed as XRecyclerView from the xrecyclerview library, so the layout
        // must use that class for this id.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
        target.llEmptyShow = Utils.findRequiredViewAsType(source, R.id.ll_empty_show, "field 'llEmptyShow'", LinearLayout.class);
        target.llSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'llSearchInfo'", LinearLayout.class);
    }

    
    @CallSuper
    @Override
    public void unbind() {
        SearchJudegResultActivity.ViewHolderPopWin target = this.target;
        // A repeated unbind reaches this check with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleNameText = null;
        target.tvSearchMain = null;
        target.ivDeleteInput = null;
        target.recyclerview = null;
        target.tvShowMessage = null;
        target.llEmptyShow = null;
        target.llSearchInfo = null;
    }
}

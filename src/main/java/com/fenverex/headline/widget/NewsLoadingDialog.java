/*
 * Shows a loading view with the loading-dialog style. It can optionally be cancelled by tapping
 * the layout's loadingDialogLL view.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenverex.headline.R;

public class NewsLoadingDialog extends Dialog {
    /**
     * init reads this flag once, so setmCancelable after construction changes only the field, not
     * the tap listener or Dialog's cancelable setting.
     */
    private boolean mCancelable=false;
    private Context mContext;

    public void setmCancelable(boolean mCancelable) {
        this.mCancelable = mCancelable;
    }


    /**
     * Dialog's own cancelable default stays in force here, but no tap-to-cancel listener is added.
     */
    public NewsLoadingDialog(Context context) {
        super(context, R.style.MyLoadingDialogStyle);
        init(context);
    }

    public NewsLoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.MyLoadingDialogStyle);
        // Set before init so init sees it when deciding whether to add the tap listener.
        this.mCancelable=cancelable;
        setCancelable(cancelable);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_news_loading_dialog,null);
        if(mCancelable){
            view.findViewById(R.id.loadingDialogLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel runs any cancel listener and then dismisses the dialog.
                    cancel();
                }
            });
        }

        setContentView(view);
    }
}

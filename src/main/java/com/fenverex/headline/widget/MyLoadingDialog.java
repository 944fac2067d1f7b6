/*
 * Shows a loading indicator in a dialog. When mCancelable is true at init time, tapping the
 * layout's container cancels it.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenverex.headline.R;

public class MyLoadingDialog extends Dialog {

    private Context mContext;
    private boolean mCancelable = true;// 是否点击返回键终止

    public MyLoadingDialog(Context context) {
        super(context, R.style.MyLoadingDialogStyle);
        init(context);
    }

    /**
     * mCancelable is set before init because init reads it. Passing false also makes Dialog ignore
     * the back key and leaves the container without a tap handler.
     */
    public MyLoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.MyLoadingDialogStyle);
        this.mCancelable = cancelable;
        this.setCancelable(mCancelable);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_my_loading_dialog, null);
        if (mCancelable) {
            view.findViewById(R.id.loadingDialogLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cancel, unlike dismiss, also notifies any cancel listener on the dialog.
                    MyLoadingDialog.this.cancel();
                }
            });
        }
        setContentView(view);
    }

    /**
     * Only the field changes. init has already decided whether the tap handler exists, and
     * Dialog.setCancelable is not called here, so a call after construction changes neither
     * behaviour.
     */
    public void setmCancelable(boolean mCancelable) {
        this.mCancelable = mCancelable;
    }
}

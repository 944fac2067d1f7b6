/*
 * Full-screen dialog with a buy text, a use text and a close icon. onCreateView inflates the
 * layout, binds the three views, clears the window background and wires the listeners. onStart
 * then centres the dialog window and makes it match the parent in both directions. The buy tap is
 * forwarded to the FragmentClickCallback, which is read when the tap happens, so it may be set at
 * any time before that.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseDialogFragment;
import com.fenverex.headline.ui.wisdomsearch.home.callback.FragmentClickCallback;

public class LimitDaysFragment extends BaseDialogFragment {
    @BindView(R.id.limit_days_close)
    ImageView ivClose;
    @BindView(R.id.limit_days_buy)
    TextView tvBuy;
    @BindView(R.id.limit_days_use)
    TextView tvUse;

    private FragmentClickCallback callback;
    private View view;

    private void initUI() {
        // Without a callback from setCallBack, the buy button does nothing.
        tvBuy.setOnClickListener(view -> {
            if (callback != null) {
                callback.clickView();
            }
        });

        // Use and close only dismiss and never reach the callback.
        tvUse.setOnClickListener(view -> dismiss());

        ivClose.setOnClickListener(view -> dismiss());
    }

    public static LimitDaysFragment newInstance() {
        return new LimitDaysFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent, so its root's layout_ attributes are not
        // applied here, and onStart sets the window's size instead.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_limit_days_15, null);
        ButterKnife.bind(this, view);
        // A colour value of 0 is fully transparent, so only the layout's own background shows
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initUI();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // With width and height both at MATCH_PARENT, the window covers the screen, and the
        // centred gravity matters only if something restricts that size.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    public void setCallBack(FragmentClickCallback callBack) {
        this.callback = callBack;
    }
}

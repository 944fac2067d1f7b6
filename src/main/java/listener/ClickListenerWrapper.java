package listener;

import android.view.View;

import com.fenverex.headline.util.FastClickUtil;

/**
 * Passes a click on to the wrapped listener, dropping taps that follow the last one too closely.
 */
public class ClickListenerWrapper implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ClickListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            listener.onClick(v);
        }
    }
}

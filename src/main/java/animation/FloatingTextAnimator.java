package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text such as "+1" that rises from a view and fades out, shown after a like or collect.
 */
public class FloatingTextAnimator {
    private static final long DURATION = 800;

    private final Context context;
    private final TextView textView;

    public FloatingTextAnimator(Context context) {
        this.context = context;
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#FF4A4A"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** Shows the text over view once it is laid out (for views just bound in a list). */
    public void attachTo(final View view) {
        view.post(() -> show(view));
    }

    /** Shows the text just above view and lets it rise and fade; nothing shows if view is not attached. */
    public void show(View view) {
        if (view.getWindowToken() == null) {
            return;
        }
        float rise = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        final TextView label = new TextView(context);
        label.setText(textView.getText());
        label.setTextColor(textView.getTextColors());
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
        label.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = label.getMeasuredHeight() + (int) rise;
        final PopupWindow popupWindow = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT,
                height, false);
        popupWindow.setTouchable(false);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = location[0] + (view.getWidth() - label.getMeasuredWidth()) / 2;
        int y = location[1] - height;
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(label, View.TRANSLATION_Y, 0, -rise),
                ObjectAnimator.ofFloat(label, View.ALPHA, 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                popupWindow.dismiss();
            }
        });
        set.start();
    }
}

package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen draw under the status bar. The screens keep a placeholder view as tall as the bar
 * (BarHeightUtil) at their top.
 */
public class StatusBarHelper {
    /** The alpha of the dark tint setTranslucent lays over the content under the bar. */
    private static final int TRANSLUCENT_ALPHA = 112;

    /** A fully transparent status bar; the content starts at the top of the screen. */
    public static void setTransparent(Activity activity) {
        setStatusBar(activity, Color.TRANSPARENT);
    }

    /** As setTransparent, with a dark tint behind the status bar's icons. */
    public static void setTranslucent(Activity activity) {
        setStatusBar(activity, Color.argb(TRANSLUCENT_ALPHA, 0, 0, 0));
    }

    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    private static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }
}

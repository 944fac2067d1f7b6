package com.fenverex.headline;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do on screen: wait for the app (its network answers come on other threads), find and tap text, take screenshots. */
public final class Ui {
    /** WeChat's signing certificate, by which the WeChat SDK knows WeChat is on the phone. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private Ui() {
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (a loaded machine answers slowly). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first shown view under root whose text is the given text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The body of the last request to that path that the app logged as it left (its RequestInterceptor), or null. */
    public static String sentBody(String path) {
        String body = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("headline")) {
            if (item.msg.startsWith("发送请求") && item.msg.contains(path)) {
                body = item.msg.substring(item.msg.indexOf("body："));
            }
        }
        return body;
    }

    /** The first shown text view under root whose text contains the given text, or null. */
    public static TextView findContaining(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findContaining(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The answer the stand-in builds from the question is in the AI chat's list. */
    public static boolean answerShown(AiModelActivity chat, String question) {
        return findContaining(chat.findViewById(R.id.ai_model_list), "关于您的问题“" + question + "”") != null;
    }

    /** Taps the nearest view at or above v that listens for taps. */
    public static void tap(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Touches the middle of v with a finger (down, then up), so the touch goes to whatever view lies there and takes it. */
    public static void touch(View v) {
        assertNotNull(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the shell's promotion window where it shows, as a user does first. */
    public static void closePromotionWindow() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.advertisement_close) != null) {
                tap(d.findViewById(R.id.advertisement_close));
            }
        }
    }

    /** Waits for the shell's promotion window to show, then closes it, as a user does first. */
    public static void closePromotionWindow(FragmentActivity shell) {
        waitFor("the promotion window", () -> {
            DialogFragment f = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("DIALOG_ADVERTISEMENT");
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        closePromotionWindow();
    }

    /** The top of the view on the screen, in pixels. */
    public static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** Waits until a fragment of the type is resumed, shown and has its view, and returns that view. */
    public static View shown(FragmentActivity host, Class<? extends Fragment> type) {
        waitFor(type.getSimpleName(), () -> host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isResumed() && !f.isHidden() && f.getView() != null));
        return host.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** Whether the view is shown whole inside the window (not cut, not 0 px). */
    public static boolean onScreen(View v) {
        Rect r = new Rect();
        return v != null && v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(r)
                && r.height() == v.getHeight() && r.width() == v.getWidth();
    }

    /** WeChat on the phone, as the WeChat SDK recognises it. */
    public static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
    }

    /** Forgets the screens the activity has started so far. */
    public static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /**
     * Waits for the filter drawer to stand open with its 确定 on screen: it slides open only as frames are drawn, so
     * each wait draws one, into the screenshot of the given name.
     */
    public static void waitForDrawer(Activity activity, View drawer, String name) {
        waitFor("the open drawer", () -> {
            screenshot(activity, name);
            return onScreen(findText(drawer, "确定"));
        });
    }

    /** The first shown dialog that shows the given text, or null. */
    public static Dialog shownDialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** What MainWisdomSearchActivity.jumpToActivity sends to open the results of a search for key on the named tab. */
    public static Intent searchResults(String key, String tab) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainWisdomSearchResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("selectKey", 0);
        intent.putExtra("tabName", tab);
        intent.putExtra("searchType", "title");
        return intent;
    }

    /** The controller, not yet set up, of the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> controllerFor(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Writes what the activity shows to the screens folder (system property headline.screens) as name.png,
     * with the dialogs it shows (each a window of its own) drawn on top, where their windows place them.
     */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ownerOf(d.getContext()) == activity) {
                drawDialog(d, canvas, bitmap.getWidth(), bitmap.getHeight());
            }
        }
        File dir = new File(System.getProperty("headline.screens", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity a dialog's context belongs to, or null. */
    private static Activity ownerOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Draws a shown dialog's window over the screen: dimmed behind if its window asks, placed by its gravity. */
    private static void drawDialog(Dialog dialog, Canvas canvas, int width, int height) {
        View decor = dialog.getWindow().getDecorView();
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, attrs.width == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, attrs.height == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            canvas.drawColor(Color.argb(Math.round(255 * attrs.dimAmount), 0, 0, 0));
        }
        int gravity = Gravity.getAbsoluteGravity(attrs.gravity == 0 ? Gravity.CENTER : attrs.gravity, View.LAYOUT_DIRECTION_LTR);
        int x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0
                : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? width - decor.getWidth() : (width - decor.getWidth()) / 2;
        int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0
                : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? height - decor.getHeight() : (height - decor.getHeight()) / 2;
        canvas.save();
        canvas.translate(x + attrs.x, y + attrs.y);
        decor.draw(canvas);
        canvas.restore();
    }
}

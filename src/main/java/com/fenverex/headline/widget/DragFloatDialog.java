/*
 * Shows a small floating, non-modal window that the user can drag anywhere below the status bar
 * and that snaps to the nearest side edge on release. The constructor converts dp sizes to pixels.
 * init then inflates the layout, finds the views, and sets up the window, the close button and
 * touch handling, in that order. The touch listener, snapToEdge, hideDialogToSide and
 * restoreDialogFromSide all move the window by rewriting its WindowManager.LayoutParams x and y.
 * They share isOnLeftSide and isHalfHidden to know which edge the view sits on and whether it is
 * shifted. Each show resets the view and, after layout, places it at the bottom right.
 */
package com.fenverex.headline.widget;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.fenverex.headline.R;
import com.fenverex.headline.util.TCAgentUtil;

public class DragFloatDialog extends Dialog {

    
    private View mRootView;
    private View mFloatImg;
    private View mCloseBtn;
    
    private View.OnClickListener mFloatImgClickListener;
    private OnDialogCloseListener mCloseListener;
    
    /**
     * Set only once a move passes DRAG_THRESHOLD; until then the gesture counts as a tap on
     * ACTION_UP.
     */
    private boolean isDragging = false;
    /**
     * Latest edge-snap animation; it is cancelled on the next ACTION_DOWN so a running snap does
     * not overwrite a new drag.
     */
    private ObjectAnimator mSnapAnimator;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; move deltas are measured from here.
     */
    private int downX = 0, downY = 0;
    /**
     * Visual window position at ACTION_DOWN, including any sideways translation, so the window
     * follows the finger from where the user sees it.
     */
    private int startVisualX = 0, startVisualY = 0; 
    /**
     * Top limit for y in every clamp, so the view never goes under the status bar.
     */
    private int statusBarHeight = 0; 
    
    /**
     * True while the view is shifted half its width past its edge and dimmed. It is cleared by
     * restoring, by showing, by starting a drag, and when a drag is released.
     */
    private boolean isHalfHidden = false; 
    /**
     * Which edge the view last snapped to; hiding shifts toward it and restoring aligns to it. It
     * starts false (right side) and the initial placement resets it to the right.
     */
    private boolean isOnLeftSide = false; 
    
    /**
     * Pixel sizes from dp, rounded to nearest: at density 2.0, 5dp gives (int)(10.5) = 10, 16dp
     * gives 32 and 120dp gives 240; at 2.75, 5dp gives (int)(14.25) = 14.
     */
    private final int DRAG_THRESHOLD;
    private final int EDGE_MARGIN;
    private final int BOTTOM_MARGIN;
    
    /**
     * Uses the dialog_no_shadow theme; the other constructor takes any theme but computes the same
     * sizes. init must run after the final fields are set because setupWindow and later placement
     * read them.
     */
    public DragFloatDialog(@NonNull Context context) {
        super(context, R.style.dialog_no_shadow);
        float density = getContext().getResources().getDisplayMetrics().density;
        DRAG_THRESHOLD = (int) (5 * density + 0.5f);
        EDGE_MARGIN = (int) (16 * density + 0.5f);
        BOTTOM_MARGIN = (int) (120 * density + 0.5f); 
        init();
    }
    
    public DragFloatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        float density = getContext().getResources().getDisplayMetrics().density;
        DRAG_THRESHOLD = (int) (5 * density + 0.5f);
        EDGE_MARGIN = (int) (16 * density + 0.5f);
        BOTTOM_MARGIN = (int) (120 * density + 0.5f); 
        init();
    }
    
    public interface OnDialogCloseListener {
        void onClose();
    }
    
    /**
     * Reads the platform status_bar_height dimension by name; if it is missing or resolves to zero
     * or less, falls back to 25dp, e.g. 75px at density 3.0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        if (result <= 0) {
            result = (int) (25 * getContext().getResources().getDisplayMetrics().density);
        }
        return result;
    }
    
    /**
     * Content must be set before findViewById can find the three views, and statusBarHeight is
     * read before setupDrag so the clamps have it. A missing view only leaves its matching feature
     * unset.
     */
    private void init() {
        setContentView(R.layout.dialog_drag_float);
        setCanceledOnTouchOutside(false);
        
        mRootView = findViewById(R.id.dialog_drag_float);
        mFloatImg = findViewById(R.id.float_img);
        mCloseBtn = findViewById(R.id.cancel_img);
        
        if (mRootView != null) {
            mRootView.setVisibility(View.VISIBLE);
        }
        
        statusBarHeight = getStatusBarHeight();
        
        setupWindow();
        setupCloseBtn();
        setupDrag();
    }
    
    /**
     * Anchors the window at the top left so params.x and params.y are pixel offsets from that
     * corner, and sets a first rough position before the view size is known;
     * postInitialPositionImpl replaces it after layout.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window == null) return;
        
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = screenWidth - BOTTOM_MARGIN;
        params.y = screenHeight - BOTTOM_MARGIN;
        
        // NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it, and
        // NOT_FOCUSABLE keeps the floating window from taking key or input focus, so the screen
        // underneath stays usable.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setAttributes(params);
    }
    
    /**
     * Deferred with post because the view has no width or height until it is laid out, and the
     * bottom-right position depends on both.
     */
    private void postInitialPosition() {
        mRootView.post(this::postInitialPositionImpl);
    }
    
    private void postInitialPositionImpl() {
        Window window = getWindow();
        if (window == null) return;
        
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        
        int viewWidth = mRootView.getWidth();
        int viewHeight = mRootView.getHeight();
        
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Example: on a 1080x2340 screen with a 200x200 view at density 2.0, x = 1080 - 200 - 32 =
        // 848 and y = 2340 - 200 - 240 = 1900; y is raised to statusBarHeight if the screen is too
        // short.
        windowParams.x = screenWidth - viewWidth - EDGE_MARGIN;
        windowParams.y = screenHeight - viewHeight - BOTTOM_MARGIN;
        isOnLeftSide = false; 
        if (windowParams.y < statusBarHeight) {
            windowParams.y = statusBarHeight;
        }
        window.setAttributes(windowParams);
    }
    
    private void hideDialogToSideImpl() {
        hideDialogToSide();
    }
    
    /**
     * Slides the view half its width past its current edge and dims it to half opacity over 200
     * ms; the window itself stays put. It does nothing if the view is already half-hidden. The
     * flag is set at once, before the animation ends, so a tap during the slide already restores
     * the view.
     */
    public void hideDialogToSide() {
        if (mRootView == null || isHalfHidden) {
            return;
        }
        
        int viewWidth = mRootView.getWidth();
        // A width of zero means the view is not yet laid out, so the call is retried from the
        // view's message queue instead of computing a zero shift.
        if (viewWidth <= 0) {
            mRootView.post(this::hideDialogToSideImpl);
            return;
        }
        
        // Stops any running slide so the new one starts from the current translation and alpha.
        mRootView.animate().cancel();
        
        float targetTranslationX;
        // Example: a width of 200 gives -100 on the left edge and +100 on the right, moving half
        // the view off the screen.
        if (isOnLeftSide) {
            targetTranslationX = -viewWidth / 2f;
        } else {
            targetTranslationX = viewWidth / 2f;
        }
        
        mRootView.animate()
                 .translationX(targetTranslationX)
                 .alpha(0.5f)
                 .setDuration(200)
                 .setInterpolator(new DecelerateInterpolator())
                 .start();
        
        isHalfHidden = true;
    }
    
    private void restoreDialogFromSideImpl() {
        restoreDialogFromSide();
    }
    
    /**
     * Public entry that brings the view back fully visible at its edge; it only delegates to
     * restoreDialogFromSide.
     */
    public void showDialogToSide() {
        restoreDialogFromSide();
    }
    
    /**
     * Undoes hideDialogToSide: it puts the window x at the margin of the remembered edge, removes
     * the shift and restores opacity, leaving y unchanged. Like hiding, it retries after layout
     * when the width is zero.
     */
    private void restoreDialogFromSide() {
        if (mRootView == null) return;
        
        Window window = getWindow();
        if (window == null) return;
        
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int viewWidth = mRootView.getWidth();
        if (viewWidth <= 0) {
            mRootView.post(this::restoreDialogFromSideImpl);
            return;
        }
        mRootView.animate().cancel();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = isOnLeftSide ? EDGE_MARGIN : (screenWidth - viewWidth - EDGE_MARGIN);
        window.setAttributes(params);
        mRootView.setTranslationX(0);
        mRootView.setAlpha(1.0f);
        isHalfHidden = false;
    }
    
    private void setupDrag() {
        if (mFloatImg == null) return;
        
        // Handles taps and drags on the image. Returning true from ACTION_DOWN is what lets the
        // view receive the later MOVE and UP events of the gesture.
        mFloatImg.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    if (mSnapAnimator != null) {
                        mSnapAnimator.cancel();
                    }
                    isDragging = false;
                    
                    Window window = getWindow();
                    if (window != null && mRootView != null) {
                        // Adds the current translation so a drag that starts while the view is
                        // shifted is measured from the visible position, e.g. window x 880 with a
                        // shift of +100 gives 980.
                        startVisualX = window.getAttributes().x + (int) mRootView.getTranslationX();
                        startVisualY = window.getAttributes().y;
                    }
                    
                    return true;
                    
                case MotionEvent.ACTION_MOVE:
                    int currentX = (int) event.getRawX();
                    int currentY = (int) event.getRawY();
                    
                    int deltaX = currentX - downX;
                    int deltaY = currentY - downY;
                    
                    // Straight-line finger distance; e.g. deltas of 6 and 8 give 10, which starts
                    // a drag at density 2.0, where the threshold is 10px.
                    int distance = (int) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                    
                    if (!isDragging && distance >= DRAG_THRESHOLD) {
                        isDragging = true;
                        
                        // When a drag begins on a half-hidden view, the shift is dropped at once,
                        // so the start point becomes the bare window position and later moves are
                        // measured from it.
                        if (isHalfHidden && mRootView != null) {
                            isHalfHidden = false;
                            mRootView.setTranslationX(0);
                            mRootView.setAlpha(1.0f);
                            
                            Window w = getWindow();
                            if (w != null) {
                                startVisualX = w.getAttributes().x;
                                startVisualY = w.getAttributes().y;
                            }
                        }
                    }
                    
                    // Below the threshold the movement is swallowed, so small jitter during a tap
                    // never moves the window.
                    if (!isDragging) {
                        return true;
                    }
                    
                    Window dragWindow = getWindow();
                    if (dragWindow != null) {
                        WindowManager.LayoutParams params = dragWindow.getAttributes();
                        
                        DisplayMetrics dm = v.getContext().getResources().getDisplayMetrics();
                        int screenWidth = dm.widthPixels;
                        int screenHeight = dm.heightPixels;
                        
                        int viewWidth = mRootView != null ? mRootView.getWidth() : 0;
                        int viewHeight = mRootView != null ? mRootView.getHeight() : 0;
                        
                        int newX = startVisualX + deltaX;
                        int newY = startVisualY + deltaY;
                        
                        // The clamps keep the whole view on screen: x in 0..screenWidth-viewWidth
                        // and y in statusBarHeight..screenHeight-viewHeight. The right and bottom
                        // checks run last, so they win when the view is larger than the room
                        // available.
                        if (newX < 0) {
                            newX = 0;
                        }
                        if (newX + viewWidth > screenWidth) {
                            newX = screenWidth - viewWidth;
                        }
                        
                        if (newY < statusBarHeight) {
                            newY = statusBarHeight;
                        }
                        if (newY + viewHeight > screenHeight) {
                            newY = screenHeight - viewHeight;
                        }
                        
                        params.x = newX;
                        params.y = newY;
                        dragWindow.setAttributes(params);
                        return true;
                    }
                    return false;
                    
                case MotionEvent.ACTION_UP:
                    // Without a drag the gesture is a tap. A tap on a half-hidden view restores it
                    // instead of firing the click listener, so the first tap only brings the view
                    // back.
                    if (!isDragging) {
                        if (isHalfHidden) {
                            restoreDialogFromSide();
                        } else if (mFloatImgClickListener != null) {
                            // Passes a fixed event label to TCAgentUtil.onEvent before calling the
                            // listener.
                            TCAgentUtil.onEvent(getContext(),
                                    "\u975e\u4f1a\u5458_\u70b9\u51fb\u53f3\u4fa7\u4ed8\u8d39\u6d6e\u6807",
                                    "\u975e\u4f1a\u5458_\u70b9\u51fb\u53f3\u4fa7\u4ed8\u8d39\u6d6e\u6807");
                            mFloatImgClickListener.onClick(mFloatImg);
                        }
                    } else {
                        // After a drag the view always snaps to an edge; any leftover half-hidden
                        // state is cleared and opacity reset first.
                        if (isHalfHidden) {
                            isHalfHidden = false;
                            mRootView.setAlpha(1.0f);
                        }
                        snapToEdge(v);
                    }
                    isDragging = false;
                    return true;
                    
                // A cancelled gesture only ends the drag; the window stays where it was and no
                // snap runs.
                case MotionEvent.ACTION_CANCEL:
                    isDragging = false;
                    return true;
            }
            return false;
        });
    }
    
    /**
     * Picks the edge nearest the view's center and animates the window x there over 300 ms,
     * updating isOnLeftSide to match. Example: with screen width 1080, view width 200 and window x
     * 300, the center is 400, below 540, so the target is EDGE_MARGIN on the left.
     */
    private void snapToEdge(View v) {
        Window window = getWindow();
        if (window == null) return;
        
        DisplayMetrics dm = v.getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        
        int viewWidth = mRootView != null ? mRootView.getWidth() : 0;
        int viewHeight = mRootView != null ? mRootView.getHeight() : 0;
        
        WindowManager.LayoutParams params = window.getAttributes();
        int startX = params.x;
        
        int viewCenterX = startX + viewWidth / 2;
        int targetX;
        
        if (viewCenterX < screenWidth / 2) {
            targetX = EDGE_MARGIN;
            isOnLeftSide = true; 
        } else {
            targetX = screenWidth - viewWidth - EDGE_MARGIN;
            isOnLeftSide = false; 
        }
        
        // y is clamped to the same range as during dragging and held fixed by each animation
        // frame.
        int currentY = params.y;
        if (currentY < statusBarHeight) {
            currentY = statusBarHeight;
        }
        if (currentY + viewHeight > screenHeight) {
            currentY = screenHeight - viewHeight;
        }
        
        params.y = currentY;
        
        int finalY = currentY;
        
        ObjectAnimator animator = ObjectAnimator.ofInt(
            this, "dialogX", startX, targetX);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        
        // Each frame writes the animated x into the window attributes, which moves the whole
        // window rather than the view inside it.
        animator.addUpdateListener(animation -> {
            int animatedX = (int) animation.getAnimatedValue();
            WindowManager.LayoutParams animParams = window.getAttributes();
            animParams.x = animatedX;
            animParams.y = finalY; 
            window.setAttributes(animParams);
        });
        
        mSnapAnimator = animator;
        animator.start();
    }
    
    /**
     * The close listener runs before dismiss, so it runs while the dialog is still showing.
     */
    private void closeButtonClicked(View v) {
        
        notifyCloseListener();
        
        dismiss();
    }
    
    private void notifyCloseListener() {
        if (mCloseListener != null) {
            mCloseListener.onClose();
        }
    }
    
    private void setupCloseBtn() {
        if (mCloseBtn != null) {
            mCloseBtn.setOnClickListener(this::closeButtonClicked);
        }
    }
    
    public void setFloatImgClickListener(View.OnClickListener listener) {
        this.mFloatImgClickListener = listener;
    }
    
    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.mCloseListener = listener;
    }
    
    public View getRootView() {
        return mRootView;
    }
    
    /**
     * Every show restores full opacity and no shift, clears the half-hidden state and, after
     * layout, moves the view back to bottom-right on the right side.
     */
    @Override
    public void show() {
        super.show();
        if (mRootView != null) {
            mRootView.setVisibility(View.VISIBLE);
            mRootView.setAlpha(1.0f);
            mRootView.setTranslationX(0);
        }
        isHalfHidden = false;
        postInitialPosition();
    }
    
}

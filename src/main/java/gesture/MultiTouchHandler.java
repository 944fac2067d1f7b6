/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureCallback.
 * onTouchEvent passes each event first to a ScaleGestureDetector, whose listener forwards finite,
 * non-negative scale factors with their focus point, and then to handleTouch, which follows a
 * single active pointer. handleTouch records the start point on down and reports per-move deltas
 * once the finger has moved past the touch slop. On up it reports a fling if the tracked velocity
 * is high enough. After every event it stores the active pointer's index, and activeX/activeY read
 * that index on the next event.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class MultiTouchHandler {
    private boolean dragging;
    private final ScaleGestureDetector scaleDetector;
    private final float touchSlop;
    private float lastX, lastY;
    private VelocityTracker velocityTracker;
    private final float minFlingVelocity;
    /**
     * -1 means no pointer is active, and the index lookup at the end of handleTouch then falls
     * back to pointer id 0.
     */
    private int activePointerId = -1;
    /**
     * Index is computed at the end of the previous event, so it can be stale or -1 for the current
     * one; activeX/activeY cover that case.
     */
    private int activePointerIndex = 0;
    private GestureCallback listener;

    MultiTouchHandler(Context context, GestureCallback touchListener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.listener = touchListener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false leaves the event unconsumed by the detector, so a NaN or
                // infinite factor is neither reported nor counted as handled.
                if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                    // A negative factor still counts as handled but never reaches the listener.
                    if (scaleFactor >= 0.0F) {
                        MultiTouchHandler.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                    }

                    return true;
                } else {
                    return false;
                }
            }

            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * If the stored index is invalid for this event, the lookup throws and the first pointer's X
     * is used instead.
     */
    private float activeX(MotionEvent event) {
        float result;
        try {
            result = event.getX(this.activePointerIndex);
        } catch (Exception e) {
            result = event.getX();
        }

        return result;
    }

    /**
     * Same fallback as activeX, applied to the Y coordinate.
     */
    private float activeY(MotionEvent event) {
        float result;
        try {
            result = event.getY(this.activePointerIndex);
        } catch (Exception e) {
            result = event.getY();
        }

        return result;
    }

    private boolean handleTouch(MotionEvent event) {
        boolean result = true;
        // Masking with 255 removes the pointer-index bits, so 0 to 6 are down, up, move, cancel,
        // outside, pointer-down and pointer-up.
        switch (event.getAction() & 255) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                // A new tracker is obtained for each gesture and is returned to the pool on up or
                // cancel.
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                }

                this.lastX = this.activeX(event);
                this.lastY = this.activeY(event);
                // Every gesture starts undragged, so a tap that never passes the slop sends no
                // drag or fling.
                this.dragging = false;
                result = true;
                break;
            case 1:
                this.activePointerId = -1;
                // A fling is only considered after a real drag, which also means the tracker holds
                // only drag movements.
                if (this.dragging && this.velocityTracker != null) {
                    this.lastX = this.activeX(event);
                    this.lastY = this.activeY(event);
                    this.velocityTracker.addMovement(event);
                    // 1000 gives pixels per second, the same unit as minFlingVelocity; for example
                    // vX -1500, vY 200 and a minimum of 150 pass the check and send onFling with
                    // 1500 and -200.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float vX = this.velocityTracker.getXVelocity();
                    float vY = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                        this.listener.onFling(this.lastX, this.lastY, -vX, -vY);
                    }
                }

                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                result = true;
                break;
            case 2:
                float x = this.activeX(event);
                float y = this.activeY(event);
                float dx = x - this.lastX;
                float dy = y - this.lastY;
                if (!this.dragging) {
                    // Until the slop is passed lastX/lastY stay at the down point, so the distance
                    // is measured from there; with dx 6 and dy 8 the distance is 10, which starts
                    // a drag when the slop is 8.
                    this.dragging = Math.sqrt((double) (dx * dx + dy * dy)) >= (double) this.touchSlop;
                }

                if (this.dragging) {
                    // The delta is measured from the last reported position, and the base moves
                    // forward only while dragging.
                    this.listener.onDrag(dx, dy);
                    this.lastX = x;
                    this.lastY = y;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(event);
                    }
                }

                result = true;
                break;
            case 3:
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                result = true;
                break;
            // Outside and pointer-down events change no state here, though the active index is
            // still refreshed below.
            case 4:
            case 5:
            default:
                break;
            case 6:
                int pointerIndex = PointerUtils.getPointerIndex(event.getAction());
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // When the active finger lifts, the other of the first two pointers takes
                    // over, and lastX/lastY move to it so the next delta does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                }

                result = true;
        }

        int pointerId = this.activePointerId != -1 ? this.activePointerId : 0;

        // findPointerIndex gives -1 when the id is not in this event; activeX/activeY then fall
        // back to the first pointer.
        this.activePointerIndex = event.findPointerIndex(pointerId);
        return result;
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    /**
     * An IllegalArgumentException from the detector or a pointer lookup is swallowed and the event
     * is still reported as consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        try {
            this.scaleDetector.onTouchEvent(event);
            result = this.handleTouch(event);
        } catch (IllegalArgumentException e) {
            result = true;
        }

        return result;
    }
}

/*
 * Lets the user drag the image with a finger within the screen size measured once at construction,
 * and on release animates it to the left or right screen edge, whichever side the release point is
 * on. onTouchEvent stores raw screen coordinates from one event to the next in lastX/lastY and
 * moves the view by each difference. It uses isDrag and isNotDrag to decide whether the gesture
 * stays a plain tap for the normal ImageView handling.
 */
package com.fenverex.headline.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenverex.headline.util.DisplayUtils;

/**
 * 可拖拽view
 */

public class DragImageView extends AppCompatImageView {

  /**
   * Holds the result of the latest MOVE: true if it moved the view, false if its delta was zero or
   * no screen size was known.
   */
  private boolean isDrag;

  private int lastY, lastX;

  private int parentWidth, parentHeight;

  public DragImageView(Context context) {
    super(context);
    init(context);
  }

  public DragImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }


  public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // The context must be an Activity, or this cast throws ClassCastException.
    Activity activity = (Activity) context;
    parentWidth = DisplayUtils.getScreenWidthPixels(activity);
    parentHeight = DisplayUtils.getScreenHeightPixels(activity);
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    //触摸了
    int eventX = (int) event.getRawX();
    int eventY = (int) event.getRawY();
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        setPressed(true);
        isDrag = false;
        // Stops parent containers from intercepting the following MOVE events, so a scrolling
        // parent cannot take over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        lastX = eventX;
        lastY = eventY;
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        //当屏幕宽高大于0是才处理拖动事件
        if (parentHeight > 0 && parentWidth > 0) {
          //移动了
          isDrag = true;
          int disX = eventX - lastX;
          int disY = eventY - lastY;
          int distance = (int) Math.sqrt(disX * disX + disY * disY);
          // A MOVE with no change in position stops here, without moving the view or updating
          // lastX/lastY.
          if (distance == 0) {
            isDrag = false;
            break;
          }

          // The new position is clamped so the whole view stays on screen; e.g. with parentWidth
          // 1080 and a view 100 px wide, x 1000 becomes 980.
          float x = getX() + disX;
          float y = getY() + disY;
          //处理边界问题
          if (x < 0) {
            x = 0;
          } else if (x > parentWidth - getWidth()) {
            x = parentWidth - getWidth();
          }
          if (y < 0) {
            y = 0;
          } else if (y + getHeight() > parentHeight) {
            y = parentHeight - getHeight();
          }
          setX(x);
          setY(y);

          lastX = eventX;
          lastY = eventY;
        } else {
          isDrag = false;
        }
        break;
      }
      case MotionEvent.ACTION_UP: {
        if (isNotDrag()) {
          //如果没有移动，就不必处理了
          break;
        }
        setPressed(false);
        // The side depends on the finger's screen x, not on the view's position; e.g. screen 1080
        // wide, view 100 wide at x 500: the right branch moves it by 480 to end at 980.
        if (eventX >= parentWidth / 2) {
          //靠右吸附
          animate().setInterpolator(new DecelerateInterpolator())
                  .setDuration(500)
                  .xBy(parentWidth - getWidth() - getX())
                  .start();

        } else {
          //靠左吸附
          ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
          oa.setInterpolator(new DecelerateInterpolator());
          oa.setDuration(500);
          oa.start();
        }
      }
      break;
    }
    // A tap on a view resting at a screen edge goes to the default handling (click and press
    // state); any other gesture is consumed here.
    return isNotDrag() ? super.onTouchEvent(event) : true;
  }

  private boolean isNotDrag() {
    return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
  }

}

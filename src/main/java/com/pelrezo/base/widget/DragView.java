/*
 * A draggable image. It tracks raw screen coordinates from touch-down. Once the finger moves past
 * the touch slop, it moves itself by each step's delta, clamped inside the parent's bounds. A
 * gesture that never passes the slop is delivered as a click on release.
 */
package com.pelrezo.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image the user can drag anywhere inside its parent; a touch that does not move is a
 * click.
 */
public class DragView extends AppCompatImageView {

    /**
     * Raw (screen) coordinates are used, so moving the view does not shift the reference point.
     */
    private float downX;

    private float downY;

    private boolean isDragging;

    /**
     * Distance in pixels a finger may wander before the gesture counts as a drag.
     */
    private final int touchSlop;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                isDragging = false;
                // Consuming the down event is needed to receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Distance from the reference point: with a slop of 8, a move of (6, 6) gives
                // about 8.49, which starts the drag.
                if (!isDragging && Math.hypot(dx, dy) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    View parent = (View) getParent();
                    // Clamps to [0, parent width - view width], e.g. [0, 880] for 1080 and 200; if
                    // the parent is narrower than the view, the result is 0.
                    float x = Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                    // Resetting the reference makes each later move apply only its own increment.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!isDragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

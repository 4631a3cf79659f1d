/*
 * Stops the swipe-refresh container from intercepting a drag once it has moved sideways beyond the
 * touch slop. That gesture is left to its children.
 */
package com.teltario.zentalk.utilities;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private int touchSlop;
    private float downX;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16 px, a move from x=100 to x=120 is 20 px sideways, so the event
                // is not intercepted. Vertical distance is never checked here.
                if(Math.abs(ev.getX() - downX) > touchSlop){
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}

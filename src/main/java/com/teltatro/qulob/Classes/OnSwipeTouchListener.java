/*
 * Turns touch events on a view into four swipe callbacks by passing each event to a
 * GestureDetector, whose listener sorts flings by direction. Subclasses override onSwipeLeft,
 * onSwipeRight, onSwipeTop or onSwipeBottom; the default versions do nothing.
 */
package com.teltatro.qulob.Classes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context ctx){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    public void onSwipeLeft(){}
    public void onSwipeRight(){}
    public void onSwipeTop(){}
    public void onSwipeBottom(){}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns whether the detector consumed the event.
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener{

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event keeps the detector tracking the gesture, so that
            // onFling can fire.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger displacement picks the axis. For example, diffX 150, diffY 40 and
                // velocityX 300 pass both thresholds of 100 and call onSwipeRight, while diffX -80
                // calls nothing and returns false.
                if(Math.abs(diffX) > Math.abs(diffY)){
                    if(Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD){
                        if(diffX > 0){
                            onSwipeRight();
                        }else{
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }else if(Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD){
                    if(diffY > 0){
                        onSwipeBottom();
                    }else{
                        onSwipeTop();
                    }
                    result = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result;
        }
    }
}

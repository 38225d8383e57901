/*
 * Touch listener that reports raw down/up events and recognised gestures for a story view to an
 * onSwipeListener. onTouch forwards each raw down and up to the listener. It then passes every
 * event to a GestureDetector driven by the inner GestureListener, which turns flings into four
 * swipe directions and long presses into onLongActionDown. Taps are routed by the enum value fixed
 * at construction, not by where the touch lands.
 */
package com.bratera.app.feature_story.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnStorySwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private final onSwipeListener swipeListener;
    private final onActionClickListener actionClickListener;

    public OnStorySwipeTouchListener(
            Context ctx,
            onSwipeListener swipeListener,
            onActionClickListener actionClickListener
    ) {
        this.swipeListener = swipeListener;
        this.actionClickListener = actionClickListener;
        // GestureListener is an inner class, so its tap handling reads this instance's
        // actionClickListener; the detector and listener share one swipeListener.
        gestureDetector = new GestureDetector(ctx, new GestureListener(swipeListener));
    }

    /**
     * Chosen once per listener instance.
     */
    public enum onActionClickListener {
        LEFT, RIGHT, BOTTOM, TOP, CENTER
    }

    public interface onSwipeListener {
        void onSwipeBottom();

        void onActionDown();

        void onActionUp();

        void onSwipeTop();

        void onLeftClickListener();

        void onRightClickListener();

        void onBottomClickListener();

        void onCenterClickListener();

        void onLongActionDown();

        void onSwipeLeft();

        void onSwipeRight();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Down and up are reported before the detector sees the event, for every touch regardless
        // of which gesture follows.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                swipeListener.onActionDown();

                break;
            case MotionEvent.ACTION_UP:
                swipeListener.onActionUp();

                break;
        }

        // Because onDown returns true, the detector reports the down as handled, so the rest of
        // the gesture keeps reaching this listener.
        return gestureDetector.onTouchEvent(event);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Distance in pixels along the dominant axis; the velocity threshold is in pixels per
         * second, the unit onFling receives.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        private final onSwipeListener swipeListener;

        public GestureListener(onSwipeListener swipeListener) {
            this.swipeListener = swipeListener;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            // Any exception, for example from a null first event, is printed and the fling
            // reported as unhandled.
            try {
                // Example: from (100,500) to (130,300) gives diffX 30 and diffY -200; vertical
                // dominates and 200 > 100, so with |velocityY| above 100 this calls onSwipeTop.
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // Equal distances fall through to the vertical branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {

                            swipeListener.onSwipeRight();
                        } else {

                            swipeListener.onSwipeLeft();

                        }
                        result = true;
                    }

                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {

                        swipeListener.onSwipeBottom();
                    } else {

                        swipeListener.onSwipeTop();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return result;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            swipeListener.onLongActionDown();
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // TOP has no case, so a listener built with TOP dispatches nothing on tap.
            switch (actionClickListener) {

                case LEFT:
                    swipeListener.onLeftClickListener();

                    break;


                case RIGHT:
                    swipeListener.onRightClickListener();

                    break;


                case BOTTOM:
                    swipeListener.onBottomClickListener();

                    break;


                case CENTER:
                    swipeListener.onCenterClickListener();

                    break;

            }

            // The superclass returns false, so taps are never reported as consumed here.
            return super.onSingleTapUp(e);
        }
    }
}

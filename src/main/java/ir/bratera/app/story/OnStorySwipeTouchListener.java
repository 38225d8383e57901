/*
 * Turns raw touches on a view into story gestures: onTouch reports each finger down and up to the
 * swipe listener, then passes the event to a GestureDetector whose inner GestureListener maps
 * flings to four swipe callbacks, long presses to onLongActionDown and taps to one click callback.
 * The tap side comes from the enum value given at construction, so one instance reports taps for a
 * single fixed region.
 */
package ir.bratera.app.story;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnStorySwipeTouchListener implements View.OnTouchListener {
        private final GestureDetector gestureDetector;
        private OnStorySwipeTouchListener.onSwipeListener swipeListener;
        /**
         * Read by GestureListener.onSingleTapUp to choose which click callback a tap triggers;
         * nothing reassigns it after construction.
         */
        private OnStorySwipeTouchListener.onActionClickListener actionClickListener;

        public OnStorySwipeTouchListener(Context ctx, onSwipeListener swipeListener, onActionClickListener actionClickListener) {
            this.swipeListener = swipeListener;
            this.actionClickListener = actionClickListener;
            gestureDetector = new GestureDetector(ctx, new GestureListener(swipeListener));
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down and up are reported before the detector sees the event, so onActionDown and
            // onActionUp fire even for touches that later count as a fling, long press or tap.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    swipeListener.onActionDown();
                    break;

                case MotionEvent.ACTION_UP:
                    swipeListener.onActionUp();
                    break;

                default:
                    break;
            }
            // The detector's result tells the view whether the touch was consumed; because onDown
            // returns true, the down event is claimed and the detector keeps receiving the rest of
            // the gesture.
            return gestureDetector.onTouchEvent(event);
        }

        public interface onSwipeListener {
            void onActionDown();

            void onLongActionDown();

            void onActionUp();

            void onLeftClickListener();

            void onRightClickListener();

            void onCenterClickListener();

            void onBottomClickListener();

            void onSwipeTop();

            void onSwipeLeft();

            void onSwipeRight();

            void onSwipeBottom();
        }

        public enum onActionClickListener {
            LEFT,
            RIGHT,
            BOTTOM,
            TOP,
            CENTER
        }

        public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            /**
             * A swipe needs more than 100 pixels of travel along its main axis and a fling speed
             * above 100 pixels per second on that same axis.
             */
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            private OnStorySwipeTouchListener.onSwipeListener swipeListener;

            public GestureListener(OnStorySwipeTouchListener.onSwipeListener swipeListener) {
                this.swipeListener = swipeListener;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // The larger distance picks the axis. For example, dx=-150, dy=40 at vx=-800
                    // is horizontal, passes both limits and calls onSwipeLeft; when the distances
                    // are equal, the vertical branch is taken.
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
                    // Any exception while reading the events is printed, and the fling is then
                    // reported as unhandled with false.
                    exception.printStackTrace();
                }
                return result;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // This is sent in addition to the onActionDown already sent from onTouch;
                // onActionUp still follows when the finger lifts.
                this.swipeListener.onLongActionDown();
                super.onLongPress(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only LEFT, RIGHT, BOTTOM and CENTER map to a callback; TOP falls to the default
                // branch, so a tap then triggers nothing.
                switch (actionClickListener) {
                    case LEFT: {
                        swipeListener.onLeftClickListener();
                        break;
                    }
                    case RIGHT: {
                        swipeListener.onRightClickListener();
                        break;
                    }
                    case BOTTOM: {
                        swipeListener.onBottomClickListener();
                        break;
                    }
                    case CENTER: {
                        swipeListener.onCenterClickListener();
                        break;
                    }
                    default: {
                    }
                }
                return super.onSingleTapUp(e);
            }
        }
    }

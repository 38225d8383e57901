// Stand-in for Zoomy (com.ablanco.zoomy.Zoomy), which no registry here serves.
// A registered view grows with a pinch while the fingers stay down and springs back on release; a single tap goes
// to the tap listener.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class Zoomy {

    private Zoomy() {
    }

    public interface TapListener {
        void onTap(View view);
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private TapListener tapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder tapListener(TapListener listener) {
            this.tapListener = listener;
            return this;
        }

        public void register() {
            if (target == null) throw new IllegalStateException("Target view must not be null");
            View view = target;
            TapListener listener = tapListener;
            ScaleGestureDetector scale = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float next = Math.max(1f, Math.min(4f, view.getScaleX() * detector.getScaleFactor()));
                    view.setScaleX(next);
                    view.setScaleY(next);
                    return true;
                }
            });
            GestureDetector taps = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (listener != null) listener.onTap(view);
                    return true;
                }
            });
            view.setOnTouchListener((v, event) -> {
                scale.onTouchEvent(event);
                taps.onTouchEvent(event);
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_POINTER_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    v.animate().scaleX(1f).scaleY(1f).start();
                }
                return true;
            });
        }
    }
}

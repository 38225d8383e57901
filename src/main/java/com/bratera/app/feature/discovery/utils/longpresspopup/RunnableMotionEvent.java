/*
 * Abstract Runnable that carries a MotionEvent and a starting View, both set through setters, so
 * that a subclass's run() can read the latest values when it executes.
 */
package com.bratera.app.feature.discovery.utils.longpresspopup;

import android.view.MotionEvent;
import android.view.View;

public abstract class RunnableMotionEvent implements Runnable {

    protected MotionEvent mLastMotionEvent;
    protected View mStartView;

    public MotionEvent getLastMotionEvent() {
        return mLastMotionEvent;
    }

    public View getStartView() {
        return mStartView;
    }


    public void setLastMotionEvent(MotionEvent lastMotionEvent) {
        this.mLastMotionEvent = lastMotionEvent;
    }

    public void setStartView(View startView) {
        this.mStartView = startView;
    }
}

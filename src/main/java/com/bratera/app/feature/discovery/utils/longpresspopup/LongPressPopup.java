package com.bratera.app.feature.discovery.utils.longpresspopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;

import ir.bratera.app.discovery.common.utils.longpresspopup.DialogPopup;

/**
 * Shows a popup while the target view is long-pressed. The finger stays down: moving it over a
 * clickable view of the popup reports a hover, and lifting it there clicks that view. Lifting it
 * anywhere closes the popup.
 */
public class LongPressPopup implements View.OnTouchListener {

    private final Context mContext;
    private final View mTarget;
    private final int mPopupLayoutRes;
    private final PopupInflaterListener mInflaterListener;
    private final PopupStateListener mStateListener;
    private final PopupOnHoverListener mHoverListener;
    private final int mAnimationType;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;

    private boolean mRegistered;
    private DialogPopup mDialog;
    private View mPopupRoot;
    private View mHoveredView;
    private float mDownX;
    private float mDownY;

    private final RunnableMotionEvent mLongPressRunnable = new RunnableMotionEvent() {
        @Override
        public void run() {
            showPopup();
        }
    };

    LongPressPopup(Context context, View target, int popupLayoutRes, PopupInflaterListener inflaterListener,
                   PopupStateListener stateListener, PopupOnHoverListener hoverListener, int animationType) {
        mContext = context;
        mTarget = target;
        mPopupLayoutRes = popupLayoutRes;
        mInflaterListener = inflaterListener;
        mStateListener = stateListener;
        mHoverListener = hoverListener;
        mAnimationType = animationType;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void register() {
        mTarget.setOnTouchListener(this);
        mRegistered = true;
    }

    public void unregister() {
        mHandler.removeCallbacks(mLongPressRunnable);
        mTarget.setOnTouchListener(null);
        dismissPopup();
        mRegistered = false;
    }

    public boolean isRegistered() {
        return mRegistered;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mLongPressRunnable.setStartView(v);
                mLongPressRunnable.setLastMotionEvent(event);
                mHandler.postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isShowing()) {
                    updateHover(event.getRawX(), event.getRawY());
                    return true;
                }
                // Moving away before the timeout is a scroll, not a long press.
                if (Math.abs(event.getRawX() - mDownX) > mTouchSlop || Math.abs(event.getRawY() - mDownY) > mTouchSlop) {
                    mHandler.removeCallbacks(mLongPressRunnable);
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongPressRunnable);
                if (isShowing()) {
                    View hovered = mHoveredView;
                    setHovered(null);
                    if (hovered != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        hovered.performClick();
                    }
                    dismissPopup();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void showPopup() {
        if (isShowing()) {
            return;
        }
        mDialog = new DialogPopup(mContext, mAnimationType);
        mPopupRoot = LayoutInflater.from(mContext).inflate(mPopupLayoutRes, null, false);
        if (mInflaterListener != null) {
            mInflaterListener.onViewInflated(null, mPopupRoot);
        }
        mDialog.setView(mPopupRoot);
        mDialog.setOnDismissListener(dialog -> {
            if (mStateListener != null) {
                mStateListener.onPopupDismiss(null);
            }
        });
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // The parent list must not take over the gesture while the finger picks a popup action.
        if (mTarget.getParent() != null) {
            mTarget.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mStateListener != null) {
            mStateListener.onPopupShow(null);
        }
    }

    private void dismissPopup() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mPopupRoot = null;
        mHoveredView = null;
    }

    private void updateHover(float rawX, float rawY) {
        setHovered(mPopupRoot == null ? null : findClickableAt(mPopupRoot, (int) rawX, (int) rawY));
    }

    private void setHovered(View view) {
        if (view == mHoveredView) {
            return;
        }
        View previous = mHoveredView;
        mHoveredView = view;
        if (mHoverListener != null) {
            if (previous != null) {
                mHoverListener.onHoverChanged(previous, false);
            }
            if (view != null) {
                mHoverListener.onHoverChanged(view, true);
            }
        }
    }

    /**
     * The deepest visible clickable view under the screen point, or null.
     */
    private View findClickableAt(View view, int rawX, int rawY) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        if (!bounds.contains(rawX, rawY)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findClickableAt(group.getChildAt(i), rawX, rawY);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}

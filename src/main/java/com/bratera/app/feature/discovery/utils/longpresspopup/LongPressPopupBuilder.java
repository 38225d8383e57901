package com.bratera.app.feature.discovery.utils.longpresspopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * Collects the target view, the popup layout and the listeners of a LongPressPopup.
 */
public class LongPressPopupBuilder {

    private final Context mContext;
    private View mTarget;
    private int mPopupLayoutRes;
    private PopupInflaterListener mInflaterListener;
    private PopupStateListener mStateListener;
    private PopupOnHoverListener mHoverListener;
    private int mAnimationType;

    public LongPressPopupBuilder(Context context) {
        mContext = context;
    }

    public LongPressPopupBuilder setTarget(View target) {
        mTarget = target;
        return this;
    }

    public LongPressPopupBuilder setPopupView(@LayoutRes int popupLayoutRes, PopupInflaterListener inflaterListener) {
        mPopupLayoutRes = popupLayoutRes;
        mInflaterListener = inflaterListener;
        return this;
    }

    /**
     * 1 to 5 slide the popup in from the left, right, top or bottom, or grow it from the center;
     * anything else shows it without an animation.
     */
    public LongPressPopupBuilder setAnimationType(int animationType) {
        mAnimationType = animationType;
        return this;
    }

    public LongPressPopupBuilder setPopupListener(PopupStateListener stateListener) {
        mStateListener = stateListener;
        return this;
    }

    public LongPressPopupBuilder setOnHoverListener(PopupOnHoverListener hoverListener) {
        mHoverListener = hoverListener;
        return this;
    }

    public LongPressPopup build() {
        if (mTarget == null) {
            throw new IllegalStateException("LongPressPopup needs a target view");
        }
        return new LongPressPopup(mContext, mTarget, mPopupLayoutRes, mInflaterListener, mStateListener,
                mHoverListener, mAnimationType);
    }
}

package com.bratera.app.feature.discovery.utils.longpresspopup;

import android.view.View;

/**
 * Told when the finger, still down after the long press, moves onto or off a clickable view of the
 * popup.
 */
public interface PopupOnHoverListener {
    void onHoverChanged(View view, boolean isHovered);
}

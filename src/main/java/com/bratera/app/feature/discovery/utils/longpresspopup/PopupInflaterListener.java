package com.bratera.app.feature.discovery.utils.longpresspopup;

import android.view.View;

/**
 * Told once, right after the popup's layout is inflated, so the caller can look up its views.
 */
public interface PopupInflaterListener {
    void onViewInflated(String popupTag, View root);
}

package com.bratera.app.feature.discovery.utils.longpresspopup;

/**
 * Told when the long-press popup is shown and when it is dismissed.
 */
public interface PopupStateListener {
    void onPopupShow(String popupTag);

    void onPopupDismiss(String popupTag);
}

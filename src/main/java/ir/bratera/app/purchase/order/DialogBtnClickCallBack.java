/*
 * Callback with a single hook that runs when a dialog button is clicked.
 */
package ir.bratera.app.purchase.order;

public interface DialogBtnClickCallBack {
    void onDialogBtnClick();
}

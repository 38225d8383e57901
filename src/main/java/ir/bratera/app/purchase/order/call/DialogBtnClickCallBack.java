/*
 * Callback with one no-argument method for a dialog button press.
 */
package ir.bratera.app.purchase.order.call;

public interface DialogBtnClickCallBack {
    void onDialogBtnClick();
}

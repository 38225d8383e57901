package ir.bratera.app.common;

/**
 * Callback for dialog button clicks.
 */
public interface DialogBtnClickCallBack {
    /**
     * Receives the id of the clicked button; ids are chosen by the caller.
     */
    void onDialogBtnClick(int id);
}

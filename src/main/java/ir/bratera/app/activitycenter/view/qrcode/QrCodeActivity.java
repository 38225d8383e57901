/*
 * Activity that only hands creation to BaseActivity and sets up nothing of its own.
 */
package ir.bratera.app.activitycenter.view.qrcode;

import android.os.Bundle;

import ir.bratera.app.common.base.BaseActivity;

public class QrCodeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

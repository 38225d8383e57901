/*
 * Callback that receives a clicked view together with its list position.
 */
package ir.bratera.app.purchase.order.call;

import android.view.View;

public interface ClickListener {
        void onClick(View view, int position);
}

/*
 * Logs each call to l and returns true only when the received u0's a.e JSON object exists and has
 * isSilentNotification set to true; otherwise it returns false.
 */
package ir.bratera.app;

import android.util.Log;

import g.r.u0;
import g.r.v;

import org.json.JSONObject;

public class NotificationExtenderServices extends v {

    @Override
    public boolean l(u0 receivedResult) {
        Log.v("NotificationExtender", "onNotificationProcessing");
        JSONObject per = receivedResult.a.e;
        return per != null && per.optBoolean("isSilentNotification");
    }

}

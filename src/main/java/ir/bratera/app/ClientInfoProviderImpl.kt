/*
 * Supplies the tracker's ClientInfoProvider with fixed client, project and platform values, plus
 * the device's Android ID and SDK level, both read once when the instance is built.
 */
package ir.bratera.app

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.bratera.app.tracker.core.client.ClientInfoProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ClientInfoProviderImpl @Inject constructor(
    @ApplicationContext context: Context
) : ClientInfoProvider {
    override val clientName: String = "android.customer"
    override val clientVersion: String = "13.2.1-DL"
    /**
     * The lint suppression is for reading ANDROID_ID, which lint flags as a hardware-tied
     * identifier.
     */
    @SuppressLint("HardwareIds")
    override val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    override val project : String = "customer"
    override val platform : String = "android"
    /**
     * SDK_INT is the API level of the device the app runs on.
     */
    override val androidVersion : Int  = Build.VERSION.SDK_INT
}

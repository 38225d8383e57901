package ir.bratera.app;

import android.content.ContentResolver;
import android.provider.Settings;
import java.util.Random;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host device's secure settings: a device has an ANDROID_ID from its first boot (App reads it as it starts);
 * Robolectric's settings hold none, so this gives one, made once per run as a device makes it.
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {
    private static final String ANDROID_ID = Long.toHexString(new Random().nextLong() | Long.MIN_VALUE);

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}

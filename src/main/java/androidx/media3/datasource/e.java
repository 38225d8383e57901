/*
 * Packs a target object and one argument into a Callable so that a static helper can run later
 * with both. call() casts them to the types its selector case expects: cases 0 and 1 go to the
 * media3 DataSourceBitmapLoader with bytes or a Uri, case 2 to the exoplayer2 loader with a Uri,
 * case 3 to FirebaseRemoteConfig, and any other value to ConfigCacheClient.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;

// Runs one of several deferred calls, chosen by the selector in a.
public final class e implements Callable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Parameter order differs from field order: target goes to b, argument to c, and the selector,
     * given last, goes to a.
     */
    public e(Object target, Object argument, int selector) {
        this.a = selector;
        this.b = target;
        this.c = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.a) {
            case 0:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.b, (byte[]) this.c);
            case 1:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) this.b, (Uri) this.c);
            case 2:
                return com.google.android.exoplayer2.upstream.DataSourceBitmapLoader.a((com.google.android.exoplayer2.upstream.DataSourceBitmapLoader) this.b, (Uri) this.c);
            case 3:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.b, (FirebaseRemoteConfigSettings) this.c);
            // Every selector other than 0 to 3 lands here; a mismatched object pair fails with
            // ClassCastException only when call() runs, not at construction.
            default:
                return ConfigCacheClient.b((ConfigCacheClient) this.b, (ConfigContainer) this.c);
        }
    }
}

/*
 * Static helper that asks an HTTP data source factory for a new DataSource.
 */
package androidx.media3.datasource;

import androidx.media3.common.util.UnstableApi;

public final class h {
    @UnstableApi
    public static DataSource a(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}

/*
 * Orders Track objects by delegating each comparison to Mp4Writer's static helper.
 */
package androidx.media3.muxer;

import java.util.Comparator;

public final class c implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Mp4Writer.a((Track) first, (Track) second);
    }
}

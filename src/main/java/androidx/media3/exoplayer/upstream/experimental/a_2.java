/*
 * One object serves either as a sample eviction function for the media3 or exoplayer2 sliding
 * weighted average bandwidth statistic, or as a Task continuation for ConfigFetchHandler.
 * shouldEvictSample hands b, c and the deque to the matching static helper, and then hands c, b
 * and the finished task to ConfigFetchHandler.d.
 */
package androidx.media3.exoplayer.upstream.experimental;

import androidx.media3.common.util.Clock;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Deque;

public final class a_2 implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, Continuation {
    public final int a;
    public final long b;
    public final Object c;

    /**
     * Kind 0 needs a media3 Clock in source; any other kind makes shouldEvictSample cast source to
     * the exoplayer2 Clock.
     */
    public a_2(int kind, long value, Object source) {
        this.a = kind;
        this.b = value;
        this.c = source;
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        switch (this.a) {
            case 0:
                return SlidingWeightedAverageBandwidthStatistic.a(this.b, (Clock) this.c, deque);
            default:
                return com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.a(this.b, (com.google.android.exoplayer2.util.Clock) this.c, deque);
        }
    }

    /**
     * Does not read a; it always casts c to ConfigFetchHandler.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return ConfigFetchHandler.d((ConfigFetchHandler) this.c, this.b, task);
    }

    /**
     * Fixes kind 2 for the continuation role, storing the handler in c and the value in b.
     */
    public a_2(ConfigFetchHandler configFetchHandler, long value) {
        this.a = 2;
        this.c = configFetchHandler;
        this.b = value;
    }
}

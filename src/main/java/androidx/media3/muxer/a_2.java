/*
 * Adapts the static Annex B to AVCC conversion in b_2 to the AnnexBToAvccConverter interface.
 */
package androidx.media3.muxer;

import java.nio.ByteBuffer;

public final class a_2 implements AnnexBToAvccConverter {
    @Override // androidx.media3.muxer.AnnexBToAvccConverter
    public final ByteBuffer process(ByteBuffer byteBuffer) {
        return b_2.a(byteBuffer);
    }
}

/*
 * Converts an Annex B stream to AVCC form by splitting it into NAL units and writing each one
 * after a 4-byte big-endian length.
 */
package androidx.media3.muxer;

import androidx.media3.common.util.Assertions;

import com.google.common.collect.ImmutableList;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class b_2 {
    // Replaces Annex B start codes with 4-byte length prefixes for each NAL unit.
    public static ByteBuffer a(ByteBuffer byteBuffer) {
        // An empty input comes back as the same buffer, without the position check.
        if (!byteBuffer.hasRemaining()) {
            return byteBuffer;
        }
        Assertions.checkArgument(byteBuffer.position() == 0, "The input buffer should have position set to 0.");
        ImmutableList<ByteBuffer> nalUnits = AnnexBUtils.findNalUnits(byteBuffer);
        // Sizes the output before copying: units of 10 and 3 bytes need 10 + 4 + 3 + 4 = 21 bytes.
        int length = 0;
        for (int i = 0; i < nalUnits.size(); i++) {
            length += nalUnits.get(i).remaining() + 4;
        }
        ByteBuffer output = ByteBuffer.allocate(length);
        for (int i = 0; i < nalUnits.size(); i++) {
            ByteBuffer nalUnit = nalUnits.get(i);
            output.putInt(nalUnit.remaining());
            // put consumes the unit, moving its position to its limit.
            output.put(nalUnit);
        }
        ((Buffer) output).rewind();
        // The buffer was rewound, so the caller reads from position 0.
        return output;
    }
}

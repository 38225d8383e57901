/*
 * Wraps an OkHttp request body so that upload progress can be watched. Content type and length
 * come straight from the wrapped body. writeTo sends the wrapped body's bytes through a
 * CountingSink, which adds each chunk to a running total and passes that total and the full length
 * to the Listener.
 */
package com.bratera.messaging.data.fileuploader;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CountingRequestBody extends RequestBody {
    public RequestBody body;
    public Listener listener;

    public CountingRequestBody(RequestBody body, Listener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;
        // A new CountingSink is made on every writeTo call, so if the body is written again the
        // count starts from zero.
        bufferedSink = Okio.buffer(new CountingSink(sink));
        body.writeTo(bufferedSink);
        // The buffered wrapper can still hold bytes that have not reached CountingSink, so the
        // final progress report only fires after this flush.
        bufferedSink.flush();
    }

    // Reports the running byte count to the listener after each write.
    public final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // contentLength() here is the outer body's length. For a 20000-byte body written in
            // 8192-byte chunks, the listener gets 8192, 16384 and 20000, each out of 20000.
            listener.onRequestProgress(bytesWritten, contentLength());
        }
    }

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }
}

/*
 * Wraps another OkHttp request body and passes its type, length and bytes through unchanged while
 * counting how many bytes are written. writeTo puts a counting sink between the delegate and the
 * real sink. Each write adds its byte count to a running total, and the listener gets that total
 * with the delegate's length.
 */
package org.solvoto.app.rx.model.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body that reports, while it is written, how many of its bytes have gone out.
 */
public class CountingRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // A new counting sink is built on each writeTo call, so the count starts at zero every
        // time the body is written.
        BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
        delegate.writeTo(countingSink);
        // The flush pushes the bytes that Okio.buffer still holds through the counting sink, so
        // the last chunk is counted and sent.
        countingSink.flush();
    }

    private final class CountingSink extends ForwardingSink {

        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // This runs on the writing thread for every chunk. The length can be -1 when the
            // delegate does not know it.
            listener.onRequestProgress(bytesWritten, contentLength());
        }
    }
}

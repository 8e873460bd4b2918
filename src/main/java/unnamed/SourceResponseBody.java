/*
 * Exposes content at a source path and opens it only when a buffered reader is first requested,
 * then caches that reader. A closed flag guards the accessors: getSource, peekSource and
 * getBuffered throw IllegalStateException after close. close sets the flag and quietly closes the
 * cached reader and the extra Closeable. The synchronized methods share the instance lock, so
 * closing cannot interleave with opening.
 */
package unnamed;

import java.io.Closeable;

public final class SourceResponseBody extends ContentSource {

    public final String path;
    public final SourceOpener contentType;
    public final SourcePath source;
    public final Closeable resource;
    public final Extras listener;
    public boolean closed;
    public BufferedInput bufferedSource;

    public SourceResponseBody(SourcePath source, SourceOpener contentType, String path, Closeable resource, Extras listener) {
        super(null);
        this.source = source;
        this.contentType = contentType;
        this.path = path;
        this.resource = resource;
        this.listener = listener;
    }

    public final void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
    }

    public final String getPath() {
        return path;
    }

    public SourceOpener getContentType() {
        return contentType;
    }

    @Override
    public synchronized SourcePath getSource() {
        checkNotClosed();
        return source;
    }

    @Override
    public SourcePath peekSource() {
        // Goes through getSource, so peeking also fails once the body is closed.
        return getSource();
    }

    @Override
    public synchronized void close() {
        // The flag is set before the resources are closed, so any accessor call that follows is
        // rejected.
        closed = true;
        BufferedInput buffered = bufferedSource;
        if (buffered != null) {
            DrawableUtils.closeQuietly(buffered);
        }
        Closeable res = resource;
        if (res != null) {
            DrawableUtils.closeQuietly(res);
        }
    }

    @Override
    public Extras getExtras() {
        return listener;
    }

    @Override
    public synchronized BufferedInput getBuffered() {
        checkNotClosed();
        BufferedInput cached = bufferedSource;
        if (cached != null) return cached;

        // The content type object opens the source and Buffering.buffer wraps the result. The
        // wrapper is stored so that later calls return the same reader and close can release it.
        return (bufferedSource = Buffering.buffer(getContentType().open(source)));
    }
}

/*
 * Declares an audio output: buffer or raw writes, Bundle parameters, and start, flush, release and
 * shutdown calls.
 */
package unnamed;

import android.os.Bundle;

public interface AudioSink {
    void release();

    void writeBuffer(int i, int i2, AudioBuffer audioBuffer, long j, int i3);

    void write(int i, int i2, int i3, long j, int i4);

    void setParameters(Bundle bundle);

    void flush();

    void shutdown();

    void start();
}

/*
 * Shared state for an audio processor that holds formats in two stages: configure stores the input
 * format and the result of onConfigure as pending, flush makes them current, and reset returns all
 * four to NOT_SET. Subclasses write output into the buffer from replaceOutputBuffer; getOutput
 * hands that buffer to the caller and leaves EMPTY_BUFFER behind. The processor reports ended only
 * after queueEndOfStream and once the last output has been taken.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public boolean ended;
    public ByteBuffer internalBuffer;
    public AudioProcessor.AudioFormat inputFormat;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    public AudioProcessor.AudioFormat outputFormat;
    public AudioProcessor.AudioFormat pendingInputFormat;
    public AudioProcessor.AudioFormat pendingOutputFormat;

    public BaseAudioProcessor() {
        AudioProcessor.AudioFormat audioFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        this.internalBuffer = outputBuffer;
    }

    public final boolean hasPendingOutput() {
        return this.outputBuffer.hasRemaining();
    }

    @Override
    public final AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.AudioProcessingException {
        this.pendingInputFormat = inputAudioFormat;
        this.pendingOutputFormat = onConfigure(inputAudioFormat);
        // An onConfigure result of NOT_SET makes the processor inactive, and the caller is then
        // told NOT_SET as well.
        return isActive() ? this.pendingOutputFormat : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        this.ended = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        // flush runs first so onFlush sees the pending formats promoted; afterwards outputBuffer
        // is EMPTY_BUFFER, so assigning it here drops the previously allocated internal buffer.
        flush();
        this.internalBuffer = outputBuffer;
        AudioProcessor.AudioFormat audioFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        onReset();
    }

    public abstract AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.AudioProcessingException;

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.ended = false;
        this.inputFormat = this.pendingInputFormat;
        this.outputFormat = this.pendingOutputFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.pendingOutputFormat != AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // Compares by identity: getOutput and flush put EMPTY_BUFFER back, so handed-out output
        // counts as taken even if the caller has not read it yet.
        return this.ended && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public final ByteBuffer replaceOutputBuffer(int i) {
        // Grows only when too small: with capacity 4096, a request of 1024 clears and reuses the
        // buffer, while a request of 8192 allocates a new direct buffer in native byte order.
        if (this.internalBuffer.capacity() < i) {
            this.internalBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.internalBuffer).clear();
        }
        ByteBuffer byteBuffer = this.internalBuffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }
}

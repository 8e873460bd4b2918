/*
 * Short helpers for a byte stream channel: cancel it with no cause, read whatever is available, or
 * write a whole byte array. The two suspending helpers return the channel call's result, passing
 * the continuation through.
 */
package unnamed;

public abstract class ChannelsKt {
    public static final boolean cancelChannel(ByteStreamChannel channel) {
        Intrinsics.h(channel, "<this>");
        return channel.cancel(null);
    }

    public static final Object readAvailable(ByteStreamChannel channel, SuspendCallback continuation) {
        // Long.MAX_VALUE is passed as the limit, so the read is not capped by a caller-chosen
        // size.
        return channel.readAvailable(Long.MAX_VALUE, continuation);
    }

    public static final Object writeBytes(ByteStreamChannel channel, byte[] bytes, SuspendCallback continuation) {
        // Writes the whole array from offset 0 to bytes.length.
        return channel.writeBytes(bytes, 0, bytes.length, continuation);
    }
}

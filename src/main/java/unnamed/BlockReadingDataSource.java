/*
 * Passes an upstream stream through in windows of blockSize bytes, and between windows it consumes
 * a side block: one length byte, then that many units of 16 bytes, with trailing zeros trimmed and
 * the rest handed to the listener as an ep9. remaining holds the bytes left in the current window;
 * c calls readBlock each time it reaches zero. d and close throw UnsupportedOperationException,
 * while i, f and getUri forward to upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Map;

public final class BlockReadingDataSource implements v53 {
   public final int blockSize;
   public final BlockReadingDataSource.BlockListener listener;
   public int remaining;
   public final byte[] singleByte;
   public final v53 upstream;

   public BlockReadingDataSource(v53 upstream, int blockSize, BlockReadingDataSource.BlockListener listener) {
      boolean positive;
      if (blockSize > 0) {
         positive = true;
      } else {
         positive = false;
      }

      zq.a(positive);
      this.upstream = upstream;
      this.blockSize = blockSize;
      this.listener = listener;
      this.singleByte = new byte[1];
      this.remaining = blockSize;
   }

   /**
    * Returns false only when upstream ends before the length byte or partway through the payload,
    * and true otherwise, including for an empty block.
    */
   public final boolean readBlock() throws EOFException, InterruptedIOException, ar.a, bs4.a, dy5, ml2.a, uce.a, ybb.a {
      if (this.upstream.c(this.singleByte, 0, 1) == -1) {
         return false;
      } else {
         // the length byte counts units of 16 bytes
         int length = (this.singleByte[0] & 255) << 4;
         // A length byte of 0x03 gives 48 payload bytes and 0xFF gives 4080; zero reads nothing
         // more and makes no callback.
         if (length == 0) {
            return true;
         } else {
            byte[] data = new byte[length];

            int read;
            int offset = 0;
            // upstream may return fewer bytes than asked, so this loops until all length bytes are
            // in.
            for(int toRead = length; toRead > 0; toRead -= read) {
               read = this.upstream.c(data, offset, toRead);
               if (read == -1) {
                  return false;
               }

               offset += read;
            }

            // drop trailing zero padding
            while(length > 0 && data[length - 1] == 0) {
               --length;
            }

            // An all-zero payload trims to 0 and reaches no listener; ep9 gets the full array with
            // the trimmed length.
            if (length > 0) {
               this.listener.onBlockRead(new ep9(data, length));
            }

            return true;
         }
      }
   }

   @Override
   public void i(q1e transferListener) {
      zq.e(transferListener);
      this.upstream.i(transferListener);
   }

   @Override
   public void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Map f() {
      return this.upstream.f();
   }

   @Override
   public Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public long d(a63 dataSpec) {
      throw new UnsupportedOperationException();
   }

   @Override
   public int c(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, ar.a, bs4.a, dy5, ml2.a, uce.a, ybb.a {
      int bytesLeft = this.remaining;
      if (bytesLeft == 0) {
         if (!this.readBlock()) {
            return -1;
         }

         this.remaining = this.blockSize;
      }

      // Clamping to remaining keeps a read from running into the next header: with blockSize 100,
      // remaining 30 and length 64, upstream is asked for 30.
      length = this.upstream.c(buffer, offset, Math.min(this.remaining, length));
      // On -1 remaining stays unchanged.
      if (length != -1) {
         this.remaining -= length;
      }

      return length;
   }

   public interface BlockListener {
      void onBlockRead(ep9 data);
   }
}

/*
 * Wraps another ByteSource and passes every call to it unchanged; subclasses override read or the
 * other methods to add behaviour around the delegate. The delegate is fixed at construction and
 * must not be null.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements ByteSource {
   private final ByteSource delegate;

   public ForwardingSource(ByteSource delegate) {
      // Rejects a null delegate at construction, so later calls never need a null check.
      RuntimeChecks.checkParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @DeprecatedApi
   public final ByteSource _deprecated_delegate() {
      return this.delegate;
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   public final ByteSource delegate() {
      return this.delegate;
   }

   @Override
   public long read(DataBuffer sink, long byteCount) {
      RuntimeChecks.checkParameter(sink, "sink");
      // The sink is checked here, while byteCount is passed on without checks and the delegate's
      // count is returned as is.
      return this.delegate.read(sink, byteCount);
   }

   @Override
   public IoTimeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public String toString() {
      // The runtime subclass name is used, giving for example "MySource(<delegate>)" for a
      // subclass called MySource.
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }
}

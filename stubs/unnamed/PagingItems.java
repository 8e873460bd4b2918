package unnamed;

import androidx.paging.CombinedLoadStates;
import androidx.paging.compose.LazyPagingItems;
import unnamed.bridge.Bridged;

/** Stand-in for androidx.paging.compose.LazyPagingItems (a final class) under the name PagingItems. */
public final class PagingItems implements Bridged {
    private final LazyPagingItems real;

    public PagingItems(LazyPagingItems real) { this.real = real; }

    @Override public LazyPagingItems real() { return real; }

    public Object get(int index) { return real.get(index); }

    public CombinedLoadStates getLoadStates() { return real.getLoadState(); }

    public int getItemCount() { return real.getItemCount(); }
    public int itemCount() { return real.getItemCount(); }

    // Wrappers of the same items are equal, so the items stay a usable remember key.
    @Override public boolean equals(Object o) { return o == this || (o instanceof PagingItems && ((PagingItems) o).real == real); }
    @Override public int hashCode() { return real.hashCode(); }
}

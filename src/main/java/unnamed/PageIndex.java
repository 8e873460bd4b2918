/*
 * Declares page lookup by number, entry access, cache check, removal and clearing by offset.
 */
package unnamed;

public interface PageIndex {
	long 	findIndex(long pnum);
	
	long 	findNext(long pnum);

	PageEntry getEntry(long offset);
	
	boolean isCached(PageSource source, long offset);
	
	void 	remove(long offset);
	
	void 	clear();
}

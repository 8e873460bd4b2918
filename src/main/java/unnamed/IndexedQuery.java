/*
 * Pairs an Algolia IndexName with the Query to run against it.
 */
package unnamed;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.search.Query;

public interface IndexedQuery {

    IndexName getIndexName();

    Query getQuery();
}

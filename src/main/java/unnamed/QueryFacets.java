/*
 * Declares a Searchable that also holds a set of disjunctive facets, readable and replaceable
 * through a getter and setter. It nests two value holders. AdvancedQuery pairs a list of queries
 * with a disjunctive facet count, and Request pairs an Algolia IndexQuery with a flag for
 * disjunctive faceting. Both compare, hash and print by their two fields.
 */
package unnamed;

import com.algolia.search.model.multipleindex.IndexQuery;

import java.util.List;
import java.util.Set;

public interface QueryFacets extends Searchable {

    Set getDisjunctiveFacets();

    void setDisjunctiveFacets(Set facets);

    public final class AdvancedQuery {
        public final List queries;

        public final int disjunctiveFacetCount;

        public AdvancedQuery(List queries, int disjunctiveFacetCount) {
            Intrinsics.h(queries, "queries");
            this.queries = queries;
            this.disjunctiveFacetCount = disjunctiveFacetCount;
        }

        public final List getQueries() {
            return this.queries;
        }

        public final int getDisjunctiveFacetCount() {
            return this.disjunctiveFacetCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdvancedQuery)) {
                return false;
            }
            AdvancedQuery advancedQuery = (AdvancedQuery) obj;
            // equals returns false as soon as either field differs, so two instances are equal
            // only when both fields match.
            if (!Intrinsics.c(this.queries, advancedQuery.queries)) {
                return false;
            }
            if (this.disjunctiveFacetCount != advancedQuery.disjunctiveFacetCount) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, a list with hash 10 and a count of 3 give 10 * 31 + 3 = 313.
            return (this.queries.hashCode() * 31) + Integer.hashCode(this.disjunctiveFacetCount);
        }

        @Override
        public String toString() {
            return "AdvancedQuery(queries=" + this.queries + ", disjunctiveFacetCount=" + this.disjunctiveFacetCount + ')';
        }
    }

    public final class Request {
        public final IndexQuery indexQuery;

        public final boolean isDisjunctiveFacetingEnabled;

        public Request(IndexQuery indexQuery, boolean isDisjunctiveFacetingEnabled) {
            Intrinsics.h(indexQuery, "indexQuery");
            this.indexQuery = indexQuery;
            this.isDisjunctiveFacetingEnabled = isDisjunctiveFacetingEnabled;
        }

        public final IndexQuery getIndexQuery() {
            return this.indexQuery;
        }

        /**
         * The getter's name drops the field's "is" prefix, but it returns the same flag.
         */
        public final boolean getDisjunctiveFacetingEnabled() {
            return this.isDisjunctiveFacetingEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return false;
            }
            Request request = (Request) obj;
            if (!Intrinsics.c(this.indexQuery, request.indexQuery)) {
                return false;
            }
            if (this.isDisjunctiveFacetingEnabled != request.isDisjunctiveFacetingEnabled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The flag adds 1 when true and 0 when false, so an IndexQuery with hash h gives h *
            // 31 + 1 when faceting is enabled.
            return (this.indexQuery.hashCode() * 31) + (this.isDisjunctiveFacetingEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Request(indexQuery=" + this.indexQuery + ", isDisjunctiveFacetingEnabled=" + this.isDisjunctiveFacetingEnabled + ')';
        }
    }
}

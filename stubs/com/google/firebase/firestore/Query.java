// Stand-in for com.google.firebase.firestore.Query (Firebase Firestore, not served): filters, orders
// and limits the documents of one collection held by the stand-in FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    /** The collection's path, "Users/u1/Projects". */
    final String path;
    private final List<Predicate<DocumentSnapshot>> filters;
    private final List<Comparator<DocumentSnapshot>> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Predicate<DocumentSnapshot>> filters,
                  List<Comparator<DocumentSnapshot>> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    private Query where(Predicate<DocumentSnapshot> filter) {
        List<Predicate<DocumentSnapshot>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, path, more, orders, limit);
    }

    /** A document matches only if it has the field (a null value matches null). */
    public Query whereEqualTo(String field, Object value) {
        Object wanted = CustomClassMapper.serialize(value);
        return where(d -> d.has(field) && same(d.value(field), wanted));
    }

    /**
     * This stub ignores fieldPath and always filters on the document id. An empty values list
     * matches nothing here, whereas Firestore throws IllegalArgumentException for it.
     */
    public Query whereIn(FieldPath fieldPath, List<? extends Object> values) {
        Set<Object> ids = new HashSet<>();
        for (Object v : values) ids.add(v instanceof DocumentReference ? ((DocumentReference) v).getId() : v);
        return where(d -> ids.contains(d.getId()));
    }

    public Query whereArrayContains(String field, Object value) {
        Object wanted = CustomClassMapper.serialize(value);
        return where(d -> d.value(field) instanceof List && ((List<?>) d.value(field)).stream().anyMatch(x -> same(x, wanted)));
    }

    /** Documents without the field are left out, as Firestore does. */
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> order = (a, b) -> compare(a.value(field), b.value(field));
        List<Comparator<DocumentSnapshot>> more = new ArrayList<>(orders);
        more.add(direction == Direction.DESCENDING ? order.reversed() : order);
        Query q = where(d -> d.has(field));
        return new Query(firestore, path, q.filters, more, limit);
    }

    /**
     * Firestore throws for a limit that is not positive, but here 0 yields no documents and any
     * negative value means no limit.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, filters, orders, limit);
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            // Keys of this collection's documents lie between "path/" and "path0" ('0' follows '/').
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.subMap(path + "/", path + "0").entrySet()) {
                if (e.getKey().indexOf('/', path.length() + 1) >= 0) continue;
                QueryDocumentSnapshot d = new QueryDocumentSnapshot(new DocumentReference(firestore, e.getKey()), e.getValue());
                if (filters.stream().allMatch(f -> f.test(d))) found.add(d);
            }
        }
        // The orders are applied from last to first with stable sorts, so the first order decides
        // and ties keep the TreeMap's ascending id order, even after a descending orderBy, unlike
        // Firestore.
        for (int i = orders.size() - 1; i >= 0; i--) found.sort(orders.get(i));
        if (limit >= 0 && found.size() > limit) found = new ArrayList<>(found.subList(0, (int) limit));
        return new QuerySnapshot(found);
    }

    public Task<QuerySnapshot> get() {
        QuerySnapshot now = run();
        return Tasks.call(FirebaseFirestore.ANSWERS, () -> now);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(this::run, listener);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    /** Firestore's order of types: null, booleans, numbers, timestamps, strings, then the rest. */
    private static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        // In this stub, values of any other type (lists, maps, references) compare as equal, while
        // Firestore orders them by type and content.
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}

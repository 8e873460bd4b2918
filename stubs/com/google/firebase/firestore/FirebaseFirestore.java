// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firebase Firestore, not served; no
// server can be reached): every document lives in memory, by its path, for the life of the process.
// Writes apply at once and snapshot listeners hear of each change on the main thread. A get reads
// at once and answers a round trip (10 ms) later on a background thread, as the server does.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static boolean loggingEnabled;
    /** Where the gets complete: a round trip later, off the caller's pass. */
    static final Executor ANSWERS = CompletableFuture.delayedExecutor(10, TimeUnit.MILLISECONDS);

    /** Every document's fields by its path ("Users/u1/Projects/p1"), in path (so id) order. */
    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** When on, each commit is logged. */
    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Runs the function on a new batch and commits it. */
    public Task<Void> runBatch(WriteBatch.Function function) {
        WriteBatch batch = new WriteBatch();
        function.apply(batch);
        return commit(batch.writes);
    }

    /** Nothing else reads or writes while the function runs; its writes commit only if it returns. */
    public synchronized <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        Transaction transaction = new Transaction();
        TResult result;
        try {
            result = function.apply(transaction);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Task<Void> committed = commit(transaction.writes);
        return committed.isSuccessful() ? Tasks.forResult(result) : Tasks.forException(committed.getException());
    }

    /** One set, update or delete of a document; data holds serialized fields (update: dotted paths). */
    static final class Write {
        static final int SET = 0, UPDATE = 1, DELETE = 2;
        final String path;
        final int kind;
        final Map<String, Object> data;

        Write(String path, int kind, Map<String, Object> data) {
            this.path = path;
            this.kind = kind;
            this.data = data;
        }

        Map<String, Object> applyTo(Map<String, Object> old) throws FirebaseFirestoreException {
            if (kind == DELETE) return null;
            if (kind == SET) {
                @SuppressWarnings("unchecked")
                Map<String, Object> doc = (Map<String, Object>) resolve(data, null);
                return doc;
            }
            if (old == null) throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path);
            Map<String, Object> doc = new LinkedHashMap<>(old);
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String[] keys = e.getKey().split("\\.");
                Map<String, Object> at = doc;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object inner = at.get(keys[i]);
                    @SuppressWarnings("unchecked")
                    Map<String, Object> copy = inner instanceof Map ? new LinkedHashMap<>((Map<String, Object>) inner) : new LinkedHashMap<>();
                    at.put(keys[i], copy);
                    at = copy;
                }
                String last = keys[keys.length - 1];
                at.put(last, resolve(e.getValue(), at.get(last)));
            }
            return doc;
        }
    }

    /** Works out FieldValues against the stored value; maps and lists are copied. */
    @SuppressWarnings("unchecked")
    static Object resolve(Object value, Object old) {
        if (value == FieldValue.SERVER_TIMESTAMP) return Timestamp.now();
        if (value instanceof FieldValue.ArrayRemove) {
            List<Object> list = old instanceof List ? new ArrayList<>((List<Object>) old) : new ArrayList<>();
            for (Object x : ((FieldValue.ArrayRemove) value).elements) {
                Object gone = CustomClassMapper.serialize(x);
                list.removeIf(y -> Objects.equals(y, gone));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                Object before = old instanceof Map ? ((Map<String, Object>) old).get(e.getKey()) : null;
                out.put(e.getKey(), resolve(e.getValue(), before));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) value) out.add(resolve(x, null));
            return out;
        }
        return value;
    }

    /** Applies all writes or, if one fails (an update of a missing document), none. */
    synchronized Task<Void> commit(List<Write> writes) {
        Map<String, Map<String, Object>> changed = new LinkedHashMap<>();
        try {
            for (Write w : writes) {
                Map<String, Object> old = changed.containsKey(w.path) ? changed.get(w.path) : documents.get(w.path);
                changed.put(w.path, w.applyTo(old));
            }
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
        for (Map.Entry<String, Map<String, Object>> e : changed.entrySet()) {
            if (e.getValue() == null) documents.remove(e.getKey());
            else documents.put(e.getKey(), e.getValue());
            if (loggingEnabled) Log.d("Firestore", "Wrote " + e.getKey() + ": " + e.getValue());
        }
        for (Watch<?> w : new ArrayList<>(watches)) w.check();
        return Tasks.forResult(null);
    }

    /** A snapshot listener: hears the current snapshot at once, then each time it changes. */
    private final class Watch<T> implements ListenerRegistration {
        private final Supplier<T> snapshot;
        private final EventListener<T> listener;
        private T last;
        private boolean started, removed;

        Watch(Supplier<T> snapshot, EventListener<T> listener) {
            this.snapshot = snapshot;
            this.listener = listener;
        }

        void check() {
            T now = snapshot.get();
            if (started && now.equals(last)) return;
            started = true;
            last = now;
            mainThread.post(() -> {
                if (!removed) listener.onEvent(now, null);
            });
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                removed = true;
                watches.remove(this);
            }
        }
    }

    synchronized <T> ListenerRegistration watch(Supplier<T> snapshot, EventListener<T> listener) {
        Watch<T> w = new Watch<>(snapshot, listener);
        watches.add(w);
        w.check();
        return w;
    }
}

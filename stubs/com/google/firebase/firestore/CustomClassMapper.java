// Part of the stand-in for Firebase Firestore (not served): maps objects to and from document
// field maps by their Kotlin/Java properties, as the SDK's class of the same name does.
package com.google.firebase.firestore;

import android.util.Log;
import com.google.firebase.Timestamp;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.JvmInline;

final class CustomClassMapper {
    private CustomClassMapper() {}

    /** One property of a class: a field with its getter, or a getter alone. */
    private static final class Property {
        String name;
        Field field;
        Method getter;
        boolean excluded, documentId, serverTimestamp;

        Object read(Object o) throws ReflectiveOperationException {
            if (getter != null) return getter.invoke(o);
            field.setAccessible(true);
            return field.get(o);
        }

        void mark(java.lang.reflect.AnnotatedElement e) {
            if (e == null) return;
            PropertyName n = e.getAnnotation(PropertyName.class);
            if (n != null) name = n.value();
            excluded |= e.isAnnotationPresent(Exclude.class);
            documentId |= e.isAnnotationPresent(DocumentId.class);
            serverTimestamp |= e.isAnnotationPresent(ServerTimestamp.class);
        }
    }

    private static final Map<Class<?>, List<Property>> cache = new HashMap<>();

    /** Fields (with their getters) first, then public getters that have no field. */
    private static synchronized List<Property> properties(Class<?> c) {
        List<Property> found = cache.get(c);
        if (found != null) return found;
        found = new ArrayList<>();
        Set<Method> used = new HashSet<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            // Private fields with no getter are read and written here too; the Firestore SDK
            // serializes only public getters and public fields.
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // "x$delegate" and the like: the getter getX stands for them below.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")) continue;
                Property p = new Property();
                p.name = f.getName();
                p.field = f;
                p.getter = getterOf(c, f.getName());
                if (p.getter != null) used.add(p.getter);
                p.mark(f);
                p.mark(p.getter);
                found.add(p);
            }
        }
        for (Method g : c.getMethods()) {
            String n = g.getName();
            if (used.contains(g) || Modifier.isStatic(g.getModifiers()) || g.getParameterCount() != 0
                    || g.getReturnType() == void.class || g.getDeclaringClass() == Object.class || n.contains("-")) continue;
            String bare = n.startsWith("get") ? n.substring(3) : n.startsWith("is") ? n.substring(2) : "";
            if (bare.isEmpty() || !Character.isUpperCase(bare.charAt(0))) continue;
            Property p = new Property();
            p.name = Character.toLowerCase(bare.charAt(0)) + bare.substring(1);
            p.getter = g;
            p.mark(g);
            found.add(p);
        }
        cache.put(c, found);
        return found;
    }

    /** getX, isX, a Kotlin "isX" property's own name, or a value-class getter getX-hash. */
    private static Method getterOf(Class<?> c, String name) {
        String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : c.getMethods()) {
            if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())) continue;
            String n = m.getName();
            if (n.equals("get" + cap) || n.equals("is" + cap) || (name.startsWith("is") && n.equals(name))
                    || n.startsWith("get" + cap + "-")) return m;
        }
        return null;
    }

    private static boolean isInline(Class<?> c) {
        return c.isAnnotationPresent(JvmInline.class);
    }

    private static Field inlineField(Class<?> c) {
        for (Field f : c.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) return f;
        }
        throw new IllegalArgumentException("No value in " + c.getName());
    }

    /** What a document holds: null, Boolean, Long, Double, String, Timestamp, List, Map, references and FieldValues. */
    static Object serialize(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp
                || o instanceof DocumentReference || o instanceof FieldValue) return o;
        // Short and Byte become a Long here; the Firestore SDK refuses both with an
        // IllegalArgumentException.
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Number) return ((Number) o).doubleValue();
        // The Firestore SDK refuses a Character and asks for a String; here it becomes a
        // one-character String.
        if (o instanceof Character) return o.toString();
        if (o instanceof Date) return new Timestamp((Date) o);
        // The constant's name is used here, whereas the Firestore SDK uses a @PropertyName on the
        // enum constant when it has one.
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new IllegalArgumentException("Map keys must be strings: " + e.getKey());
                out.put((String) e.getKey(), serialize(e.getValue()));
            }
            return out;
        }
        // Any Collection, a Set too, becomes a List here; the Firestore SDK refuses collections
        // other than a List.
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object x : (Collection<?>) o) out.add(serialize(x));
            return out;
        }
        // The Firestore SDK refuses arrays and asks for a List; here each element is serialized
        // into a List.
        if (o.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) out.add(serialize(Array.get(o, i)));
            return out;
        }
        try {
            if (isInline(o.getClass())) {
                Field f = inlineField(o.getClass());
                f.setAccessible(true);
                return serialize(f.get(o));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Property p : properties(o.getClass())) {
                if (p.excluded || p.documentId) continue;
                Object v = p.read(o);
                out.put(p.name, v == null && p.serverTimestamp ? FieldValue.SERVER_TIMESTAMP : serialize(v));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + o.getClass().getName(), e);
        }
    }

    /** Builds a T from a document's fields; a DocumentId property gets the document's id. */
    static <T> T toObject(Map<String, Object> data, Class<T> c, DocumentReference ref) {
        Object o = deserialize(data, c);
        if (ref != null && !isInline(c) && !Map.class.isAssignableFrom(c)) {
            try {
                for (Property p : properties(c)) {
                    if (!p.documentId || p.field == null) continue;
                    p.field.setAccessible(true);
                    p.field.set(o, p.field.getType() == DocumentReference.class ? ref : ref.getId());
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set the document id on " + c.getName(), e);
            }
        }
        return c.cast(o);
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        if (t instanceof GenericArrayType) return Object[].class;
        if (t instanceof TypeVariable) return Object.class;
        return Object.class;
    }

    private static Type arg(Type t, int i) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object deserialize(Object v, Type type) {
        Class<?> c = raw(type);
        if (v == null) return null;
        if (c == Object.class) return v;
        if (c == String.class && v instanceof String) return v;
        if ((c == Boolean.class || c == boolean.class) && v instanceof Boolean) return v;
        if (v instanceof Number) {
            Number n = (Number) v;
            // intValue wraps on overflow, so a stored 3000000000 gives -1294967296; the Firestore
            // SDK throws when a value is out of the 32-bit range.
            if (c == Integer.class || c == int.class) return n.intValue();
            if (c == Long.class || c == long.class) return n.longValue();
            if (c == Double.class || c == double.class) return n.doubleValue();
            if (c == Float.class || c == float.class) return n.floatValue();
            // The Firestore SDK does not deserialize to short; here the number is narrowed with
            // shortValue.
            if (c == Short.class || c == short.class) return n.shortValue();
            if (c == Number.class) return n;
        }
        if (c == Timestamp.class && v instanceof Timestamp) return v;
        if (c == Date.class && v instanceof Timestamp) return ((Timestamp) v).toDate();
        if (c == DocumentReference.class && v instanceof DocumentReference) return v;
        if (c.isEnum() && v instanceof String) return Enum.valueOf((Class<Enum>) c, (String) v);
        try {
            if (Collection.class.isAssignableFrom(c) && v instanceof List) {
                Collection<Object> out = c.isAssignableFrom(ArrayList.class) ? new ArrayList<>()
                        : c.isAssignableFrom(HashSet.class) ? new HashSet<>() : (Collection<Object>) c.getDeclaredConstructor().newInstance();
                for (Object x : (List<?>) v) out.add(deserialize(x, arg(type, 0)));
                return out;
            }
            if (Map.class.isAssignableFrom(c) && v instanceof Map) {
                Map<String, Object> out = c.isAssignableFrom(HashMap.class) ? new HashMap<>()
                        : (Map<String, Object>) c.getDeclaredConstructor().newInstance();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                    out.put(e.getKey(), deserialize(e.getValue(), arg(type, 1)));
                }
                return out;
            }
            if (isInline(c)) {
                Field f = inlineField(c);
                return c.getMethod("box-impl", f.getType()).invoke(null, deserialize(v, f.getGenericType()));
            }
            if (v instanceof Map && !c.isPrimitive() && !c.getName().startsWith("java.")) {
                return toBean((Map<String, Object>) v, c);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize to " + c.getName(), e);
        }
        throw new RuntimeException("Could not deserialize a " + v.getClass().getName() + " to " + c.getName());
    }

    private static Object toBean(Map<String, Object> data, Class<?> c) throws ReflectiveOperationException {
        Constructor<?> ctor;
        try {
            ctor = c.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + c.getName() + " does not define a no-argument constructor.", e);
        }
        ctor.setAccessible(true);
        Object o = ctor.newInstance();
        Map<String, Property> byName = new HashMap<>();
        for (Property p : properties(c)) {
            if (!p.excluded && !p.documentId && p.field != null) byName.put(p.name, p);
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Property p = byName.get(e.getKey());
            if (p == null) {
                if (!c.isAnnotationPresent(IgnoreExtraProperties.class)) {
                    Log.w("Firestore", "No setter/field for " + e.getKey() + " found on class " + c.getName());
                }
                continue;
            }
            // Values go only into fields, never through setters as in the Firestore SDK, so a
            // property with a getter alone is not in byName and its key is logged as having no
            // setter or field.
            Object value = deserialize(e.getValue(), p.field.getGenericType());
            if (value == null && p.field.getType().isPrimitive()) continue;
            p.field.setAccessible(true);
            p.field.set(o, value);
        }
        return o;
    }
}

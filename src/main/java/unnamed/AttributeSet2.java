/*
 * Abstract base that iterates over its items and stores values by string key through putValue;
 * IndexedProperty reads one item at a fixed position from any instance.
 */
package unnamed;

import java.util.Iterator;

public abstract class AttributeSet2 implements Iterable<Object>, kv6 {
    public abstract x8e getDescriptor();

    public abstract lp getItems();

    public final boolean isEmpty() {
        return getItems().d() == 0;
    }

    @Override
    public final Iterator<Object> iterator() {
        return getItems().iterator();
    }

    public abstract void putValue(String key, Object value);

    public final void setProperty(vt6 tClass, Object value) {
        gi6.h(tClass, "tClass");
        gi6.h(value, "value");
        // The key is the name from tClass.m(), which is checked before putValue is called.
        String name = tClass.m();
        gi6.e(name);
        putValue(name, value);
    }

    public static abstract class IndexedProperty {
        public final int index;

        public IndexedProperty(int index) {
            this.index = index;
        }

        public final Object getValue(AttributeSet2 thisRef) {
            gi6.h(thisRef, "thisRef");
            // The index is fixed at construction, and this method does no range check of its own.
            return thisRef.getItems().get(this.index);
        }
    }
}

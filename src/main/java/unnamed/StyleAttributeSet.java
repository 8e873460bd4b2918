/*
 * Keeps style attributes in an array indexed by ids that one registry, the Companion shared by
 * every set, hands out per key. merge, mergeFallback, withAttribute and without each build a new
 * set through Companion.fromList, or return this or the shared EMPTY set when the result would be
 * unchanged or empty. Merging walks every id the registry has registered and combines the two
 * attributes found at that id, so its cost follows the number of registered keys rather than the
 * sizes of the two sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An immutable set of style attributes, each stored at the registry ID of its key.
 * All operations return new instances.
 *
 * @see StyleAttribute for individual attribute types
 * @see AttributeRegistry for ID allocation
 */
public final class StyleAttributeSet extends AttributeArrayHolder implements Iterable, KMappedMarker {
  public static final Companion Companion = new Companion(null);
  /**
   * fromList returns this instance for any empty input, so empty results share it.
   */
  public static final StyleAttributeSet EMPTY = new StyleAttributeSet(EmptyLists.emptyList());

  public StyleAttributeSet(List newInstance, DefaultConstructorMarker $constructor_marker) {
    this(newInstance);
  }

  public StyleAttributeSet(List newInstance) {
    for (StyleAttribute attr : (List<StyleAttribute>) newInstance) {
      // Attributes are registered in list order, each under its own key.
      registerComponent(attr.getKey(), attr);
    }
  }

  // Builds a set holding a single attribute
  public StyleAttributeSet(StyleAttribute attr) {
    this(ListsKt.listOf(attr));
  }

  public static final StyleAttributeSet empty() {
    return EMPTY;
  }

  @Override
  public AttributeRegistry getRegistry() {
    // Returning the shared Companion means all sets draw ids from one registry, so an id stands
    // for the same key in every set.
    return Companion;
  }

  public final StyleAttributeSet merge(StyleAttributeSet other) {
    Intrinsics.checkNotNullParameter(other, "other");
    // Only two empty sets short-circuit; if just one side is empty the loop still runs and builds
    // a new set.
    if (isEmpty() && other.isEmpty()) {
      return this;
    }
    ArrayList list = new ArrayList();
    for (Number number : (Collection<Number>) Companion.allIds(Companion)) {
      int id = number.intValue();
      StyleAttribute attr1 = (StyleAttribute) this.getArrayMap().get(id);
      StyleAttribute attr2 = (StyleAttribute) other.getArrayMap().get(id);
      // In both one-sided cases merge is called with a null argument: A present only in this gives
      // A.merge(null), B present only in other gives B.merge(null); when neither side has an
      // attribute nothing is added.
      StyleAttribute attrMerged = attr1 == null ? attr2 != null ? attr2.merge(attr1) : null : attr1.merge(attr2);
      CollectionUtils.addIfNotNull(list, attrMerged);
    }
    return Companion.fromList(list);
  }

  public final boolean contains(StyleAttribute attr) {
    Intrinsics.checkNotNullParameter(attr, "attribute");
    int id = Companion.getId(attr.getKey());
    // Checks only whether some attribute sits at the key's id, not whether it equals attr, so a
    // different value for the same key also counts as contained.
    return getArrayMap().get(id) != null;
  }

  public final StyleAttributeSet mergeFallback(StyleAttributeSet other) {
    Intrinsics.checkNotNullParameter(other, "other");
    if (isEmpty() && other.isEmpty()) {
      return this;
    }
    ArrayList list = new ArrayList();
    for (Number number : (Collection<Number>) Companion.allIds(Companion)) {
      int id = number.intValue();
      StyleAttribute attr1 = (StyleAttribute) this.getArrayMap().get(id);
      StyleAttribute attr2 = (StyleAttribute) other.getArrayMap().get(id);
      // Same walk as merge but through mergeFallback, so the combining rule at each id comes from
      // StyleAttribute.mergeFallback.
      StyleAttribute attrMerged = attr1 == null ? attr2 != null ? attr2.mergeFallback(attr1) : null : attr1.mergeFallback(attr2);
      CollectionUtils.addIfNotNull(list, attrMerged);
    }
    StyleAttributeSet result = Companion.fromList(list);
    return result;
  }

  public final StyleAttributeSet withAttribute(StyleAttribute attribute) {
    Intrinsics.checkNotNullParameter(attribute, "attribute");
    // Because contains compares keys only, adding a new value for a key already present returns
    // this unchanged instead of replacing it.
    if (contains(attribute)) {
      return this;
    }
    if (isEmpty()) {
      return new StyleAttributeSet(attribute);
    }
    // Appends the new attribute after the current ones in iteration order and rebuilds, which
    // registers each attribute again.
    List list = CollectionsKt2.plus(CollectionsKt2.toList(this), attribute);
    return Companion.fromList(list);
  }

  public final StyleAttributeSet without(StyleAttribute attribute) {
    Intrinsics.checkNotNullParameter(attribute, "attribute");
    if (isEmpty()) {
      return this;
    }
    Iterable $this$filterTo$iv$iv = getArrayMap();
    Collection destination$iv$iv = new ArrayList();
    for (Object element$iv$iv : $this$filterTo$iv$iv) {
      Object obj = element$iv$iv;
      // Removal uses equality of the whole attribute, unlike contains, which looks at the key
      // only.
      if (!Intrinsics.areEqual((StyleAttribute) obj, attribute)) {
        destination$iv$iv.add(obj);
      }
    }
    // Equal sizes mean nothing was filtered out, so the original set is returned.
    if (destination$iv$iv.size() == getArrayMap().getSize()) {
      return this;
    }
    return Companion.fromList((List) destination$iv$iv);
  }

  /**
   * Id registry shared by all sets; besides fromList and getEmpty it supplies ids through
   * computeIfAbsentThreadSafe.
   */
  public static final class Companion extends AttributeRegistry {
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public Companion() {}

    public static final Collection allIds(Companion companion) {
      return companion.registeredIds();
    }

    @Override
    public int computeIfAbsentThreadSafe(ConcurrentHashMap $this$computeIfAbsentThreadSafe, String key, Function1 compute) {
      Intrinsics.checkNotNullParameter($this$computeIfAbsentThreadSafe, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(compute, "compute");
      // A plain read handles the common hit; only a miss takes the map's monitor, and the second
      // read inside the lock stops two threads that missed together from both computing the key,
      // provided every writer uses this method.
      Integer obj = (Integer) $this$computeIfAbsentThreadSafe.get(key);
      if (obj != null) {
        return obj;
      }
      synchronized ($this$computeIfAbsentThreadSafe) {
        Integer existing = (Integer) $this$computeIfAbsentThreadSafe.get(key);
        if (existing != null) {
          return existing;
        }
        Number answer = (Number) compute.invoke(key);
        // putIfAbsent keeps any existing mapping, yet the computed value is returned either way;
        // the two differ only if some writer bypassed the lock.
        $this$computeIfAbsentThreadSafe.putIfAbsent(key, answer.intValue());
        return answer.intValue();
      }
    }

    public final StyleAttributeSet fromList(List attrs) {
      Intrinsics.checkNotNullParameter(attrs, "attributes");
      // Empty input gives the shared EMPTY instead of a new object.
      if (attrs.isEmpty()) {
        return getEmpty();
      }
      return new StyleAttributeSet(attrs, null);
    }

    public final StyleAttributeSet getEmpty() {
      return StyleAttributeSet.empty();
    }
  }
}

/*
 * Stores string names mapped to lists of string values, copied at construction into a map that is
 * case-insensitive or insertion-ordered depending on the flag. Lookups go through valuesOf, and
 * entries and names are handed out through read-only wrappers. Equality and hashing combine the
 * flag with the entries through StringValuesSupport, so another StringValues type with the same
 * flag and content compares equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public abstract class StringValuesMap implements StringValues {

  public final boolean caseInsensitive;
  public final Map values;

  public StringValuesMap(boolean caseInsensitive, Map values) {
    Intrinsics.checkNotNullParameter(values, "values");
    this.caseInsensitive = caseInsensitive;
    // The flag is assigned just above because getCaseInsensitiveName reads it here; moving that
    // assignment below would leave it false and always pick the LinkedHashMap.
    Map result = this.getCaseInsensitiveName() ? CaseInsensitiveMaps.create() : new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
      String k = (String) entry.getKey();
      List v = (List) entry.getValue();
      int size = v.size();
      // Each value list is copied into a new ArrayList, so later changes to the caller's lists do
      // not show here, and a non-String element fails the cast with ClassCastException.
      ArrayList list = new ArrayList(size);
      for (int i = 0; i < size; i++) {
        list.add((String) v.get(i));
      }

      result.put(k, list);
    }

    this.values = result;
  }

  @Override
  public Set entries() {
    return ReadOnlySets.wrap(values.entrySet());
  }

  @Override
  public final boolean getCaseInsensitiveName() {
    return caseInsensitive;
  }

  @Override
  public List getAll(String str) {
    Intrinsics.checkNotNullParameter(str, "name");
    return valuesOf(str);
  }

  @Override
  public String get(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    var $this$singleOrNull$iv = this.valuesOf(name);
    // The first value comes back when the name has one or more. No values or an
    // unknown name give null.
    String value = $this$singleOrNull$iv != null && !$this$singleOrNull$iv.isEmpty() ? (String) $this$singleOrNull$iv.get(0) : null;
    return value;
  }

  @Override
  public void forEach(Function2 body) {
    Intrinsics.checkNotNullParameter(body, "body");
    // Visits names in the backing map's order, insertion order for the LinkedHashMap, passing the
    // stored lists themselves.
    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
      body.invoke((String) entry.getKey(), (List) entry.getValue());
    }

  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StringValues)) {
      return false;
    } else if (this.getCaseInsensitiveName() != ((StringValues) other).getCaseInsensitiveName()) {
      return false;
    } else {
      return StringValuesSupport.entriesEqual(this.entries(), ((StringValues) other).entries());
    }
  }

  /**
   * Returns null for an unknown name, so getAll also gives null rather than an empty list.
   */
  public final List valuesOf(String name) {
    return (List) values.get(name);
  }

  @Override
  public int hashCode() {
    // Seeds the entry hash with the flag's hash times 31, in line with equals, which also requires
    // equal flags.
    return StringValuesSupport.entriesHashCode(entries(), Boolean.hashCode(caseInsensitive) * 31);
  }

  @Override
  public boolean isEmpty() {
    return values.isEmpty();
  }

  @Override
  public Set names() {
    return ReadOnlySets.wrap(values.keySet());
  }

}

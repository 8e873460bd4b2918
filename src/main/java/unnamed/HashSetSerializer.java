/*
 * Builds HashSet-based collections on top of rt1: the working builder is itself a HashSet, and the
 * result is that same object returned as a Set. toBuilder reuses an incoming HashSet instead of
 * copying it, so elements inserted later go into the caller's own set. Any other Set type is
 * copied into a new HashSet first. The descriptor wraps the element serializer's descriptor in
 * kq5.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerializer extends rt1 {
   public final SerialDescriptor descriptor;

   public HashSetSerializer(KSerializer eSerializer) {
      // The check runs inside the super(...) argument, so a null eSerializer is rejected before
      // the superclass receives it.
      super(checkedSerializer(eSerializer));
      this.descriptor = (SerialDescriptor)(new kq5(eSerializer.getDescriptor()));
   }

   private static KSerializer checkedSerializer(KSerializer eSerializer) {
      Intrinsics.checkNotNullParameter(eSerializer, "eSerializer");
      return eSerializer;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public int collectionSize(Object builder) {
      return this.sizeOf((HashSet)builder);
   }

   @Override
   public void checkCapacity(Object builder, int capacity) {
      // The capacity is ignored and only the null check in initBuilder runs; HashSet grows on
      // demand.
      this.initBuilder((HashSet)builder, capacity);
   }

   @Override
   public Object toBuilder(Object collection) {
      return this.asHashSet((Set)collection);
   }

   @Override
   public Object toResult(Object builder) {
      return this.asSet((HashSet)builder);
   }

   @Override
   public void insertElement(Object builder, int index, Object element) {
      this.addElement((HashSet)builder, index, element);
   }

   @Override
   public HashSet empty() {
      return new HashSet();
   }

   public int sizeOf(HashSet $this$sizeOf) {
      Intrinsics.checkNotNullParameter($this$sizeOf, "<this>");
      return $this$sizeOf.size();
   }

   public void initBuilder(HashSet $this$initBuilder, int capacity) {
      Intrinsics.checkNotNullParameter($this$initBuilder, "<this>");
   }

   public void addElement(HashSet $this$addElement, int index, Object element) {
      Intrinsics.checkNotNullParameter($this$addElement, "<this>");
      // index is ignored, and HashSet.add drops duplicates: inserting a, b, a leaves a size of 2,
      // fewer than the three inserts.
      $this$addElement.add(element);
   }

   public HashSet asHashSet(Set $this$asHashSet) {
      Intrinsics.checkNotNullParameter($this$asHashSet, "<this>");
      HashSet hashSet = $this$asHashSet instanceof HashSet ? (HashSet)$this$asHashSet : null;
      // A HashSet argument is returned as the same object; any other Set is copied, so only that
      // case shares state with the caller.
      return hashSet == null ? new HashSet((Collection)$this$asHashSet) : hashSet;
   }

   public Set asSet(HashSet $this$asSet) {
      Intrinsics.checkNotNullParameter($this$asSet, "<this>");
      // No copy is made; the builder itself becomes the result.
      return (Set)$this$asSet;
   }
}

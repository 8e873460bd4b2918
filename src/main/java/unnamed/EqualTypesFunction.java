/*
 * Wraps the equalTypes check of a p39 receiver as a two-argument af5 function: invoke casts both
 * arguments to e77 and returns the result of the receiver's b.
 */
package unnamed;

public final class EqualTypesFunction extends uf5 implements af5 {
   public EqualTypesFunction(Object receiver) {
      super(2, receiver, p39.class, "equalTypes", "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z", 0);
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      return this.equalTypes((e77)p0, (e77)p1);
   }

   public final Boolean equalTypes(e77 p0, e77 p1) {
      gi6.h(p0, "p0");
      gi6.h(p1, "p1");
      return ((p39)this.receiver).b(p0, p1);
   }
}

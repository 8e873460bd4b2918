/*
 * Wraps isStrictSupertype as a two-argument af5 function: invoke casts both arguments to e77 and
 * passes them, with the receiver cast to z7e, to the static z7e.a.
 */
package unnamed;

public final class StrictSupertypeFunction extends uf5 implements af5 {
   public StrictSupertypeFunction(Object receiver) {
      super(2, receiver, z7e.class, "isStrictSupertype", "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z", 0);
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      return this.isStrictSupertype((e77)p0, (e77)p1);
   }

   public final Boolean isStrictSupertype(e77 p0, e77 p1) {
      gi6.h(p0, "p0");
      gi6.h(p1, "p1");
      return z7e.a((z7e)this.receiver, p0, p1);
   }
}

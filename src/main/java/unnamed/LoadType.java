/*
 * Three load kinds in fixed declaration order; createValues builds a fresh array on every call.
 */
package unnamed;

public enum LoadType {
   REFRESH,
   PREPEND,
   APPEND;

   public static final LoadType[] createValues() {
      return new LoadType[]{REFRESH, PREPEND, APPEND};
   }
}

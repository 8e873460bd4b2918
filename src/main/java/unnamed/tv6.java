/*
 * Combines pw6 and pv6; g() returns the nested a, which also extends Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface tv6 extends pw6, pv6 {
    tv6.a g();

    interface a extends pv6.a, Function2 {}
}

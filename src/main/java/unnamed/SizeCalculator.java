/*
 * Computes the integer average of a collection's child sizes, then adds collection.g().
 */
package unnamed;

import java.util.List;

public abstract class SizeCalculator {

    public static final int averageSize(sh7 collection) {
        List<mh7> children = collection.i();
        int size = children.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += children.get(index).getSize();
        }

        // Integer division truncates: sizes 3 and 4 give 7 / 2 = 3. With no children the division
        // throws ArithmeticException.
        return total / children.size() + collection.g();
    }
}

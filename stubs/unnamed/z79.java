package unnamed;

/** R8 name of kotlin.NoWhenBranchMatchedException. */
public class z79 extends kotlin.NoWhenBranchMatchedException {
}

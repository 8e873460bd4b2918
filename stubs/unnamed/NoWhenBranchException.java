package unnamed;

/** Invented name of kotlin.NoWhenBranchMatchedException. */
public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}

package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Invented name of kotlin.collections.CollectionsKt; hands on to CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class Lists {
    private Lists() {}

    public static List emptyList() { return CollectionsKt.emptyList(); }
}

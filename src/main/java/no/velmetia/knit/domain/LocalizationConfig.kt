/*
 * Holds one language's localization data as an immutable value, keyed by distinct inline wrapper
 * types around String so category, suitability and language keys cannot be swapped at compile
 * time. Each wrapper orders by its string and offers static helpers that work on raw strings.
 * Every field defaults to empty, so a bare instance is a blank configuration.
 */
package no.velmetia.knit.domain

data class LocalizationConfig(
    val language: String = "",
    val categories: Map<CategoryKey, String> = mapOf(),
    val suitedFor: Map<SuitableForKey, String> = mapOf(),
    val countryIcon: Map<String, String> = mapOf(),
    val languages: Map<LanguageKey, String> = mapOf(),
    val shop: Map<String, String> = mapOf()
) {
    @JvmInline
    value class CategoryKey(val value: String = "") : Comparable<CategoryKey> {
        /**
         * Ordering is plain lexicographic String comparison, so "B" sorts before "a" because
         * uppercase code units are smaller.
         */
        override fun compareTo(other: CategoryKey): Int {
            return value.compareTo(other.value)
        }

        // The Java callers' spellings of the compiler's box-impl, equals-impl0 and constructor-impl.
        companion object {
            /**
             * Returning Any forces a boxed key object rather than the bare string.
             */
            @JvmStatic fun box_impl(value: String): Any = CategoryKey(value)
            /**
             * Compares the underlying strings directly, so keys built from "wool" and "wool" are
             * equal without boxing either.
             */
            @JvmStatic fun equals_impl0(first: String, second: String) = first == second
            /**
             * Returns its argument unchanged because an unboxed key at runtime is just its string.
             */
            @JvmStatic fun constructor_impl(value: String) = value
        }
    }

    @JvmInline
    value class LanguageKey(val value: String = "") : Comparable<LanguageKey> {
        override fun compareTo(other: LanguageKey): Int {
            return value.compareTo(other.value)
        }

        // The Java callers' spellings of the compiler's box-impl and equals-impl0.
        companion object {
            @JvmStatic fun box_impl(value: String): Any = LanguageKey(value)
            @JvmStatic fun equals_impl0(first: String, second: String) = first == second
        }
    }

    @JvmInline
    value class SuitableForKey(val value: String = "") : Comparable<SuitableForKey> {
        override fun compareTo(other: SuitableForKey): Int {
            return value.compareTo(other.value)
        }

        // The Java callers' spellings of the compiler's box-impl and equals-impl0.
        companion object {
            @JvmStatic fun box_impl(value: String): Any = SuitableForKey(value)
            @JvmStatic fun equals_impl0(first: String, second: String) = first == second
        }
    }
}

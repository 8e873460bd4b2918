/*
 * Needle kinds, plus helpers listing which kinds take a length or a size.
 */
package no.velmetia.knit.models

enum class NeedleType {
    crochet,
    circular,
    doublePointed,
    interchangeable,
    others;

    companion object {
        fun typesWithLengths() = listOf(circular, others)

        /**
         * interchangeable is in neither list.
         */
        fun typesWithSize() = listOf(crochet, doublePointed, circular, others)
    }
}

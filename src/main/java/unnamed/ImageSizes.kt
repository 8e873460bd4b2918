package unnamed

/**
 * The widths the image service serves, as the "_<width>w" suffix of an image url
 * (KnitImage.appendSize). 256 and 2048 are the widths the code asks for by number; the steps
 * between them double.
 */
class ImageSizes {
    companion object {
        private val widths = listOf(256, 512, 1024, 2048)

        fun sizes(): List<Int> = widths

        /** The smallest served width that covers [width] pixels; the largest when none does. */
        fun fromWidth(width: Int): Int = widths.firstOrNull { it >= width } ?: widths.last()
    }
}

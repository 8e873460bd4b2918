package unnamed

/** The side of a subscription card that carries the discount badge. */
enum class Side { Left, Right }

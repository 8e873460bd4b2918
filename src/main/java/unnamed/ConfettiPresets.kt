package unnamed

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/** The confetti the project screens show when a project is completed (KonfettiView parties). */
object ConfettiPresets {
    /** One burst of 100 pieces in every direction from the upper middle of the screen. */
    fun celebration(): List<Party> = listOf(
        Party(
            spread = 360,
            position = Position.Relative(0.5, 0.3),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
        )
    )
}

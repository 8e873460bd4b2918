/*
 * Composes a two-option SegmentedButton with cm selected, and checks that tapping inch passes that
 * value, and only that value, to the change callback.
 */
package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.bridge.javaComposer

@RunWith(RobolectricTestRunner::class)
class SegmentedButtonTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTappedChoiceIsHandedToTheCaller() {
        val chosen = mutableListOf<Any?>()
        val onValueChange = object : me5 {
            // Records every value the button hands over; the callback returns null.
            override fun invoke(value: Any?): Any? {
                chosen.add(value)
                return null
            }
        }
        compose.setContent {
            // defaults 5: the modifier and the label (each option's text) are left to the button
            SegmentedButtonKt.SegmentedButton(null, listOf("cm", "inch"), null, "cm", onValueChange, 0xFFFFFFFFL, javaComposer, 0, 5)
        }
        compose.onNodeWithText("inch").performClick()
        compose.waitForIdle()
        // One tap gives one call, so the list must hold exactly inch.
        assertEquals(listOf("inch"), chosen)
    }
}

/*
 * DialogNavigator registers itself under the "dialog" key and creates destinations of type b,
 * which hold a wv3 and an empty composable. Each override works through the object that d()
 * returns. g passes every entry to its k. n calls its i, then passes later entries from its d()
 * list to t.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

@aw8.b("dialog")
public class DialogNavigator : aw8<DialogNavigator.b>("dialog") {

	public companion object

	override fun c(): b {
		return b(
			this,
			i = { }
		)
	}

	override fun g(entries: List<dr8>, navOptions: fv8?, navigatorExtras: aw8.a?) {
		entries.forEach { entry ->
			d().k(entry)
		}
	}

	// Pops the entry, then completes every entry listed after it.
	override fun n(popUpTo: dr8, savedState: Boolean) {
		d().i(popUpTo, savedState)
		// If popUpTo is not in the list, indexOf gives -1 and every entry in the list is passed to
		// t.
		val entryIndex = d().d().value.indexOf(popUpTo)
		d().d().value.forEachIndexed { index, backStackEntry ->
			if (index > entryIndex) {
				t(backStackEntry)
			}
		}
	}

	public fun q(backStackEntry: dr8) {
		n(backStackEntry, false)
	}

	public fun r() = d().c()

	public fun s() = d().d()

	public fun t(entry: dr8) {
		d().f(entry)
	}

	public class b(
		fragmentNavigator: DialogNavigator,
		@JvmField public val h: wv3 = wv3(),
		@JvmField public val i: @Composable (dr8) -> Unit
	) : kt8(fragmentNavigator), v45 {

		public fun Q(): @Composable (dr8) -> Unit = i

		public fun R(): wv3 = h
	}
}

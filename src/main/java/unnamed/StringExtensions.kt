@file:JvmName("StringExtensionsKt")

package unnamed

/** The text reads as a number (a size such as "3.5"). */
fun String.isDouble(): Boolean = toDoubleOrNull() != null

/** The name of the language this code stands for, in the app's language ("nb" -> "Norwegian Bokmål"). */
fun String.getLanguageName(context: android.content.Context): String {
    val appLocale = context.resources.configuration.locales[0]
    return java.util.Locale(this).getDisplayLanguage(appLocale).replaceFirstChar { it.titlecase(appLocale) }
}

/**
 * The title, or the fallback's text when it is null or blank. The fallback is a Java composable
 * lambda (UntitledProjectTitle), so it is handed the bridge composer.
 */
@androidx.compose.runtime.Composable
fun titleOrDefault(title: String?, fallback: kotlin.jvm.functions.Function2<Any?, Int, String>): String =
    if (title.isNullOrBlank()) fallback.invoke(unnamed.bridge.javaComposer, 0) else title

package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

public abstract class NumericStrings {

  /**
   * Returns the host of a URL string without "www.", or an empty string if there is none.
   */
  public static final String stripWwwHost(String $this$stripWwwHost) {
    // A parse failure, a null Uri or a URL without a host all end as an empty string, so callers
    // never get null.
    String result;
    try {
      Uri toUri = Uri.parse($this$stripWwwHost);
      if (toUri == null || (result = toUri.getHost()) == null) {
        result = null;
      } else result = StringReplacements.replace(result, "www.", "", false, 4, null);
    } catch (Exception e) {
      result = null;
    }
    if (result == null) {
      return "";
    }
    return result;
  }

  /**
   * Converts a color string to a Color2, or returns null if it is blank or cannot be parsed.
   */
  public static final Color2 toColorOrNull(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    try {
      // Blank input returns null before Color.parseColor is reached; strings parseColor cannot
      // read throw there and are caught below.
      if (StringsKt.isBlank(str)) {
        return null;
      }
      return Color2.box(ColorConverter.fromArgb(Color.parseColor(str)));
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Returns this string, or the string produced by str if this one is null or blank.
   */
  public static final String ifNullOrBlank(String str, Function2 function2, Composer composer, int i) {
    String str2;
    Intrinsics.checkNotNullParameter(function2, "str");
    composer.X(1941914044);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1941914044, i, -1, "com.example.app.extensions.ifNullOrBlank (StringExtensions.kt:67)");
    }
    if (str == null || StringsKt.isBlank(str)) {
      // The fallback runs only for null or blank input. Its int argument comes from i, e.g. i = 40
      // gives (40 >> 3) & 14 = 4.
      str2 = (String) function2.invoke(composer, Integer.valueOf((i >> 3) & 14));
    } else {
      str2 = str;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    composer.R();
    return str2;
  }

  /**
   * Extension function to check if a string is a valid double
   */
  public static final boolean isDouble(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    try {
      // Accepts whatever Double.parseDouble accepts, including surrounding whitespace, "NaN",
      // "Infinity" and exponents like "1e3"; the empty string gives false.
      Double.parseDouble(str);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Extension function to capitalize the first character of a string
   */
  public static final String capitalize(String str) {
    if (str != null && str.length() > 0) {
      StringBuilder sb = new StringBuilder();
      char charAt = str.charAt(0);
      // Only a lowercase first character is title-cased, using the default locale; any other first
      // character is kept. Null and "" come back unchanged.
      sb.append(Character.isLowerCase(charAt) ? RadixKt.titlecase(charAt, Locale.getDefault()) : String.valueOf(charAt));
      String substring = str.substring(1);
      Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
      sb.append(substring);
      str = sb.toString();
    }
    return str;
  }

  /**
   * Returns whether the string parses to a non-null value.
   */
  public static final boolean isValidUrl(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    return StringParsers.parseOrNull(str) != null;
  }

  /**
   * Returns the name of a language code from its "language_" string resource, or from the
   * default locale if there is no such resource.
   */
  public static final String getLanguageName(String str, Context context) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    try {
      if (StringsKt.isBlank(str)) return "";
      // getIdentifier returns 0 when no matching "language_" resource exists, and getString then
      // throws, which sends control to the locale fallback.
      String string = context.getResources().getString(context.getResources().getIdentifier("language_" + str, "string", context.getApplicationInfo().packageName));
      Intrinsics.checkNotNull(string);
      return string;
    } catch (Exception e) {
      String displayLanguage = Locale.forLanguageTag(str).getDisplayLanguage(Locale.getDefault());
      Intrinsics.checkNotNull(displayLanguage);
      return displayLanguage;
    }
  }

  /**
   * Returns this string if it is non-blank, otherwise returns an empty string.
   */
  public static final String orEmptyIfBlank(String str) {
    if (str == null || StringsKt.isBlank(str)) return "";
    return str;
  }

  /**
   * Extension function to extract all digits, commas, and periods from a string
   */
  public static final String extractDigits(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    // Keep each character that is a digit, a period or a comma
    ArrayList arrayList = new ArrayList();
    // Order is kept and separators are not checked, e.g. "$1,234.50" gives "1,234.50".
    // Character.isDigit also accepts non-ASCII digits.
    for (char c : str.toCharArray()) {
      if (Character.isDigit(c) || c == '.' || c == ',') {
        arrayList.add(Character.valueOf(c));
      }
    }
    return CollectionsKt2.joinToString(arrayList, "", null, null, 0, null, null, 62, null);
  }

  /**
   * Removes parts of the form "_<digits>w" from the string.
   */
  public static final String stripWidthSuffix(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    // The pattern matches "_", one or more digits, "w" and an optional backslash; in
    // "img_640w.jpg" it matches "_640w".
    return new Regex("(_[0-9]+w)(?>\\\\?)").h(str, "");
  }

  /**
   * Extension function to join a list of language codes with "and" separator
   */
  public static final String joinWithAnd(List list, Context context, String str) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(str, "andSeparator");

    // One code gives its name and two give "A and B". Three or more give "A, B and C", with no
    // comma before the separator. An empty list gives "".
    if (list.size() == 1) {
      return getLanguageName((String) list.get(0), context);
    } else if (list.size() == 2) {
      return CollectionsKt2.joinToString(list, " " + str + " ", null, null, 0, null,
          given -> localizeLanguage(context, (String) given), 30, null);
    } else if (list.size() > 2) {
      String otherLanguagesString = CollectionsKt2.joinToString(list.subList(0, list.size() - 1), ", ", null, null, 0, null,
          given -> localizeListItem(context, (String) given), 30, null);
      return otherLanguagesString + " " + str + " " + getLanguageName((String) CollectionsKt2.last(list), context);
    } else {
      return "";
    }
  }

  public static final CharSequence localizeLanguage(Context context, String it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return getLanguageName(it, context);
  }

  public static final CharSequence localizeListItem(Context context, String it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return getLanguageName(it, context);
  }

  /**
   * Extension function to convert a String to a Uri
   */
  public static final Uri toUri(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    Uri parse = Uri.parse(str);
    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
    return parse;
  }

}

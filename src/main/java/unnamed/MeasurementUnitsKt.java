/*
 * Converts and formats knitting measurements for display in either the metric or the american
 * system. The format methods turn lengths, yarn amounts and needle or crochet sizes into a number
 * string followed by a unit abbreviation, which getUnitAbbreviation reads from string resources;
 * formatNeedleLength and formatNeedleSize return an empty string for null. The Needle and
 * ProjectNeedle helpers pick a stored or given size and route it through formatNeedleSize, except
 * crochet sizes, which are shown raw. The conversion methods leave metric values unchanged and
 * hand american values to ShoeSizeConverter. Each switch throws AppRuntimeException for any system
 * other than metric and american.
 */
package unnamed;

import android.content.Context;

import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.Needle;
import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.NeedleType;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;

public abstract class MeasurementUnitsKt {
    /**
     * Metric input comes back unchanged; american input is scaled by 0.035274, so 100.0 becomes
     * 3.5274, with no rounding.
     */
    public static final double lengthForSystem(double d, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(system, "system");
        switch (system) {
            case metric:
                return d;
            case american:
                return 0.035274 * d;
            default:
                throw new AppRuntimeException();
        }
    }

    /**
     * Passes the Double's toString to formatNeedleLength, so null yields an empty string and 80.0
     * travels on as "80.0".
     */
    public static final String formatNullableLength(Double d, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        return formatNeedleLength(d != null ? d.toString() : null, context, system);
    }

    public static final String formatNeedleLength(String str, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        if (str == null) {
            return "";
        }
        // The value is parsed and cast to int, which truncates toward zero, so "80.9" prints as 80
        // and "-2.5" as -2, followed by a space and the needle-length abbreviation. A non-numeric
        // string makes parseDouble throw NumberFormatException.
        return ((int) Double.parseDouble(str)) + " " + getUnitAbbreviation(context, MeasurementType.needleLength, system);
    }

    /**
     * The american system formats through the DoubleFormatThreeDigits resource and any other
     * system through DoubleFormatTwoDigits. Both results pass through trimTrailingZeros before the
     * yarn-amount unit is appended, and the value itself is not converted here.
     */
    public static final String formatYarnAmount(double d, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        String str;
        if (system == MeasurementSystem.american) {
            String string = context.getString(R.string.DoubleFormatThreeDigits, Double.valueOf(d));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            str = StringFormatter.trimTrailingZeros(string);
        } else {
            String string2 = context.getString(R.string.DoubleFormatTwoDigits, Double.valueOf(d));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            str = StringFormatter.trimTrailingZeros(string2);
        }
        return str + " " + getUnitAbbreviation(context, MeasurementType.yarnAmount, system);
    }

    /**
     * A null size gives an empty string with no unit. American sizes go through formatSizeString,
     * which reformats only numeric strings; other systems go through
     * StringFormatter.localizeDecimal with the context. The needle-size abbreviation follows after
     * a space.
     */
    public static final String formatNeedleSize(String str, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        if (str == null) {
            return "";
        }
        String str2;
        if (system == MeasurementSystem.american) {
            str2 = formatSizeString(str, context);
        } else {
            str2 = StringFormatter.localizeDecimal(str, context);
        }
        return str2 + " " + getUnitAbbreviation(context, MeasurementType.needleSize, system);
    }

    /**
     * A string that isDouble accepts is parsed, reformatted with the two-digit resource and
     * trimmed of trailing zeros; any other string is returned as given.
     */
    public static final String formatSizeString(String str, Context context) {
        if (StringExtensionsKt.isDouble(str)) {
            String string = context.getString(R.string.DoubleFormatTwoDigits, Double.valueOf(Double.parseDouble(str)));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return StringFormatter.trimTrailingZeros(string);
        }
        return str;
    }

    /**
     * Takes only the first entry of the needle's length list; an empty list gives null and
     * therefore an empty string.
     */
    public static final String formatFirstNeedleLength(Needle needle, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(needle, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        return formatNullableLength((Double) CollectionsKt2.firstOrNull(needle.getLengths()), context, system);
    }

    /**
     * Crochet needles in the american system show their first stored size as it is, with no
     * formatting and no unit. Every other needle and system goes through formatNeedleSize. An
     * empty size list yields an empty string on both paths.
     */
    public static final String formatNeedleSizeFor(Needle needle, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(needle, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        if (needle.getType() == NeedleType.crochet && system == MeasurementSystem.american) {
            String str = (String) CollectionsKt2.firstOrNull(needle.getSizes());
            return str == null ? "" : str;
        } else {
            return formatNeedleSize((String) CollectionsKt2.firstOrNull(needle.getSizes()), context, system);
        }
    }

    /**
     * Same rule as formatNeedleSizeFor, but it formats the given size string instead of the
     * needle's first size; only the needle's type is read.
     */
    public static final String formatNeedleSizeOrCrochet(Needle needle, String str, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(needle, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        if (needle.getType() == NeedleType.crochet && system == MeasurementSystem.american) {
            if (str == null) {
                return "";
            }
            return str;
        } else {
            return formatNeedleSize(str, context, system);
        }
    }

    /**
     * Unlike the Needle variants, a crochet ProjectNeedle skips formatting in every system, not
     * only the american one, and gets no unit; a null size becomes an empty string.
     */
    public static final String formatProjectNeedleSize(ProjectNeedle projectNeedle, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(projectNeedle, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        if (projectNeedle.getNeedleType() == NeedleType.crochet) {
            String needleSize = projectNeedle.getNeedleSize();
            return needleSize == null ? "" : needleSize;
        }
        return formatNeedleSize(projectNeedle.getNeedleSize(), context, system);
    }

    /**
     * Applies the ProjectNeedle crochet rule to a size string supplied by the caller rather than
     * to the needle's own size.
     */
    public static final String formatProjectCrochetSize(ProjectNeedle projectNeedle, String str, Context context, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(projectNeedle, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(system, "system");
        if (projectNeedle.getNeedleType() == NeedleType.crochet) {
            if (str == null) {
                return "";
            }
            return str;
        } else {
            return formatNeedleSize(str, context, system);
        }
    }

    /**
     * Reads the unit label for a measurement type and system from string resources, so the text
     * follows the context's resource configuration. Crochet sizes in the american system get an
     * empty label. Any type outside these five cases, or a system other than metric and american,
     * throws AppRuntimeException.
     */
    public static final String getUnitAbbreviation(Context context, MeasurementType measurementType, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(measurementType, "type");
        Intrinsics.checkNotNullParameter(system, "system");
        switch (measurementType) {
            case needleLength:
                switch (system) {
                    case metric: {
                        String string = context.getString(R.string.CentimeterAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        return string;
                    } case american: {
                        String string2 = context.getString(R.string.InchAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        return string2;
                    } default:
                        throw new AppRuntimeException();
                }
            case yarnLength:
                switch (system) {
                    case metric: {
                        String string3 = context.getString(R.string.MeterAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        return string3;
                    } case american: {
                        String string4 = context.getString(R.string.YardAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        return string4;
                    } default:
                        throw new AppRuntimeException();
                }
            case yarnAmount:
                switch (system) {
                    case metric: {
                        String string5 = context.getString(R.string.GramAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        return string5;
                    } case american: {
                        String string6 = context.getString(R.string.OunceAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        return string6;
                    } default:
                        throw new AppRuntimeException();
                }
            case needleSize:
                switch (system) {
                    case metric: {
                        String string7 = context.getString(R.string.MillimeterAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        return string7;
                    } case american: {
                        String string8 = context.getString(R.string.USAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        return string8;
                    } default:
                        throw new AppRuntimeException();
                }
            // Metric crochet sizes use the same MillimeterAbbreviation resource as metric needle
            // sizes.
            case crochetSize:
                switch (system) {
                    case metric: {
                        String string9 = context.getString(R.string.MillimeterAbbreviation);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        return string9;
                    } case american:
                        return "";
                    default:
                        throw new AppRuntimeException();
                }
            default:
                throw new AppRuntimeException();
        }
    }

    /**
     * Metric keeps the value. The american branch truncates the value to int before converting, so
     * 42.7 is treated as 42, and passes metric as the first argument of convertSize.
     */
    public static final double toSystemLength(double d, MeasurementSystem toSystem) {
        Intrinsics.checkNotNullParameter(toSystem, "toSystem");
        switch (toSystem) {
            case metric:
                return d;
            case american:
                return ShoeSizeConverter.INSTANCE.convertSize(MeasurementSystem.metric, (int) d);
            default:
                throw new AppRuntimeException();
        }
    }

    /**
     * Mirrors toSystemLength, but the american branch passes the american system itself, not
     * metric, as the first argument to convertSize, with the same truncation of d to int.
     */
    public static final double fromSystemLength(double d, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(system, "system");
        switch (system) {
            case metric:
                return d;
            case american:
                return ShoeSizeConverter.INSTANCE.convertSize(system, (int) d);
            default:
                throw new AppRuntimeException();
        }
    }

    /**
     * String form of toSystemLength: metric labels come back unchanged, and american ones are
     * converted with metric as the first argument of convertSizeLabel.
     */
    public static final String toSystemString(String str, MeasurementSystem toSystem) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(toSystem, "toSystem");
        switch (toSystem) {
            case metric:
                return str;
            case american:
                return ShoeSizeConverter.INSTANCE.convertSizeLabel(MeasurementSystem.metric, str);
            default:
                throw new AppRuntimeException();
        }
    }

    /**
     * String form of fromSystemLength: the given system, which is american on that branch, goes to
     * convertSizeLabel as the first argument.
     */
    public static final String convertSizeString(String str, MeasurementSystem system) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(system, "system");
        switch (system) {
            case metric:
                return str;
            case american:
                return ShoeSizeConverter.INSTANCE.convertSizeLabel(system, str);
            default:
                throw new AppRuntimeException();
        }
    }

    /**
     * d is boxed to a Double key, so only an exactly equal key matches, and 3.5 does not find
     * 3.5000001. A missing key gives null.
     */
    public static final String lookupNeedleSizeName(double d) {
        return (String) ShoeSizeConverter.INSTANCE.getMetricLabelMap().get(d);
    }
}

/*
 * Converts needles and project needles between their stored form, where sizes and lengths are
 * numbers, and their display form, where sizes are labels and lengths are in the user's chosen
 * units. Each mapper looks up the size system and the length system separately from
 * MeasurementsState through measurementSystemFor, so the two can differ. Crochet sizes under the
 * American system go through ShoeSizeConverter label maps, and other sizes go through
 * MeasurementUnitsKt string conversion. toNeedle and toNeedleDto run in opposite directions, as do
 * toProjectNeedle and toProjectNeedleDto, and toNeedleDefaults fills in the optional lists before
 * calling toNeedle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import no.velmetia.knit.domain.MeasurementSystem;
import no.velmetia.knit.domain.Needle;
import no.velmetia.knit.domain.NeedleDto;
import no.velmetia.knit.domain.ProjectNeedle;
import no.velmetia.knit.domain.ProjectNeedleDto;
import no.velmetia.knit.models.NeedleType;
import no.velmetia.knit.screens.profile.measurements.MeasurementType;

public abstract class NeedleMappers {
    /**
     * Builds the display Needle: each size becomes a label, each length is converted into the
     * user's length system, and the available-size and available-length lists are converted the
     * same way so they can be offered as choices.
     */
    public static final Needle toNeedle(NeedleDto needleDto, MeasurementsState measurementsState, List<Double> availableSizes, List<Double> availableLengths) {
        MeasurementSystem sizeSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleSize);
        MeasurementSystem lengthSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleLength);
        String id = Needle.Id.constructor_impl(needleDto.getId());
        Iterable<? extends Number> sizes = needleDto.getSizes();
        ArrayList sizeLabels = new ArrayList();
        for (Number num : sizes) {
            // Picks the label by case: crochet in the American system uses lookupNeedleSizeName,
            // other crochet keeps the plain number (3.5 gives "3.5"), and every non-crochet size
            // goes through toSystemString for the size system.
            String label = NeedleType.crochet == needleDto.getType() ? sizeSystem == MeasurementSystem.american ? MeasurementUnitsKt.lookupNeedleSizeName(num.doubleValue()) : String.valueOf(num.doubleValue()) : MeasurementUnitsKt.toSystemString(String.valueOf(num.doubleValue()), sizeSystem);
            // Sizes that have no label in the chosen system are skipped
            if (label != null) {
                sizeLabels.add(label);
            }
        }
        Iterable<? extends Number> lengths = needleDto.getLengths();
        // Presizes the list with collectionSizeOrDefault, which gives the collection's size or 10
        // when the iterable is not a Collection.
        ArrayList lengthValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(lengths, 10));
        Iterator<? extends Number> it = lengths.iterator();
        while (it.hasNext()) {
            lengthValues.add(Double.valueOf(MeasurementUnitsKt.toSystemLength(it.next().doubleValue(), lengthSystem)));
        }
        Iterable<Double> availableSizeValues = availableSizes;
        ArrayList availableSizeLabels = new ArrayList();
        for (Double d : availableSizeValues) {
            // Available sizes always use toSystemString whatever the needle type, so crochet
            // options are never turned into American names here.
            String label = MeasurementUnitsKt.toSystemString(String.valueOf(d.doubleValue()), sizeSystem);
            if (label != null) {
                availableSizeLabels.add(label);
            }
        }
        Iterable<Double> availableLengthValues = availableLengths;
        ArrayList convertedAvailableLengths = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableLengthValues, 10));
        Iterator<Double> lengthIterator = availableLengthValues.iterator();
        while (lengthIterator.hasNext()) {
            convertedAvailableLengths.add(Double.valueOf(MeasurementUnitsKt.toSystemLength(lengthIterator.next().doubleValue(), lengthSystem)));
        }
        return new Needle(id, needleDto.getName(), needleDto.getType(), sizeLabels, lengthValues, needleDto.getNotes(), needleDto.getQuantity(), null, availableSizeLabels, convertedAvailableLengths, 128, null);
    }

    /**
     * Maps one project's needle, whose single size and length may each be null, into display form.
     */
    public static final ProjectNeedle toProjectNeedle(ProjectNeedleDto projectNeedleDto, MeasurementsState measurementsState) {
        Double lengthValue;
        String sizeLabel;
        MeasurementSystem sizeSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleSize);
        MeasurementSystem lengthSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleLength);
        String id = projectNeedleDto.getId();
        if (projectNeedleDto.getNeedleType() == NeedleType.crochet) {
            // For crochet, metric keeps Double.toString of the size, and American looks the Double
            // up in getMetricLabelMap. A null size or a size missing from the map gives a null
            // label, and any other system value throws NoWhenBranchMatchedException.
            switch (sizeSystem) {
                case metric: {
                    Double needleSize = projectNeedleDto.getNeedleSize();
                    sizeLabel = needleSize != null ? needleSize.toString() : null;
                    break;
                }
                case american:
                    sizeLabel = ShoeSizeConverter.INSTANCE.getMetricLabelMap().get(projectNeedleDto.getNeedleSize());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            Double needleSize2 = projectNeedleDto.getNeedleSize();
            // A null non-crochet size stays null rather than being converted.
            sizeLabel = needleSize2 != null ? MeasurementUnitsKt.toSystemString(needleSize2.toString(), sizeSystem) : null;
        }
        Double needleLength = projectNeedleDto.getNeedleLength();

        // Only a present length is converted, and an absent one stays null.
        if (needleLength != null) {
            lengthValue = Double.valueOf(MeasurementUnitsKt.toSystemLength(needleLength.doubleValue(), lengthSystem));
        } else {
            lengthValue = null;
        }
        return new ProjectNeedle(id, projectNeedleDto.getProjectId(), projectNeedleDto.getProjectTitle(), projectNeedleDto.getProjectState(), projectNeedleDto.getProjectFinishedDate(), projectNeedleDto.getProjectStartedDate(), projectNeedleDto.getProjectPhotoAttachments(), projectNeedleDto.getProjectFallbackImage(), Needle.Id.constructor_impl(projectNeedleDto.getNeedleId()), projectNeedleDto.getNeedleName(), projectNeedleDto.getNeedleType(), projectNeedleDto.getNeedleQuantity(), sizeLabel, lengthValue, projectNeedleDto.isOriginalNeedleDeleted(), null, null, 98304, null);
    }

    /**
     * Bit 2 of the mask replaces the available sizes and bit 4 replaces the available lengths with
     * empty lists. For example, i = 6 replaces both, and i = 2 replaces only the sizes.
     */
    public static Needle toNeedleDefaults(NeedleDto needleDto, MeasurementsState measurementsState, List list, List list2, int i, Object obj) {
        if ((i & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((i & 4) != 0) {
            list2 = CollectionsKt.emptyList();
        }
        return toNeedle(needleDto, measurementsState, list, list2);
    }

    /**
     * Reverses toNeedle: lengths go back through fromSystemLength and size labels go back to
     * numbers.
     */
    public static final NeedleDto toNeedleDto(Needle needle, MeasurementsState measurementsState) {
        MeasurementSystem lengthSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleLength);
        MeasurementSystem sizeSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleSize);
        String id = needle.getId_PNHuRYQ();
        Iterable<? extends Number> lengths = needle.getLengths();
        ArrayList lengthValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(lengths, 10));
        Iterator<? extends Number> it = lengths.iterator();
        while (it.hasNext()) {
            lengthValues.add(Double.valueOf(MeasurementUnitsKt.fromSystemLength(it.next().doubleValue(), lengthSystem)));
        }
        ArrayList sizeValues;
        // American crochet labels are looked up in getImperialLabelMap, and a label not in the map
        // is dropped, so the result can hold fewer sizes than the needle.
        if (sizeSystem == MeasurementSystem.american && needle.getType() == NeedleType.crochet) {
            sizeValues = new ArrayList();
            Iterator<String> sizeIterator = needle.getSizes().iterator();
            while (sizeIterator.hasNext()) {
                Double d = ShoeSizeConverter.INSTANCE.getImperialLabelMap().get(sizeIterator.next());
                if (d != null) {
                    sizeValues.add(d);
                }
            }
        } else {
            Iterable<String> sizes = needle.getSizes();
            sizeValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(sizes, 10));
            for (String str : sizes) {
                // Each label is converted by convertSizeString and then parsed. A result that is
                // not numeric makes Double.parseDouble throw NumberFormatException, which aborts
                // the whole mapping.
                sizeValues.add(Double.parseDouble(MeasurementUnitsKt.convertSizeString(str, sizeSystem)));
            }
        }
        return new NeedleDto(id, needle.getName(), needle.getType(), sizeValues, lengthValues, needle.getNotes(), needle.getQuantity());
    }

    /**
     * Reverses toProjectNeedle for one project's needle, keeping null sizes and lengths as null.
     */
    public static final ProjectNeedleDto toProjectNeedleDto(ProjectNeedle projectNeedle, MeasurementsState measurementsState) {
        Double lengthValue;
        Double sizeValue;
        MeasurementSystem lengthSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleLength);
        MeasurementSystem sizeSystem = MeasurementsStateKt.measurementSystemFor(measurementsState, MeasurementType.needleSize);
        String id = projectNeedle.getId();
        Double needleLength = projectNeedle.getNeedleLength();

        if (needleLength != null) {
            lengthValue = Double.valueOf(MeasurementUnitsKt.fromSystemLength(needleLength.doubleValue(), lengthSystem));
        } else {
            lengthValue = null;
        }
        if (sizeSystem == MeasurementSystem.american && projectNeedle.getNeedleType() == NeedleType.crochet) {
            // A label missing from the imperial map gives a null size instead of an error.
            sizeValue = ShoeSizeConverter.INSTANCE.getImperialLabelMap().get(projectNeedle.getNeedleSize());
        } else {
            String needleSize = projectNeedle.getNeedleSize();
            if (needleSize != null) {
                String convertedSize = MeasurementUnitsKt.convertSizeString(needleSize, sizeSystem);
                // A conversion that yields null leaves the size null instead of parsing it.
                sizeValue = convertedSize != null ? Double.valueOf(Double.parseDouble(convertedSize)) : null;
            } else {
                sizeValue = null;
            }
        }
        return new ProjectNeedleDto(id, projectNeedle.getProjectId(), projectNeedle.getProjectTitle(), projectNeedle.getProjectState(), projectNeedle.getProjectFinishedDate(), projectNeedle.getProjectStartedDate(), projectNeedle.getProjectPhotoAttachments(), projectNeedle.getProjectFallbackImage(), projectNeedle.getNeedleId_PNHuRYQ(), projectNeedle.getNeedleName(), projectNeedle.getNeedleType(), projectNeedle.getNeedleQuantity(), sizeValue, lengthValue, projectNeedle.isOriginalNeedleDeleted());
    }
}

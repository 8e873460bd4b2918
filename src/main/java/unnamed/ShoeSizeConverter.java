/*
 * Converts sizes, size labels and measurements between the metric and american MeasurementSystem
 * values, using fixed lookup tables built once in the static initializer, and exposes the key
 * lists of those tables. Each conversion method picks the table for the source system and then
 * looks up the exact value. A value that is not a key gives 0, 0.0 or an empty string. Two more
 * maps relate metric numbers to letter labels and back. All state is static, and no method here
 * changes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.velmetia.knit.domain.MeasurementSystem;

public final class ShoeSizeConverter {

    public static final ShoeSizeConverter INSTANCE;
    /**
     * For each source system, maps a label to the matching label of the other system. The pairs
     * are not a perfect inverse: metric "3.0" and "3.25" both map to "3", while american "3" maps
     * back only to "3.0", so 3.25 round-trips to 3.0. Likewise "6.5" and "7.0" both give "10.5",
     * which returns "6.5".
     */
    public static final Map<MeasurementSystem, Map<String, String>> SIZE_LABEL_CONVERSIONS;
    /**
     * Metric keys map to american numbers, and the american table is the exact mirror, so 100
     * gives 40 and 40 gives 100 again.
     */
    public static final Map<MeasurementSystem, Map<Integer, Integer>> SIZE_NUMBER_CONVERSIONS;
    /**
     * Maps metric numbers to labels. Numbers without a letter label, such as 2.5 or 7.0, are
     * written as millimetre text, and both 15.75 and 16.0 map to "Q".
     */
    public static final Map<Double, String> METRIC_TO_LABEL;
    /**
     * This is not the full inverse of METRIC_TO_LABEL: it has no millimetre-text entries, and "Q"
     * leads back to 16.0 only, so 15.75 goes to "Q" and then to 16.0.
     */
    public static final Map<String, Double> LABEL_TO_METRIC;
    /**
     * Holds measurement pairs per source system, with the american table mirroring the metric one.
     * Keys are doubles, so a lookup needs the exact value, e.g. 25.0 but not 25.01.
     */
    public static final Map<MeasurementSystem, Map<Double, Double>> MEASUREMENT_CONVERSIONS;

    public static final int DEFAULT_SIZE;

    static {
        INSTANCE = new ShoeSizeConverter();
        // The getters below list keys in whatever order these maps' key sets iterate.
        SIZE_NUMBER_CONVERSIONS = MapFactory.of(Pairs.of(
                MeasurementSystem.metric,
                MapFactory.of(
                        Pairs.of(20, 8),
                        Pairs.of(25, 10),
                        Pairs.of(30, 12),
                        Pairs.of(40, 16),
                        Pairs.of(50, 20),
                        Pairs.of(60, 24),
                        Pairs.of(70, 28),
                        Pairs.of(80, 32),
                        Pairs.of(100, 40),
                        Pairs.of(120, 47),
                        Pairs.of(140, 55))),
                Pairs.of(
                        MeasurementSystem.american,
                        MapFactory.of(
                                Pairs.of(8, 20),
                                Pairs.of(10, 25),
                                Pairs.of(12, 30),
                                Pairs.of(16, 40),
                                Pairs.of(20, 50),
                                Pairs.of(24, 60),
                                Pairs.of(28, 70),
                                Pairs.of(32, 80),
                                Pairs.of(40, 100),
                                Pairs.of(47, 120),
                                Pairs.of(55, 140))));

        MeasurementSystem metricSystem = MeasurementSystem.metric;
        MeasurementSystem americanSystem = MeasurementSystem.american;

        MEASUREMENT_CONVERSIONS = MapFactory.of(Pairs.of(
                        metricSystem,
                        MapFactory.of(Pairs.of(25.0, 0.875), Pairs.of(50.0, 1.5), Pairs.of(100.0, 3.5))),
                Pairs.of(
                        americanSystem,
                        MapFactory.of(Pairs.of(0.875, 25.0), Pairs.of(1.5, 50.0), Pairs.of(3.5, 100.0))));

        // Both directions are written out in full rather than derived, so an edit to one table
        // needs a matching edit in the other to keep conversions reversible.
        SIZE_LABEL_CONVERSIONS = MapFactory.of(Pairs.of(
                        metricSystem,
                        MapFactory.of(
                                Pairs.of("1.0", "5/0"),
                                Pairs.of("1.25", "4/0"),
                                Pairs.of("1.5", "000"),
                                Pairs.of("1.75", "00"),
                                Pairs.of("2.0", "0"),
                                Pairs.of("2.25", "1"),
                                Pairs.of("2.5", "1.5"),
                                Pairs.of("2.75", "2"),
                                Pairs.of("3.0", "3"),
                                Pairs.of("3.25", "3"),
                                Pairs.of("3.5", "4"),
                                Pairs.of("3.75", "5"),
                                Pairs.of("4.0", "6"),
                                Pairs.of("4.5", "7"),
                                Pairs.of("5.0", "8"),
                                Pairs.of("5.5", "9"),
                                Pairs.of("6.0", "10"),
                                Pairs.of("6.5", "10.5"),
                                Pairs.of("7.0", "10.5"),
                                Pairs.of("7.5", "10.75"),
                                Pairs.of("8.0", "11"),
                                Pairs.of("9.0", "13"),
                                Pairs.of("10.0", "15"),
                                Pairs.of("12.0", "17"),
                                Pairs.of("15.0", "19"),
                                Pairs.of("20.0", "36"),
                                Pairs.of("30.0", "65"))),
                Pairs.of(
                        americanSystem,
                        MapFactory.of(
                                Pairs.of("5/0", "1.0"),
                                Pairs.of("4/0", "1.25"),
                                Pairs.of("000", "1.5"),
                                Pairs.of("00", "1.75"),
                                Pairs.of("0", "2.0"),
                                Pairs.of("1", "2.25"),
                                Pairs.of("1.5", "2.5"),
                                Pairs.of("2", "2.75"),
                                Pairs.of("3", "3.0"),
                                Pairs.of("4", "3.5"),
                                Pairs.of("5", "3.75"),
                                Pairs.of("6", "4.0"),
                                Pairs.of("7", "4.5"),
                                Pairs.of("8", "5.0"),
                                Pairs.of("9", "5.5"),
                                Pairs.of("10", "6.0"),
                                Pairs.of("10.5", "6.5"),
                                Pairs.of("10.75", "7.5"),
                                Pairs.of("11", "8.0"),
                                Pairs.of("13", "9.0"),
                                Pairs.of("15", "10.0"),
                                Pairs.of("17", "12.0"),
                                Pairs.of("19", "15.0"),
                                Pairs.of("36", "20.0"),
                                Pairs.of("65", "30.0"))));

        // Entries like "G", "I" and "J" sit between numbered labels, e.g. "G" at 4.25 lies between
        // "G-6" at 4.0 and "7" at 4.5.
        LABEL_TO_METRIC =
                MapFactory.of(
                        Pairs.of("0", 2.0),
                        Pairs.of("B-1", 2.25),
                        Pairs.of("C-2", 2.75),
                        Pairs.of("D-3", 3.0),
                        Pairs.of("E-4", 3.5),
                        Pairs.of("F-5", 3.75),
                        Pairs.of("G-6", 4.0),
                        Pairs.of("G", 4.25),
                        Pairs.of("7", 4.5),
                        Pairs.of("H-8", 5.0),
                        Pairs.of("I", 5.25),
                        Pairs.of("I-9", 5.5),
                        Pairs.of("J", 5.75),
                        Pairs.of("J-10", 6.0),
                        Pairs.of("K-10.5", 6.5),
                        Pairs.of("L-11", 8.0),
                        Pairs.of("M/N-13", 9.0),
                        Pairs.of("N/P-15", 10.0),
                        Pairs.of("P-16", 11.5),
                        Pairs.of("P/Q-19", 15.0),
                        Pairs.of("Q", 16.0),
                        Pairs.of("S-35", 19.0),
                        Pairs.of("T/U/X-50", 25.0),
                        Pairs.of("T/X", 30.0));

        METRIC_TO_LABEL =
                MapFactory.of(
                        Pairs.of(2.0, "0"),
                        Pairs.of(2.25, "B-1"),
                        Pairs.of(2.5, "2.50 mm"),
                        Pairs.of(2.75, "C-2"),
                        Pairs.of(3.0, "D-3"),
                        Pairs.of(3.25, "3.50 mm"),
                        Pairs.of(3.5, "E-4"),
                        Pairs.of(3.75, "F-5"),
                        Pairs.of(4.0, "G-6"),
                        Pairs.of(4.25, "G"),
                        Pairs.of(4.5, "7"),
                        Pairs.of(5.0, "H-8"),
                        Pairs.of(5.25, "I"),
                        Pairs.of(5.5, "I-9"),
                        Pairs.of(5.75, "J"),
                        Pairs.of(6.0, "J-10"),
                        Pairs.of(6.5, "K-10.5"),
                        Pairs.of(7.0, "7.00 mm"),
                        Pairs.of(7.5, "7.50 mm"),
                        Pairs.of(8.0, "L-11"),
                        Pairs.of(9.0, "M/N-13"),
                        Pairs.of(10.0, "N/P-15"),
                        Pairs.of(11.5, "P-16"),
                        Pairs.of(12.0, "12.00 mm"),
                        Pairs.of(15.0, "P/Q-19"),
                        Pairs.of(15.75, "Q"),
                        Pairs.of(16.0, "Q"),
                        Pairs.of(19.0, "S-35"),
                        Pairs.of(25.0, "T/U/X-50"),
                        Pairs.of(30.0, "T/X"));

        DEFAULT_SIZE = 8;
    }

    /**
     * Each key is formatted with String.valueOf(double), so 2.0 becomes "2.0" and 2.25 becomes
     * "2.25", the same text form as the metric keys of SIZE_LABEL_CONVERSIONS.
     */
    public final List<String> getMetricSizes() {
        Set<Double> sizes = METRIC_TO_LABEL.keySet();
        ArrayList<String> metricSizes = new ArrayList<>(CollectionUtils.sizeOrDefault(sizes, 10));
        for (Double size : sizes) {
            metricSizes.add(String.valueOf(size.doubleValue()));
        }
        return metricSizes;
    }

    /**
     * The list comes from LABEL_TO_METRIC, so the millimetre-text labels of METRIC_TO_LABEL are
     * absent.
     */
    public final List<String> getImperialSizes() {
        return IterableUtils.toList(LABEL_TO_METRIC.keySet());
    }

    /**
     * Returns the static map itself, so every caller shares one instance.
     */
    public final Map<Double, String> getMetricLabelMap() {
        return METRIC_TO_LABEL;
    }

    public final Map<String, Double> getImperialLabelMap() {
        return LABEL_TO_METRIC;
    }

    /**
     * The fromSystem table maps that system's numbers to the other system's: convertSize(metric,
     * 40) gives 16, convertSize(american, 16) gives 40, and a number with no entry, such as 45,
     * gives 0. A system with no table throws IllegalArgumentException.
     */
    public final int convertSize(MeasurementSystem fromSystem, int sizeNumber) {
        ArgumentChecks.checkNotNull(fromSystem, "fromSystem");
        Map<Integer, Integer> fromMap = SIZE_NUMBER_CONVERSIONS.get(fromSystem);
        if (fromMap == null) {
            throw new IllegalArgumentException("No measurements available for system " + fromSystem);
        }
        Integer toSize = fromMap.get(sizeNumber);
        // A missing key is reported as 0 rather than null; no table value is 0, so 0 can only mean
        // no match.
        return toSize != null ? toSize : 0;
    }

    /**
     * Does the same lookup for labels, with an empty string for an unknown label: (metric, "3.25")
     * gives "3", and (american, "3") then gives "3.0".
     */
    public final String convertSizeLabel(MeasurementSystem fromSystem, String size) {
        ArgumentChecks.checkNotNull(fromSystem, "fromSystem");
        ArgumentChecks.checkNotNull(size, "size");
        Map<String, String> fromMap = SIZE_LABEL_CONVERSIONS.get(fromSystem);
        if (fromMap == null) {
            throw new IllegalArgumentException("No measurements available for system " + fromSystem);
        }
        String toSize = fromMap.get(size);
        return toSize != null ? toSize : "";
    }

    /**
     * Unlike the size methods, a system without a table yields 0.0 instead of throwing; (metric,
     * 50.0) gives 1.5 and (american, 1.5) gives 50.0.
     */
    public final double convertMeasurement(MeasurementSystem fromSystem, double measurement) {
        ArgumentChecks.checkNotNull(fromSystem, "fromSystem");
        Map<Double, Double> fromMap = MEASUREMENT_CONVERSIONS.get(fromSystem);
        if (fromMap == null) {
            return 0.0;
        }
        Double toMeasurement = fromMap.get(measurement);
        return toMeasurement != null? toMeasurement: 0.0;
    }

    /**
     * Returns the keys of the system's number table as decimal strings, e.g. "20" for metric, or
     * an empty list when the system has no table.
     */
    public final List<String> getSizeNumbers(MeasurementSystem forSystem) {
        ArgumentChecks.checkNotNull(forSystem, "forSystem");
        Map<Integer, Integer> forMap = SIZE_NUMBER_CONVERSIONS.get(forSystem);
        if (forMap == null) {
            return ListUtils.emptyList();
        }
        Set<Integer> sizes = forMap.keySet();
        ArrayList<String> sizeNumbers = new ArrayList<>(CollectionUtils.sizeOrDefault(sizes, 10));
        for (Integer size : sizes) {
            sizeNumbers.add(String.valueOf(size.intValue()));
        }
        return sizeNumbers;
    }

    /**
     * The keys are the labels that convertSizeLabel accepts for that source system.
     */
    public final List<String> getSizeLabels(MeasurementSystem forSystem) {
        ArgumentChecks.checkNotNull(forSystem, "forSystem");
        Map<String, String> forMap = SIZE_LABEL_CONVERSIONS.get(forSystem);
        return forMap != null ? IterableUtils.toList(forMap.keySet()) : ListUtils.emptyList();
    }

    /**
     * The keys are the measurements that convertMeasurement accepts exactly for that system.
     */
    public final List<Double> getMeasurementValues(MeasurementSystem measurementSystem) {
        ArgumentChecks.checkNotNull(measurementSystem, "measurementSystem");
        Map<Double, Double> fromMap = MEASUREMENT_CONVERSIONS.get(measurementSystem);
        return fromMap != null ? IterableUtils.toList(fromMap.keySet()) : ListUtils.emptyList();
    }
}

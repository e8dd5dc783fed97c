/*
 * Supplies a zero default that never reads the given MetricSourceH.
 */
package metrics;

public final class MetricDefaultsG {

    public static int getDefaultMetricGa(MetricSourceH metricSource) {
        return 0;
    }
}

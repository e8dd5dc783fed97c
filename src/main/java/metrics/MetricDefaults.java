/*
 * Both defaults return zero and ignore the MetricSourceF argument.
 */
package metrics;

public final class MetricDefaults {

    public static int getDefaultMetricA(MetricSourceF metricSource) {
        return 0;
    }

    public static int getDefaultMetricB(MetricSourceF metricSource) {
        return 0;
    }
}

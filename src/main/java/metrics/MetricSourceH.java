/*
 * Declares twelve integer getters; MetricDefaultsG takes an instance but reads none of them.
 */
package metrics;

public interface MetricSourceH {
    int getMetricJ2();
    int getMetricS2();
    int getMetricV();
    int getMetricZ2();
    int getMetricG();
    int getMetricG0();
    int getMetricH0();
    int getMetricI2();
    int getMetricI0();
    int getMetricL0();
    int getMetricN2();
    int getMetricV2();
}

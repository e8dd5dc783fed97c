/*
 * Declares six read-only integer getters for an implementing class to supply.
 */
package metrics;

public interface MetricSourceA {
    int getMetricB();
    int getMetricL();
    int getMetricE0();
    int getMetricN0();
    int getMetricU();
    int getMetricW();
}

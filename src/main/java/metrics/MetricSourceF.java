/*
 * Declares a wide set of integer getters that an implementing class fills in, with no setters or
 * defaults, so every value comes from the implementation. MetricDefaults accepts an instance of
 * this interface but reads none of it and returns zero instead. Names ending in 0 or 2, or with a
 * doubled letter, are separate accessors from their single-letter counterparts.
 */
package metrics;

public interface MetricSourceF {
    int getMetricA();
    int getMetricC();
    int getMetricD();
    int getMetricE();
    int getMetricF();
    int getMetricG();
    int getMetricH();
    int getMetricI();
    int getMetricK();
    int getMetricM();
    int getMetricN();
    int getMetricO();
    int getMetricP();
    int getMetricQ();
    int getMetricR();
    int getMetricT();
    int getMetricU2();
    int getMetricW2();
    int getMetricX();
    int getMetricY();
    int getMetricAa();
    int getMetricA0();
    int getMetricBb();
    int getMetricB0();
    int getMetricCc();
    int getMetricC0();
    int getMetricDd();
    int getMetricD0();
    int getMetricEe();
    int getMetricFf();
    int getMetricF0();
    int getMetricH2();
    int getMetricJ();
    int getMetricJ0();
    int getMetricKk();
    int getMetricK0();
    int getMetricL2();
    int getMetricMm();
    int getMetricM0();
    int getMetricO2();
    int getMetricP2();
    int getMetricQ2();
    int getMetricR2();
    int getMetricS();
    int getMetricT2();
    int getMetricX2();
    int getMetricY2();
    int getMetricZ();
}

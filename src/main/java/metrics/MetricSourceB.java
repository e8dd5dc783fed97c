/*
 * Requires implementers to supply a PrimarySource through a single getter.
 */
package metrics;

import sources.PrimarySource;

public interface MetricSourceB {
    PrimarySource getSourceO();
}

/*
 * Requires implementers to supply a SecondarySource through a single getter.
 */
package metrics;

import sources.SecondarySource;

public interface MetricSourceC {
    SecondarySource getSourceN();
}

/*
 * Requires implementers to supply a TertiarySource through a single getter.
 */
package metrics;

import sources.TertiarySource;

public interface MetricSourceD {
    TertiarySource getSourceM();
}

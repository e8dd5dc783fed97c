package sources;

/**
 * The source type that metrics.MetricSourceD exposes through getSourceM; no caller uses a member of it.
 */
public interface TertiarySource {
}

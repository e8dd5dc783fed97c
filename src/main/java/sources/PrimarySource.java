package sources;

/**
 * The source type that metrics.MetricSourceB exposes through getSourceO; no caller uses a member of it.
 */
public interface PrimarySource {
}

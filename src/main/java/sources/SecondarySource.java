package sources;

/**
 * The source type that metrics.MetricSourceC exposes through getSourceN; no caller uses a member of it.
 */
public interface SecondarySource {
}

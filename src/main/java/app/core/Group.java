package app.core;

/** The group an {@link app.model.Item} belongs to. */
public interface Group {}

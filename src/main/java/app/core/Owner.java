package app.core;

/** The owner of an {@link app.model.ItemGroup.Segment}. */
public interface Owner {}

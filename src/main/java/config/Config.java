package config;

/** Configuration supplied by an {@link app.context.ContextProvider}. */
public class Config {}

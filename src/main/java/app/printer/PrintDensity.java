package app.printer;

/**
 * Print density (ink thickness) picked in the print preview and turned into printer commands by
 * PrintCommands: matte, then low to thick.
 */
public enum PrintDensity {
    MATTE, LOW, MODERATE, NORMAL, THICK
}

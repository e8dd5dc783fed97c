// Stand-in for the colour picker library's ColorShape (renamed; library not served); SQAURE is the library's spelling.
package pickershape;

public enum ColorShape {
    CIRCLE, SQAURE
}

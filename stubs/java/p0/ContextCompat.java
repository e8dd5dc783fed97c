// Alias for androidx.core.content.ContextCompat under a renamed package (static helpers inherited).
package p0;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}

// Stand-in for the colour picker library's ColorListener (renamed; library not served).
package pickerlistener;

import org.jetbrains.annotations.NotNull;

public interface ColorListener {
    void onColorSelected(int color, @NotNull String colorHex);
}

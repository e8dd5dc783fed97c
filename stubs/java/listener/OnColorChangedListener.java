// Stand-in for the colour picker library's OnColorChangedListener (renamed; library not served).
package listener;

public interface OnColorChangedListener {
    void onColorChanged(int color, String colorHex);
}

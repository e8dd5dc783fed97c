// Stand-in for the colour picker library's DismissListener (renamed; library not served).
package pickerlistener;

public interface DismissListener {
    void onDismiss();
}

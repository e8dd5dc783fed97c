// Stand-in for ImmersionBar's BarHide (obfuscated ng.b_2; library not served): called members only.
package ng;

public enum b_2 {

    /** Hides the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}

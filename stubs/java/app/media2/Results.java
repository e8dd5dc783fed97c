// Stand-in for PictureSelector's PictureCommonFragment.SelectorResult (renamed; library not served): no members are called.
package app.media2;

public final class Results {
    private Results() {}

    /** The outcome a selection screen finishes with. */
    public static final class Result {}
}

// Stand-in for Sceneform's AnchorNode (obfuscated name; library not served): called members only.
package xd;

import com.google.ar.core.Anchor;

public class a_2 extends o_2 {
    public final Anchor anchor;

    public a_2(Anchor anchor) {
        this.anchor = anchor;
    }
}

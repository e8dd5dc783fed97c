// Stand-in for Sceneform-ux's TransformableNode (obfuscated name; library not served): called members only.
package ge;

import transform.ChannelTable;
import xd.o_2;

public class f0_2 extends o_2 {
    public final ChannelTable transformationSystem;

    public f0_2(ChannelTable transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    /** select */
    public boolean c1() {
        return transformationSystem.selectNode(this);
    }
}

// Stand-in for Sceneform-ux's ArFragment (obfuscated name; library not served).
package com.google.ar.sceneform.ux;

public class a_2 extends c_2 {
}

// Stand-in for Sceneform-ux's ArFragment (library not served).
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}

// Stand-in for Sceneform's Renderable (obfuscated name; library not served): holds a material, no rendering.
package com.google.ar.sceneform.rendering;

public abstract class y1_2 {
    public Material material = new Material();
}

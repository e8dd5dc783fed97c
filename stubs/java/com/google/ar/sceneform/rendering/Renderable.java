// Stand-in for Sceneform's Renderable (library not served): holds a material, no rendering.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    public Material material = new Material();
}

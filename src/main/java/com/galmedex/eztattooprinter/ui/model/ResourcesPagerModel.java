/*
 * A public pair of an int id and a ResourcesFragment, with no logic.
 */
package com.galmedex.eztattooprinter.ui.model;

import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment;

public class ResourcesPagerModel {
   public int id;
    public ResourcesFragment fragment;
}

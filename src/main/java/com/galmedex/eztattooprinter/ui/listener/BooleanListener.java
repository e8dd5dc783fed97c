/*
 * Single-method callback that passes one boolean value to whoever implements it.
 */
package com.galmedex.eztattooprinter.ui.listener;

public interface BooleanListener {
    public void onChanged(boolean flag);
}

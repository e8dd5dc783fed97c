/*
 * Final class with no members, so it declares nothing to read.
 */
package com.galmedex.eztattooprinter.ui.activity;

public final class IntentExtras {
}

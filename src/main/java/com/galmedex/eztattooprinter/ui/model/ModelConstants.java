/*
 * A final class that declares no members, so it holds no constants.
 */
package com.galmedex.eztattooprinter.ui.model;

public final class ModelConstants {
}

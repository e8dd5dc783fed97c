package app.ait;

import ub.q0_2;

/**
 * Empty marker interface; its only content is the annotation on it.
 */
@q0_2
public interface AitKeep {}

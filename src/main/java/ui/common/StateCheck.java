/*
 * Single-method contract that reports whether an operation may go ahead.
 */
package ui.common;

/**
 * 能否可用
 */
public interface StateCheck {

    boolean canProceed();
}

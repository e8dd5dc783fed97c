/*
 * Lets AspectJ around advice proceed into the camera start body, unpacking the activity, a boolean
 * flag, the callback and the join point from state.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs CameraActivity's start body. */
public class CameraStartClosure extends AroundClosure {
  public CameraStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.booleanValue unboxes the flag held as an Object in state[1]; slot order must
    // match how the state was packed.
    CameraActivity.startBody((BaseActivity) state[0], Conversions.booleanValue(state[1]), (CameraActivity.CameraCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}

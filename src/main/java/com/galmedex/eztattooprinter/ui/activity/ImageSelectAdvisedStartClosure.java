/*
 * Lets AspectJ around advice proceed into ImageSelectActivity.startAdvised, unpacking the
 * activity, an int, the callback and the join point from state.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageSelectActivity's advised start. */
public class ImageSelectAdvisedStartClosure extends AroundClosure {
  public ImageSelectAdvisedStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    // state[1] is unboxed with Conversions.intValue.
    ImageSelectActivity.startAdvised((BaseActivity) state[0], Conversions.intValue(state[1]), (ImageSelectActivity.ImageSelectCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}

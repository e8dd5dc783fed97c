/*
 * Lets AspectJ around advice proceed into the image-select start body, unpacking the activity, an
 * int, the callback and the join point from state in that order.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageSelectActivity's start body. */
public class ImageSelectStartClosure extends AroundClosure {
  public ImageSelectStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes state[1]; the other slots are cast in place.
    ImageSelectActivity.startBody((BaseActivity) state[0], Conversions.intValue(state[1]), (ImageSelectActivity.ImageSelectCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}

/*
 * Lets AspectJ around advice proceed into ImageCropActivity.startAdvised, unpacking the activity,
 * file, two ints, callback and join point from state in that order.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import base.BaseActivity;

import java.io.File;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageCropActivity's advised start. */
public class ImageCropAdvisedStartClosure extends AroundClosure {
  public ImageCropAdvisedStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    // The two int slots, state[2] and state[3], are unboxed with Conversions.intValue; the other
    // slots are cast in place.
    ImageCropActivity.startAdvised((BaseActivity) state[0], (File) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (ImageCropActivity.ImageCropCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}

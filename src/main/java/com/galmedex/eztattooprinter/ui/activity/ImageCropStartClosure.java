/*
 * Lets AspectJ around advice proceed into the image-crop start body, unpacking the activity, file,
 * two ints, callback and join point from state.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import base.BaseActivity;

import java.io.File;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageCropActivity's start body. */
public class ImageCropStartClosure extends AroundClosure {
  public ImageCropStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[2] and state[3] are unboxed with Conversions.intValue; every cast assumes this exact
    // slot order, and a wrong order fails with ClassCastException.
    ImageCropActivity.startBody((BaseActivity) state[0], (File) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (ImageCropActivity.ImageCropCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}

package com.galmedex.eztattooprinter.ui.activity;

import aspect.AdviceClosure;
import aspect.Unboxing;

import base.BaseActivity;

import java.io.File;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageCropActivity's start body. */
public class ImageCropStartClosure extends AdviceClosure {
  public ImageCropStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds six slots: host activity, file, two boxed ints at 2 and 3, crop callback, join
    // point.
    Object[] state = this.state;
    ImageCropActivity.startBody((BaseActivity) state[0], (File) state[1], Unboxing.toInt(state[2]), Unboxing.toInt(state[3]), (ImageCropActivity.ImageCropCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}

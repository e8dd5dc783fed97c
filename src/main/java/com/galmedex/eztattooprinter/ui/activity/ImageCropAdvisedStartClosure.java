package com.galmedex.eztattooprinter.ui.activity;

import aspect.AdviceClosure;
import aspect.Unboxing;

import base.BaseActivity;

import java.io.File;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageCropActivity's advised start. */
public class ImageCropAdvisedStartClosure extends AdviceClosure {
  public ImageCropAdvisedStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    // Same six-slot order as the start body closure. Anything startAdvised throws passes up
    // unchanged.
    Object[] state = this.state;
    ImageCropActivity.startAdvised((BaseActivity) state[0], (File) state[1], Unboxing.toInt(state[2]), Unboxing.toInt(state[3]), (ImageCropActivity.ImageCropCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}

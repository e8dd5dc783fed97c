package com.galmedex.eztattooprinter.ui.activity;

import aspect.AdviceClosure;
import aspect.Unboxing;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageSelectActivity's start body. */
public class ImageSelectStartClosure extends AdviceClosure {
  public ImageSelectStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds, in order: host activity, boxed int, image callback, join point. A different
    // order breaks the casts.
    Object[] state = this.state;
    ImageSelectActivity.startBody((BaseActivity) state[0], Unboxing.toInt(state[1]), (ImageSelectActivity.ImageSelectCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}

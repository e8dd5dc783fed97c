package com.galmedex.eztattooprinter.ui.activity;

import aspect.AdviceClosure;
import aspect.Unboxing;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImageSelectActivity's advised start. */
public class ImageSelectAdvisedStartClosure extends AdviceClosure {
  public ImageSelectAdvisedStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    // Same slot order as the start body closure. Anything startAdvised throws passes up unchanged.
    Object[] state = this.state;
    ImageSelectActivity.startAdvised((BaseActivity) state[0], Unboxing.toInt(state[1]), (ImageSelectActivity.ImageSelectCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}

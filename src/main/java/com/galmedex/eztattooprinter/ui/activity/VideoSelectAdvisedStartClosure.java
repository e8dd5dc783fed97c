package com.galmedex.eztattooprinter.ui.activity;

import aspect.AdviceClosure;
import aspect.Unboxing;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs VideoSelectActivity's advised start. */
public class VideoSelectAdvisedStartClosure extends AdviceClosure {
  public VideoSelectAdvisedStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    // Same slot order as the start body closure. Anything startAdvised throws passes up unchanged.
    Object[] state = this.state;
    VideoSelectActivity.startAdvised((BaseActivity) state[0], Unboxing.toInt(state[1]), (VideoSelectActivity.VideoSelectCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}

/*
 * Lets AspectJ around advice proceed into VideoSelectActivity.startAdvised, unpacking the
 * activity, an int, the callback and the join point from state.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs VideoSelectActivity's advised start. */
public class VideoSelectAdvisedStartClosure extends AroundClosure {
  public VideoSelectAdvisedStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    // state[1] is unboxed with Conversions.intValue.
    VideoSelectActivity.startAdvised((BaseActivity) state[0], Conversions.intValue(state[1]), (VideoSelectActivity.VideoSelectCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}

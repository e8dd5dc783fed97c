/*
 * Lets AspectJ around advice proceed into the album-save body: state[0] holds the activity and
 * state[1] the join point, and run forwards both while ignoring its own args.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs AdjustRenderActivity's save body. */
public class AdjustRenderSaveClosure extends AroundClosure {
  public AdjustRenderSaveClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AdjustRenderActivity.saveToAlbum((AdjustRenderActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}

/*
 * Lets AspectJ around advice proceed into ResourcesActivity.save2Album on the activity in
 * state[0]; the join point slot is not read.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ResourcesActivity's loading body. */
public class ResourcesLoadingClosure extends AroundClosure {
  public ResourcesLoadingClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((ResourcesActivity) state[0]).save2Album();
    return null;
  }
}

/*
 * Lets AspectJ around advice proceed into TutorialActivity.initView on the activity in state[0];
 * the join point slot is not read.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs TutorialActivity's bind body. */
public class TutorialBindClosure extends AroundClosure {
  public TutorialBindClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((TutorialActivity) state[0]).initView();
    return null;
  }
}

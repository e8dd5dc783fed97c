package com.galmedex.eztattooprinter.ui.activity;

import aspect.AdviceClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ResourcesActivity's loading body. */
public class ResourcesLoadingClosure extends AdviceClosure {
  public ResourcesLoadingClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds, in order: the activity, the join point.
    Object[] state = this.state;
    ((ResourcesActivity) state[0]).save2Album();
    return null;
  }
}

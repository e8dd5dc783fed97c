/*
 * Lets AspectJ around advice proceed into the avatar screen's click handling by calling the
 * activity's onClick with the view in state[1]; no join point is passed on.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ChangeAvatarActivity's click body. */
public class ChangeAvatarClickClosure extends AroundClosure {
  public ChangeAvatarClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((ChangeAvatarActivity) state[0]).onClick((View) state[1]);
    return null;
  }
}

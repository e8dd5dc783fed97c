/*
 * Lets AspectJ around advice proceed into the browser start body, unpacking a context, a string
 * argument and the join point from state in that order.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs BrowserActivity's start body. */
public class BrowserStartClosure extends AroundClosure {
  public BrowserStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws NoSuchMethodException {
    Object[] state = this.state;
    // Casts assume that exact slot order; a mismatch throws ClassCastException.
    BrowserActivity.startBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}

/*
 * Lets AspectJ around advice proceed into the QR start body, unpacking an activity, an int and the
 * join point from state.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs QRCodeActivity's start body. */
public class QRCodeStartClosure extends AroundClosure {
  public QRCodeStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[1] is unboxed with Conversions.intValue; a non-numeric value there fails at run time.
    QRCodeActivity.startBody((Activity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}

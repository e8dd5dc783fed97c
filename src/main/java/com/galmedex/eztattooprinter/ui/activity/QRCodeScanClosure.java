/*
 * Lets AspectJ around advice proceed into the QR scan body; state[0] is the activity and state[1]
 * the join point, and run's own args are ignored.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs QRCodeActivity's scan body. */
public class QRCodeScanClosure extends AroundClosure {
  public QRCodeScanClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    QRCodeActivity.scanBody((QRCodeActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}

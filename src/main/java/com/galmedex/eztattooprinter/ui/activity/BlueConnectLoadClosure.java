/*
 * Lets AspectJ around advice proceed into the Bluetooth device-search body; state[0] is the
 * activity, state[1] the join point, and the args passed to run are not read.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs BlueConnectActivity's device search body. */
public class BlueConnectLoadClosure extends AroundClosure {
  public BlueConnectLoadClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BlueConnectActivity.searchBluetoothBody((BlueConnectActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}

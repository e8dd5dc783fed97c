/*
 * Lets AspectJ around advice proceed into the image-preview start body, unpacking the context, a
 * raw List, an int and the join point from state.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.List;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImagePreviewActivity's start body. */
public class ImagePreviewStartClosure extends AroundClosure {
  public ImagePreviewStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int comes from state[2] through Conversions.intValue; the List is passed without element
    // type checks.
    ImagePreviewActivity.startBody((Context) state[0], (List) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}

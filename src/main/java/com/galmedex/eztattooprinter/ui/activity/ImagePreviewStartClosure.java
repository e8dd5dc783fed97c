package com.galmedex.eztattooprinter.ui.activity;

import android.content.Context;

import aspect.AdviceClosure;
import aspect.Unboxing;

import java.util.List;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ImagePreviewActivity's start body. */
public class ImagePreviewStartClosure extends AdviceClosure {
  public ImagePreviewStartClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds, in order: the context, the list, a boxed int, the join point.
    Object[] state = this.state;
    ImagePreviewActivity.startBody((Context) state[0], (List) state[1], Unboxing.toInt(state[2]), (JoinPoint) state[3]);
    return null;
  }
}

package com.galmedex.eztattooprinter.ui.activity;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;

import com.galmedex.eztattooprinter.http.model.UserInfoModel;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ChangeAvatarActivity's launch body. */
public class ChangeAvatarLaunchClosure extends AroundClosure {
  public ChangeAvatarLaunchClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds the companion (the launcher), context, user model and join point; start runs
    // on the companion.
    Object[] state = this.state;
    ((ChangeAvatarActivity.Companion) state[0]).start((Context) state[1], (UserInfoModel) state[2]);
    return null;
  }
}

package com.galmedex.eztattooprinter.ui.activity;

import android.content.Context;

import aspect.AdviceClosure;

import com.galmedex.eztattooprinter.http.model.UserInfoModel;

import org.aspectj.lang.JoinPoint;

/** Advice closure that runs ChangeAvatarActivity's launch body. */
public class ChangeAvatarLaunchClosure extends AdviceClosure {
  public ChangeAvatarLaunchClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds the launcher, context, user model and join point. launchActivity takes the
    // launcher as its first argument.
    Object[] state = this.state;
    ChangeAvatarActivity.Launcher.launchActivity((ChangeAvatarActivity.Launcher) state[0], (Context) state[1], (UserInfoModel) state[2], (JoinPoint) state[3]);
    return null;
  }
}

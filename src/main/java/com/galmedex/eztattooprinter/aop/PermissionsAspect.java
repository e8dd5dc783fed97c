/*
 * Runs a method only after its annotated permissions are granted. It first finds a
 * FragmentActivity to host the request. It then reuses or adds one view-less PermissionFragment
 * under a fixed tag and hands the request to PermissionHelper. The callback later either proceeds
 * with the intercepted call or shows a toast. The intercepted method runs asynchronously, after
 * the result arrives, so nothing is returned to its caller.
 */
package com.galmedex.eztattooprinter.aop;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.Collections;

import app.log.annotation.LogKeys;
import base.PermissionFragment;
import logging.Logger;
import manager.ActivityStackManager;
import permission.PermissionCallback;
import permission.PermissionHelper;
import toast.ToastUtil;

/**
 * Runs a method annotated with the permissions it needs (@LogKeys, the code's @Permissions) once
 * they are granted; asks for them first when they are not.
 */
public final class PermissionsAspect {

    /**
     * aspectOf hands this single instance to the woven code, so every intercepted call shares it.
     */
    private static final PermissionsAspect INSTANCE = new PermissionsAspect();
    private static final String FRAGMENT_TAG = "PermissionsAspect";

    public static PermissionsAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, LogKeys permissions) {
        // The screen that asks: the method's object or, failing that, the top screen.
        Activity activity = null;
        // getThis is null for static methods; those fall through to the top activity below.
        Object target = joinPoint.getThis();
        if (target instanceof Activity) {
            activity = (Activity) target;
        } else if (target instanceof Fragment) {
            activity = ((Fragment) target).getActivity();
        }
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getTopActivity();
        }
        // A support fragment needs a FragmentActivity, and a finishing screen cannot host one;
        // here the method is skipped, not run.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            Logger.e("The activity has been destroyed and permission requests cannot be made");
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Reusing the tagged fragment keeps repeated requests from stacking fragments.
        Fragment fragment = manager.findFragmentByTag(FRAGMENT_TAG);
        if (!(fragment instanceof PermissionFragment)) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment before the request uses it. Allowing state loss lets
            // this work after the state is saved.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        PermissionHelper.getInstance().requestPermissions(fragment,
                Collections.singletonList(permissions.value()), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        try {
                            // Runs the original method with its original arguments; anything it
                            // throws is logged, not rethrown.
                            joinPoint.proceed();
                        } catch (Throwable e) {
                            Logger.exception(e);
                        }
                    }

                    @Override
                    public void onDenied() {
                        // On denial the method never runs; only this toast shows.
                        ToastUtil.show(com.galmedex.eztattooprinter.R.string.common_permission_fail);
                    }
                });
    }
}

package com.galmedex.eztattooprinter.ui.fragment;

import org.aspectj.lang.JoinPoint;

/**
 * Holds the body that JoinPointInvoker runs around a join point. Nothing in the app builds that
 * closure; the body hands back the text it was given.
 */
public final class AspectFragment {

    private AspectFragment() {
    }

    public static Object aroundBody(String text, JoinPoint joinPoint) {
        return text;
    }
}

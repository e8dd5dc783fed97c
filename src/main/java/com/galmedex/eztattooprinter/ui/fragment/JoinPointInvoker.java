package com.galmedex.eztattooprinter.ui.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AroundClosure whose state holds the String at index 0 and the JoinPoint at index 1.
 */
public class JoinPointInvoker extends AroundClosure {
    public JoinPointInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored; the stored state is forwarded instead.
        return AspectFragment.aroundBody((String) state[0], (JoinPoint) state[1]);
    }
}

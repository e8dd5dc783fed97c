package com.galmedex.eztattooprinter.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;

import app.log.annotation.LogInterval;
import logging.Logger;

/**
 * Drops a second click on the same method with the same arguments within the annotation's
 * interval (@LogInterval, the code's @SingleClick).
 */
public final class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** When the last accepted click came, and which method and arguments it was. */
    private long mLastTime;
    private String mLastTag;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    /** Runs the clicked method unless it repeats the last click within the interval. */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, LogInterval singleClick) throws Throwable {
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        StringBuilder builder = new StringBuilder(signature.getDeclaringType().getName() + "." + signature.getName());
        builder.append("(");
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (i != 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        builder.append(")");
        String tag = builder.toString();
        long now = System.currentTimeMillis();
        if (now - mLastTime < singleClick.value() && tag.equals(mLastTag)) {
            Logger.tag("SingleClick");
            Logger.warn("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        mLastTime = now;
        mLastTag = tag;
        joinPoint.proceed();
    }

    // Field access for code woven into other classes.

    public static long ajc$inlineAccessFieldGet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect) {
        return aspect.mLastTime;
    }

    public static void ajc$inlineAccessFieldSet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect, long value) {
        aspect.mLastTime = value;
    }

    public static String ajc$inlineAccessFieldGet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect) {
        return aspect.mLastTag;
    }

    public static void ajc$inlineAccessFieldSet$com_galmedex_eztattooprinter_aop_SingleClickAspect$com_galmedex_eztattooprinter_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect, String value) {
        aspect.mLastTag = value;
    }
}

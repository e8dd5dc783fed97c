/*
 * An AspectJ around-closure whose run ignores its argument and reads the stored join-point
 * arguments from its state array: an activity, a boolean unboxed through Conversions, a camera
 * callback and the join point, passed in that order to CameraActivity.startBody before returning
 * null.
 */
package com.galmedex.eztattooprinter.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

//插桩生成的闭包类
public class CameraActivityCall extends AroundClosure {

	public CameraActivityCall(Object[] paramsOfOriginMethod) {
		super(paramsOfOriginMethod);
	}

	@Override
	public Object run(Object[] paramsOfOriginMethod) throws Throwable {
		Object obj1 = this.state[0];
		Object[] params = this.state;
		Object obj2 = params[1];
		Object obj3 = params[2];
		Object obj4 = params[3];
		CameraActivity.startBody((BaseActivity) obj1, Conversions.booleanValue(obj2), (CameraActivity.CameraCallback) obj3, (JoinPoint) obj4);
		return null;
	}
}

// Stand-in for EasyHttp's ResponseClass (library not served): called members only.
package com.hjq.http.model;

/** Subclassed as ResponseClass<Bean> to tell a synchronous execute the type to parse into. */
public class ResponseClass<T> {
}

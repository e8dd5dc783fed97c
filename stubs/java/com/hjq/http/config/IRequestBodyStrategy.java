// Stand-in for EasyHttp's IRequestBodyStrategy (library not served): type only, no member is called yet.
package com.hjq.http.config;

public interface IRequestBodyStrategy {
}

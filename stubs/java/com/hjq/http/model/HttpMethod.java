// Stand-in for EasyHttp's HttpMethod (library not served): called members only.
package com.hjq.http.model;

public enum HttpMethod {

    GET
}

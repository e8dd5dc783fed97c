// Stand-in for EasyHttp's RequestBodyType (library not served): called members only.
package com.hjq.http.model;

import com.hjq.http.config.IRequestBodyStrategy;

public enum RequestBodyType implements IRequestBodyStrategy {

    /** Form body (application/x-www-form-urlencoded, multipart when files are sent). */
    FORM,

    /** JSON body. */
    JSON
}

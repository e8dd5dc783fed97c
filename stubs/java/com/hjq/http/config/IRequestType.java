// Stand-in for EasyHttp's IRequestType (library not served): called members only.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestType {

    /** How the parameters are sent in a body (form or JSON). */
    @NonNull
    IRequestBodyStrategy getBodyType();
}

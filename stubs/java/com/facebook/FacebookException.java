// Stand-in for the Facebook SDK's FacebookException (plain sign-in stand-in): called members only.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}

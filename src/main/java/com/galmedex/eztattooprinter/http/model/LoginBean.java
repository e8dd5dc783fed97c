/*
 * Holds the user id and token returned by login, with plain accessors; toString prints both
 * values.
 */
package com.galmedex.eztattooprinter.http.model;

public class LoginBean {
    private String userId;
    private String token;

    @Override
    public String toString() {
        return "LoginBean{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Wraps the common server reply of status code, message, payload and time, and classifies it by
 * code for RequestHandler.
 */
package com.galmedex.eztattooprinter.http.model;

public class HttpData<T> {

    /** 状态码 */
    private int code;

    /** 提示语 */
    private String msg;

    /** 数据 */
    private T data;

    private String time;

    /**
     * 是否请求成功
     */
    public boolean isSuccess() {
        // Only code 1 counts as success; any other value, including an unset 0, is a failure.
        return code == 1;
    }


    /**
     * Token 是否失效
     */
    public boolean isTokenInvalid() {
        return code == 1001;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getTime() {
        return time;
    }
    public void setTime(String time) {
         this.time = time;
    }
}

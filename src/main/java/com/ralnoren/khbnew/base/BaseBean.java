/*
 * Base of every answer type that Gson fills in BasePresenter.post, which checks code before
 * handing the answer on.
 */
package com.ralnoren.khbnew.base;

/** What every answer of the app server carries: code 0 for success, else an error and its message. */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

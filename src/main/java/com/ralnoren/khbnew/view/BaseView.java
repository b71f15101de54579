/*
 * Base of the view interfaces that presenters call back on the main thread.
 */
package com.ralnoren.khbnew.view;

/** What every screen that asks the app server has: a failed call or an error answer, with its message. */
public interface BaseView {
    void onError(String msg);
}

/*
 * A single process-wide stack to which activities add themselves, as MainActivity does in
 * onCreate.
 */
package com.ralnoren.khbnew.utils;

import android.app.Activity;

import java.util.Stack;

/** The stack of open activities. */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity() {
        // Finishes the most recently added activity and removes it from the stack; does nothing on
        // an empty stack.
        if (!activities.isEmpty()) activities.pop().finish();
    }
}

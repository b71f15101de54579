/*
 * Fragment helpers: replace a container's fragment, or go back one step and leave the screen when
 * there is nothing to go back to.
 */
package com.ralnoren.khbnew.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentManagerUtil {
    /** Creates the class with the args and puts it into the container. */
    public static void replaceFragment(FragmentManager manager, Class<? extends Fragment> clazz, int containerId, Bundle args) {
        Fragment fragment;
        try {
            // Needs a public no-argument constructor; a class without one fails here and is
            // rethrown as IllegalArgumentException.
            fragment = clazz.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        fragment.setArguments(args);
        // Not added to the back stack, so popBackStack cannot return to the fragment replaced
        // here.
        manager.beginTransaction().replace(containerId, fragment).commit();
    }

    /** Pops the back stack, or finishes the activity when the stack is empty. */
    public static void popBackStack(FragmentManager manager, Context context) {
        // context must be an Activity, or the cast in the else branch throws.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            ((Activity) context).finish();
        }
    }
}

/*
 * A null-safe empty check: null and "" count as empty, while " " does not.
 */
package com.ralnoren.khbnew.utils;

public class TextUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

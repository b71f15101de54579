/*
 * A Switch with only the XML constructor, so it can be placed in layouts and read through
 * isChecked and setChecked.
 */
package com.ralnoren.khbnew.widget.Item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** A switch row: its text is the label, its checked state the option. */
public class ChooseNormalItemView extends Switch {
    public ChooseNormalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

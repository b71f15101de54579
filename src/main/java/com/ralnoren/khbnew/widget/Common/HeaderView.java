/*
 * A compound header inflated from view_header. Its setters return this so calls can be chained,
 * and both clickable parts forward to one OnBtnClickListener.
 */
package com.ralnoren.khbnew.widget.Common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoren.khbnew.R;

/** The screens' header bar: a left back image, a title and a right button. */
public class HeaderView extends LinearLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnBtnClickListener listener;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this layout itself, so the lookups below search its own children.
        inflate(context, R.layout.view_header, this);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        ivLeft.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick();
        });
        tvRight.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick();
        });
    }

    /**
     * false hides the image with GONE, so it takes no space in the bar.
     */
    public HeaderView setLeftImage(boolean show) {
        ivLeft.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public HeaderView setHeader(String title) {
        tvTitle.setText(title);
        return this;
    }

    public HeaderView setRightText(String text) {
        tvRight.setText(text);
        // Setting a text also makes the right button visible.
        tvRight.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Returns nothing, so it must come last in a chain of setters, as the conference form does.
     */
    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods must be implemented, even where one does nothing.
     */
    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}

/*
 * Extends the shrink-to-fit text view so that each of its three constructors, once the parent has
 * set up autosizing, applies the bold style on top of the current typeface.
 */
package com.esportsfeatures.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * Bold variant of the shrink-to-fit text view.
 */
public class AutoResizeBoldTextView extends AutoResizeLatoTextView {

    public AutoResizeBoldTextView(Context context) {
        super(context);
        // Passing getTypeface() keeps any font family the parent set from the layout and only adds
        // the bold style.
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public AutoResizeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public AutoResizeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}

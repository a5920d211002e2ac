package com.esportsfeatures.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Text view that shrinks its text (uniformly, down to 8sp) to fit its bounds; the layout's text
 * size is the largest size used.
 */
public class AutoResizeLatoTextView extends AppCompatTextView {

    public AutoResizeLatoTextView(Context context) {
        super(context);
        setUpAutoSize();
    }

    public AutoResizeLatoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpAutoSize();
    }

    public AutoResizeLatoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpAutoSize();
    }

    private void setUpAutoSize() {
        int maxSize = Math.round(getTextSize());
        int minSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                getResources().getDisplayMetrics()));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, Math.min(minSize, maxSize - 1),
                maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
    }
}

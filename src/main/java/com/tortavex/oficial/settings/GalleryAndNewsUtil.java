/*
 * Turns every #tag in a text into a coloured, clickable span that opens the full search for that
 * tag.
 */
package com.tortavex.oficial.settings;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.tortavex.oficial.R;
import com.tortavex.oficial.fragments.search.fullsearch.FullSearchDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Descriptions of pictures and news: each #tag is coloured and opens the search for it.
 */
public final class GalleryAndNewsUtil {
    /**
     * A tag is "#" plus one or more letters, digits or underscores in any script. "#goal!" matches
     * "#goal", while a lone "#" or "# x" matches nothing.
     */
    private static final Pattern HASHTAG = Pattern.compile("#[\\p{L}\\p{N}_]+");

    private GalleryAndNewsUtil() {
    }

    public static void colorHashTags(String text, TextView textView, Context context, FragmentManager fragmentManager) {
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.hashtag_color);
        Matcher matcher = HASHTAG.matcher(text);
        while (matcher.find()) {
            String tag = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The tag passed on includes its leading "#".
                    new FullSearchDialogFragment(tag).show(fragmentManager, "fullSearch");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    // Only the colour is set; the default link colour and underline are not
                    // applied.
                    paint.setColor(color);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, taps on the spans would not reach their onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Builds each emoticon cell in code as a 24sp TextView with 6dp padding and binds the emoticon
 * string to it by position. A tap inserts that emoticon into the shared comment field at its
 * cursor. The list and the field are held by reference, so changes to the list show only after the
 * adapter is notified.
 */
package com.tortavex.oficial.adapters.comments;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.adapters.general.Holder;

import java.util.List;

/**
 * A strip of emoticons: a tap writes the emoticon into the comment field where its cursor is.
 */
public class EmoticonsAdapter extends RecyclerView.Adapter<Holder> {
    private final List<String> emoticons;
    private final Context context;
    private final EditText editText;

    public EmoticonsAdapter(List<String> emoticons, Context context, EditText editText) {
        this.emoticons = emoticons;
        this.context = context;
        this.editText = editText;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView emoticon = new TextView(context);
        emoticon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Converts 6dp to pixels, for example density 2.625 gives 15.75, which the cast truncates
        // to 15.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        emoticon.setPadding(padding, padding, padding, padding);
        return new Holder(emoticon);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String emoticon = emoticons.get(position);
        ((TextView) holder.itemView).setText(emoticon);
        // getSelectionStart is -1 when the field has no cursor, and max clamps it to 0 so the
        // emoticon goes at the start. Insert adds text before any selected text rather than
        // replacing it.
        holder.itemView.setOnClickListener(v -> editText.getText().insert(Math.max(editText.getSelectionStart(), 0), emoticon));
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }
}

package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The rows the search screens' lists draw: each adapter's items bound as the list would, nested lists included. */
public final class Rows {
    private Rows() {
    }

    /** The part that takes the tap of the drawn row (under root, in any list) showing the given text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = ((RecyclerView) root).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) root, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                TextView shown = text(holder.itemView, text);
                if (shown != null) {
                    // the part of the row that takes the tap: the nearest one listening, else the row
                    for (View v = shown; v != holder.itemView; v = (View) v.getParent()) {
                        if (v.hasOnClickListeners()) {
                            return v;
                        }
                    }
                    return holder.itemView;
                }
                View nested = withText(holder.itemView, text);
                if (nested != null) {
                    return nested;
                }
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view under view (lists not entered) whose text, stripped of tags, is the given text, or null. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().replaceAll("<[^>]*>", "").equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

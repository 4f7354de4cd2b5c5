package app.spinner;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the power spinner library's item holder: one row showing an item's text. */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public ItemHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}

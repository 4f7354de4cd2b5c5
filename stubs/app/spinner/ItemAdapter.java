package app.spinner;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the power spinner library's default adapter: lists the items; a clicked item becomes
 * the spinner's selected item and text.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final PowerSpinnerView spinnerView;
    public final List<CharSequence> items = new ArrayList<>();
    public int selectedIndex = -1;

    public ItemAdapter(PowerSpinnerView spinnerView) {
        this.spinnerView = spinnerView;
    }

    public void setItems(List<? extends CharSequence> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike the library's adapter, no selection listener is called and the popup is not
     * dismissed; only index and text change.
     */
    public void onItemClick(int position) {
        selectedIndex = position;
        spinnerView.setText(items.get(position));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

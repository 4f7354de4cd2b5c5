/*
 * Fills a shared dialog layout with a title and a text. Both the close icon and the apply button
 * only dismiss it.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalnetix.pie.recorder.R;

/**
 * Tells the user, once "hide the floating button" is on, that the recorder is controlled from its
 * notification.
 */
public final class HideFabDescriptionDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_content, container, false);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(R.string.notification);
        ((TextView) root.findViewById(R.id.tvContent)).setText(R.string.str_hide_fab_description);
        // Close and apply behave the same: neither saves or changes anything from this dialog.
        root.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tvApply).setOnClickListener(v -> dismiss());
        return root;
    }
}

package ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose close (ClickDispatcher kind 1) dismisses it and finishes the activity that shows
 * it.
 */
public class ConfirmDialogFragment extends DialogFragment {
}

/*
 * Base for single-choice list dialogs: subclasses supply the title resource and the entry strings.
 * Tapping an entry reports its zero-based index to the callback set via setCallback. As with
 * AlertDialog item lists, a tap also closes the dialog.
 */
package org.solvoto.app.ui.domain.settings.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public abstract class ListDialogFragment extends DialogFragment {

    private ListFragmentDialogCallback mCallback;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        int title = getDialogTitleResId();
        // A subclass returns -1 to ask for no title; any other value is used as a string resource
        // id.
        if (title != -1) {
            builder.setTitle(title);
        }
        builder.setItems(getEntries(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // With no callback set, the tap is ignored, though the dialog still closes.
                if (mCallback != null) {
                    mCallback.onListItemSelected(which);
                }
            }
        });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    protected abstract int getDialogTitleResId();

    protected abstract String[] getEntries();

    public void setCallback(ListFragmentDialogCallback callback) {
        mCallback = callback;
    }

    public interface ListFragmentDialogCallback {
        void onListItemSelected(int selectedItem);
    }
}

package org.solvoto.app.rx.domain.common.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

import org.solvoto.app.R;

/**
 * Drop-down of interest or keyword suggestions for an AutoCompleteTextView. Each row is the given
 * layout, with the suggestion shown in its stringText view.
 */
public class InterestDropDownAdapter extends ArrayAdapter<String> {

    public InterestDropDownAdapter(@NonNull final Context context, @LayoutRes final int resource, @NonNull final List<String> items) {
        super(context, resource, R.id.stringText, items);
    }
}

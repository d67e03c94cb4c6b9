package org.solvoto.app.rx.libs.mentions;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An {@link AutocompletePresenter} whose suggestions are the rows of a vertical RecyclerView; the
 * subclass supplies the adapter, made once when the view is first asked for.
 */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    private RecyclerView recyclerView;

    public RecyclerViewPresenter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ViewGroup getView() {
        if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(instantiateAdapter());
        }
        return recyclerView;
    }

    protected abstract RecyclerView.Adapter instantiateAdapter();
}

/*
 * Presents a dialog for typing a keyword, with suggestions from the view model shown in a
 * drop-down. Text changes go to the view model as input. The view model sends back search results,
 * a keyword to put in the field, and a dismiss signal. Picks and cancels reach the delegate either
 * directly or through the view model, which receives the delegate in `onViewCreated`. The soft
 * keyboard is shown in `onResume` and hidden before dismissal and again in `onDismiss`.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.common.adapters.InterestDropDownAdapter;
import org.solvoto.app.rx.domain.posts.viewmodels.AddKeywordDialogViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

@Deprecated
@RequiresFragmentViewModel(AddKeywordDialogViewModel.class)
public class AddKeyWordDialogFragment extends RxDialogFragmentLifeCycle<AddKeywordDialogViewModel> {
    @BindView(R.id.add_keyword_et_keyword)
    AutoCompleteTextView etKeyword;

    public interface Delegate {
        void onKeywordAdded(String keyword);

        void onKeywordAdditionCanceled();
    }

    /**
     * Null when the dialog is created by the no-argument constructor.
     */
    private Delegate delegate;

    /**
     * The dialog is built with its delegate only through this factory; the system re-creates it
     * through the no-argument constructor, without one. The style is set in the constructor,
     * before any view is created.
     */
    public static AddKeyWordDialogFragment newInstance(final Delegate delegate) {
        return new AddKeyWordDialogFragment(delegate);
    }

    public AddKeyWordDialogFragment() {
        this(null);
    }

    private AddKeyWordDialogFragment(final Delegate delegate) {
        this.delegate = delegate;
        setStyle(STYLE_NO_TITLE, R.style.Solvoto_Dialog_Transparent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the fragment manager (rotation, process restore), the dialog has lost its
        // delegate, so it closes.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_add_keyword, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Passes on the delegate, which is null when the dialog was re-created.
        viewModel.setDelegate(delegate);

        // Only the Done action submits the typed text. Returning true for every action consumes
        // all editor actions, including those that are not Done.
        etKeyword.setOnEditorActionListener((etKeyword, actionID, keyEvent) -> {
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                final String keyword = this.etKeyword.getText().toString();
                viewModel.inputs.onKeywordSelected(keyword);
            }
            return true;
        });

        // This listener is the first one on the field. `displayKeywordSearchResults` replaces it,
        // because a view has a single item-click listener, so later picks go to the view model
        // instead of straight to the delegate.
        etKeyword.setOnItemClickListener((parent, vw, position, id) -> {
            String selected = (String) etKeyword.getAdapter().getItem(position);
            delegate.onKeywordAdded(selected);
            etKeyword.dismissDropDown();
        });

        viewModel.outputs.keywordSearchResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::displayKeywordSearchResults);

        // Setting the text also fires the after-text-change subscription below, which sends that
        // same text back to the view model as a change.
        viewModel.outputs.keyword()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(etKeyword::setText);

        // The keyboard is asked to hide first, and the dialog closes 350 ms later on the field's
        // message queue.
        viewModel.outputs.dismiss()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((b) -> {
                    InputMethodManager imm = (InputMethodManager) etKeyword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    etKeyword.postDelayed(this::dismiss, 350);
                });

        RxTextView.afterTextChangeEvents(etKeyword)
                .compose(bindToLifecycle())
                .subscribe((action) -> {
                    // The second component of the after-text-change event is the field's editable
                    // text.
                    final String keyword = action.component2().toString();
                    viewModel.inputs.onKeywordChanged(keyword);
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the focus and keyboard request until the field's queued work runs, after
        // the view is attached.
        etKeyword.post(() -> {
            etKeyword.requestFocus();
            InputMethodManager imm = (InputMethodManager) etKeyword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etKeyword, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * `toggleSoftInput` flips the keyboard state, so it runs only while the input method is
     * active. It reads `etKeyword`, so it assumes the views were bound.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) etKeyword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.add_keyword_btn_cancel)
    void onCancelButtonClicked() {
        viewModel.inputs.onKeywordSelectionCancelled();
    }

    /**
     * Null or empty results, or a fragment with no activity, leave the current drop-down and
     * listener unchanged.
     */
    private void displayKeywordSearchResults(List<String> keywords) {
        if (getActivity() != null && keywords != null && !keywords.isEmpty()) {
            InterestDropDownAdapter adapter = new InterestDropDownAdapter(this.getActivity(), R.layout.viewholder_single_textline_delimited, keywords);
            etKeyword.setAdapter(adapter);
            etKeyword.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // The index is read from the list captured when this adapter was built, so it must
                // match the adapter's item order.
                viewModel.onKeywordSelected(keywords.get(position));
            });
            etKeyword.showDropDown();
        }
    }
}

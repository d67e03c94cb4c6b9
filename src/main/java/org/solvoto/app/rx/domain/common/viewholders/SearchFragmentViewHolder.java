/*
 * Drives a search box: every text change goes to the delegate, an empty box also sends a clear
 * event, and a clear button shows only while there is text and empties the box when tapped. Both
 * streams are composed with bindToLifecycle and observeForUI before subscribing; bindData does
 * nothing.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;

public class SearchFragmentViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.editTextSearch)
    EditText editText;
    @BindView(R.id.search_btn_clear)
    TextView tvClear;

    private Delegate delegate;

    @LayoutRes
    public static int getLayoutResourceId() {
        return R.layout.viewholder_search_edittext;
    }


    public SearchFragmentViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;

        // textChangeEvents emits the current text on subscribe, so an empty box reports a change
        // and a clear straight away.
        RxTextView.textChangeEvents(editText)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(o -> {
                    tvClear.setVisibility(o.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    delegate.onTextChange(o.getText().toString());
                    if (o.getText().length() == 0) {
                        delegate.onTextClear();
                    }
                });

        RxView.clicks(tvClear)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(clck -> {
                    // Emptying non-empty text also fires the text stream, so the delegate gets an
                    // empty onTextChange and an onTextClear from there besides the direct call
                    // below.
                    editText.setText("");
                    delegate.onTextClear();
                });
    }

    @Override
    public void bindData(@NonNull Object data) throws Exception {

    }

    public interface Delegate {
        void onTextChange(String text);
        void onTextClear();
    }
}

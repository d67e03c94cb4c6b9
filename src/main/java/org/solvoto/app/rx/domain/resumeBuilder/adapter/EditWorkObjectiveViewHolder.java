/*
 * Row holding the editable work objective. The watcher, made once per holder, reports the field's
 * full text to the delegate after every change. bindData detaches the watcher while loading the
 * Person's objective, so filling the field is not reported as an edit, then reattaches it.
 */
package org.solvoto.app.rx.domain.resumeBuilder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class EditWorkObjectiveViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.et_objective)
    EditText etObjective;
    private TextWatcher textWatcher;

    public EditWorkObjectiveViewHolder(View view, Delegate delegate) {
        super(view);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                delegate.onObjectiveUpdated(etObjective.getText().toString());
            }

        };
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Detached before setText; otherwise binding a recycled row would send the loaded text to
        // the delegate as if the user had typed it.
        etObjective.removeTextChangedListener(textWatcher);

        if(data instanceof Person) {
            Person person = (Person) data;
            etObjective.setText(person.getObjective());
            // The null check guards the unboxing in the comparison with 10; focus is requested
            // only when the value is exactly 10.
            if(person.getSettingPosition() != null && 10 == person.getSettingPosition()){
                etObjective.requestFocus();
            }
        }
        // Non-Person data leaves the text unchanged, but the watcher is still reattached.
        etObjective.addTextChangedListener(textWatcher);
        // Set again on every bind, replacing the previous listener; returning false lets the
        // EditText still handle the touch itself.
        etObjective.setOnTouchListener((v, event) -> {
            // Keep the parent from intercepting touch events while the field is touched.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Give touch handling back to the parent once the finger is lifted
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    public interface Delegate{
         void onObjectiveUpdated(String objective);
    }
}

/*
 * Shows and edits a person's objective text, and forwards each change to a delegate. bindData
 * detaches the watcher, sets the text and focuses the field when the setting position is 10, then
 * reattaches the watcher. As a result, filling the field from data never reports a change.
 */
package org.solvoto.app.rx.domain.setting.adapters.editProfile;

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


	@BindView(R.id.et_objective) EditText etObjective;
	private TextWatcher textWatcher;

	public EditWorkObjectiveViewHolder(View view, Delegate delegate) {
		super(view);

		textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Sends the field's full current text after every edit, not only the changed part.
				delegate.onObjectiveUpdated(etObjective.getText().toString());
			}
		};
	}


	@Override
	public void bindData(Object data) throws Exception {
		// Removing the watcher first stops the setText below from calling onObjectiveUpdated with
		// the stored value. It also keeps the watcher from being added twice on rebinding.
		etObjective.removeTextChangedListener(textWatcher);

		// For data that is not a Person, the previous text stays in the field.
		if (data instanceof Person) {
			Person editing = (Person) data;
			etObjective.setText(editing.getObjective());

			// Setting position 10 points at the objective field
			if (editing.getSettingPosition() != null && 10 == editing.getSettingPosition()) {
				etObjective.requestFocus();
			}
		}

		etObjective.addTextChangedListener(textWatcher);

		// While a finger is down, the parent is asked not to intercept touches so the field can
		// scroll its own text; on ACTION_UP interception is allowed again. Returning false lets
		// the EditText handle the event as usual.
		etObjective.setOnTouchListener((view, event) -> {
			view.getParent().requestDisallowInterceptTouchEvent(true);
			if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
				view.getParent().requestDisallowInterceptTouchEvent(false);
			}
			return false;
		});
	}


	public interface Delegate{
		void onObjectiveUpdated(String objective);
	}
}

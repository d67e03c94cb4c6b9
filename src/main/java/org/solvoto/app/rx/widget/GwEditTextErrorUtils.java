/*
 * Shows a field-level error on an edit field and removes it as soon as the user edits the text.
 * For a plain EditText the message appears in a PopupWindow anchored just below the field. For a
 * TextInputLayout it uses the layout's own error text. In both cases the watcher stores itself in
 * the EditText's tag, so a later setError call can find and destroy the previous watcher before
 * attaching a new one. Passing an empty or null message only removes the current error.
 */
package org.solvoto.app.rx.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.utils.PixelUtils;

public class GwEditTextErrorUtils {

	/**
	 * Any previous popup watcher on this field is torn down first, so two error popups are never
	 * stacked on the same field.
	 */
	public static void setError(EditText editText, String errorMsg) {
		final Object lastErrorWatcher = editText.getTag();
		if (lastErrorWatcher != null && editText.getTag() instanceof GwErrorTextWatcher){
			((GwErrorTextWatcher)editText.getTag()).destroy();
		}
		if (!TextUtils.isEmpty(errorMsg)){
			editText.addTextChangedListener(new GwErrorTextWatcher(editText, errorMsg));
		}
	}

	/**
	 * Works like the EditText overload but only recognizes the layout-style watcher, so a popup
	 * watcher tagged on the same inner EditText is left in place.
	 */
	public static void setError(TextInputLayout textInputLayout, String errorMsg) {
		// the watcher tags the inner EditText, not the layout
		final EditText innerEditText = textInputLayout.getEditText();
		final Object lastErrorWatcher = innerEditText != null ? innerEditText.getTag() : null;
		if (lastErrorWatcher != null && lastErrorWatcher instanceof GwErrorTextWatcherInpoutLayout){
			((GwErrorTextWatcherInpoutLayout)lastErrorWatcher).destroy();
		}
		if (!TextUtils.isEmpty(errorMsg)){
			textInputLayout.getEditText().addTextChangedListener(new GwErrorTextWatcherInpoutLayout(textInputLayout, errorMsg));
		}
	}

	/**
	 * Owns the error popup for one field. The popup is shown on creation and again each time the
	 * field is re-attached to a window, dismissed on detach, and removed for good by the first
	 * completed text edit.
	 */
	private static class GwErrorTextWatcher implements TextWatcher, View.OnAttachStateChangeListener {

		private EditText target;
		private PopupWindow popupWindow;

		GwErrorTextWatcher(EditText target, String errorMsg) {
			this.target = target;
			// The tag is how setError finds this watcher again; destroy does not clear it.
			this.target.setTag(this);
			this.popupWindow = generatePopupWindow(errorMsg);
			showPopup();
			// Registered after showPopup, so re-attaching the field later shows the popup again.
			this.target.addOnAttachStateChangeListener(this);
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// destroy is posted to a later main-thread pass instead of running inside the
			// text-change dispatch that is calling this watcher.
			new Handler(Looper.getMainLooper()).post(() -> {
				destroy();
			});

		}

		@Override
		public void onViewAttachedToWindow(View view) {
			showPopup();
		}

		@Override
		public void onViewDetachedFromWindow(View view) {
			popupWindow.dismiss();
		}

		/**
		 * Returns null when there is no target or context, and showPopup then does nothing. The
		 * popup's width follows the field's measured width, which stays 0 if the field has not
		 * been measured yet.
		 */
		private PopupWindow generatePopupWindow(String errorMsg) {
			PopupWindow pw = null;
			if (target != null && target.getContext() != null){
				LayoutInflater layoutInflater
						= LayoutInflater.from(target.getContext());
				View popupView = layoutInflater.inflate(R.layout.layout_edit_text_error, null);
				TextView errorTextView = popupView.findViewById(R.id.edit_text_error_tv);
				errorTextView.setText(errorMsg);
				errorTextView.setSelected(true);
				pw = new PopupWindow(
						popupView, target.getMeasuredWidth(),
						ViewGroup.LayoutParams.WRAP_CONTENT

				);

				pw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			}
			return pw;
		}

		private void showPopup() {
			if (popupWindow != null){
				int x = PixelUtils.dpToPixel(target.getContext(), 0);
				// The -8 dp vertical offset pulls the popup up so it overlaps the bottom edge of
				// the field, with no horizontal shift.
				int y = PixelUtils.dpToPixel(target.getContext(), -8);
				popupWindow.showAsDropDown(target, x, y, Gravity.BOTTOM);
			}

		}

		/**
		 * Detaches both listeners, so no later attach or edit brings the popup back.
		 */
		public void destroy(){
			popupWindow.dismiss();
			target.removeTextChangedListener(this);
			target.removeOnAttachStateChangeListener(this);
		}
	}

	/**
	 * Uses the TextInputLayout's built-in error display instead of a popup, so it needs no
	 * attach-state handling.
	 */
	private static class GwErrorTextWatcherInpoutLayout implements TextWatcher {

		private TextInputLayout container;
		private EditText target;
		private PopupWindow popupWindow;

		GwErrorTextWatcherInpoutLayout(TextInputLayout textInputLayout, String errorMsg) {
			this.container = textInputLayout;
			this.target = textInputLayout.getEditText();
			this.target.setTag(this);
			container.setError(errorMsg);
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			new Handler(Looper.getMainLooper()).post(() -> {
				destroy();
			});
		}


		public void destroy(){
			target.removeTextChangedListener(this);
			// Setting an empty string clears the error the constructor set.
			this.container.setError("");
		}
	}

}

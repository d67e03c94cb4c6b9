/*
 * Links a row of single-character EditText fields into one code entry. Each instance watches its
 * target field, moves focus forward after one character and back on delete in an empty field. A
 * second typed character spills into the next field. After each change it asks the subclass for
 * the whole pin and calls onPinFull or onPinNotFull. startListening must be called before any of
 * this runs.
 */
package org.solvoto.app.rx.domain.authenticator.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public abstract class SingleDigitTextWatcher implements TextWatcher, View.OnKeyListener {

    /**
     * prevField and nextField may be null for the first and last field in the row.
     */
    private EditText prevField;
    private EditText targetField;
    private EditText nextField;
    private Drawable background;

    public SingleDigitTextWatcher(EditText prevField, EditText targetField, EditText nextField) {
        this.prevField = prevField;
        this.targetField = targetField;
        this.nextField = nextField;

        if (this.prevField != null) {
            this.prevField.setSelectAllOnFocus(true);
        }
        if (this.targetField != null) {
            this.targetField.setSelectAllOnFocus(true);
        }
        if (this.nextField != null) {
            this.nextField.setSelectAllOnFocus(true);
        }

        // targetField must be non-null here because getBackground is called without a check. The
        // saved drawable is restored whenever the field becomes empty.
        this.background = targetField.getBackground();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is a snapshot taken before any replace below, so the later length checks use the
        // text as typed.
        String editable = s.toString();

        //if editable has only 1 char
        if (editable.length() == 1) {
            //request focus on next view if not null
            if (nextField != null) {
                nextField.requestFocus();
            }
        } else if (editable.length() > 1) {
            // For example, if the field holds "5" and "7" is typed, editable is "57", first is "5"
            // and second is "7". The replace re-runs this method with "5", which moves focus on,
            // and "7" then goes to the next field.
            String first = editable.substring(0, 1);
            String second = editable.substring(1);

            //replace all chars in editable with first char
            s.replace(0, s.length(), first);

            if (nextField != null) {
                nextField.setText(second);
            }
        } else {
            //restore original background
            targetField.setBackground(background);
        }
        //if this field holds at least one char
        if (editable.length() >= 1) {
            // This overrides the saved background, which the empty-field branch above puts back.
            targetField.setBackgroundColor(Color.TRANSPARENT);
        }
        //pin is complete once it has 4 digits
        if (getPin().length() == 4) {
            // Because the replace above re-enters this method, these callbacks can fire more than
            // once for a single keystroke.
            this.onPinFull();
        } else {
            this.onPinNotFull();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete on an empty field moves focus back and consumes the key. Otherwise it returns
        // false, so the key is handled normally, including on the first field where prevField is
        // null.
        if (keyCode == KeyEvent.KEYCODE_DEL && targetField.getText().length() == 0) {
            if (prevField != null) {
                prevField.requestFocus();

                return true;
            }
        }

        return false;
    }

    /**
     * Registers this instance as both text watcher and key listener, and any key listener set
     * earlier on the field is replaced.
     */
    public void startListening() {
        if (targetField != null) {
            targetField.addTextChangedListener(this);
            targetField.setOnKeyListener(this);
        }
    }

    /**
     * afterTextChanged compares the length of this value with 4 to choose between onPinFull and
     * onPinNotFull.
     */
    public abstract String getPin();

    public abstract void onPinFull();

    public abstract void onPinNotFull();
}

/*
 * Shows error text like its parent but clears any colour filter on the edit text's background
 * after setError and after every drawable state change. This way the field keeps its own colour
 * while the error is shown.
 */
package org.solvoto.app.ui.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * TextInputLayout that shows its error text without tinting the edit text's background.
 */
public class TextInputLayoutNoTint extends TextInputLayout {

    public TextInputLayoutNoTint(Context context) {
        super(context);
    }

    public TextInputLayoutNoTint(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayoutNoTint(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
        // Clearing after super means the filter that the error step set is the one removed.
        clearEditTextTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // State changes such as focus can recolour the background again, so it is cleared each
        // time.
        clearEditTextTint();
    }

    private void clearEditTextTint() {
        // getEditText can be null before a child EditText has been added, so both null checks are
        // needed.
        EditText editText = getEditText();
        if (editText != null) {
            Drawable background = editText.getBackground();
            if (background != null) {
                background.clearColorFilter();
            }
        }
    }
}

package org.solvoto.app.ui.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * TextInputEditText whose background keeps its own colour: the tint that the surrounding layout
 * puts on it for an error is cleared on every state change.
 */
public class TextInputEditTextNoTint extends TextInputEditText {

    public TextInputEditTextNoTint(Context context) {
        super(context);
    }

    public TextInputEditTextNoTint(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditTextNoTint(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        clearBackgroundTint();
    }

    void clearBackgroundTint() {
        Drawable background = getBackground();
        if (background != null) {
            background.clearColorFilter();
        }
    }
}

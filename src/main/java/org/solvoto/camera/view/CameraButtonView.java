package org.solvoto.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The round capture button of the video camera screen. The camera fragment drives it as a plain
 * view: tint, enabled state, click and touch listeners.
 */
public class CameraButtonView extends AppCompatImageButton {

    public CameraButtonView(Context context) {
        super(context);
    }

    public CameraButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

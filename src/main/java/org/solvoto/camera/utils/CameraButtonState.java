/*
 * Source-retained IntDef over four button-state ints, 1 to 4; they are declared out of numeric
 * order, with the stopped state at 4 after start 2 and ongoing 3.
 */
package org.solvoto.camera.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CameraButtonState.MODE_PICTURE,
         CameraButtonState.MODE_VIDEO_ONGOING,
         CameraButtonState.MODE_VIDEO_START,
         CameraButtonState.MODE_VIDEO_STOPPED,
        })

public @interface CameraButtonState {
    int MODE_PICTURE = 1;
    int MODE_VIDEO_STOPPED = 4;
    int MODE_VIDEO_START = 2;
    int MODE_VIDEO_ONGOING = 3;

}

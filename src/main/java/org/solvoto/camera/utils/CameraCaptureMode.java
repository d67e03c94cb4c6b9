/*
 * Source-retained IntDef limiting an annotated int to picture 1 or video 2; picture shares value 1
 * with CameraButtonState.MODE_PICTURE.
 */
package org.solvoto.camera.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CameraCaptureMode.MODE_PICTURE,
         CameraCaptureMode.MODE_VIDEO
       })
public @interface CameraCaptureMode {
    int MODE_PICTURE = 1;
    int MODE_VIDEO = 2;
}

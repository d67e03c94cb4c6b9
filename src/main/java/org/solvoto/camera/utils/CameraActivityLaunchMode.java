/*
 * Source-retained IntDef so build-time checks accept only the four launch-mode ints, 0 to 3,
 * wherever an int carries this annotation.
 */
package org.solvoto.camera.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CameraActivityLaunchMode.MODE_DEFAULT,
         CameraActivityLaunchMode.MODE_PICTURE,
         CameraActivityLaunchMode.MODE_VIDEO,
         CameraActivityLaunchMode.MODE_FRONT_FACING_VIDEO
})

public @interface CameraActivityLaunchMode {
    int MODE_DEFAULT = 0;
    int MODE_PICTURE = 1;
    int MODE_VIDEO = 2;
    int MODE_FRONT_FACING_VIDEO = 3;
}

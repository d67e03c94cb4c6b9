/*
 * Source-retained IntDef limiting an annotated int to the two parent-mode values, 0 and 1, checked
 * only at build time.
 */
package org.solvoto.camera.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CameraActivityParentMode.MODE_XP,
         CameraActivityParentMode.MODE_MESSENGER
})


public @interface CameraActivityParentMode {
    int MODE_XP = 0;
    int MODE_MESSENGER = 1;
}

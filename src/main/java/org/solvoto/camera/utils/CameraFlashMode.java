/*
 * Source-retained IntDef limiting an annotated int to the three flash settings, auto 1, on 2 and
 * off 3, so zero is not accepted.
 */
package org.solvoto.camera.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CameraFlashMode.FLASH_MODE_AUTO,
         CameraFlashMode.FLASH_MODE_ON,
         CameraFlashMode.FLASH_MODE_OFF
       })

public @interface CameraFlashMode {
    int FLASH_MODE_AUTO = 1;
    int FLASH_MODE_ON = 2;
    int FLASH_MODE_OFF = 3;
}

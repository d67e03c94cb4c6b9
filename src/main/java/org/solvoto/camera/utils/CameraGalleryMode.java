/*
 * Source-retained IntDef for whether the gallery is hidden (0) or allowed (1), checked only at
 * build time.
 */
package org.solvoto.camera.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CameraGalleryMode.MODE_HIDDEN,
         CameraGalleryMode.MODE_ALLOW
       })

public @interface CameraGalleryMode {
    int MODE_HIDDEN = 0;
    int MODE_ALLOW = 1;
}

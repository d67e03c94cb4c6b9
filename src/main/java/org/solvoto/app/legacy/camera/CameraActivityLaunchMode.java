/*
 * Source-only annotation grouping integer constants for the camera screen's launch modes; it is
 * not visible at runtime.
 */
package org.solvoto.app.legacy.camera;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraActivityLaunchMode {
    int MODE_DEFAULT = 0;
    int MODE_PICTURE = 1;
    int MODE_VIDEO = 2;
    int MODE_FRONT_FACING_VIDEO = 3;
}

/*
 * Defines the camera-flow screens, each named by the source's screen prefix plus a fixed suffix.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

sealed class CameraScreen(screenName: String, properties: Map<String, Any?>? = null) : TrackScreen(screenName, properties) {

    data class AllowCameraAccess(val source: Source) : CameraScreen(source.screenPrefix + "allow_camera_access")

    /**
     * The gallery screen reports as "library", e.g. a Profile source gives
     * "profile_allow_library_access".
     */
    data class AllowGalleryAccess(val source: Source) : CameraScreen(source.screenPrefix + "allow_library_access")

    data class LibraryPick(val source: Source) : CameraScreen(source.screenPrefix + "library_pick")

    data class Camera(val source: Source) : CameraScreen(source.screenPrefix + "camera")

    data class DiscardContent(val source: Source) : CameraScreen(source.screenPrefix + "discard_media_popup")
}

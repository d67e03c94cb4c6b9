package org.solvoto.app.clean.presentation.feature.camera

/**
 * What the camera and the gallery may return. Passed by name in intents, so renaming a constant
 * breaks existing intents.
 */
enum class Mode {
    PICTURE,
    VIDEO,
    BOTH
}

package org.solvoto.app.clean.presentation.feature.camera

/**
 * The lens the camera opens with. Passed by name in intents.
 */
enum class StartingCamera {
    BACK,
    FRONT
}

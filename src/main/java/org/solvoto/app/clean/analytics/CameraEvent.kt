/*
 * Defines the camera analytics events, each passing its name and optional properties up to
 * TrackEvent.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

sealed class CameraEvent(eventName: String, properties: Map<String, Any?>? = null) : TrackEvent(eventName, properties){

    /**
     * The name is the source's event prefix plus a fixed suffix, e.g. a Messenger source gives
     * "Messenger Camera Back Arrow Clicked".
     */
    data class BackClicked(
        val source: Source
    ) : CameraEvent(source.eventPrefix + "Camera Back Arrow Clicked")

    data class NextButtonClicked(
        val source: Source
    ) : CameraEvent(source.eventPrefix + "Camera Next Button Clicked")

    /**
     * The action's enum constant name is sent lowercased as the action property.
     */
    data class RecordingButtonClicked(
        val source: Source,
        val action: RecordingAction
    ) : CameraEvent(
        source.eventPrefix + "Camera Recording Button Clicked",
        mapOf("action" to action.name.lowercase())
    )

    /**
     * This name has no source prefix; the source is sent as its name in the context property
     * instead.
     */
    data class DiscardOptionClicked(
        val source: Source,
        val option: DiscardOption
    ) : CameraEvent(
        "Camera Discard Media Option Clicked",
        mapOf("option" to option.name.lowercase(), "context" to source.name)
    )
}

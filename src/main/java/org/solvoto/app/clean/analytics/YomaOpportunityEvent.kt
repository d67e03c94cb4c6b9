/*
 * Defines Yoma opportunity button and overlay analytics events as fixed-name objects with no
 * properties, each passing only its name to TrackEvent.
 */
package org.solvoto.app.clean.analytics

sealed class YomaOpportunityEvent(name: String, properties: Map<String, Any?>? = null) :
    TrackEvent(name, properties) {

    object GoToOpportunityButtonClicked :
        YomaOpportunityEvent("Yoma Go To Opportunity Button Clicked")

    object YomaReadMoreButtonClicked :
        YomaOpportunityEvent("Yoma Read More Button Clicked")

    object YomaOverlayContinue :
        YomaOpportunityEvent("Yoma Overlay Continue")

    object YomaOverlayClosed :
        YomaOpportunityEvent("Yoma Overlay Closed")
}

/*
 * Marker interface with no members, implemented by TrackEvent and TrackScreen.
 */
package org.solvoto.app.clean.analytics

interface TrackItem

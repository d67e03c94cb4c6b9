/*
 * Wraps a place's coordinates; ParsedPlaceDetails copies location from here.
 */
package org.solvoto.app.model.places;

public class Geometry {
    public PlacesLocation location;
}

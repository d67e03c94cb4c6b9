package org.solvoto.app.model.places;

/**
 * Top-level holder; when result is null, ParsedPlaceDetails leaves every field null.
 */
public class PlaceDetails {
    public Result result;
}

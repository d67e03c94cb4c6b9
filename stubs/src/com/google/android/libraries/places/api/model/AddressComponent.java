// Stand-in for Google Places (its served build is unusable here): one part of a place's address (e.g. its country).
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponent {

    public abstract String getName();

    public abstract String getShortName();

    public abstract List<String> getTypes();
}

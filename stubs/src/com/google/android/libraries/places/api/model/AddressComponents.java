// Stand-in for Google Places (its served build is unusable here): the parts of a place's address.
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponents {

    public abstract List<AddressComponent> asList();
}

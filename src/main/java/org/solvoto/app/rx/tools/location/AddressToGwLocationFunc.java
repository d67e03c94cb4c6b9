/*
 * Converts an Android Address into a GwLocation, as an RxJava Function usable in map. Each part is
 * copied only when the Address holds it (its has-flag is set or its text is non-empty), so absent
 * parts keep GwLocation's own defaults. The formatted address comes from AddressToStringFunc.
 */
package org.solvoto.app.rx.tools.location;

import android.location.Address;
import android.text.TextUtils;

import io.reactivex.functions.Function;

import org.solvoto.app.rx.model.entity.GwLocation;

public class AddressToGwLocationFunc implements Function<Address, GwLocation> {
    @Override
    public GwLocation apply(Address location) throws Exception {
        GwLocation gwLocation = new GwLocation();
        if (location.hasLongitude())
            gwLocation.setLongitude(location.getLongitude());

        if (location.hasLatitude())
            gwLocation.setLatitude(location.getLatitude());

        // Set every time, as an empty string when the Address has no lines, since the joining loop
        // then never runs.
        gwLocation.setFormattedAddress(new AddressToStringFunc().apply(location));


        // Locality falls back to sub-locality, e.g. a null locality with sub-locality "Soho"
        // yields "Soho".
        if (!TextUtils.isEmpty(location.getLocality()))
            gwLocation.setLocality(location.getLocality());
        else if (!TextUtils.isEmpty(location.getSubLocality()))
            gwLocation.setLocality(location.getSubLocality());

        if (!TextUtils.isEmpty(location.getAdminArea()))
            gwLocation.setAdminArea1(location.getAdminArea());

        if (!TextUtils.isEmpty(location.getCountryName()))
            gwLocation.setCountry(location.getCountryName());

        // Runs only for a non-empty locality, which writes the same value chosen above, so the
        // sub-locality fallback is kept.
        if (!TextUtils.isEmpty(location.getLocality()))
            gwLocation.setLocality(location.getLocality());

        if (!TextUtils.isEmpty(location.getPostalCode()))
            gwLocation.setPostalCode(location.getPostalCode());

        if (!TextUtils.isEmpty(location.getCountryCode()))
            gwLocation.setShortCountryName(location.getCountryCode());
        return gwLocation;
    }
}

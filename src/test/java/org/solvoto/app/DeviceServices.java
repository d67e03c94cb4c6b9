package org.solvoto.app;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plain host-side stand-ins (Robolectric shadows, registered in robolectric.properties) for two
 * device services this host lacks: the platform geocoder, which has no geocoding backend here, and
 * Play services' SafetyNet reCAPTCHA, which has no Play services to talk to. They let the app's
 * code run on; they know no places and check no one.
 */
public final class DeviceServices {

    private DeviceServices() {
    }

    /**
     * The geocoder: a name is answered with one address made of the name itself ("Lisbon,
     * Portugal": locality Lisbon, country Portugal), placed at the centre of the bounds asked for,
     * if any. A position is answered with no address, as Robolectric's own geocoder does.
     */
    @Implements(Geocoder.class)
    public static class GeocoderStandIn {

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            return Collections.singletonList(address(name));
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults, double lowerLeftLatitude,
                double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
            Address address = address(name);
            address.setLatitude((lowerLeftLatitude + upperRightLatitude) / 2);
            address.setLongitude((lowerLeftLongitude + upperRightLongitude) / 2);
            return Collections.singletonList(address);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>();
        }

        private static Address address(String name) {
            String[] parts = name.split("\\s*,\\s*");
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(name);
            address.setAddressLine(0, name);
            address.setLocality(parts[0]);
            if (parts.length > 2) address.setAdminArea(parts[parts.length - 2]);
            if (parts.length > 1) address.setCountryName(parts[parts.length - 1]);
            return address;
        }
    }

    /** SafetyNet's reCAPTCHA: answers at once with a fresh opaque token, as the reCAPTCHA stand-in does. */
    @Implements(SafetyNetClient.class)
    public static class SafetyNetStandIn {

        @Implementation
        protected Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
            String token = "safetynet." + UUID.randomUUID();
            SafetyNetApi.RecaptchaTokenResponse response = new SafetyNetApi.RecaptchaTokenResponse();
            response.setResult(new SafetyNetApi.RecaptchaTokenResult() {
                @Override
                public String getTokenResult() {
                    return token;
                }

                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }
            });
            return Tasks.forResult(response);
        }
    }
}

package org.solvoto.app;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plain host-side stand-ins (Robolectric shadows, registered in robolectric.properties) for three
 * device services this host lacks: the platform geocoder, which has no geocoding backend here, and
 * Play services' fused location provider and SafetyNet reCAPTCHA, which have no Play services to
 * talk to. They let the app's code run on; they know no places and check no one.
 */
public final class DeviceServices {

    private DeviceServices() {
    }

    /**
     * The geocoder: a name is answered with one address made of the name itself ("Lisbon,
     * Portugal": locality Lisbon, country Portugal), placed at the centre of the bounds asked for,
     * if any. A position is answered with one address at that position, named by its
     * coordinates, with no locality or country.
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
            String name = String.format(Locale.ROOT, "%.5f, %.5f", latitude, longitude);
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(name);
            address.setAddressLine(0, name);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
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

    /**
     * Play services' fused location provider: its client answers the last and the current location
     * with the newest fix the platform's location providers hold (Robolectric's LocationManager,
     * where a test places the device), as the fused provider draws on them on a device; other asks
     * are not offered.
     */
    @Implements(LocationServices.class)
    public static class FusedLocationStandIn {

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client(activity);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client(context);
        }

        private static FusedLocationProviderClient client(Context context) {
            LocationManager platform = context.getSystemService(LocationManager.class);
            InvocationHandler answer = (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getLastLocation":
                    case "getCurrentLocation":
                        Location newest = null;
                        for (String provider : platform.getAllProviders()) {
                            Location fix = platform.getLastKnownLocation(provider);
                            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
                        }
                        return Tasks.forResult(newest);
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    case "toString":
                        return "fused location stand-in";
                    default:
                        throw new UnsupportedOperationException(method.getName() + " is not offered by the host's stand-in");
                }
            };
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[] {FusedLocationProviderClient.class}, answer);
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

// Stand-in for firebase-config (not served here): one config value, read as a string or a number.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();
}

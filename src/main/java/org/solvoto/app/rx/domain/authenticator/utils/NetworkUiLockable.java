/*
 * Declares two callbacks for an implementer: one locks its interface and one reports network
 * availability, both as Boolean flags.
 */
package org.solvoto.app.rx.domain.authenticator.utils;

public interface NetworkUiLockable {
    void setInterfaceLocked(boolean shouldLockInterface);

    void setNetworkAvailable(boolean isNetworkWorking);
}

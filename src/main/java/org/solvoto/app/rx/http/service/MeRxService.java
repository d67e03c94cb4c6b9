/*
 * Deprecated interface with no methods, so it declares no calls.
 */
package org.solvoto.app.rx.http.service;

@Deprecated
public interface MeRxService {
}

/*
 * Holds a location service, an opportunities service and a Gson instance as private fields, along
 * with a constant log tag.
 */
package org.solvoto.app.rx.http.factory;

import com.google.gson.Gson;

import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;

public class ClientFactory {
    private static final String TAG = "ClientFactory";
    private LocationRxService locationRxService;
    private OpportunitiesRxService apiService;
    private Gson gson;
}

/*
 * Exposes as LiveData whether the device has an internet-capable network, seeded by
 * isNetworkAvailable(context) and then updated by a ConnectivityManager callback. startMonitoring
 * registers that callback for networks with the internet capability, and stopMonitoring
 * unregisters it, so the two calls go in pairs. Between them, availability, loss and capability
 * changes each post a new value.
 */
package org.solvoto.app.clean_feature.common.data.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ConnectivityMonitor(private val context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _networkAvailable = MutableLiveData<Boolean>(isNetworkAvailable(context))
    val networkAvailable: LiveData<Boolean> = _networkAvailable

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue is used because network callbacks arrive off the main thread.
            _networkAvailable.postValue(true)
        }

        override fun onLost(network: Network) {
            _networkAvailable.postValue(false)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            val isConnected =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // A network that drops internet capability posts false even while still connected.
            _networkAvailable.postValue(isConnected)
        }
    }

    fun startMonitoring() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun stopMonitoring() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

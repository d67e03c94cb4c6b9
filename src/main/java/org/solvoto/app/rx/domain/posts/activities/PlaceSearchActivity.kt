/*
 * Activity that inflates the place-search layout in onCreate and implements Google Maps'
 * OnMapReadyCallback, whose onMapReady receives the GoogleMap instance.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import org.solvoto.app.R

class PlaceSearchActivity : AppCompatActivity(), OnMapReadyCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_search)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        TODO("Not yet implemented")
    }
}

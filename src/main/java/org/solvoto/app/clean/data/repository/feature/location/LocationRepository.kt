/*
 * Backs location search with the Google Places SDK and keeps recently chosen locations in the Room
 * database. The constructor initializes Places once per process and builds the client that both
 * network methods share. searchLocations returns city predictions, and getLocation fetches one
 * place by its ID. getRecentLocations and saveRecentLocation only touch the local locationDao.
 * Network failures become an empty list or null rather than exceptions.
 */
package org.solvoto.app.clean.data.repository.feature.location

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.local.db.feature.location.toEntity
import org.solvoto.app.clean.data.source.local.db.feature.location.toGwLocation
import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction
import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract
import org.solvoto.app.extensions.toGwLocation
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.room.database.Database

import timber.log.Timber

class LocationRepository(context: Context, private val roomDb: Database): BaseRepository(), LocationRepositoryContract {

    /**
     * User location search.
     */
    private var placesClient: PlacesClient

    init {
        // Places.initialize must run before createClient; the guard skips it when Places was
        // already initialized elsewhere.
        if (!Places.isInitialized()) {
            Places.initialize(context, "YOUR_PLACES_API_KEY")
        }

        placesClient = Places.createClient(context)
    }

    override suspend fun searchLocations(query: String): List<LocationPrediction> {
        Timber.tag("PLACES_API").d("searchLocations: $query")
        // A fresh token is made on each call, so each query starts its own autocomplete session,
        // and the token is not passed on to getLocation.
        val token = AutocompleteSessionToken.newInstance()

        val request =
            FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(listOf("(cities)"))
                .setSessionToken(token)
                .setQuery(query)
                .build()

        return try {
            placesClient.findAutocompletePredictions(request).await().autocompletePredictions
                .mapNotNull {
                    it.toGwLocation()
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getLocation(placeId: String): GwLocation? {
        Timber.tag("PLACES_API").d("getLocation: $placeId")
        // Only these fields are filled in on the returned Place, so toGwLocation has nothing else
        // to read.
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)

        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        return try {
            val place = placesClient
                .fetchPlace(request)
                .await()

            place.place.toGwLocation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getRecentLocations(): List<GwLocation> {
        return roomDb.locationDao().getLocations().map {
            it.toGwLocation()
        }
    }

    override suspend fun saveRecentLocation(location: GwLocation) {
        roomDb.locationDao().insertAll(listOf(location.toEntity()))
    }
}

/*
 * Bundles six app-wide services into one immutable value. AutoValue provides the implementing
 * class. Values are set on a Builder, then build() creates the instance. toBuilder returns a
 * builder filled with this instance's values, so one service can be swapped while the rest are
 * kept.
 */
package org.solvoto.app.tools.dagger

import android.content.SharedPreferences
import com.google.auto.value.AutoValue
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.room.database.Database
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper

/**
 * The app-wide dependencies handed to every view model together with the ConnectedEnvironment.
 * ApplicationModule builds the single instance.
 */
@AutoValue
abstract class AppEnvironment {

    abstract fun segmentManager(): SegmentManager

    abstract fun currentUser(): CurrentUser

    abstract fun store(): Store

    abstract fun errorCodeToMessageMapper(): ErrorCodeToMessageMapper

    abstract fun room(): Database

    abstract fun sharedPrefUser(): SharedPreferences

    abstract fun toBuilder(): Builder

    @AutoValue.Builder
    abstract class Builder {

        abstract fun segmentManager(segmentManager: SegmentManager): Builder

        abstract fun currentUser(currentUser: CurrentUser): Builder

        abstract fun store(store: Store): Builder

        abstract fun errorCodeToMessageMapper(errorCodeToMessageMapper: ErrorCodeToMessageMapper): Builder

        abstract fun room(room: Database): Builder

        abstract fun sharedPrefUser(sharedPrefUser: SharedPreferences): Builder

        /**
         * AutoValue's build throws an IllegalStateException when any of these non-nullable
         * properties was never set.
         */
        abstract fun build(): AppEnvironment
    }

    companion object {
        /**
         * Returns an empty builder of the AutoValue implementation.
         */
        fun builder(): Builder = AutoValue_AppEnvironment.Builder()
    }
}

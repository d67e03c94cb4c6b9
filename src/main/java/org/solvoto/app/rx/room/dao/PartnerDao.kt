/*
 * Room access to cached Partner rows keyed by slug. Reads are Single, writes and deletes are
 * Completable, and there is one synchronous clear.
 */
package org.solvoto.app.rx.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single
import org.solvoto.app.rx.model.entity.partner.Partner

@Dao
interface PartnerDao {

    /**
     * When no Partner has this slug, the Single fails instead of emitting.
     */
    @Query("SELECT * from Partner WHERE slug = :slug")
    fun getPartner(slug: String): Single<Partner>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPartner(person: Partner): Completable

    /**
     * Matches rows on the slug primary key; if no row has that slug, nothing changes.
     */
    @Update
    fun updatePartnerCompletable(partner: Partner): Completable

    @Query("DELETE FROM Partner WHERE slug = :slug")
    fun deletePartnerWithSlug(slug: String): Completable

    @Query("DELETE FROM Partner")
    fun clearTable(): Completable

    @Query("DELETE FROM Partner")
    fun blockingClearTable()
}

/*
 * Room type converters that store non-primitive fields in single columns. Objects, maps and lists
 * become JSON text through the Gson instance fetched from the Injector app component on every
 * call, and Date becomes epoch milliseconds. Each pair has one method that writes the column and
 * one that reads it back, and most pairs turn null into SQL NULL in both directions. Generic
 * collections are read back through the reified fromJson helper, so Gson sees their element types.
 */
package org.solvoto.app.rx.room.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.link.Link
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.RequestedPartner
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.tools.dagger.Injector

/**
 * Every conversion except the Date pair calls Injector.getAppComponent(), so the app component
 * must be available before any such column is read or written.
 */
class Converters {

    @TypeConverter
    fun stringHashMapToString(value: HashMap<String, String>?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToStringHashMap(value: String?): HashMap<String, String>? {
        // fromJson here is the reified helper at the bottom of the class, so the TypeToken carries
        // String as the value type to Gson.
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    @TypeConverter
    fun intHashMaptoString(value: HashMap<String, Int>?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToIntHashMap(value: String?): HashMap<String, Int>? {
        // Because of the TypeToken, Gson reads the values as Int; for example {"a":3} becomes a
        // map from "a" to 3.
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    @TypeConverter
    fun locationToString(value: GwLocation?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToLcation(value: String?): GwLocation? {
        // A non-generic type such as GwLocation can be parsed with its class directly; the helper
        // matters only where type arguments must survive.
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value, GwLocation::class.java) else null
    }

    @TypeConverter
    fun linkToString(value: Link?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToLink(value: String?): Link? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value, Link::class.java) else null
    }

    @TypeConverter
    fun followStatusToString(value: GwFollowStatus?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToFollowStatus(value: String?): GwFollowStatus? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value, GwFollowStatus::class.java) else null
    }

    @TypeConverter
    fun stringListToString(value: List<String>?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToStringList(value: String?): List<String>? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    @TypeConverter
    fun flagListToString(value: List<Flag>?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToFlagList(value: String?): List<Flag>? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    @TypeConverter
    fun dateToLong(value: Date?): Long? {
        // Stored as milliseconds since the epoch; for example Date(1000) is written as 1000 and
        // read back as the same instant.
        return if (value != null) value.time else null
    }

    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return if (value != null) Date(value) else null
    }

    @TypeConverter
    fun longListToString(list: List<Long?>?): String? {
        // There is no null check here. Gson writes a null list as the text null rather than SQL
        // NULL, and stringToLongList turns that text back into null. Null elements are kept, as in
        // [1,null,3].
        return Injector.getAppComponent().provideGson().toJson(list)
    }

    @TypeConverter
    fun stringToLongList(string: String?): List<Long?>? {
        return if (string != null) Injector.getAppComponent().provideGson().fromJson(string) else null
    }

    @TypeConverter
    fun userAbstractListToString(value: ArrayList<UserAbstract>?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToUserAbstractList(value: String?): ArrayList<UserAbstract>? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    @TypeConverter
    fun partnerToString(value: Partner?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToPartner(value: String?): Partner? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    @TypeConverter
    fun requestedPartner(value: RequestedPartner?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun stringToRequestedPartner(value: String?): RequestedPartner? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    /**
     * Writes a Person as JSON text; personToString below is the matching reader.
     */
    @TypeConverter
    fun stringToPerson(value: Person?): String? {
        return if (value != null) Injector.getAppComponent().provideGson().toJson(value) else null
    }

    @TypeConverter
    fun personToString(value: String?): Person? {
        return if (value != null) Injector.getAppComponent().provideGson().fromJson(value) else null
    }

    /**
     * Creates an anonymous TypeToken subclass so that the full generic type T, such as List<Flag>,
     * survives erasure and reaches Gson. Because it is inline and reified, it works only where T
     * is known at compile time, as it is in each converter above.
     */
    inline fun <reified T> Gson.fromJson(json: String) = fromJson<T>(json, object : TypeToken<T>() {}.type)
}

/*
 * Room type converters that let nullable entity fields be stored in single columns and read back.
 * Lists, maps, Person, GwLocation, Link, School and University are turned into JSON strings and
 * back. Date is stored as a Long. The Gson instance is looked up from Injector's app component on
 * every conversion, not cached in the class. Each write converter has a matching read converter.
 * Generic targets are read through the reified fromJson extension at the bottom of the class, so
 * their type arguments survive erasure.
 */
package org.solvoto.app.rx.room.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.HashMap
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.link.Link
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.School
import org.solvoto.app.model.entity.user.University
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.tools.dagger.Injector

class PersonDTOConverter {

    @TypeConverter
    fun flagListToString(value: List<Flag>?): String? {
        // A null list short-circuits at the safe call, so the column gets null and Gson is never
        // invoked; every converter in this class follows the same pattern.
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(value)
        }
    }

    @TypeConverter
    fun stringToFlagList(value: String?): List<Flag>? {
        // The reified helper builds a TypeToken for List<Flag>, so elements come back as Flag
        // objects rather than untyped maps.
        return value?.run {
            Injector.getAppComponent().provideGson().fromJson<List<Flag>>(this)
        }
    }

    @TypeConverter
    fun dateToLong(value: Date?): Long? {
        // Stored as epoch milliseconds: Date(1000) becomes 1000L, and longToDate turns 1000L back
        // into an equal Date.
        return value?.run {
            time
        }
    }

    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return value?.run {
            Date(this)
        }
    }

    @TypeConverter
    fun personToString(value: Person?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(value)
        }
    }

    @TypeConverter
    fun stringToPerson(value: String?): Person? {
        return value?.run {
            // Malformed or mismatched JSON makes Gson throw here instead of returning null, so a
            // corrupt column fails the read.
            Injector.getAppComponent().provideGson().fromJson<Person>(this)
        }
    }

    @TypeConverter
    fun stringListToString(value: List<String>?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(value)
        }
    }

    @TypeConverter
    fun stringToStringList(value: String?): List<String>? {
        return value?.run {
            Injector.getAppComponent().provideGson().fromJson<List<String>>(this)
        }
    }

    @TypeConverter
    fun locationToString(value: GwLocation?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(this)
        }
    }

    @TypeConverter
    fun stringToLcation(value: String?): GwLocation? {
        return value?.run {
            // GwLocation is declared without type parameters, so a plain Class token is enough and
            // the reified helper is not needed.
            Injector.getAppComponent().provideGson().fromJson(this, GwLocation::class.java)
        }
    }

    @TypeConverter
    fun intHashMaptoString(value: HashMap<String, Int>?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(this)
        }
    }

    @TypeConverter
    fun stringToIntHashMap(value: String?): HashMap<String, Int>? {
        return value?.run {
            // The TypeToken keeps Int as the value type; read as a raw map, Gson would return
            // {"a":3} with a Double value of 3.0.
            Injector.getAppComponent().provideGson().fromJson<HashMap<String, Int>>(this)
        }
    }

    @TypeConverter
    fun linkToString(value: Link?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(this)
        }
    }

    @TypeConverter
    fun stringToLink(value: String?): Link? {
        return value?.run {
            Injector.getAppComponent().provideGson().fromJson<Link>(this)
        }
    }

    @TypeConverter
    fun stringHashMapToString(value: HashMap<String, String>?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(this)
        }
    }

    @TypeConverter
    fun stringToStringHashMap(value: String?): HashMap<String, String>? {
        return value?.run {
            Injector.getAppComponent().provideGson().fromJson<HashMap<String, String>>(this)
        }
    }

    @TypeConverter
    fun schoolToString(value: School?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(this)
        }
    }

    @TypeConverter
    fun stringToSchool(value: String?): School? {
        return value?.run {
            Injector.getAppComponent().provideGson().fromJson<School>(this)
        }
    }

    @TypeConverter
    fun universityToString(value: University?): String? {
        return value?.run {
            Injector.getAppComponent().provideGson().toJson(this)
        }
    }

    @TypeConverter
    fun stringToUniversity(value: String?): University? {
        return value?.run {
            Injector.getAppComponent().provideGson().fromJson<University>(this)
        }
    }

    // Keeps the full generic type of T so Gson can deserialize parameterized collections
    inline fun <reified T : Any?> Gson.fromJson(json: String) =
            this.fromJson<T>(json, object : TypeToken<T>() {}.type)
}

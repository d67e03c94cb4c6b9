/*
 * Collects one value per direct sealed subclass of T: the object singleton when there is one,
 * otherwise a fresh no-argument instance, dropping classes that fail to build.
 */
package org.solvoto.app.clean_feature.common.util

import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

inline fun <reified T : Any> getAllSealedSubclasses(): List<T> {
    return T::class.sealedSubclasses
        .mapNotNull {
            if (it.objectInstance != null) it.objectInstance
            else it.createInstanceOrNull()
        }
}


fun <T : Any> KClass<T>.createInstanceOrNull(): T? {
    return try {
        this.createInstance()
    } catch (ex: Exception) {
        null
    }
}

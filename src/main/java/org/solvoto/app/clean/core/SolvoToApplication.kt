/*
 * Application class that exposes Dagger's dispatching injector so Android components can request
 * injection.
 */
package org.solvoto.app.clean.core

import android.app.Application
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class SolvoToApplication : Application(), HasAndroidInjector {

    /**
     * Provides an injector for each activity on this app.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Field injection must have run first, or reading this lateinit property throws.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}

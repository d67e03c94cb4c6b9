/*
 * Creates the app's Retrofit service interfaces as singletons, each from the Retrofit whose
 * qualifier matches its endpoint. Including NetworkModule brings those Retrofit bindings into any
 * component that installs this module.
 */
package org.solvoto.app.clean.core.di.data

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService
import org.solvoto.app.clean.data.source.remote.service.feature.user.WebServiceSuspend
import org.solvoto.app.rx.http.service.PersonService
import retrofit2.Retrofit

@Module(
    includes = [NetworkModule::class]
)
class ServiceModule {

    @Provides
    @Singleton
    fun providesWebServiceSuspend(@Named("WEB-RETROFIT") retrofit: Retrofit): WebServiceSuspend {
        return retrofit.create(WebServiceSuspend::class.java)
    }

    @Provides
    @Singleton
    fun provideAccessTokenService(@Named("disconnected auth retrofit") retrofit: Retrofit): AccessTokenService {
        return retrofit.create(AccessTokenService::class.java)
    }

    @Provides
    @Singleton
    @Named("PersonService")
    fun providePersonService(@Named("connected-rx-retrofit") retrofit: Retrofit): PersonService {
        return retrofit.create(PersonService::class.java)
    }
}

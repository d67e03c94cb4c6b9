/*
 * Supplies presentation objects to the Dagger graph: a connected component taken from Injector, a
 * screen-flow handler bound behind its contract, display mappers built with no arguments, and an
 * error-code mapper that needs a Context. Every provider is @Singleton, so the component that
 * installs this module must carry that scope. Each object is built once per component instance and
 * shared by all injection sites.
 */
package org.solvoto.app.clean.core.di.presentation

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract
import org.solvoto.app.clean.presentation.feature.block.mapper.BlockDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagMemberDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.mapper.ProfileDisplayMapper
import org.solvoto.app.clean.presentation.feature.progress.mapper.SkillProgressDisplayMapper
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper
import org.solvoto.app.tools.dagger.ConnectedComponent
import org.solvoto.app.tools.dagger.Injector

@Module
class HelperModule {

    @Provides
    @Singleton
    fun providesConnectedComponent(): ConnectedComponent {
        // Because the binding is scoped, whatever Injector returns on the first request is cached,
        // and every later request gets that same instance.
        return Injector.getConnectedComponent()
    }

    @Provides
    @Singleton
    fun providesScreenFlowHandlerContract(): ScreenFlowHandlerContract {
        // Consumers inject ScreenFlowHandlerContract, and the concrete class is chosen only here.
        return ScreenFlowHandler()
    }

    @Provides
    @Singleton
    fun providesProfileDisplayMapper(): ProfileDisplayMapper {
        return ProfileDisplayMapper()
    }

    @Provides
    @Singleton
    fun providesSkillProgressDisplayMapper(): SkillProgressDisplayMapper {
        return SkillProgressDisplayMapper()
    }

    @Provides
    @Singleton
    fun providesSkillAreaDisplayMapper(): HashtagDisplayMapper {
        return HashtagDisplayMapper()
    }

    @Provides
    @Singleton
    fun providesHashtagMemberDisplayMapper(): BaseMapper<HashtagMember, HashtagMemberDisplayModel> {
        return HashtagMemberDisplayMapper()
    }

    @Provides
    @Singleton
    fun providesBlockDisplayMapper(): BlockDisplayMapper {
        return BlockDisplayMapper()
    }

    @Provides
    @Singleton
    @Named("ErrorMapper")
    fun providesErrorCodeToMessageMapper(context: Context): ErrorCodeToMessageMapper {
        return ErrorCodeToMessageMapper(context)
    }
}

/*
 * Fetches a user's skill list from the repository, either by suspending or as an RxJava stream,
 * and both forms replace a failure with an empty skill list.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetSkillUseCase (private val skillRepositoryContract : SkillRepositoryContract) {

    suspend operator fun invoke (userId : Long) : SkillInfoList{
        return try {
            // Only the first emission is taken; an error or a stream that completes empty makes
            // awaitFirst throw, and the catch below turns that into an empty list.
            skillRepositoryContract.getSkills(userId).awaitFirst()
        }catch (e : Exception){
            SkillInfoList(
                skills = listOf()
            )
        }

    }

    fun invokeAsObservable (userId : Long) : Observable<SkillInfoList>
    {
        return skillRepositoryContract.getSkills(userId).onErrorReturn { SkillInfoList(emptyList()) }
    }

}

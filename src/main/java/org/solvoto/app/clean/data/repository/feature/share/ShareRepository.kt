/*
 * ShareRepository turns share actions into request maps for the remote share service and hands
 * each call to tryCall, along with a transform that pulls the wanted value out of the response
 * payload. The two repost calls and the reposter lookup are suspending network calls. The
 * share-app lookup runs synchronously against the held Context's PackageManager, listing
 * activities that accept ACTION_SEND for a MIME type.
 */
package org.solvoto.app.clean.data.repository.feature.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.share.ShareService
import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.domain.model.feature.share.AppOption
import org.solvoto.app.clean.domain.model.feature.share.ShareApp
import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ShareRepository(
    private val shareService: ShareService,
    val context: Context
) : ShareRepositoryContract {

  /**
   * Sends the reposter's userId as author_id and the entry's id as repost_id under api_version
   * 3.0.0, then returns the response payload as the reposted entry.
   */
  override suspend fun directRepost(experienceEntry: GwExperienceEntry, userId:Long): BaseResponse<GwExperienceEntry> {

    val body = mutableMapOf(
        "verb" to "POST",
        "resource" to "experience",
        "api_version" to "3.0.0",
        "params" to mapOf(
            "experience" to mapOf(
                "author_id" to userId, // reposter id
                "category" to "direct_repost",
                "repost_id" to experienceEntry.id
            )
        )
    )

    return tryCall(
        call = { shareService.directRepost(body) },
        transform = { it.payload }
    )
  }

  /**
   * Uses the same request shape as directRepost, adding the quote text as body and the mentioned
   * ids, with category quote_repost.
   */
  override suspend fun quoteRepost(experienceEntry: GwExperienceEntry, quote: String,mentionedUserIds: List<Long>,
      userId: Long
  ): BaseResponse<GwExperienceEntry> {

    val body = mutableMapOf(
        "verb" to "POST",
        "resource" to "experience",
        "api_version" to "3.0.0",
        "params" to mapOf(
            "experience" to mapOf(
                "author_id" to userId, // reposter id
                "body" to quote,
                "category" to "quote_repost",
                "mentioned_user_ids" to mentionedUserIds,
                "repost_id" to experienceEntry.id
            )
        )
    )

    return tryCall(
        call = { shareService.quoteRepost(body) },
        transform = { it.payload }
    )
  }

  override fun getShareCompatibleApps(mimeType: MimeType, category: Int?): List<ShareApp> {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
      type = mimeType.value
    }
    val pm: PackageManager = context.packageManager

    // Flags 0 passes no extra match flags, so every activity the package manager resolves for the
    // SEND intent is returned.
    @Suppress("DEPRECATION")
    var resolvedActivities: List<ResolveInfo> = pm.queryIntentActivities(shareIntent, 0)

    // ApplicationInfo.category exists only from API 26, so below that every matching activity is
    // kept and `category` is ignored. A null `category` keeps every entry.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      resolvedActivities = resolvedActivities.filter { resolveInfo ->
        val activityInfo = resolveInfo.activityInfo
        val applicationInfo = activityInfo?.applicationInfo
        // A missing activityInfo or applicationInfo yields a null appCatId, which passes only when
        // category is also null.
        val appCatId = applicationInfo?.category
        category == null || appCatId == category
      }
    }

    // sortedBy is stable and groupBy keeps first-seen key order, so packages come out ordered by
    // application label. Options inside a package keep their query order, since they all share one
    // application label.
    return resolvedActivities
        .sortedBy { resolveInfo ->
          val applicationInfo = resolveInfo.activityInfo.applicationInfo
          val label = applicationInfo.loadLabel(pm).toString()
          label // Sort by app name
        }.groupBy { resolveInfo ->
          resolveInfo.activityInfo.packageName
        }
        .map { (packageName, activities) ->
          ShareApp(
              appPackage = packageName,
              options = activities.map { resolveInfo ->
                AppOption(
                    label = resolveInfo.loadLabel(pm).toString(),
                    appClass = resolveInfo.activityInfo.name,
                    mimeType = mimeType
                )
              }
          )
        }
  }

  override suspend fun getExperienceReposters(
      experienceId: Long
  ): BaseResponse<List<UserAbstract>> {
    // Uses api_version 2.0.0, unlike the repost requests, and passes only the experience id.
    val body = mutableMapOf(
        "verb" to "GET",
        "resource" to "experience_reposters",
        "api_version" to "2.0.0",
        "params" to mapOf(
            "experience_id" to experienceId
        )
    )

    // The transform copies payload.entries into a list of reposters.
    return tryCall(
        call = { shareService.getExperienceReposters(body) },
        transform = { it.payload.entries.toList() }
    )

  }
}

/*
 * Groups a fixed set of HTTP client types and a UserRepository into one immutable value. AutoValue
 * supplies the implementing class: callers get a Builder from builder(), set every property and
 * call build(). toBuilder() copies an existing instance into a new Builder, so one client can be
 * swapped while the rest stay. Reads go through the abstract getters, each returning the value set
 * on the builder.
 */
package org.solvoto.app.tools.dagger

import com.google.auto.value.AutoValue
import org.solvoto.app.rx.domain.profile.data.UserRepository
import org.solvoto.app.rx.http.type.AbuseClientType
import org.solvoto.app.rx.http.type.AccessTokenClientType
import org.solvoto.app.rx.http.type.ApiClientType
import org.solvoto.app.rx.http.type.AssetClientType
import org.solvoto.app.rx.http.type.AuthClientType
import org.solvoto.app.rx.http.type.DiplomaClientType
import org.solvoto.app.rx.http.type.FileClientType
import org.solvoto.app.rx.http.type.MentionClientType
import org.solvoto.app.rx.http.type.NotificationCenterType
import org.solvoto.app.rx.http.type.OpportunityClientType
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.http.type.RecommendedContentType
import org.solvoto.app.rx.http.type.SearchClientType
import org.solvoto.app.rx.http.type.SettingClientType
import org.solvoto.app.rx.http.type.ThreadClientType
import org.solvoto.app.rx.http.type.WebClientType

/**
 * The clients of one logged-in session and the user repository. ConnectedModule builds it, so a
 * new instance comes with every ConnectedComponent.
 */
@AutoValue
abstract class ConnectedEnvironment {

    abstract fun abuseClient(): AbuseClientType

    abstract fun assetClient(): AssetClientType

    abstract fun apiClient(): ApiClientType

    abstract fun diplomaClient(): DiplomaClientType

    abstract fun fileClient(): FileClientType

    abstract fun notificationClient(): NotificationCenterType

    abstract fun opportunityClient(): OpportunityClientType

    abstract fun personClient(): PersonClientType

    abstract fun recommendedContentClient(): RecommendedContentType

    abstract fun searchClient(): SearchClientType

    abstract fun settingClient(): SettingClientType

    abstract fun threadClient(): ThreadClientType

    abstract fun authClient(): AuthClientType

    abstract fun accessTokenClient(): AccessTokenClientType

    abstract fun mentionClient(): MentionClientType

    abstract fun webClient(): WebClientType

    abstract fun userRepository(): UserRepository

    /**
     * Returns a Builder already holding this instance's seventeen values; changing it and calling
     * build() yields a new ConnectedEnvironment and leaves this one as it was.
     */
    abstract fun toBuilder(): Builder

    /**
     * Each setter returns the same Builder so calls can be chained, and a later call for the same
     * property overwrites the earlier value.
     */
    @AutoValue.Builder
    abstract class Builder {

        abstract fun abuseClient(abuseClient: AbuseClientType): Builder

        abstract fun assetClient(assetClient: AssetClientType): Builder

        abstract fun apiClient(apiClient: ApiClientType): Builder

        abstract fun diplomaClient(diplomaClient: DiplomaClientType): Builder

        abstract fun fileClient(fileClient: FileClientType): Builder

        abstract fun notificationClient(notificationClient: NotificationCenterType): Builder

        abstract fun opportunityClient(opportunityClient: OpportunityClientType): Builder

        abstract fun personClient(personClient: PersonClientType): Builder

        abstract fun recommendedContentClient(recommendedContentClient: RecommendedContentType): Builder

        abstract fun searchClient(searchClient: SearchClientType): Builder

        abstract fun settingClient(settingClient: SettingClientType): Builder

        abstract fun threadClient(threadClient: ThreadClientType): Builder

        abstract fun authClient(authClient: AuthClientType): Builder

        abstract fun accessTokenClient(accessTokenClient: AccessTokenClientType): Builder

        abstract fun mentionClient(mentionClient: MentionClientType): Builder

        abstract fun webClient(webClient: WebClientType): Builder

        abstract fun userRepository(userRepository: UserRepository): Builder

        /**
         * AutoValue's build() throws IllegalStateException if any property was never set, since
         * none of them is marked nullable.
         */
        abstract fun build(): ConnectedEnvironment
    }

    companion object {
        /**
         * Starts from an empty AutoValue_ConnectedEnvironment.Builder; all seventeen setters must
         * be called before build().
         */
        fun builder(): Builder = AutoValue_ConnectedEnvironment.Builder()
    }
}

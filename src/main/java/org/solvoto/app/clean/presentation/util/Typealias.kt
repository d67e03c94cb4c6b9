/*
 * These aliases only rename String, so any String is accepted wherever one is expected.
 */
package org.solvoto.app.clean.presentation.util

typealias ChallengeId = String

typealias OfflinePlaceholder = String

typealias OfflineImagePlaceholder = String

typealias Date = String

typealias PostType = String

typealias OrganizationType = String

typealias Locale = String

/*
 * Immutable model of a post with its optional location and attached videos, and nested types for
 * the location fields and each video's identifier and status.
 */
package org.solvoto.app.clean.domain.model.feature.createpost

data class Experience(
  val id: Long,
  val authorId: Long,
  val body: String?,
  val location: Location?,
  val pictureNames: List<String>,
  val slug: String,
  val taggedUserIds: List<Int>,
  val mentionedUserIds: List<Int>,
  val title: String?,
  val skill: String?,
  val occupations: List<String>,
  val category: String,
  val videos: List<Video>,
  val mission: String?
) {
  data class Location(
    val latitude: Double,
    val longitude: Double,
    val country: String,
    val formattedAddress: String,
    val postalCode: Int,
    val shortCountryName: String,
    val adminArea1: String
  )

  /**
   * Status is a free string here, so no set of allowed values is enforced by this type.
   */
  data class Video(
    val guid: String,
    val status: String
  )

}

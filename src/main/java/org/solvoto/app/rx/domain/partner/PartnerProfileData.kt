/*
 * Mutable holder grouping a partner with its posts, career opportunities, people, channels and
 * hashtags; each field starts null and is assigned on its own, with no required order.
 */
package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.partner.Partner

class PartnerProfileData {

    var partner: Partner? = null

    /**
     * Null here means never assigned, which differs from an empty list.
     */
    var posts: List<GwExperienceEntry>? = null

    var opportunities: List<GwCareerOpportunity>? = null

    var people: List<Person>? = null

    var groups: List<GWChannel>? = null

    var hashtags: List<Hashtag>? = null
}

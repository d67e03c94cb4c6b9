/*
 * Carries a person's profile as one flat record: plain values, dates and nested entity types such
 * as Person, School, University, Flag, Link and GwLocation. Every field is a nullable var, so any
 * value may be missing and may be changed after construction.
 */
package org.solvoto.app.data.wrapper

import java.util.Date

import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.link.Link
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.School
import org.solvoto.app.model.entity.user.University
import org.solvoto.app.rx.model.entity.GwLocation

/**
 * No parameter has a default, so callers must pass all fields, using null for unknown ones. Being
 * a data class, equals, hashCode and copy use every field. copy() is shallow, so a copy shares the
 * same HashMap, List and Date objects. Changing any field changes hashCode, which breaks lookups
 * for an instance already stored in a HashSet or used as a HashMap key.
 */
data class PersonDTO(
        var id: Long?,
        var about: String?,
        var age: Int?,
        var banner: String?,
        var birthday: Date?,
        var contactEmail: String?,
        var created: Long?,
        var disability: String?,
        var displayName: String?,
        var email: String?,
        var englishLevel: String?,
        var ethnicity: String?,
        var firstName: String?,
        var flags: List<Flag>?,
        var gender: String?,
        var graduationYear: Int?,
        var interests: List<String>?,
        var inviter: Person?,
        var isConnectedUser: Boolean?,
        var lastName: String?,
        var lastSeenMessages: Date?,
        var lastSeenNotification: Date?,
        var level: Int?,
        var lgbtqia: String?,
        var linkedInUrl: String?,
        var location: GwLocation?,
        var nationality: String?,
        var objective: String?,
        var occupation: String?,
        var phoneNumber: String?,
        var picture: String?,
        var pictureName: String?,
        var points: Int?,
        var policyVersion: Int?,
        var privacy: String?,
        var resume: String?,
        var school: School?,
        var signupPlatform: String?,
        var signupType: String?,
        var skills: HashMap<String, Int>?,
        var slug: String?,
        var tags: List<String>?,
        var type: String?,
        var university: University?,
        var universityBudget: Int?,
        var userPolicy: Int?,
        var verified: Boolean?,
        var veteran: String?,
        var video: Link?,
        var website: HashMap<String, String>?
)

/*
 * Builds a GwScholarshipOpportunity from a JSON object. A date-only deadline is parsed first, then
 * numbers, flags, strings and two lists are copied field by field. Absent or JSON null values fall
 * back by type: strings become an empty string, except desc_1 to desc_3, which become null.
 * Numbers become 0, flags become false and lists become null.
 */
package org.solvoto.app.rx.model.deserializer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;

/**
 * Custom Gson deserializer for {@link GwScholarshipOpportunity} objects.
 */
public class GwScholarshipOpportunityDeserializer implements JsonDeserializer<GwScholarshipOpportunity> {

    /**
     * This formatter parses date-only values such as the deadline. With no time zone set, the
     * result is midnight in the JVM default zone. The instance is static and shared, so parsing is
     * done under its lock.
     */
    private static SimpleDateFormat DEADLINE_SDF = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public GwScholarshipOpportunity deserialize(JsonElement json,
                                          Type typeOfT,
                                          JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jobj = json.getAsJsonObject();
        if (jobj != null) {
            GwScholarshipOpportunity scholarshipOpportunity = new GwScholarshipOpportunity();
            // The deadline stays null when the value is absent, JSON null, empty or unparsable, so
            // null here means there is no usable deadline.
            Date deadline = null;
            if (jobj.has("deadline") && !jobj.get("deadline").isJsonNull()) {
                String deadlineStr = jobj.get("deadline").getAsString();
                // Skips the parse for an empty string, which would otherwise only end in a printed
                // ParseException.
                if (!TextUtils.isEmpty(deadlineStr)){
                    try {
                        synchronized (DEADLINE_SDF) {
                            deadline = DEADLINE_SDF.parse(deadlineStr);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            scholarshipOpportunity.setDeadline(deadline);
            scholarshipOpportunity.setApplyUrl(jobj.has("apply_url") ? jobj.get("apply_url").isJsonNull() ? "" : jobj.get("apply_url").getAsString() : "");
            // Only an absent or JSON null value falls back to 0. A string that is not a number
            // makes getAsInt throw out of deserialize.
            scholarshipOpportunity.setAmountAwarded(jobj.has("amount_awarded") ? jobj.get("amount_awarded").isJsonNull() ? 0 : jobj.get("amount_awarded").getAsInt() : 0);
            scholarshipOpportunity.setCurrency(jobj.has("currency") ? jobj.get("currency").isJsonNull() ? "" : jobj.get("currency").getAsString() : "");
            scholarshipOpportunity.setNumberOfAwards(jobj.has("number_of_awards") ? jobj.get("number_of_awards").isJsonNull() ? 0 : jobj.get("number_of_awards").getAsInt() : 0);
            scholarshipOpportunity.setRenewable(jobj.has("renewable") ? jobj.get("renewable").isJsonNull() ? false : jobj.get("renewable").getAsBoolean() : false);
            scholarshipOpportunity.setDirectLink(jobj.has("direct_link") ? jobj.get("direct_link").isJsonNull() ? false : jobj.get("direct_link").getAsBoolean() : false);


            // Reuses the TypeToken pattern so Gson knows the element type. An absent or null value
            // gives a null list rather than an empty one.
            Type listType = new TypeToken<List<String>>(){}.getType();
            List<String> preferredUniSubjects =  jobj.has("preferred_university_subjects") ? jobj.get("preferred_university_subjects").isJsonNull() ? null : (List<String>) new Gson().fromJson(jobj.get("preferred_university_subjects"), listType) : null;
            scholarshipOpportunity.setPreferredUniversitySubjects(preferredUniSubjects);

            // Locations are built by a plain Gson instance through reflection on GwLocation,
            // without this deserializer's context.
            Type listLocType = new TypeToken<List<GwLocation>>(){}.getType();
            List<GwLocation> preferredUniLocations =  jobj.has("preferred_university_locations") ? jobj.get("preferred_university_locations").isJsonNull() ? null : (List<GwLocation>) new Gson().fromJson(jobj.get("preferred_university_locations"), listLocType) : null;
            scholarshipOpportunity.setPreferredUniversityLocations(preferredUniLocations);

            scholarshipOpportunity.setGenderRequirement(jobj.has("gender_requirement") ? jobj.get("gender_requirement").isJsonNull() ? "" : jobj.get("gender_requirement").getAsString() : "");
            scholarshipOpportunity.setEthnicity(jobj.has("ethnicity") ? jobj.get("ethnicity").isJsonNull() ? "" : jobj.get("ethnicity").getAsString() : "");
            // Descriptions fall back to null, while the other string fields here fall back to an
            // empty string.
            scholarshipOpportunity.setDesc1(jobj.has("desc_1") ? jobj.get("desc_1").isJsonNull() ? null : jobj.get("desc_1").getAsString() : null);
            scholarshipOpportunity.setDesc2(jobj.has("desc_2") ? jobj.get("desc_2").isJsonNull() ? null : jobj.get("desc_2").getAsString() : null);
            scholarshipOpportunity.setDesc3(jobj.has("desc_3") ? jobj.get("desc_3").isJsonNull() ? null : jobj.get("desc_3").getAsString() : null);
            scholarshipOpportunity.setGraduationYear(jobj.has("graduation_year") ? jobj.get("graduation_year").isJsonNull() ? 0 : jobj.get("graduation_year").getAsInt() : 0);
            // The inner fallback is 0f and the outer one is the int 0, both widened to a float of
            // 0.0, so a missing GPA reads the same either way.
            scholarshipOpportunity.setMinimumGpa(jobj.has("minimum_gpa") ? jobj.get("minimum_gpa").isJsonNull() ? 0f : jobj.get("minimum_gpa").getAsFloat() : 0);
            scholarshipOpportunity.setPictureName(jobj.has("picture_name") ? jobj.get("picture_name").isJsonNull() ? "" : jobj.get("picture_name").getAsString() : "");

            return scholarshipOpportunity;
        }
        return null;
    }
}

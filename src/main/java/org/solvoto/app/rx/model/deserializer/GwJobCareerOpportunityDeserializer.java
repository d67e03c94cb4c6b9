/*
 * Builds a GwJobCareerOpportunity from a JSON object field by field: a remote flag, several
 * strings, four string lists and two dates. Each key is checked with has() and isJsonNull(), so an
 * absent or JSON null value falls back to false, null or the current time. A plain Gson instance
 * reads the list fields through one TypeToken. Both dates pass through toMillisPrecision before
 * the shared formatter parses them under its lock.
 */
package org.solvoto.app.rx.model.deserializer;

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

import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;

/**
 * Custom Gson deserializer for {@link GwJobCareerOpportunity} objects.
 */
public class GwJobCareerOpportunityDeserializer implements JsonDeserializer<GwJobCareerOpportunity> {

    /**
     * This static formatter is used for both dates. SimpleDateFormat keeps parse state between
     * calls, hence the synchronized blocks around each parse. No time zone is set, so the literal
     * Z does not make parsing UTC.
     */
    private static SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
            ".SSSSSS'Z'");

    /**
     * Keeps at most three fractional-second digits, since the formatter reads them as milliseconds.
     */
    private static String toMillisPrecision(String value) {
        // Only the first dot followed by four or more digits is cut: ".123456Z" becomes ".123Z",
        // while ".12Z" or ".123Z" stay as they are.
        return value.replaceFirst("(\\.\\d{3})\\d+", "$1");
    }

    @Override
    public GwJobCareerOpportunity deserialize(JsonElement json,
                                       Type typeOfT,
                                       JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jobj = json.getAsJsonObject();
        if (jobj != null) {
            GwJobCareerOpportunity seasonOpportunity = new GwJobCareerOpportunity();
            // A missing or JSON null remote flag defaults to false rather than leaving the field
            // unset.
            seasonOpportunity.setRemote(jobj.has("remote") ? jobj.get("remote").isJsonNull() ? false : jobj.get("remote").getAsBoolean() : false);
            seasonOpportunity.setContractType(jobj.has("contract_type") ? jobj.get("contract_type").isJsonNull() ? null : jobj.get("contract_type").getAsString() : null);
            seasonOpportunity.setSalaryType(jobj.has("salary_type") ? jobj.get("salary_type").isJsonNull() ? null : jobj.get("salary_type").getAsString() : null);
            seasonOpportunity.setDescription1(jobj.has("desc_1") ? jobj.get("desc_1").isJsonNull() ? null : jobj.get("desc_1").getAsString() : null);
            seasonOpportunity.setDescription2(jobj.has("desc_2") ? jobj.get("desc_2").isJsonNull() ? null : jobj.get("desc_2").getAsString() : null);
            seasonOpportunity.setDescription3(jobj.has("desc_3") ? jobj.get("desc_3").isJsonNull() ? null : jobj.get("desc_3").getAsString() : null);
            seasonOpportunity.setDescription4(jobj.has("desc_4") ? jobj.get("desc_4").isJsonNull() ? null : jobj.get("desc_4").getAsString() : null);
            seasonOpportunity.setApplyLink(jobj.has("apply_url") ? jobj.get("apply_url").isJsonNull() ? null : jobj.get("apply_url").getAsString() : null);
            seasonOpportunity.setVideoLink(jobj.has("youtube_url") ? jobj.get("youtube_url").isJsonNull() ? null : jobj.get("youtube_url").getAsString() : null);
            seasonOpportunity.setIndustry(jobj.has("industry") ? jobj.get("industry").isJsonNull() ? null : jobj.get("industry").getAsString() : null);

            // The TypeToken keeps the List<String> element type that List.class would lose to
            // erasure, and the same Type serves all four list fields.
            Type listType = new TypeToken<List<String>>(){}.getType();
            // An absent key or JSON null yields a null list, not an empty one, so readers of these
            // fields must handle null.
            List<String> skills = jobj.has("skills") ? jobj.get("skills").isJsonNull() ? null : (List<String>) new Gson().fromJson(jobj.get("skills"), listType) : null;
            seasonOpportunity.setSkills(skills);
            List<String> fieldsOfWork =  jobj.has("fields_of_work") ? jobj.get("fields_of_work").isJsonNull() ? null : (List<String>) new Gson().fromJson(jobj.get("fields_of_work"), listType) : null;
            seasonOpportunity.setFieldsOfWork(fieldsOfWork);
            List<String> fieldsOfEducation =  jobj.has("fields_of_education") ? jobj.get("fields_of_education").isJsonNull() ? null : (List<String>) new Gson().fromJson(jobj.get("fields_of_education"), listType) : null;
            seasonOpportunity.setFieldsOfEducation(fieldsOfEducation);
            List<String> levelsOfEducation =  jobj.has("levels_of_education") ? jobj.get("levels_of_education").isJsonNull() ? null : (List<String>) new Gson().fromJson(jobj.get("levels_of_education"), listType) : null;
            seasonOpportunity.setLevelsOfEducation(levelsOfEducation);
            // The start date starts at the current time, which is kept when start_date is absent,
            // JSON null or fails to parse.
            Date startDate = new Date();
            if (jobj.has("start_date")) {
                try {
                    synchronized (SDF) {
                        // The null test sits inside the lock and the try block, so only a non-null
                        // value reaches the formatter; otherwise the current-time default is kept.
                        startDate = jobj.get("start_date").isJsonNull() ? startDate : SDF.parse(toMillisPrecision(jobj.get("start_date").getAsString()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            seasonOpportunity.setStartDate(startDate);
            // This value comes from the camelCase key "createDate" and has the same current-time
            // fallback and trimming as the start date.
            Date createDate = new Date();
            if (jobj.has("createDate")) {
                try {
                    synchronized (SDF) {
                        createDate = jobj.get("createDate").isJsonNull() ? createDate : SDF.parse(toMillisPrecision(jobj.get("createDate").getAsString()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            seasonOpportunity.setCreateDate(createDate);
            return seasonOpportunity;
        }
        return null;
    }
}

/*
 * Represents one education entry on top of GwResumeItem, adding degree level and name, field of
 * study, average grade and GPA, mapped by Gson field names and Jackson getters. getDisplayField
 * passes the stored field value to AssetsHelper to get display text. transformForBeRequest builds
 * a fresh copy carrying the organization, dates, description, skills and education values.
 * compareTo orders entries by end date.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.model.entity.partner.Partner;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwEducation extends GwResumeItem implements Comparable<GwEducation> {

    /**
     * One instance is shared by every use of EMPTY, and it has public setters, so a change made
     * through it is seen by all of them.
     */
    public static final GwEducation EMPTY = new GwEducation();

    @SerializedName("degree_level")
    protected String degreeLevel;
    @SerializedName("degree_name")
    protected String degreeName;
    @SerializedName("education_field")
    protected String educationField;
    @SerializedName("average_grade")
    protected String averageGrade;
    protected double gpa;

    public GwEducation() {}

    public GwEducation(Partner partner, RequestedPartner requestedPartner) {
        super(partner, requestedPartner);
    }

    public GwEducation(Long id, Date startDate, Date endDate, String degreeLevel, String degreeName,
                          String educationField, String description, String averageGrade,
                          double GPA, List<String> skills, Long organizationId,
                          Partner partner, RequestedPartner requestedPartner) {
        super(id, startDate, endDate, description, skills, organizationId, partner, requestedPartner);
        this.degreeLevel = degreeLevel;
        this.degreeName = degreeName;
        this.educationField = educationField;
        this.averageGrade = averageGrade;
        this.gpa = GPA;
    }

    @JsonProperty("degree_level")
    public String getDegreeLevel() {
        return degreeLevel;
    }

    public void setDegreeLevel(String degreeLevel) {
        this.degreeLevel = degreeLevel;
    }

    @JsonProperty("degree_name")
    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    @JsonProperty("education_field")
    public String getEducationField() {
        return educationField;
    }

    public void setEducationField(String educationField) {
        this.educationField = educationField;
    }

    @JsonProperty("average_grade")
    public String getAverageGrade() {
        return averageGrade;
    }

    public void setAverageGrade(String averageGrade) {
        this.averageGrade = averageGrade;
    }

    public double getGpa() {
        return gpa;
    }

    public void setGpa(double gpa) {
        this.gpa = gpa;
    }

    public String getDisplayField() {
        return AssetsHelper.INSTANCE.getI8ValueFromStoreSingle(educationField, "education");
    }

    /**
     * Sets only the listed values on a new GwEducation. The partner objects and any other
     * GwResumeItem state not named here keep the no-argument constructor's defaults, and id stays
     * null when this one has none.
     */
    public GwEducation transformForBeRequest(){
        GwEducation education = new GwEducation();
        education.setOrganizationId(getOrganizationId());
        education.setRequestedOrganization(getRequestedOrganization());
        education.setId(this.id != null ? Long.valueOf(this.id) : null);
        education.setDescription(this.getDescription());
        education.setStartDate(this.getStartDate());
        education.setEndDate(this.getEndDate());
        education.setSkills(this.getSkills());
        education.setDegreeLevel(this.degreeLevel);
        education.setDegreeName(this.degreeName);
        education.setEducationField(this.educationField);
        education.setAverageGrade(this.averageGrade);
        education.setGpa(this.gpa);
        return education;
    }

    /**
     * Sorts the latest endDate first. Entries with a null endDate sort before all others and
     * compare equal to each other.
     */
    @Override
    public int compareTo(GwEducation another) {
        // Reached when at least one end date is null. The reference check that follows is true
        // only when both are null.
        if(this.endDate == null || another.endDate == null){
            if (this.endDate == another.endDate) return 0;
            return this.endDate == null ? -1 : 1;
        }
        // The arguments are swapped to get descending order. If this ends earlier than another,
        // another.endDate.compareTo(this.endDate) is positive, so this sorts after it.
        return another.endDate.compareTo(this.endDate);
    }
}

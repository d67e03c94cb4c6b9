/*
 * Holds a form's error messages, one String per form field, with null when that field has no
 * error. It covers work, education and contact fields. Getters read most of them, and setters let
 * code replace or clear the message for the job title, organization, dates and LinkedIn url.
 * location has no getter and is read only as text through createLocationErrorString.
 */
package org.solvoto.app.model.error;

/**
 * Messages for the fields of a form, one per field; null means the field has no error.
 */
public class ErrorFields {

    private String phoneNumber;
    private String industry;
    private String jobField;
    private String jobTitle;
    private String organization;
    private String name;
    private String website;
    private String organizationId;
    private String startDate;
    private String endDate;
    private String degreeName;
    private String degreeLevel;
    private String educationField;
    private String linkedinUrl;
    private String contactEmail;
    /**
     * Read only through createLocationErrorString, which adds a trailing newline.
     */
    private String location;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getIndustry() {
        return industry;
    }

    public String getJobField() {
        return jobField;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getName() {
        return name;
    }

    public String getWebsite() {
        return website;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getDegreeLevel() {
        return degreeLevel;
    }

    public String getEducationField() {
        return educationField;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    /** The location's error as one line, or an empty string when the location has none. */
    public String createLocationErrorString() {
        // The trailing newline keeps the message on its own line when joined with others. For
        // example, a location of "Required" gives "Required\n", and null gives "", so appending
        // the result adds nothing.
        return location != null ? location + "\n" : "";
    }
}

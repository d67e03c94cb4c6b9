/*
 * Holds a user's job preferences (availability, compensation, openness, remote work, locations,
 * fields of work, industries, contract types, notice period, subjects, budget and content types)
 * for Gson and Jackson mapping. Several getters substitute defaults for missing values. The
 * content-type list doubles as a set of visibility switches: each setXVisible call adds or removes
 * one fixed string, and the matching isXVisible checks for it. Display helpers pass stored values
 * to AssetsHelper or collect location names.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.solvoto.app.rx.libs.helpers.AssetsHelper;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwJobPreferences implements Serializable {

    /**
     * This is a shared instance. The visibility setters change its content-type list in place, so
     * a change made through EMPTY affects every holder.
     */
    public static final GwJobPreferences EMPTY = new GwJobPreferences();

    private Date availability;
    private String compensation;
    @SerializedName("open_to_opportunity")
    private Boolean openToOpportunity;
    @SerializedName("remote")
    private Boolean remote;
    /**
     * Both start as empty lists and stay that way if the JSON omits the key, but an explicit null
     * in the JSON replaces them. industries, contractTypes and subjects start as null.
     */
    private List<GwLocation> locations = new ArrayList<>();
    @SerializedName("fields_of_work")
    private List<String> fieldsOfWork = new ArrayList<>();
    private List<String> industries;
    @SerializedName("contract_types")
    private List<String> contractTypes;
    @SerializedName("notice_period")
    private String noticePeriod;

    @SerializedName("subjects")
    private List<String> subjects;
    /**
     * Primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("university_budget")
    private int universityBudget;

    @SerializedName("user_id")
    private Long userId;
    @SerializedName("content_types")
    private List<String> contentTypes;

    @JsonProperty("open_to_opportunity")
    public Boolean isOpenToOpportunity() {
        return openToOpportunity;
    }

    public void setOpenToOpportunity(Boolean openToOpportunity) {
        this.openToOpportunity = openToOpportunity;
    }

    /**
     * A missing value reads as false, so callers never unbox null here.
     */
    public Boolean isRemote() {
        return remote != null ? remote : false;
    }

    public void setRemote(Boolean remote) {
        this.remote = remote;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public Date getAvailability() {
        return availability;
    }

    public void setAvailability(Date availability) {
        this.availability = availability;
    }

    @JsonProperty("notice_period")
    public String getNoticePeriod() {
        return noticePeriod;
    }

    public void setNoticePeriod(String noticePeriod) {
        this.noticePeriod = noticePeriod;
    }

    public List<GwLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<GwLocation> locations) {
        this.locations = locations;
    }

    @JsonProperty("fields_of_work")
    public List<String> getFieldsOfWork() {
        return fieldsOfWork;
    }

    public void setFieldsOfWork(List<String> fieldsOfWork) {
        this.fieldsOfWork = fieldsOfWork;
    }

    public List<String> getIndustries() {
        return industries;
    }

    public void setIndustries(List<String> industries) {
        this.industries = industries;
    }

    @JsonProperty("contract_types")
    public List<String> getContractTypes() {
        return contractTypes;
    }

    public void setContractTypes(List<String> contractTypes) {
        this.contractTypes = contractTypes;
    }

    /**
     * Returns 0 when no user id was set or received.
     */
    @JsonProperty("user_id")
    public long getUserId() {
        return userId != null ? userId : 0L;
    }

    /**
     * Takes a primitive, so once the id is set it cannot be cleared back to null.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @JsonProperty("university_budget")
    public int getUniversityBudget() {
        return universityBudget;
    }

    public void setUniversityBudget(int universityBudget) {
        this.universityBudget = universityBudget;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }

    @JsonIgnore
    public HashSet<String> getLocationsForDisplay() {
        // A HashSet drops repeated locality names and keeps no order. A null list gives an empty
        // set, while a null element in the list throws NullPointerException.
        HashSet<String> result = new HashSet<>();
        if (locations != null) {
            for (GwLocation location : locations) {
                result.add(location.getLocalityDisplay());
            }
        }
        return result;
    }

    @JsonProperty("content_types")
    public List<String> getContentTypes() {
        // The list is created on first read, so the visibility checks never see null and Jackson
        // writes an empty list instead of null.
        if (contentTypes == null) {
            contentTypes = new ArrayList<>();
        }
        return contentTypes;
    }

    public void setContentTypes(List<String> contentTypes) {
        this.contentTypes = contentTypes;
    }

    public void setRecommendedJobsVisible(boolean visible) {
        setContentTypeVisible("solvoto_job", visible);
    }

    @JsonIgnore
    public boolean isRecommendedJobsVisible() {
        return getContentTypes().contains("solvoto_job");
    }

    public void setRecommendedAwardsVisible(boolean visible) {
        setContentTypeVisible("promoted_scholarship", visible);
    }

    @JsonIgnore
    public boolean isRecommendedAwardsVisible() {
        return getContentTypes().contains("promoted_scholarship");
    }

    public void setMoreJobsVisible(boolean visible) {
        setContentTypeVisible("zip_job", visible);
    }

    @JsonIgnore
    public boolean isMoreJobsVisible() {
        return getContentTypes().contains("zip_job");
    }

    public void setRecommendedOpportunitiesVisible(boolean visible) {
        setContentTypeVisible("hs_opportunity", visible);
    }

    @JsonIgnore
    public boolean isRecommendedOpportunitiesVisible() {
        return getContentTypes().contains("hs_opportunity");
    }

    public void setScholarshipsVisible(boolean visible) {
        setContentTypeVisible("scholarship", visible);
    }

    @JsonIgnore
    public boolean isScholarshipsVisible() {
        return getContentTypes().contains("scholarship");
    }

    /**
     * Shared by all five public visibility setters: true adds the string and false removes it.
     */
    private void setContentTypeVisible(String contentType, boolean visible) {
        if (visible) {
            addContentType(contentType);
        } else {
            removeContentType(contentType);
        }
    }

    /**
     * The contains check means this method adds each string at most once.
     */
    private void addContentType(String contentType) {
        if (!getContentTypes().contains(contentType)) {
            getContentTypes().add(contentType);
        }
    }

    private void removeContentType(String contentType) {
        // List.remove drops only the first match, so a string received twice from JSON would still
        // be present after one removal.
        getContentTypes().remove(contentType);
    }

    @JsonIgnore
    public List<String> getDisplaySubjects() {
        // Passes the raw list with the group key subject. subjects may be null here, unlike
        // fieldsOfWork, which starts as an empty list.
        return AssetsHelper.INSTANCE.getI8ValueFromStore(subjects, "subject");
    }

    @JsonIgnore
    public List<String> getDisplayFieldsOfWork() {
        return AssetsHelper.INSTANCE.getI8ValueFromStore(fieldsOfWork, "field");
    }

    @JsonIgnore
    public List<String> getDisplayIndustries() {
        return AssetsHelper.INSTANCE.getI8ValueFromStore(industries, "industry");
    }
}

/*
 * Wraps the result of a report: the Report under the key report, taken from the field name, and an
 * optional GwBlockedUser under blocked_user, whose name comes from one constant shared by the Gson
 * field annotation and the Jackson getter annotation.
 */
package org.solvoto.app.model.entity.abuse;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class ReportResponse {

    private static final String FIELD_BLOCKED_USER = "blocked_user";

    private Report report;

    @SerializedName(FIELD_BLOCKED_USER)
    private GwBlockedUser blockedUser;

    public ReportResponse() {
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    @JsonProperty(FIELD_BLOCKED_USER)
    public GwBlockedUser getBlockedUser() {
        return blockedUser;
    }

    public void setBlockedUser(GwBlockedUser blockedUser) {
        this.blockedUser = blockedUser;
    }
}

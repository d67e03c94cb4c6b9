package org.solvoto.app.model.entity.abuse;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Body of a "POST report" call: {report: {...}}.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class ReportBody {
    private Report report;

    public ReportBody(Report report) {
        this.report = report;
    }
}

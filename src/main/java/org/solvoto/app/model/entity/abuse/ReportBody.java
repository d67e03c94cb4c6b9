package org.solvoto.app.model.entity.abuse;

/**
 * Body of a "POST report" call: {report: {...}}.
 */
public class ReportBody {
    private Report report;

    public ReportBody(Report report) {
        this.report = report;
    }
}

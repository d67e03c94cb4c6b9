package org.solvoto.app.model.error;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The "extra" part of an error response: report lines, and messages keyed by the form field they
 * belong to.
 */
public class ErrorExtra implements Serializable {

    private List<String> report;

    private Map<String, String> fields;

    public List<String> getReport() {
        return report;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return "ErrorExtra{" +
                "report=" + report +
                ", fields=" + fields +
                '}';
    }
}

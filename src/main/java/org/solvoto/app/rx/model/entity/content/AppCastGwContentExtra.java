/*
 * Adds a company name, a URL and a function string to the empty GwContentExtra base, so it can be
 * used wherever that base type is expected.
 */
package org.solvoto.app.rx.model.entity.content;

import com.google.gson.annotations.SerializedName;

public class AppCastGwContentExtra extends GwContentExtra {
    /**
     * Gson reads and writes this field under the key company_name; url and function have no
     * annotation, so their JSON keys are the field names themselves.
     */
    @SerializedName("company_name")
    private String companyName;
    private String url;
    private String function;

    public AppCastGwContentExtra() {
        super();
    }

    public AppCastGwContentExtra(String companyName, String url, String function) {
        this.companyName = companyName;
        this.url = url;
        this.function = function;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUrl() {
        return url;
    }

    public String getFunction() {
        return function;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFunction(String function) {
        this.function = function;
    }
}

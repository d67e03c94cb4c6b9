/*
 * Abstract clickable span that holds a table's HTML through a setter and getter; subclasses
 * implement the click handling and newInstance.
 */
package org.solvoto.app.htmltextview;

import android.text.style.ClickableSpan;

abstract public class ClickableTableSpan extends ClickableSpan {
    protected String tableHtml;

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public String getTableHtml(){
        return this.tableHtml;
    }
    public abstract ClickableTableSpan newInstance();
}

/*
 * An envelope whose data field holds the GWThreadData of a response.
 */
package org.solvoto.app.model.entity.messenger;

public class GWThreadDataObj {
    private GWThreadData data;
    public GWThreadData getData() {
        return this.data;
    }
    public void setData(GWThreadData data) {
        this.data = data;
    }
}

/*
 * Public class with only an empty no-argument constructor and no state.
 */
package org.solvoto.app;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}

/*
 * Data-binding property ids: _all is 0 and item is 1.
 */
package org.solvoto.camera;

public class BR {
    public static final int item = 1;

    public static final int _all = 0;
}

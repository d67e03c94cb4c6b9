/*
 * Declares two static integer constants, zero and one, for field ids.
 */
package org.solvoto.widgets;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}

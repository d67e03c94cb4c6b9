/*
 * Maps property names to integer ids, starting at zero for _all.
 */
package org.solvoto.app;

public class BR {
public static final int _all = 0;
  public static final int item = 1;
}

/*
 * Holds one permission name as a string constant inside a nested permission class.
 */
package org.solvoto.app;

final public class Manifest {
    final public static class permission {
        public static final String C2D_MESSAGE = "org.solvoto.app.permission.C2D_MESSAGE";

        public permission() {
        }
    }

    public Manifest() {
    }
}

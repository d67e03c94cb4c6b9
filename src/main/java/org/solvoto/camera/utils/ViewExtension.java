/*
 * Declares an empty utility class that has no members.
 */
package org.solvoto.camera.utils;

public class ViewExtension {
}

package org.solvoto.app.model.entity.challenge;

/**
 * The challenge of the day as the community feed holds it. The feed compares it by identity with
 * its COTD_OUTSIDE_RANGE and NO_CHALLENGES markers.
 */
public class Challenge {
}

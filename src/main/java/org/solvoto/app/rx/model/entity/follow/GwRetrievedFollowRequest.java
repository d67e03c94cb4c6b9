/*
 * Declares a separate type with exactly the fields and methods of GwRetrievedFollower, adding
 * nothing.
 */
package org.solvoto.app.rx.model.entity.follow;

public class GwRetrievedFollowRequest extends GwRetrievedFollower {
}

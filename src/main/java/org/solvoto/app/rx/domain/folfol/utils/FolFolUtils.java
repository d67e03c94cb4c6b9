/*
 * Turns follow-gateway records into Person objects for the follow lists, attaching each record to
 * the Person it carries.
 */
package org.solvoto.app.rx.domain.folfol.utils;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;

public class FolFolUtils {

    /**
     * Mutates each follower Person in place, linking its record and flagging it as recent; the
     * output keeps input order, and a null list throws on iteration.
     */
    public static List<Person> mapFollowRecentToPerson(List <GwRetrievedFollower> result ){
        List<Person> people = new ArrayList<>();

        for (GwRetrievedFollower gwRetrievedFollower: result) {
            Person p= gwRetrievedFollower.getFollower();
            p.setRetrievedFollower(gwRetrievedFollower);
            p.setRecentFollower(true);
            people.add(p);
        }
       return people;
    }


    public static List<Person> mapFollowRequestToPerson(List <GwRetrievedFollowRequest> result ){
        List<Person> people = new ArrayList<>();

        for (GwRetrievedFollowRequest gwRetrievedFollowRequest: result) {
            Person p= gwRetrievedFollowRequest.getFollower();
            // A request with no followed side has its status forced to "accept" before it is
            // attached.
            if(gwRetrievedFollowRequest.getFollowed()==null){
                gwRetrievedFollowRequest.setStatus("accept");
            }
            p.setRetrievedFollower(gwRetrievedFollowRequest);
            people.add(p);
        }
        return people;
    }

}

package org.solvoto.app.model.entity.channels;

/**
 * Reply to a vote on a channel message: the message's new score and the current user's vote on
 * it. Both are boxed and stay null when absent.
 */
public class GWChannelVoteResult {
    private Integer score;
    private Integer vote;

    public Integer getScore() {
        return score;
    }

    public Integer getVote() {
        return vote;
    }
}

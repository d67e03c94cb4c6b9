/*
 * Defines the smart feed value: five accessors, a Builder contract, and a factory that fills the
 * builder in one call. Fixed index constants place the inspiration, opportunities, challenge and
 * influencers parts, and shared sentinel instances stand for parts that are outside range, absent
 * or empty. The concrete value type, AutoValue_SmartFeedData, is reached through builder().
 */
package org.solvoto.app.rx.domain.community.adapters;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.challenge.Challenge;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public abstract class SmartFeedData {
    public static final int INSPIRATION_INDEX = 0;
    public static final int OPPORTUNITIES_INDEX = 2;
    /**
     * The indices build on each other: the challenge index is 2 + 3 = 5 and the influencers index
     * is 5 + 7 = 12, so INDICES holds 0, 2, 5, 12 in ascending order.
     */
    public static final int CHALLENGE_INDEX = SmartFeedData.OPPORTUNITIES_INDEX + 3;
    public static final int INFLUENCERS_INDEX = SmartFeedData.CHALLENGE_INDEX + 7;

    public static final Integer[] INDICES = new Integer[]{INSPIRATION_INDEX, OPPORTUNITIES_INDEX, CHALLENGE_INDEX, INFLUENCERS_INDEX};

    /**
     * Each sentinel is its own new instance, so it can be told apart from real data by reference
     * even when its content matches, as with an empty list.
     */
    public static final List<GwExperienceEntry> IOTD_OUTSIDE_RANGE = new ArrayList<>();
    public static final Challenge COTD_OUTSIDE_RANGE = new Challenge();
    public static final Challenge NO_CHALLENGES = new Challenge();
    public static final List<GwAuthor> INFLUENCERS_OUTSIDE_RANGE = new ArrayList<>();
    public static final List<GwCareerOpportunity> OPPORTUNITIES_OUTSIDE_RANGE = new ArrayList<>();
    public static final List<GwExperienceEntry> EXPERIENCES_EMPTY = new ArrayList<>();

    public abstract List<GwExperienceEntry> inspirationOfTheDay();

    public abstract Challenge challengeOfTheDay();

    public abstract List<GwExperienceEntry> experiences();

    public abstract List<GwAuthor> influencers();

    public abstract List<GwCareerOpportunity> opportunities();

    public static Builder builder() {
        return new AutoValue_SmartFeedData.Builder();
    }

    /**
     * A null challenge is left unset, which builds as null. A null inspirationOfTheDay or
     * experiences list makes the builder throw NullPointerException, while influencers and
     * opportunities may be null.
     */
    public static SmartFeedData deriveData(final List<GwExperienceEntry> inspirationOfTheDay,
                                    final Challenge challengeOfTheDay,
                                    List<GwExperienceEntry> experiences,
                                    List<GwAuthor> influencers,
                                    List<GwCareerOpportunity> opportunities) {

        Builder builder = SmartFeedData.builder();
        if (challengeOfTheDay != null) {
            builder = builder.challengeOfTheDay(challengeOfTheDay);
        }

        builder.inspirationOfTheDay(inspirationOfTheDay);
        builder.experiences(experiences);
        builder.influencers(influencers);
        builder.opportunities(opportunities);

        return builder.build();

    }

    public interface Builder {
        Builder inspirationOfTheDay(List<GwExperienceEntry> inspirationOfTheDay);
        Builder challengeOfTheDay(Challenge challengeOfTheDay);
        Builder experiences(List<GwExperienceEntry> experiences);
        Builder influencers(List<GwAuthor> influencers);
        Builder opportunities(List<GwCareerOpportunity> opportunities);
        SmartFeedData build();
    }
}

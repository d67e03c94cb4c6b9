/*
 * Wraps experience, comment and influencer gateway calls in RxJava Maybe or Completable streams.
 * Each call that reaches the network builds a request with ExperienceApiGatewayUtils.Request and
 * hands it, with a matching Response parser, to the base class helpers. Most methods return that
 * stream unchanged. A few add steps that run when it emits: copying follow status onto authors, or
 * dispatching actions to the app Store after an update or a create. Methods that switch on an int
 * source or type return null, not a stream, for values they do not handle.
 */
package org.solvoto.app.rx.ws.experience;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.GwInfluencerStatus;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.experience.OwnExperienceEditedAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.store.action.experience.create.CreateExperienceAction;
import org.solvoto.app.rx.store.action.me.StatsUpdateAction;
import org.solvoto.app.rx.ws.base.GatewayRxClientBase;
import org.solvoto.app.rx.ws.experience.ExperienceApiGatewayUtils.Request;
import org.solvoto.app.rx.ws.experience.ExperienceApiGatewayUtils.Response;
import org.solvoto.app.tools.dagger.Injector;

public class ExperienceGatewayRxClient extends GatewayRxClientBase {


	/**
	 * Values for the ExperiencesType IntDef; they pick the like or the biggest variant in
	 * fetchExperiencesTypeWithCursorAndId and updateExperienceType.
	 */
	public static final int TYPE_LIKE = 0;
	public static final int TYPE_BIGGEST = 1;

	/**
	 * Source retention means only lint checks callers against this list; any int still compiles
	 * and reaches the switches.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({TYPE_LIKE, TYPE_BIGGEST})
	public @interface ExperiencesType	{
	}

	/**
	 * Source selectors for fetchExperiencesFromSourceWithId and fetchInfluencers; each of those
	 * methods handles only two of these three values.
	 */
	static final int RES_RANDOM = 0;
	static final int RES_PROMOTED = 1;
	static final int	RES_DEFAULT = 2;

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({RES_RANDOM, RES_PROMOTED,RES_DEFAULT})
	@interface ExperiencesSource {
	}

	public ExperienceGatewayRxClient() {
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchRecommendedExperiences(Integer limit, String cursor, Long id) {
		return prepareCommandWithResponse(Request.fetchRecommendedExperiences(limit, cursor, id), Response::receivedExperiencesResponses);
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchPromotedExperiences(int paramID,
	                                                                                     List<String> categories,
	                                                                                     boolean params) {
		// The map runs only when the call emits, and it changes the entries in place before
		// passing on the same envelope.
		return prepareCommandWithResponse(Request.fetchPromotedExperiences(paramID, categories, params),
				Response::receivedExperiencesResponses).map(experiencesEnvelop -> {
			// Copies each entry's follow status onto its author so the author object carries it;
			// entries with no author are skipped.
			for (GwExperienceEntry exp : experiencesEnvelop.getEntries()) {
				if (exp.getAuthor() != null) {
					exp.getAuthor().setGwFollowStatus(exp.getFollowStatus());
				}
			}
			return experiencesEnvelop;
		});
	}

   public Maybe<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>  fetchExperiencesFromSourceWithId(@ExperiencesSource int source,
                                                                       Long id)  {
		// Only RES_RANDOM and RES_PROMOTED build a request; RES_DEFAULT or any other value reaches
		// the null return, so the caller gets null instead of a Maybe.
		switch (source) {
			case RES_RANDOM:
				return prepareCommandWithResponse(Request.fetchRandomPromotedExperiencesWithId(id),
						Response::receivedExperiencesResponses);
			case RES_PROMOTED:
				return prepareCommandWithResponse(Request.fetchPromotedExperiencesWithId(id),
						Response::receivedExperiencesResponses);
		}
		return null;
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchExperiencesByUserId(int limit, String cursor, long userId) {
		return prepareCommandWithResponse(Request.fetchExperiencesByUserId(limit, cursor, userId),
				Response::receivedExperiencesResponses);
	}

	/**
	 * Unlike the cursor-based user fetch above, this one pages by numeric offset.
	 */
	public Maybe<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchAchievementsByUserId(int limit, int offset, long userId) {
		return prepareCommandWithResponse(Request.fetchAchievementsByUserId(limit, offset, userId),
				Response::receivedExperiencesResponses);
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchExperiencesByCategoryAndUserId(int limit, String cursor, long userId, List<String> category,
	                                                                                                boolean userCreated, boolean userTagged) {
		return prepareCommandWithResponse(Request.fetchExperiencesByCategoryAndUserId(limit, cursor, userId, category, userCreated, userTagged),
				Response::receivedExperiencesResponses);
	}

	/**
	 * Single-entry lookups use receivedExperienceResponse, which yields one GwExperienceEntry
	 * rather than an envelope.
	 */
	public Maybe<GwExperienceEntry> fetchExperienceById(long experienceId) {
		return prepareCommandWithResponse(Request.fetchExperienceById(experienceId), Response::receivedExperienceResponse);
	}

	public Maybe<GwExperienceEntry> fetchExperienceBySlug(String slugId) {
		return prepareCommandWithResponse(Request.fetchExperienceBySlug(slugId),
				Response::receivedExperienceResponse);
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwAuthor>>> fetchExperienceLikers(long experienceId, int limit, int offset) {
		return prepareCommandWithResponse(Request.fetchExperienceLikers(experienceId, limit, offset),
				Response::receivedAuthorResponse);
	}

	/**
	 * Top-level comments are looked up by experience id, while fetchSubComments looks up replies
	 * by their parent comment id; both page by limit and offset.
	 */
	public Maybe<GwApiMetaDataEnvelop<List<GwComment>>> fetchExperienceComments(long experienceId, int limit, int offset) {
		return prepareCommandWithResponse(Request.fetchExperienceComments(experienceId, limit, offset),
				Response::receivedGwCommentsResponse);
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwComment>>> fetchSubComments(long parentId, int limit, int offset) {
		return prepareCommandWithResponse(Request.fetchExperienceSubComments(parentId, limit, offset),
				Response::receivedGwCommentsResponse);
	}

	/**
	 * RES_RANDOM and RES_DEFAULT pick the random or the plain influencer request; RES_PROMOTED and
	 * any other value return null.
	 */
	public Maybe<GwApiMetaDataEnvelop<List<GwAuthor>>> fetchInfluencers(int source) {
		switch (source) {
			case RES_RANDOM:
				  return prepareCommandWithResponse(Request.fetchRandomInfluencers(), Response::receivedAuthorResponse);
			case  RES_DEFAULT:
				return prepareCommandWithResponse(Request.fetchInfluencers(), Response::receivedAuthorResponse);
		}
		return null;
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>> fetchInfluencersStatus(List<Long> ids) {
		return prepareCommandWithResponse(Request.fetchInfluencersStatus(ids),
				Response::receivedInfluencerStatusResponse);
	}

	/**
	 * The limit arrives as a String and is passed on unchanged, together with the cursor and id.
	 */
	public  Maybe<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchExperiencesTypeWithCursorAndId(@ExperiencesType int type, String limit,
	                                                                      String cursor, Long id) {
		return prepareCommandWithResponse(Request.fetchExperiencesTypeWithCursorAndId(type, limit, cursor, id),
				Response::receivedExperiencesResponses);
	}

	/**
	 * Store updates happen only when the reply emits an entry: first the whole updated entry, then
	 * an edited action carrying its id. An empty or failed reply dispatches nothing.
	 */
	public Maybe<GwExperienceEntry> updateExperience(GwExperienceEntry experience, Long id) {
		return prepareCommandWithResponse(Request.updateExperience(experience), Response::receivedExperienceResponse).doOnSuccess(updatedExp -> {
			Store store = Injector.getAppComponent().provideStore();
			store.dispatch(new UpdateExperienceAction(updatedExp));
			store.dispatch(new OwnExperienceEditedAction(updatedExp.getId()));
		});
	}

	public Maybe<GwApiMetaDataEnvelop<List<GwAuthor>>> updateExperienceType(@ExperiencesType int type, long experienceID,
	                                                     boolean value) {
		// Both branches parse the reply as a list of authors; any type other than the two
		// constants returns null.
		switch (type) {
			case TYPE_LIKE:
				return prepareCommandWithResponse(Request.updateExperienceLike(experienceID, value), Response::receivedAuthorResponse);
			case TYPE_BIGGEST:
				return prepareCommandWithResponse(Request.updateExperienceBiggest(experienceID, value), Response::receivedAuthorResponse);
		}
		return  null;
	}

	/**
	 * Parses with the WithoutStore variant, unlike postComment, which uses
	 * receivedGwCommentResponse.
	 */
	public Maybe<GwComment> updateComment(long experienceId, GwComment gwComment) {
		return prepareCommandWithResponse(Request.updateComment(experienceId, gwComment),
				Response::receivedGwCommentResponseWithoutStore);
	}

	public Maybe<GwExperienceEntry> postExperience(GwExperienceEntry entry) {
		// Skills are converted by AssetsHelper under the "skill" key before sending, which
		// replaces the list on the caller's own entry; a null list is left alone.
		if (entry.getSkills() != null) {
			entry.setSkills(AssetsHelper.INSTANCE.getBeValueFromStore(entry.getSkills(), "skill"));
		}
		// After the reply, the returned skills are added to the local user repository. andThen
		// emits the experience only once that Completable finishes, so a failure there fails the
		// whole Maybe and skips the Store updates below.
		return prepareCommandWithResponse(Request.postExperience(entry), Response::receivedExperienceResponse)
				.flatMap(exp -> Injector.getConnectedComponent().provideConnectedEnvironment().userRepository().addSkillsLocally(exp.getSkills()).andThen(Maybe.just(exp)))
				.doOnSuccess(experience -> {
					Store store = Injector.getAppComponent().provideStore();
					store.dispatch(new CreateExperienceAction(experience));

					// blockingFirst holds up the thread that delivers success until the Store
					// emits a stats map, then takes this user's entry from it.
					UserStats stats = store.outputs().userState().userStatsObservable().blockingFirst().get((Injector.getUserId()));
					// With no stats for the user nothing is dispatched. Otherwise the count is
					// raised in place, for example 4 becomes 5, and the same object is dispatched
					// paired with the user id.
					if (stats != null) {
						stats.setExperienceCount(stats.getExperienceCount() + 1);
						store.dispatch(new StatsUpdateAction(new Pair<>(Injector.getUserId(), stats)));
					}
				});
	}

	public Maybe<GwComment> postComment(long experienceId, GwComment gwComment) {
		return prepareCommandWithResponse(Request.postComment(experienceId, gwComment),
				Response::receivedGwCommentResponse);
	}

	/**
	 * Reply overload: it uses the same parser, but the request also carries the parent comment id.
	 */
	public Maybe<GwComment> postComment(long experienceId, long parentId, GwComment gwComment) {
		return prepareCommandWithResponse(Request.postSubComment(experienceId, parentId, gwComment),
				Response::receivedGwCommentResponse);
	}

	/**
	 * Deletes return a Completable and pass no parser, so success carries no data.
	 */
	public Completable deleteExperience(long id) {
		return prepareCommand(Request.deleteExperience(id));
	}

	public Completable deleteComment(long commentId, long experienceId) {
		return prepareCommand(Request.deleteComment(commentId, experienceId));
	}

}

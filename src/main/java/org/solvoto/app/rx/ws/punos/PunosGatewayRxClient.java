/*
 * Exposes the Punos gateway calls as Rx types. Each method builds its request with
 * PunosApiGatewayUtils.Request and hands it to the inherited prepareCommand or
 * prepareCommandWithResponse. Write calls return a Completable. Fetch calls also pass a Response
 * parser that turns the reply envelope and a Gson instance into global settings or a settings
 * list, and they return that result as a Maybe.
 */
package org.solvoto.app.rx.ws.punos;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

import org.solvoto.app.rx.model.entity.lonos.GwPunosGlobalSettings;
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings;
import org.solvoto.app.rx.ws.base.GatewayRxClientBase;
import org.solvoto.app.rx.ws.punos.PunosApiGatewayUtils.Request;
import org.solvoto.app.rx.ws.punos.PunosApiGatewayUtils.Response;

public class PunosGatewayRxClient extends GatewayRxClientBase {

	// API methods that don't expect any response
	// so they return Completable objects which
	// will be completed in case of success and
	// will give error in case of failure

	public Completable registerToFcm(String registrationId) {
		return prepareCommand(Request.registerToFcmRequest(registrationId));
	}

	public Completable unregisterFromFcm(String registrationId) {
		return prepareCommand(Request.unregisterFromFcmRequest(registrationId));
	}


	public Completable setDeviceBadgeCount(int count) {
		return prepareCommand(Request.setDeviceBadgeCount(count));
	}

	// When we fetch Punos global settings from Server
	public Maybe<GwPunosGlobalSettings> getGlobalSettings(){
		// Response::getGlobalSettingsFetched yields null when the reply envelope fails its status
		// check, so that case produces no typed settings.
		return prepareCommandWithResponse(Request.getGlobalSettings(), Response::getGlobalSettingsFetched);
	}

	public Completable setGlobalSettings(GwPunosGlobalSettings globalState){
		return prepareCommand(Request.setGlobalSettings(globalState));
	}

	public Maybe<List<GwPunosSettings>> getThreadSettings(List<Long> threadIds)
	{
		// Thread and channel fetches share the same parser, because both replies hold a list of
		// GwPunosSettings.
		return prepareCommandWithResponse(Request.getThreadSettings(threadIds), Response::getPunosSettingsFetched);
	}

	public Completable updateThreadPunosSettings(long threadId, boolean isEnabled)
	{
		return prepareCommand(Request.updateThreadPunosSettings(threadId, isEnabled));
	}

	public Maybe<List<GwPunosSettings>> getChannelSettings(List<Long> channelIds)
	{
		return prepareCommandWithResponse(Request.getChannelSettings(channelIds), Response::getPunosSettingsFetched);
	}

	public Completable updateChannelPunosSettings(long channelId, boolean isEnabled)
	{
		return prepareCommand(Request.updateChannelPunosSettings(channelId, isEnabled));
	}
}

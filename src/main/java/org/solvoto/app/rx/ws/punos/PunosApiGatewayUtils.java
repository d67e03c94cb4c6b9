/*
 * Builds the request objects for the Punos gateway and parses its replies. Request methods pair an
 * HTTP-style verb and a resource name with a command body in a GwApiGatewayRequest. Response
 * methods run an incoming Phoenix envelope through checkEnvelope and, if it passes, use Gson to
 * turn the payload's response node into a typed GwApiGatewayResponse. They return that response's
 * inner payload, or null when the envelope is rejected.
 */
package org.solvoto.app.rx.ws.punos;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.lonos.GwFcmRegistrationCommand;
import org.solvoto.app.rx.model.entity.lonos.GwGetPunosSettingsCommand;
import org.solvoto.app.rx.model.entity.lonos.GwPunosGlobalSettings;
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings;
import org.solvoto.app.rx.model.entity.lonos.GwSetDeviceBadgeCommand;
import org.phoenixframework.channels.ChannelEvent;
import org.phoenixframework.channels.Envelope;

public class PunosApiGatewayUtils {

	/**
	 * Rejects a null envelope or a null payload. A reply event passes only when its payload's
	 * status field is the text ok, so a reply with status error makes the Response methods return
	 * null. Events of any other kind pass without a status check.
	 */
	private static boolean checkEnvelope(Envelope envelope) {
		if (envelope == null)
			return false;

		if (envelope.getPayload() == null)
			return false;

		if (ChannelEvent.REPLY.getPhxEvent().equalsIgnoreCase(envelope.getEvent())) {
			// A missing status field becomes an empty string, which fails the ok test below.
			String status = envelope.getPayload().get("status") != null ? envelope.getPayload().get("status").textValue() : "";
			return (status.equals("ok"));
		}

		return true;
	}

	// Api Response Methods

	public static class Response {

		public	static GwPunosGlobalSettings getGlobalSettingsFetched(Envelope envelope, Gson gson){

			if (checkEnvelope(envelope))
			{
				// The anonymous TypeToken subclass keeps the full generic type, which erasure
				// would otherwise lose, so Gson builds GwPunosGlobalSettings for the payload
				// instead of a generic map.
				Type targetType = new TypeToken<GwApiGatewayResponse<GwPunosGlobalSettings>>() {}.getType();
				// The response node is serialized back to JSON text, because Gson parses strings,
				// not the node type the envelope holds.
				GwApiGatewayResponse<GwPunosGlobalSettings> response = gson.fromJson(envelope.getPayload().get("response").toString(), targetType);
				return response.getPayload();
			}

			return null;
		}

		/**
		 * Thread settings and channel settings share the same reply shape, so both fetches parse
		 * their replies here into a list of GwPunosSettings.
		 */
		public static List<GwPunosSettings> getPunosSettingsFetched(Envelope envelope, Gson gson) {
			if (checkEnvelope(envelope)) {
				Type targetType = new TypeToken<GwApiGatewayResponse<List<GwPunosSettings>>>() {
				}.getType();
				GwApiGatewayResponse<List<GwPunosSettings>> response = gson.fromJson(envelope.getPayload().get("response").toString(), targetType);
				return response.getPayload();
			}
			return null;
		}
	}

	// Api Request Methods

	public static class Request {

		/**
		 * Registration and unregistration send the same command to the puno_client resource; only
		 * the verb differs, POST to add the ID and DELETE to remove it.
		 */
		public static GwApiGatewayRequest<GwFcmRegistrationCommand> registerToFcmRequest(String registrationId){
			GwFcmRegistrationCommand command = new GwFcmRegistrationCommand(registrationId);
			return new GwApiGatewayRequest<>("POST", "puno_client", command);
		}

		public static GwApiGatewayRequest<GwFcmRegistrationCommand> unregisterFromFcmRequest(String registrationId) {
			GwFcmRegistrationCommand command = new GwFcmRegistrationCommand(registrationId);
			return new GwApiGatewayRequest<>("DELETE", "puno_client", command);
		}

		public static GwApiGatewayRequest<GwSetDeviceBadgeCommand> setDeviceBadgeCount(int count) {
			GwSetDeviceBadgeCommand command = new GwSetDeviceBadgeCommand(count);
			return new GwApiGatewayRequest<>("POST", "puno_badge", command);
		}

		public static GwApiGatewayRequest<Map<String,String>> getGlobalSettings(){
			// The GET has no parameters, so an empty map is sent as the body to keep the request
			// shape uniform.
			return new GwApiGatewayRequest<>("GET", "puno_settings_global", new HashMap<>());
		}

		public static GwApiGatewayRequest<GwPunosGlobalSettings> setGlobalSettings(GwPunosGlobalSettings settings){
			return new GwApiGatewayRequest<>("POST", "puno_settings_global", settings);
		}

		/**
		 * The thread and channel settings requests below use the same command and settings types.
		 * Only the resource name tells the gateway whether the IDs are thread IDs or channel IDs.
		 */
		public static GwApiGatewayRequest<GwGetPunosSettingsCommand> getThreadSettings(List<Long> threadIds) {
			GwGetPunosSettingsCommand command = new GwGetPunosSettingsCommand(threadIds);
			return new GwApiGatewayRequest<>("GET", "puno_settings_threads", command);
		}

		public static GwApiGatewayRequest<GwPunosSettings> updateThreadPunosSettings(long id, boolean isActive) {
			GwPunosSettings command = new GwPunosSettings(id, isActive);
			return new GwApiGatewayRequest<>("POST", "puno_settings_threads", command);
		}

		public static GwApiGatewayRequest<GwGetPunosSettingsCommand> getChannelSettings(List<Long> channelIds) {
			GwGetPunosSettingsCommand command = new GwGetPunosSettingsCommand(channelIds);
			return new GwApiGatewayRequest<>("GET", "puno_settings_channels", command);
		}

		public static GwApiGatewayRequest<GwPunosSettings> updateChannelPunosSettings(long id, boolean isActive) {
			GwPunosSettings command = new GwPunosSettings(id, isActive);
			return new GwApiGatewayRequest<>("POST", "puno_settings_channels", command);
		}
	}
}

/*
 * Channel for one group conversation. It registers the GROUP_CHANNEL event names and maps each
 * incoming Phoenix event to a store action. Most events go through the inherited
 * dispatchStoreAction, which reads the payload's "data" field into a model class and builds the
 * action from it. Typing and participant events build their actions directly so they can also
 * carry this channel's id. Events not matched here fall back to PhoenixChannel's mapping.
 */
package org.solvoto.app.rx.ws.channel;

import java.util.Arrays;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.channels.GWChannelUpdate;
import org.solvoto.app.model.entity.messenger.socket.GWParticipantAdded;
import org.solvoto.app.model.entity.messenger.socket.GWPhoenixModeratorCreated;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelBlacklistedUserCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelJoinRequestCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelJoinRequestDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMessageDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMessageUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUserTypingAction;
import org.solvoto.app.rx.ws.RTConstants;
import org.solvoto.app.rx.ws.messenger.models.GwChannelJoinRequestDeleted;
import org.solvoto.app.tools.realtime.data.ChannelUserTyping;
import org.phoenixframework.channels.IMessageCallback;

public class GroupChannel extends PhoenixChannel {

    /**
     * Group id attached to typing and participant actions. It is set only in the constructor and
     * stays null if the caller passes null.
     */
    Long channelId;

    public GroupChannel(
            String sessionId,
            Long channelId,
            String topicId,
            Store store) {
        // The superclass constructor sets up the topic, the store and the join pipeline, which
        // stays idle until subscribe(socket) is called.
        super(sessionId, topicId, store);
        this.channelId = channelId;
    }

    @Override
    public List<String> events() {
        // When a join succeeds, each name in this list gets the listener that listenerForEvent
        // returns, so an event missing from the list is never handled, even if a branch below
        // matches it.
        return Arrays.asList(RTConstants.Events.GROUP_CHANNEL);
    }

    @Override
    public IMessageCallback listenerForEvent(String event) {
        // Branches are tested in order with exact string equality, and the first match wins.
        if (RTConstants.Events.CHANNEL_MESSAGE_UPDATED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelMessageUpdatedAction.class, GWChannelMessageList.class, envelope);
        } else if (RTConstants.Events.CHANNEL_UPDATED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelUpdatedAction.class, GWChannelUpdate.class, envelope);
        } else if (RTConstants.Events.CHANNEL_MESSAGE_DELETED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelMessageDeletedAction.class, GWChannelMessageList.class, envelope);
        } else if (RTConstants.Events.CHANNEL_MODERATOR_CREATED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelModeratorCreatedAction.class, GWPhoenixModeratorCreated.class, envelope);
        } else if (RTConstants.Events.CHANNEL_MODERATOR_DELETED.equals(event)) {
            // Moderator deletion reuses the moderator-created payload class.
            // ChannelModeratorDeletedAction must therefore have a public constructor taking
            // exactly GWPhoenixModeratorCreated, or dispatchStoreAction only prints a stack trace.
            return envelope -> dispatchStoreAction(ChannelModeratorDeletedAction.class, GWPhoenixModeratorCreated.class, envelope);
        } else if (RTConstants.Events.CHANNEL_TYPING.equals(event)) {
            return envelope -> {
                // The typing payload is read from the "user" field rather than "data", and the
                // action is paired with getChannelId().
                ChannelUserTyping channelUserTyping = MessengerUtils.getPayloadData(envelope,"user",ChannelUserTyping.class);
                store.dispatch(new ChannelUserTypingAction(getChannelId(),channelUserTyping));
            };
        }  else if (RTConstants.Events.CHANNEL_PARTICIPANT_REMOVED.equals(event)) {
            return envelope -> {
                // These participant branches shadow the superclass ones. There the action gets
                // only the payload; here it also gets the channel id. Removal reads the same
                // GWParticipantAdded class as addition.
                GWParticipantAdded participant = MessengerUtils.getPayloadData(envelope,"data",GWParticipantAdded.class);
                store.dispatch(new ChannelParticipantDeletedAction(getChannelId(),participant));
            };
        } else if (RTConstants.Events.CHANNEL_PARTICIPANT_ADDED.equals(event)) {
            return envelope -> {
                GWParticipantAdded participant = MessengerUtils.getPayloadData(envelope,"data",GWParticipantAdded.class);
                store.dispatch(new ChannelParticipantAddedAction(getChannelId(),participant));
            };
        }  else if (RTConstants.Events.CHANNEL_BLACKLISTED_USER_CREATED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelBlacklistedUserCreatedAction.class, GWCParticipants.class, envelope);
        } else if (RTConstants.Events.CHANNEL_BLACKLISTED_USER_DELETED.equals(event)) {
            // Delegated to PhoenixChannel's mapping, where a name that matches none of its
            // branches gets a listener that ignores the envelope.
            return super.listenerForEvent(event);
        } else if (RTConstants.Events.CHANNEL_JOIN_REQUEST_CREATED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelJoinRequestCreatedAction.class, GWCParticipants.class, envelope);
        } else if (RTConstants.Events.CHANNEL_JOIN_REQUEST_DELETED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelJoinRequestDeletedAction.class, GwChannelJoinRequestDeleted.class, envelope);
        }
        // Any other name uses the superclass mapping, for example CHANNEL_MESSAGE_RECEIVED or
        // CHANNEL_DELETED.
        return super.listenerForEvent(event);
    }


    public Long getChannelId() {
        return channelId;
    }
}

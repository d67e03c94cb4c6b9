/*
 * Lists the RxJava streams a channel chat view observes. Some carry data to draw, such as message
 * rows, typing events, upload progress and channel details. Most others carry a value that
 * triggers one view action, such as opening a profile, a dialog or an editor. Streams typed with
 * androidx Pair deliver two related objects in one emission.
 */
package org.solvoto.app.rx.domain.messenger.chat.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collection;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.channel.ChannelMessengerStateData;
import org.solvoto.app.tools.realtime.data.ChannelUserTyping;

public interface ChannelMessengerOutputs {
    Observable<ChannelMessengerStateData> channelState();

    /**
     * Emits whole row lists of mixed objects, the same List<Object> shape that
     * ThreadMessengerAdapter.setItems accepts.
     */
    Observable<List<Object>> messages();

    Observable<ChannelUserTyping> channelUserTyping();

    Observable<GWChannelMessage> messageReceived();

    Observable<GWChannelMessage> enterEditMode();

    Observable<String> openDeepLink();

    Observable<GWBaseMessage> showVideosInFullView();

    Observable<Pair<Boolean, Collection<GwTempAttachment>>> uploadStatus();

    Observable<Pair<GWChannel, GWChannelMessage>> showImagesInFullView();

    Observable<List<File>> launchPictureEditor();

    Observable<File> launchVideoTrimmer();

    Observable<List<GwTempAttachment>> uploadingFiles();

    /**
     * Pairs the selected item with channel state data in one emission, so both reach the dialog
     * together.
     */
    Observable<Pair<GwChannelItem, ChannelMessengerStateData>> showActionDialogForMessage();

    Observable<GWChannelMessage> showReportMessageDialog();

    Observable<UserAbstract> showBanDialog();

    Observable<Long> launchElderRequestDialog();

    /**
     * Emits a message id rather than a position, so the view has to map it to a row itself.
     */
    Observable<Long> scrollToMessage();

    Observable<UserAbstract> launchUserProfile();

    Observable<UserAbstract> launchDirectMessage();

    Observable<String> showDiscoverSearch();

    Observable<List<String>> recommentHashtag();

    Observable<Boolean> messageSending();

    Observable<Boolean> messageSendingFailed();

    /**
     * Emits the channel together with its pinned message as a single Pair.
     */
    Observable<Pair<GWChannel, GWChannelMessage>> pinnedMessage();

    Observable<UserAbstract> userPromotedToHost();

    Observable<UserAbstract> userDemotedAsHost();

    Observable<UserAbstract> userBanned();

    Observable<UserAbstract> userRemovedFromChannel();

    Observable<Boolean> showChannelNoLongerAvailable();

    Observable<Boolean> showCannotBanModeratorError();

    Observable<Boolean> onAddPicture();

    Observable<Boolean> showGrowGroupTooltip();

    Observable<Boolean> showLoader();

    Observable<Boolean> isFetchingMessages();

    Observable<GWChannel> showShareGroupScreen();

    Observable<Boolean> toggleGrowGroupBannerVisibility();

    Observable<Pair<GWChannelMessage, Integer>> onPictureIndexClick();

    Observable<Boolean> currentUserBlacklisted();

    Observable<Boolean> showMaxChannelsReachedDialog();

    Observable<GWChannel> channelDetails();

    Observable<GWChannelMessage> messageReported();
}

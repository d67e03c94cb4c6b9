/*
 * Callback interface through which thread message cells report user actions. These are long press,
 * retry, sender tap, image or video tap, reply tap, and hashtag or deep-link taps, each with the
 * item or text involved.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.user.UserAbstract;

public interface ThreadMessageCellDelegate {

  void onMessageLongClick(GwThreadItem message);

  void onMessageRetry(GwThreadItem message);

  void onUserClick(UserAbstract user);

  void onMessageImageClick(GWMessage gwMessage);

  void onMessageImageClick(GWMessage foundMessage, int position);

  void onMessageVideoClick(GwThreadItem gwThreadItem);

  void onMessageReplyClicked(Reply reply);

  void onHashtagClicked(String replacedVal);

  void onDeepLinkClicked(String replacedVal);
}

/*
 * Shows the call-to-action area of a channel's settings, chosen by a Params pair of a channel and
 * an action type. setUpView stores the params and switches on the type to set three things: the
 * first button's label, whether the second button shows with a decline label, and whether the join
 * text shows. A click on either button hands the holder itself to the Delegate. The delegate then
 * reads getChannel or getParams, so it always sees the state from the last setUpView call.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelSettingActionViewHolder extends GWViewHolder {

    /**
     * The last Params applied. channel and actionType are copied from its fields at setUpView
     * time, so changing params.selectedType afterwards changes what getParams reports but not the
     * displayed buttons.
     */
    private Params params;

    public GWChannel getChannel() {
        return channel;
    }

    private GWChannel channel;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
    }

    /**
     * Values for Params.selectedType. setUpView's switch handles exactly these five, and any other
     * value leaves all three views as they were.
     */
    public static final int ACTION_PUBLIC = 0;
    public static final int ACTION_PENDING = 1;
    public static final int ACTION_REQUEST = 2;
    public static final int ACTION_INVITE = 3;
    public static final int ACTION_INVITE_PUBLIC = 4;

    private int actionType;

    @BindView(R.id.buttonCta1)
    Button btnCta1;

    @BindView(R.id.buttonCta2)
    Button btnCta2;

    @BindView(R.id.textViewJoin)
    TextView textViewJoin;

    @BindString(R.string.channels_join)
    String joinString;

    @BindString(R.string.channels_join_request)
    String requestString;

    @BindString(R.string.channels_join_request_cancel)
    String requestPendingString;

    @BindString(R.string.channels_join_request_cancel)
    String requestCancelString;

    @BindString(R.string.accept)
    String requestAcceptString;

    @BindString(R.string.ignore)
    String requestDeclineString;

    @BindString(R.string.channels_join_text)
    String channelsJoinString;


    private ChannelSettingActionViewHolder.Delegate delegate;

    public interface Delegate {
        void onSettingCtaClick(ChannelSettingActionViewHolder channelSettingActionViewHolder);

        void onSettingCta2Click(ChannelSettingActionViewHolder channelSettingActionViewHolder);
    }


    public ChannelSettingActionViewHolder(View itemView, ChannelSettingActionViewHolder.Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object dataItem) throws Exception {
        if (dataItem instanceof Params) {
            setUpView((Params) dataItem);
        }
    }

    public void setUpView(Params params) {
        this.params = params;
        this.channel = params.channel;
        this.actionType = params.selectedType;

        // No branch sets btnCta1's visibility, so the first button keeps whatever visibility the
        // layout gave it.
        switch (actionType) {
            case ACTION_PUBLIC:
                btnCta1.setText(joinString);
                textViewJoin.setVisibility(View.GONE);
                btnCta2.setVisibility(View.GONE);
                break;
            // PENDING and REQUEST differ only in the first button's label; both hide btnCta2 and
            // show the join text.
            case ACTION_PENDING:
                btnCta1.setText(requestPendingString);
                btnCta2.setVisibility(View.GONE);
                textViewJoin.setVisibility(View.VISIBLE);
                textViewJoin.setText(channelsJoinString);
                break;
            case ACTION_REQUEST:
                btnCta1.setText(requestString);
                btnCta2.setVisibility(View.GONE);
                textViewJoin.setVisibility(View.VISIBLE);
                textViewJoin.setText(channelsJoinString);
                break;
            // INVITE and INVITE_PUBLIC both show the accept and ignore buttons; only INVITE also
            // shows the join text.
            case ACTION_INVITE:
                btnCta1.setText(requestAcceptString);
                btnCta2.setText(requestDeclineString);
                btnCta2.setVisibility(View.VISIBLE);
                textViewJoin.setVisibility(View.VISIBLE);
                textViewJoin.setText(channelsJoinString);
                break;
            case ACTION_INVITE_PUBLIC:
                btnCta1.setText(requestAcceptString);
                btnCta2.setText(requestDeclineString);
                btnCta2.setVisibility(View.VISIBLE);
                textViewJoin.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.buttonCta1)
    public void onCta1Click() {
        this.delegate.onSettingCtaClick(this);
    }

    @OnClick(R.id.buttonCta2)
    public void onCta2Click() {
        this.delegate.onSettingCta2Click(this);
    }

    public Params getParams() {
        return params;
    }

    /**
     * The item type bindData reacts to; any other item leaves the view unchanged. Its fields are
     * public and mutable.
     */
    public static class Params {
        public GWChannel channel;
        @ActionType
        public int selectedType;

        public Params(GWChannel channel, @ActionType int selectedType) {
            this.channel = channel;
            this.selectedType = selectedType;
        }
    }
}

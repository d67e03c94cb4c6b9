/*
 * Shows a section heading in the channel settings list. bindData takes a Params object and uses
 * its selectedType to pick one of three bound strings, which it writes into the title view. The
 * view and strings are injected by the matching view binding before bindData runs.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelSettingTitle extends GWViewHolder {
    @Retention(RetentionPolicy.SOURCE)
    public @interface TitleType {
    }

    /**
     * Values for Params.selectedType; TYPE_HOST shows the admin string, not the hosts count
     * string.
     */
    public static final int TYPE_HOST = 0;
    public static final int TYPE_MEMBERS = 1;
    public static final int TYPE_THREAD = 2;

    /**
     * Parameters of {@link ChannelSettingTitle} items.
     */
    public static class Params {
        public Params(int numberCount, int selectedType) {
            this.numberCount = numberCount;
            this.selectedType = selectedType;
        }

        public int numberCount;
        public int selectedType;
    }

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindString(R.string.channels_settings_hosts_Count)
    String hotsCountString;

    @BindString(R.string.channels_settings_members_count)
    String membersCountString;

    @BindString(R.string.messenger_content)
    String threadString;

    @BindString(R.string.admin)
    String adminString;

    private int titleType;
    private Params params;

    public ChannelSettingTitle(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type is ignored, which leaves the previous title text in place.
        if (data instanceof Params) {
            params = (Params) data;
            titleType = params.selectedType;
            // A selectedType outside 0 to 2 matches no case and also leaves the text unchanged;
            // for example, 3 keeps whatever the recycled view last showed.
            switch (titleType) {
                case TYPE_MEMBERS:
                    textViewTitle.setText(membersCountString);
                    break;
                case TYPE_HOST:
                    textViewTitle.setText(adminString);
                    break;
                case TYPE_THREAD:
                    textViewTitle.setText(threadString);
                    break;
            }
        }
    }
}

/*
 * Shows the notifications header row of a list, with a fixed title and a settings button that
 * opens the notification settings screen. Whether that button is visible is decided once, at
 * construction, and the bound data is never read.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;

public class NotificationCenterTitleViewHolder extends GWViewHolder{

    @BindView(R.id.textview_title)
    TextView tvTitle;
    @LayoutRes
    public static int getLayoutResourceIdHeader3(){
        return R.layout.viewholder_notification_center_title;
    }
    @BindView(R.id.btn_notif_settings)
    TextView setting;

    /**
     * isFragment picks the settings button's visibility for the life of the holder; a null Boolean
     * would fail on unboxing here.
     */
    public NotificationCenterTitleViewHolder(View view, Boolean isFragment) {
        super(view);
        if (isFragment) {
            setting.setVisibility(View.VISIBLE);
        } else {
            setting.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(@NonNull Object data) throws Exception {
        // The title always comes from the same string resource, whatever data is passed.
        tvTitle.setText(context().getString(R.string.notifications));

    }

    @OnClick(R.id.btn_notif_settings)
    public void onSettingClick() {
        GwActivityStarter.activityPunoSettings(context(), "notification_center");
    }
}

/*
 * Row holder for the notification list footer, whose text and image visibility come from a
 * Parameters value; any other bound data hides both.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class NotificationCenterFooterViewHolder extends GWViewHolder
{
	@BindView(R.id.notif_footer_text)
	TextView footerText;

	@BindView(R.id.notif_footer_image)
	CircleImageView footerImage;

	public NotificationCenterFooterViewHolder(View itemView)
	{
		super(itemView);
	}

	@Override
	public void bindData(Object data) throws Exception
	{
		// Hidden views use GONE, so a footer with both parts off takes no layout space.
		if (data instanceof Parameters)
		{
			Parameters params = (Parameters) data;

			footerText.setVisibility(params.isTextVisible ? View.VISIBLE : View.GONE);
			footerImage.setVisibility(params.isImageVisible ? View.VISIBLE : View.GONE);
		}
		else
		{
			footerText.setVisibility(View.GONE);
			footerImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Plain visibility pair emitted by the outputs' showFooter stream; true means VISIBLE.
	 */
	public static class Parameters
	{
		public boolean isTextVisible;
		public boolean isImageVisible;

		public Parameters(boolean isTextVisible, boolean isImageVisible)
		{
			this.isTextVisible = isTextVisible;
			this.isImageVisible = isImageVisible;
		}
	}
}

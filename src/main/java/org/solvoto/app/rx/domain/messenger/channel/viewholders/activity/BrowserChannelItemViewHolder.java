/*
 * Shows one channel row in a browse list: name, description, a private or secret badge, and a
 * round picture loaded with Glide. bindData accepts either GwContent or GWChannel, and the two
 * branches do the same steps with different getters. Both branches choose which badge to show from
 * the access string. They build the picture URL with the "profile" and "small" arguments, hide the
 * loader once the load ends either way, and set a click listener that passes the channel's slug to
 * the delegate. Any other data type leaves the row as it was.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;

public class BrowserChannelItemViewHolder extends GWViewHolder {

  @BindView(R.id.imageViewGroupPicture)
  ImageView imageViewGroup;

  @BindView(R.id.textViewGroupeName)
  TextView textViewGroupeName;

  @BindView(R.id.textViewGroupDesc)
  TextView textViewGroupDesc;

  @BindView(R.id.textViewGroupSecret)
  TextView tvSecret;

  @BindView(R.id.textViewGroupPrivate)
  TextView tvPrivate;

  @BindView(R.id.loader)
  SpinKitView loader;

  private Delegate delegate;

  /**
   * Set only by the GWChannel branch. The click listener from that branch reads it.
   */
  private GWChannel gwChannel;

  /**
   * Set only by the GwContent branch. The click listener from that branch reads it.
   */
  private GwContent channel;

  public interface Delegate {

    void onChannelClick(String slug);

  }

  public BrowserChannelItemViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  public static int getLayoutResourceId(){
    return R.layout.viewholder_browse_group;
  }

  @Override public void bindData(Object data) throws Exception {

    RequestOptions ro = new RequestOptions();

    // Shared by both branches: crop to a circle, and show the empty-photo drawable if the load
    // fails.
    RequestOptions br = RequestOptions.circleCropTransform().error(R.drawable.experience_photo_empty);

    if(data instanceof GwContent){

      this.channel = (GwContent) data;
      textViewGroupeName.setText(this.channel.getMainText());
      textViewGroupDesc.setText(this.channel.getSecondaryText());

      // "private" is matched ignoring case, but "secret" must match exactly. For example,
      // "Private" shows the private badge, while "Secret" falls through to the last branch and
      // hides both badges. A null access throws here.
      if(channel.getAccess().equalsIgnoreCase("private")){
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so row sizes do not
        // change between access types.
        tvSecret.setVisibility(View.INVISIBLE);
        tvPrivate.setVisibility(View.VISIBLE);
      }
      else if(channel.getAccess().equals("secret")){
        tvSecret.setVisibility(View.VISIBLE);
        tvPrivate.setVisibility(View.INVISIBLE);
      }
      else {
        tvSecret.setVisibility(View.INVISIBLE);
        tvPrivate.setVisibility(View.INVISIBLE);
      }

      // Both the success and the failure callback hide the loader, so it never stays on screen
      // after a finished request. Returning false lets Glide still set the image or the error
      // drawable into the view.
      Glide.with(context())
          .load(PictureUtils.buildPictureUrl(channel.getPicture(), "profile", "small"))
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
              loader.setVisibility(View.GONE);
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
              loader.setVisibility(View.GONE);
              return false;
            }
          })
          .apply(br)
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(imageViewGroup);

      // A new listener replaces the previous one on every bind. It reads the channel field at
      // click time, so it reports the slug of the latest GwContent. A null delegate throws when
      // clicked.
      itemView.setOnClickListener((View v) -> {
        delegate.onChannelClick(this.channel.getSlug());
      });
    }
    else if(data instanceof GWChannel) {
      this.gwChannel = (GWChannel) data;
      textViewGroupeName.setText(this.gwChannel.getFormattedChannelName());
      textViewGroupDesc.setText(this.gwChannel.getDescription());

      if(gwChannel.getAccess().equalsIgnoreCase("private")){
        tvSecret.setVisibility(View.INVISIBLE);
        tvPrivate.setVisibility(View.VISIBLE);
      }
      else if(gwChannel.getAccess().equals("secret")){
        tvSecret.setVisibility(View.VISIBLE);
        tvPrivate.setVisibility(View.INVISIBLE);
      }
      else {
        tvSecret.setVisibility(View.INVISIBLE);
        tvPrivate.setVisibility(View.INVISIBLE);
      }

      Glide.with(context())
          .load(PictureUtils.buildPictureUrl(gwChannel.getIconName(), "profile", "small"))
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
              loader.setVisibility(View.GONE);
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
              loader.setVisibility(View.GONE);
              return false;
            }
          })
          .apply(br)
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(imageViewGroup);

      itemView.setOnClickListener((View v) -> {
        // This reads the gwChannel field at click time, so the slug always comes from the last
        // GWChannel bound to this holder.
        delegate.onChannelClick(gwChannel.getSlug());
      });
    }
  }
}

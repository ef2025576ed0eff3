/*
 * An Activity subclass that wires VideoPlaysActivity's view fields and click handlers through the
 * AndroidAnnotations notifier, and offers an intent builder to start it. onCreate registers this
 * activity with its own OnViewChangedNotifier, runs the parent's onCreate, then sets the layout.
 * Every setContentView overload notifies, which calls onViewChanged to look up views by id, attach
 * click listeners and finally call initView. IntentBuilder_ starts the activity from a Context or
 * a support Fragment.
 */
package com.pelrezo.pelrezo.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.pelrezo.pelrezo.R;
import com.yc.video.player.VideoPlayer;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlaysActivity_
    extends VideoPlaysActivity
    implements HasViews, OnViewChangedListener {
  /**
   * Per-instance notifier: listeners registered while it is the current notifier are the ones told
   * when this activity's content view changes.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier() ;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Making this notifier current before init_ is what lets registerOnViewChangedListener attach
    // this activity to it. Restoring the previous notifier afterwards puts the static current
    // notifier back as it was.
    OnViewChangedNotifier previousNotifier_ =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    // The layout is set after super.onCreate, so the view fields are still null while the parent's
    // onCreate runs. They are filled only when this call triggers onViewChanged.
    setContentView(R.layout.activity_video_plays);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    // Each overload notifies after the parent sets the content. Replacing the content view
    // therefore runs onViewChanged again, rebinding the fields and listeners and calling initView
    // once more.
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(final HasViews hasViews) {
    // Ids missing from the current layout give null fields, and the null checks below then skip
    // attaching that view's click listener.
    videoPlayer = (VideoPlayer) hasViews.internalFindViewById(R.id.vp_player);
    rl_video_call = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_video_call);
    ll_bottom_view = (LinearLayout) hasViews.internalFindViewById(R.id.ll_bottom_view);
    v_top = hasViews.internalFindViewById(R.id.v_top);
    v_bottom = hasViews.internalFindViewById(R.id.v_bottom);
    ll_like = (LinearLayout) hasViews.internalFindViewById(R.id.ll_like);
    ll_contact = (LinearLayout) hasViews.internalFindViewById(R.id.ll_contact);
    iv_sms_love = (ImageView) hasViews.internalFindViewById(R.id.iv_sms_love);
    iv_sms_chat = (ImageView) hasViews.internalFindViewById(R.id.iv_sms_chat);
    iv_like = (ImageView) hasViews.internalFindViewById(R.id.iv_like);
    tv_sms_love = (TextView) hasViews.internalFindViewById(R.id.tv_sms_love);
    tv_free_video = (TextView) hasViews.internalFindViewById(R.id.tv_free_video);
    tv_fullscreen = (TextView) hasViews.internalFindViewById(R.id.tv_fullscreen);
    v_video = hasViews.internalFindViewById(R.id.v_video);
    iv_play = (ImageView) hasViews.internalFindViewById(R.id.iv_play);
    if (v_video != null) {
      v_video.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
              VideoPlaysActivity_.this.onViewClick();
            }
          });
    }
    if (tv_fullscreen != null) {
      tv_fullscreen.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
              VideoPlaysActivity_.this.onFullScreen();
            }
          });
    }
    if (rl_video_call != null) {
      rl_video_call.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
              VideoPlaysActivity_.this.onVideoCall();
            }
          });
    }
    if (ll_like != null) {
      ll_like.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
              VideoPlaysActivity_.this.onLike();
            }
          });
    }
    if (ll_contact != null) {
      ll_contact.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
              VideoPlaysActivity_.this.onContact();
            }
          });
    }
    // initView runs last, after every field above is assigned and the listeners are in place.
    initView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  public static VideoPlaysActivity_.IntentBuilder_ intent(Context context) {
    return new VideoPlaysActivity_.IntentBuilder_(context);
  }

  public static VideoPlaysActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new VideoPlaysActivity_.IntentBuilder_(supportFragment);
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<VideoPlaysActivity_.IntentBuilder_> {
    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, VideoPlaysActivity_.class);
    }

    /**
     * The context is taken from fragmentSupport.getActivity(), which is null for a fragment not
     * attached to an activity.
     */
    public IntentBuilder_(Fragment fragmentSupport) {
      super(fragmentSupport.getActivity(), VideoPlaysActivity_.class);
      fragmentSupport_ = fragmentSupport;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }
  }
}

/*
 * Binds the personal-detail screen's views and click handlers onto PersonalDetailActivity.
 * onCreate installs this instance's notifier, registers the activity as its listener, runs the
 * parent onCreate, restores the previous notifier and then inflates the layout. Inflation goes
 * through an overridden setContentView, which fires the notifier. That calls onViewChanged, which
 * looks up each view by id through internalFindViewById, stores it in an inherited field, attaches
 * click listeners that forward to parent handler methods and finally calls initView. Because views
 * are bound only after super.onCreate returns, the parent's onCreate runs before any view field
 * has been assigned here.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrezo.pelrezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalDetailActivity_
        extends PersonalDetailActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier that holds the listeners registered while it is the current notifier;
     * the setContentView overrides fire it after each content change.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one and keeps the prior one, so that the
        // registration in init_, and any registration made during super.onCreate, attaches to
        // onViewChangedNotifier_ rather than to another instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must come before the setContentView call below; if it came later, the
        // notification from inflation would reach no listener and none of the fields would be
        // bound.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current on entry, so registrations made after this point,
        // such as by another activity being created, do not land on this instance.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout here triggers onViewChanged through the override below, which binds
        // views and calls initView; so initView runs after the parent onCreate has finished.
        setContentView(R.layout.activity_personal_detail);
    }

    public final void init_(Bundle savedInstanceState) {
        // Adds this activity to whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_; calling init_ outside that window would register with a
        // different notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after the content is in place so the id lookups can succeed; each call to any
        // setContentView variant rebinds every field, reattaches the listeners and runs initView
        // again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the id is not in the current content view; the generic return is an
        // unchecked cast, so a mismatched view type surfaces as a ClassCastException at the
        // caller's cast.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the view type declared in activity_personal_detail, or binding
        // throws ClassCastException; an id absent from the layout leaves its field null.
        rv_album = (RecyclerView) hasViews.internalFindViewById(R.id.rv_album);
        rv_moment = (RecyclerView) hasViews.internalFindViewById(R.id.rv_moment);
        rv_basic_info = (RecyclerView) hasViews.internalFindViewById(R.id.rv_basic_info);
        banner_cover = (Banner) hasViews.internalFindViewById(R.id.banner_cover);
        iv_avatar = (ImageView) hasViews.internalFindViewById(R.id.iv_avatar);
        tv_nickname = (TextView) hasViews.internalFindViewById(R.id.tv_nickname);
        tv_mjcode = (TextView) hasViews.internalFindViewById(R.id.tv_mjcode);
        tv_description = (TextView) hasViews.internalFindViewById(R.id.tv_description);
        ll_online = (LinearLayout) hasViews.internalFindViewById(R.id.ll_online);
        tv_online = (TextView) hasViews.internalFindViewById(R.id.tv_online);
        iv_online = (ImageView) hasViews.internalFindViewById(R.id.iv_online);
        iv_like = (ImageView) hasViews.internalFindViewById(R.id.iv_like);
        iv_sms_chat = (ImageView) hasViews.internalFindViewById(R.id.iv_sms_chat);
        rl_moment = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_moment);
        srl_moment = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.srl_moment);
        iv_personal_bg = (ImageView) hasViews.internalFindViewById(R.id.iv_personal_bg);
        iv_nearby = (ImageView) hasViews.internalFindViewById(R.id.iv_nearby);
        tv_edit_info = (TextView) hasViews.internalFindViewById(R.id.tv_edit_info);
        ll_contact = (RelativeLayout) hasViews.internalFindViewById(R.id.ll_contact);
        iv_operation = (ImageView) hasViews.internalFindViewById(R.id.iv_operation);
        iv_add_album = (ImageView) hasViews.internalFindViewById(R.id.iv_add_album);
        ll_audio = (RelativeLayout) hasViews.internalFindViewById(R.id.ll_audio);
        iv_audio = (ImageView) hasViews.internalFindViewById(R.id.iv_audio);
        tv_audio = (TextView) hasViews.internalFindViewById(R.id.tv_audio);
        tv_volume_tishi = (TextView) hasViews.internalFindViewById(R.id.tv_volume_tishi);
        tv_top_nickname = (TextView) hasViews.internalFindViewById(R.id.tv_top_nickname);
        ll_real_name = (LinearLayout) hasViews.internalFindViewById(R.id.ll_real_name);
        ll_real_people = (LinearLayout) hasViews.internalFindViewById(R.id.ll_real_people);
        ll_sms_contact = (LinearLayout) hasViews.internalFindViewById(R.id.ll_sms_contact);
        iv_sms_love = (ImageView) hasViews.internalFindViewById(R.id.iv_sms_love);
        tv_sms_love = (TextView) hasViews.internalFindViewById(R.id.tv_sms_love);
        // Assigned without a cast; the target type is inferred from the field's declared type.
        top_bar = hasViews.internalFindViewById(R.id.top_bar);
        nsv = (NestedScrollView) hasViews.internalFindViewById(R.id.nsv);
        rl_album = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_album);
        tv_free_video = (TextView) hasViews.internalFindViewById(R.id.tv_free_video);
        rl_short_video = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_short_video);
        rv_short_video = (RecyclerView) hasViews.internalFindViewById(R.id.rv_short_video);
        llWeChat = (LinearLayout) hasViews.internalFindViewById(R.id.ll_wechat);
        tvWechat = (TextView) hasViews.internalFindViewById(R.id.tv_wechat);
        tv_like = (TextView) hasViews.internalFindViewById(R.id.tv_like);
        tv_remarks_name = (TextView) hasViews.internalFindViewById(R.id.tv_remarks_name);
        iv_remarks_name = (ImageView) hasViews.internalFindViewById(R.id.iv_remarks_name);
        stl = (SlidingTabLayout) hasViews.internalFindViewById(R.id.stl);
        vp_person = (ViewPager) hasViews.internalFindViewById(R.id.vp_person);
        tv_real_name = (TextView) hasViews.internalFindViewById(R.id.tv_real_name);
        tv_real_man = (TextView) hasViews.internalFindViewById(R.id.tv_real_man);
        recycle_banner = (RecyclerView) hasViews.internalFindViewById(R.id.recycle_banner);
        // These four views are kept only as locals: they receive click listeners, but the activity
        // holds no field referring to them.
        View view_iv_video_contact = hasViews.internalFindViewById(R.id.iv_video_contact);
        View view_tv_album_more = hasViews.internalFindViewById(R.id.tv_album_more);
        View view_tv_moment_more = hasViews.internalFindViewById(R.id.tv_moment_more);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // Each listener is attached only when its view exists, so a layout lacking one of these
        // ids still binds without a NullPointerException; the matching handler is then simply
        // never reached from that view.
        if (ll_sms_contact != null) {
            ll_sms_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The SMS contact row and the video contact icon share onContact and pass the
                    // clicked view, so the handler receives which of the two was tapped.
                    PersonalDetailActivity_.this.onContact(view);
                }
            });
        }
        if (view_iv_video_contact != null) {
            view_iv_video_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onContact(view);
                }
            });
        }
        if (tv_remarks_name != null) {
            tv_remarks_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The remark-name text and the remark-name icon both call onRemarksName, so
                    // tapping either one reaches the same entry point.
                    PersonalDetailActivity_.this.onRemarksName(view);
                }
            });
        }
        if (iv_remarks_name != null) {
            iv_remarks_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onRemarksName(view);
                }
            });
        }
        if (iv_add_album != null) {
            iv_add_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAddAlbum();
                }
            });
        }
        if (view_tv_album_more != null) {
            view_tv_album_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAlbumMore();
                }
            });
        }
        if (view_tv_moment_more != null) {
            view_tv_moment_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onMomentMore();
                }
            });
        }
        if (iv_avatar != null) {
            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAvatar();
                }
            });
        }
        if (tv_edit_info != null) {
            tv_edit_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onEditInfo();
                }
            });
        }
        if (llWeChat != null) {
            llWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onWechat();
                }
            });
        }
        if (view_iv_back != null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onBack();
                }
            });
        }
        if (iv_operation != null) {
            iv_operation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onOperation();
                }
            });
        }
        // The audio text and the audio icon go to separate handlers, onAudioTv and onAudioIv,
        // unlike the contact and remark-name pairs above.
        if (tv_audio != null) {
            tv_audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAudioTv();
                }
            });
        }
        if (iv_audio != null) {
            iv_audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAudioIv();
                }
            });
        }
        if (iv_like != null) {
            iv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onLike();
                }
            });
        }
        // Called last, after every field is bound and every listener is attached, so initView can
        // rely on the views of this layout being set.
        initView();
    }

}

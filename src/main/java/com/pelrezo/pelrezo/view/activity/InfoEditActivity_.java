/*
 * Binds the profile-edit layout to InfoEditActivity's fields and sends each tappable view to its
 * handler, using the AndroidAnnotations view-change protocol. onCreate makes this instance's
 * notifier current while init_ registers the activity as a listener and the parent's onCreate
 * runs. It then restores the earlier notifier and sets activity_info_edit. Every setContentView
 * overload fires the notifier, which calls onViewChanged: it looks up each bound view by id,
 * attaches click listeners to the views that exist, and finally calls initView. The fields
 * therefore stay null until the first setContentView returns.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoEditActivity_
    extends InfoEditActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners registered while it is the current notifier (during
     * init_ and the parent's onCreate) are called when the content view changes.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, so
        // registrations made before the restore below land on this activity's notifier rather than
        // on whatever was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's onCreate runs with this notifier still current, so anything it registers is
        // also notified; if it calls setContentView itself, onViewChanged fires then and fires
        // again at the setContentView call below.
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier once registration is over, so components created later do
        // not attach to this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the parent's onCreate, and this call is what triggers
        // onViewChanged, the field binding and initView; moving it above super.onCreate would run
        // initView before the parent's setup.
        setContentView(R.layout.activity_info_edit);
    }

    /**
     * Registers this activity on whichever notifier is current when it runs, which onCreate has
     * just made viewChangedNotifier_; called at another time it would register on a different
     * notifier.
     */
    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each setContentView overload calls the framework version first so the new hierarchy exists,
     * then notifies, so the lookups in onViewChanged see the new views; replacing the content
     * later re-binds every field and calls initView again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Runs after each content change: binds fields from the current hierarchy, hooks up clicks,
     * then hands over to initView, which finds every field already set, or null where the layout
     * lacks that id.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById, which casts to the field's type; a
        // missing id leaves the field null, while a view of the wrong class fails with
        // ClassCastException on assignment.
        iv_avatar = hasViews.internalFindViewById(R.id.iv_avatar);
        tv_nickname = hasViews.internalFindViewById(R.id.tv_nickname);
        tv_age = hasViews.internalFindViewById(R.id.tv_age);
        iv_age = hasViews.internalFindViewById(R.id.iv_age);
        tv_height = hasViews.internalFindViewById(R.id.tv_height);
        tv_weight = hasViews.internalFindViewById(R.id.tv_weight);
        tv_married = hasViews.internalFindViewById(R.id.tv_married);
        tv_salary = hasViews.internalFindViewById(R.id.tv_salary);
        rl_signature = hasViews.internalFindViewById(R.id.rl_signature);
        tv_signature = hasViews.internalFindViewById(R.id.tv_signature);
        tv_description = hasViews.internalFindViewById(R.id.tv_description);
        tv_sex = hasViews.internalFindViewById(R.id.tv_sex);
        tv_birthday = hasViews.internalFindViewById(R.id.tv_birthday);
        tv_constellation = hasViews.internalFindViewById(R.id.tv_constellation);
        tv_hometown = hasViews.internalFindViewById(R.id.tv_hometown);
        tv_occupation = hasViews.internalFindViewById(R.id.tv_occupation);
        tv_live_situation = hasViews.internalFindViewById(R.id.tv_live_situation);
        tv_accept_date = hasViews.internalFindViewById(R.id.tv_accept_date);
        tv_has_house = hasViews.internalFindViewById(R.id.tv_has_house);
        tv_has_car = hasViews.internalFindViewById(R.id.tv_has_car);
        bt_save = hasViews.internalFindViewById(R.id.bt_save);
        rl_short_video = hasViews.internalFindViewById(R.id.rl_short_video);
        rv_short_video = hasViews.internalFindViewById(R.id.rv_short_video);
        rv_album = hasViews.internalFindViewById(R.id.rv_album);
        rl_album = hasViews.internalFindViewById(R.id.rl_album);
        tv_album_tips = hasViews.internalFindViewById(R.id.tv_album_tips);
        tv_video_tips = hasViews.internalFindViewById(R.id.tv_video_tips);
        tv_introduce_myself_tips = hasViews.internalFindViewById(R.id.tv_introduce_myself_tips);
        tv_data_tips = hasViews.internalFindViewById(R.id.tv_data_tips);
        tv_album_more = hasViews.internalFindViewById(R.id.tv_album_more);
        tv_short_video_more = hasViews.internalFindViewById(R.id.tv_short_video_more);
        ll_audio = hasViews.internalFindViewById(R.id.ll_audio);
        tv_audio = hasViews.internalFindViewById(R.id.tv_audio);
        iv_audio = hasViews.internalFindViewById(R.id.iv_audio);
        ll_back = hasViews.internalFindViewById(R.id.ll_back);
        // Field names need not match the ids: mTvTitleContent is bound to tv_title_content, so
        // renaming either side must keep this line in step.
        mTvTitleContent = hasViews.internalFindViewById(R.id.tv_title_content);
        // This view is only needed for its click listener, so it is kept in a local rather than a
        // field.
        View view_add_short_video = hasViews.internalFindViewById(R.id.iv_add_short_video);
        // Every listener is attached only when its view was found, so a layout without a given id
        // silently loses that action instead of throwing.
        if (view_add_short_video!= null) {
            view_add_short_video.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onShortVideo();
                }
            });
        }
        // Both the add icon above and this label lead to onShortVideo, so either tap opens the
        // same flow.
        if (tv_short_video_more!= null) {
            tv_short_video_more.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onShortVideo();
                }
            });
        }
        if (iv_avatar!= null) {
            iv_avatar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onAvatar();
                }
            });
        }
        if (rl_album!= null) {
            rl_album.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onAlbum();
                }
            });
        }
        if (tv_nickname!= null) {
            tv_nickname.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onEditNickname();
                }
            });
        }
        if (tv_occupation!= null) {
            tv_occupation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onOccupation();
                }
            });
        }
        if (tv_age!= null) {
            tv_age.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onEditAge();
                }
            });
        }
        if (tv_height!= null) {
            tv_height.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onEditHeight();
                }
            });
        }
        if (tv_married!= null) {
            tv_married.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onEditMarry();
                }
            });
        }
        if (tv_salary!= null) {
            tv_salary.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onEditSalary();
                }
            });
        }
        if (tv_birthday!= null) {
            tv_birthday.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onBirthday();
                }
            });
        }
        if (tv_hometown!= null) {
            tv_hometown.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onHometown();
                }
            });
        }
        if (tv_weight!= null) {
            tv_weight.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onWeight();
                }
            });
        }
        if (tv_live_situation!= null) {
            tv_live_situation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onLiveSituation();
                }
            });
        }
        if (tv_accept_date!= null) {
            tv_accept_date.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onAcceptDate();
                }
            });
        }
        if (tv_has_house!= null) {
            tv_has_house.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onBuyHouse();
                }
            });
        }
        if (tv_has_car!= null) {
            tv_has_car.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onBuyCar();
                }
            });
        }
        if (tv_signature!= null) {
            tv_signature.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onVoiceSignature();
                }
            });
        }
        if (tv_description!= null) {
            tv_description.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onEditDescription();
                }
            });
        }
        if (tv_sex!= null) {
            tv_sex.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onEditSex();
                }
            });
        }
        if (iv_audio!= null) {
            iv_audio.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InfoEditActivity_.this.onAudioIv();
                }
            });
        }
        // initView comes last, after all fields and listeners are in place; since it runs on every
        // content change, whatever it sets up is done again each time.
        initView();
    }

    /**
     * Unchecked generic cast over findViewById; the caller's target type picks T, so a type
     * mismatch surfaces at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}

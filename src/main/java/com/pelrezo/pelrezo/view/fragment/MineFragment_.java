/*
 * Connects the clickable views in the fragment's layout to handler methods of MineFragment.
 * onCreate makes this instance's notifier current, registers the fragment on it as a listener and
 * then restores the previous notifier, so the registration stays only on this fragment's own
 * notifier. onCreateView keeps the root view in contentView_, and onViewCreated fires the
 * notifier, which calls onViewChanged to find each view by id under that root and attach a
 * listener that forwards the click. onDestroyView drops the root, so lookups return null until a
 * new view is created.
 */
package com.pelrezo.pelrezo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineFragment_ extends MineFragment implements HasViews, OnViewChangedListener {
	/**
	 * One notifier per fragment instance; onCreate installs it as current only while creation
	 * runs, so registrations made then go to it rather than to another component's notifier.
	 */
	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	/**
	 * Root view from onCreateView; it is null before that and after onDestroyView, and
	 * internalFindViewById depends on it.
	 */
	public View contentView_;

	// Registers this fragment with the current notifier so onViewChanged binds the click listeners.
	public final void registerMineListeners(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		// Before the view exists or after it is destroyed, every lookup returns null, which makes
		// onViewChanged skip all bindings.
		if (contentView_ == null) {
			return null;
		}
		// The cast is unchecked: the caller picks T, so asking for the wrong view type fails with
		// ClassCastException at the caller, not here.
		return (T) contentView_.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Our notifier must be current before registerMineListeners runs, because registration
		// attaches to whichever notifier is current at that moment; registering first would put
		// this listener on the previous notifier, and onViewChanged would never be called from
		// onViewCreated.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		registerMineListeners(savedInstanceState);
		// super.onCreate runs while this fragment's notifier is still current, so any listener it
		// registers is also notified from onViewCreated.
		super.onCreate(savedInstanceState);
		// Restoring the previous notifier keeps registrations made by other components after this
		// point off this fragment's notifier.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Whatever the superclass returns is kept, including null; with null, no view lookup
		// succeeds and no click listener is set.
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared after super.onDestroyView so the destroyed view hierarchy is not held here and
		// later lookups return null; the next onCreateView sets it again.
		contentView_ = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fires after super.onViewCreated, when contentView_ is already set, so onViewChanged can
		// find the views; this runs on every view creation, so a recreated view gets fresh
		// listeners.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Each id is looked up under contentView_; an id missing from the layout gives null, and
		// that view's binding below is skipped without error. Twenty-five lookups feed twenty-two
		// distinct handlers, because three pairs of views share one.
		View ivAvatar = hasViews.internalFindViewById(R.id.iv_avatar);
		View rlSet = hasViews.internalFindViewById(R.id.rl_set);
		View rlSetWechat = hasViews.internalFindViewById(R.id.rl_set_wechat);
		View vEdit = hasViews.internalFindViewById(R.id.v_edit);
		View rlVoice = hasViews.internalFindViewById(R.id.rl_voice);
		View rlMoment = hasViews.internalFindViewById(R.id.rl_moment);
		View rlCertify = hasViews.internalFindViewById(R.id.rl_certify);
		View rlInvite = hasViews.internalFindViewById(R.id.rl_invite);
		View rlShare = hasViews.internalFindViewById(R.id.rl_share);
		View llLikeEachOther = hasViews.internalFindViewById(R.id.ll_like_each_other);
		View llLikeMe = hasViews.internalFindViewById(R.id.ll_like_me);
		View llILike = hasViews.internalFindViewById(R.id.ll_i_like);
		View llLookedMe = hasViews.internalFindViewById(R.id.ll_looked_me);
		View rlMission = hasViews.internalFindViewById(R.id.rl_mission);
		View rlIncome = hasViews.internalFindViewById(R.id.rl_income);
		View rlGuardList = hasViews.internalFindViewById(R.id.rl_guard_list);
		View rlIncomeSetting = hasViews.internalFindViewById(R.id.rl_income_setting);
		View rlDiamondIncome = hasViews.internalFindViewById(R.id.rl_diamond_income);
		View rlMyProfit = hasViews.internalFindViewById(R.id.rl_my_profit);
		View rlDiamondBalance = hasViews.internalFindViewById(R.id.rl_diamond_balance);
		View rlMyDiamonds = hasViews.internalFindViewById(R.id.rl_my_diamonds);
		View rlCoupon = hasViews.internalFindViewById(R.id.rl_coupon);
		View rlShortVideo = hasViews.internalFindViewById(R.id.rl_short_video);
		View tvMsgNotifyPBtn = hasViews.internalFindViewById(R.id.tv_msg_notify_p_btn);
		View ivMsgNotifyClose = hasViews.internalFindViewById(R.id.iv_msg_notify_close);
		if (ivAvatar != null) {
			ivAvatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onAvatar();
				}
			});
		}
		if (rlSet != null) {
			rlSet.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onSetting();
				}
			});
		}
		if (rlSetWechat != null) {
			rlSetWechat.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onSetWechat();
				}
			});
		}
		if (vEdit != null) {
			vEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onEdit();
				}
			});
		}
		if (rlVoice != null) {
			rlVoice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onAudio();
				}
			});
		}
		if (rlMoment != null) {
			rlMoment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onMoment();
				}
			});
		}
		if (rlCertify != null) {
			rlCertify.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onCertify();
				}
			});
		}
		if (rlInvite != null) {
			rlInvite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onInvite();
				}
			});
		}
		// rlShare calls onInvite, the same handler as rlInvite, so changing onInvite changes both.
		if (rlShare != null) {
			rlShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onInvite();
				}
			});
		}
		if (llLikeEachOther != null) {
			llLikeEachOther.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onLikeEachOther();
				}
			});
		}
		if (llLikeMe != null) {
			llLikeMe.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onLikeMe();
				}
			});
		}
		if (llILike != null) {
			llILike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onLike();
				}
			});
		}
		if (llLookedMe != null) {
			llLookedMe.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onLookMe();
				}
			});
		}
		if (rlMission != null) {
			rlMission.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onMission();
				}
			});
		}
		// rlIncome goes to onReward, while onIncome is used by rlDiamondIncome and rlMyProfit
		// below.
		if (rlIncome != null) {
			rlIncome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onReward();
				}
			});
		}
		if (rlGuardList != null) {
			rlGuardList.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onGuard();
				}
			});
		}
		if (rlIncomeSetting != null) {
			rlIncomeSetting.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onChargeSetting();
				}
			});
		}
		if (rlDiamondIncome != null) {
			rlDiamondIncome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onIncome();
				}
			});
		}
		if (rlMyProfit != null) {
			rlMyProfit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onIncome();
				}
			});
		}
		if (rlDiamondBalance != null) {
			rlDiamondBalance.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onDiamondBalance();
				}
			});
		}
		// rlMyDiamonds and rlDiamondBalance both forward to onDiamondBalance.
		if (rlMyDiamonds != null) {
			rlMyDiamonds.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onDiamondBalance();
				}
			});
		}
		if (rlCoupon != null) {
			rlCoupon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onCoupon();
				}
			});
		}
		if (rlShortVideo != null) {
			rlShortVideo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onShortVideo();
				}
			});
		}
		if (tvMsgNotifyPBtn != null) {
			tvMsgNotifyPBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onMsgNotify();
				}
			});
		}
		// setOnClickListener replaces any listener already on the view, so each view keeps only
		// the handler bound here.
		if (ivMsgNotifyClose != null) {
			ivMsgNotifyClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MineFragment_.this.onMsgNotifyClose();
				}
			});
		}
	}
}

/*
 * Subclass of LoginCodeActivity that binds the login-code screen's views and click handlers
 * through the AndroidAnnotations notifier API. onCreate installs this activity's own notifier, so
 * that init_ registers the activity as a listener, then restores the previous notifier and sets
 * the layout. Each setContentView override fires the notifier, which calls onViewChanged; that
 * method looks up views into inherited fields, attaches click handlers that call the superclass's
 * action methods, and finishes with initView. The static intent methods return an IntentBuilder_
 * that starts this activity from a Context or from a support Fragment.
 */
package com.pelrezo.pelrezo.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginCodeActivity_
    extends LoginCodeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; only listeners registered while it is the current static notifier
     * receive its notifyViewChanged calls.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes through a static current notifier, so this instance's notifier is
        // swapped in only around init_ and super.onCreate and then restored, keeping registrations
        // made elsewhere separate from this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the notifier is restored, and this call triggers
        // onViewChanged, so none of the view fields are looked up while super.onCreate runs.
        setContentView(R.layout.activity_login_code);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Registers this activity with whichever notifier is current, which onCreate has made
     * onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_wx_login = ((ImageView) hasViews.internalFindViewById(R.id.iv_wx_login));
        cb_agree = ((CheckBox) hasViews.internalFindViewById(R.id.cb_agree));
        iv_award_1 = ((ImageView) hasViews.internalFindViewById(R.id.iv_award_1));
        iv_award_2 = ((ImageView) hasViews.internalFindViewById(R.id.iv_award_2));
        tv_phone_one_key = ((TextView) hasViews.internalFindViewById(R.id.tv_phone_one_key));
        ll_customer_service = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_customer_service));
        tv_customer_service = ((TextView) hasViews.internalFindViewById(R.id.tv_customer_service));
        tv_up_data = ((TextView) hasViews.internalFindViewById(R.id.tv_up_data));
        et_acount = ((EditText) hasViews.internalFindViewById(R.id.et_login_account));
        tv_request_code = ((TextView) hasViews.internalFindViewById(R.id.tv_request_code));
        tv_phone_num = ((TextView) hasViews.internalFindViewById(R.id.tv_phone_num));
        tv_quick_login = ((TextView) hasViews.internalFindViewById(R.id.tv_quick_login));
        tv_phone_login = ((TextView) hasViews.internalFindViewById(R.id.tv_phone_login));
        et_login_code = ((EditText) hasViews.internalFindViewById(R.id.et_login_code));
        tv_title_tips = ((TextView) hasViews.internalFindViewById(R.id.tv_title_tips));
        View view_tv_xieyi_user = hasViews.internalFindViewById(R.id.tv_xieyi_user);
        View view_tv_xieyi_privacy = hasViews.internalFindViewById(R.id.tv_xieyi_privacy);
        if (tv_request_code!= null) {
            tv_request_code.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.requestCode();
                }

            }
            );
        }
        if (tv_customer_service!= null) {
            tv_customer_service.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.onCustomerService();
                }

            }
            );
        }
        if (tv_up_data!= null) {
            tv_up_data.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.onUpData();
                }

            }
            );
        }
        if (view_tv_xieyi_user!= null) {
            view_tv_xieyi_user.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.onXieYiUser();
                }

            }
            );
        }
        if (view_tv_xieyi_privacy!= null) {
            view_tv_xieyi_privacy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.onXieYiPrivacy();
                }

            }
            );
        }
        if (iv_wx_login!= null) {
            iv_wx_login.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.loginByWx();
                }

            }
            );
        }
        if (tv_phone_login!= null) {
            tv_phone_login.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.onPhoneLogin();
                }

            }
            );
        }
        if (tv_quick_login!= null) {
            tv_quick_login.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginCodeActivity_.this.onQuickLogin();
                }

            }
            );
        }
        // Called last so that every field and listener is already bound when it runs; a view
        // missing from the layout is still null here.
        initView();
    }

    /**
     * Builder for the Intent that opens this activity; the start method is chosen by whether it
     * was built from a Fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when non-null, startForResult goes through the
         * fragment so that the result is delivered to it.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoginCodeActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity returns null when the fragment is not attached, so this constructor
            // expects an attached fragment.
            super(fragment.getActivity(), LoginCodeActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}

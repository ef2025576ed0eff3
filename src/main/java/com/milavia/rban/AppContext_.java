package com.milavia.rban;

import com.milavia.rban.services.ConfigServiceImpl_;
import com.pelrezo.pelrezo.prefers.IClientPrefers_;

public final class AppContext_
    extends AppContext
{
    private static AppContext INSTANCE_;

    public static AppContext getInstance() {
        return INSTANCE_;
    }

    public static void setForTesting(AppContext application) {
        INSTANCE_ = application;
    }

    /**
     * INSTANCE_ is set first, so the @Bean singletons built in init_() can reach this application
     * through getInstance(). init() runs before super.onCreate().
     */
    @Override
    public void onCreate() {
        INSTANCE_ = this;
        init_();
        super.onCreate();
    }

    private void init_() {
        this.prefers = new IPrefers_(this);
        this.clientPref = new IClientPrefers_(this);
        this.configService = ConfigServiceImpl_.getInstance_(this);
        init();
    }
}

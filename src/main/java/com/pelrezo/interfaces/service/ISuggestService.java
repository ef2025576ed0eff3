/*
 * Suggestion contract that looks up a target client, which may be null, updates a like, loads
 * strangers with a useCache flag, more strangers, banners and random matches.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISuggestService {
    @Nullable
    ClientBean getTargetClient(@NotNull String userId);

    void updateLike(@NotNull String targetId);

    void getStranger(boolean useCache);

    void requestRandomMatch();

    void getBanner(boolean b);

    void loadMoreStranger();
}

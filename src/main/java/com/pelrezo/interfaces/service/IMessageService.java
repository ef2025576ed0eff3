/*
 * Per-user lookups for remark name, relation and online status, each taking a non-null user id.
 */
package com.pelrezo.interfaces.service;

import org.jetbrains.annotations.NotNull;

public interface IMessageService {
    void getRemarkName(@NotNull String userId);

    void getRelation(@NotNull String userId);

    void getOnlineStatus(@NotNull String userId);
}

package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Passed to onRelationResponse: how the signed-in user and the chat partner stand (server getRelation).
 */
public class RelationBean {
    public String userId;
    public boolean isLike;
    public boolean isFriend;
    public boolean isBlack;
    public boolean isBlacked;
    public float intimacy;
}

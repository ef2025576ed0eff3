/*
 * One page of CloseFriendsBean rows and its page number.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class CloseFriendsResponse {
    public List<CloseFriendsBean> list;
    public int page;
}

/*
 * Contract that a host screen implements so hosted fragments can set its title and unread-message
 * badge, register their own menus under a tag, and read or change single menu items addressed by
 * portlet id and item id.
 */
package com.pelrezo.base.mvp;

import android.view.MenuItem;

import com.pelrezo.base.mvp.fragment.BaseMainFragment;
import com.pelrezo.interfaces.beans.base.PortalMenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPortal {
    void showTitle(@NotNull String title);

    void showUnreadMsgCount(@NotNull BaseMainFragment fragmentRef, int count);

    /**
     * Menus are registered per tag; what forceRegiter changes is decided by the implementing host.
     */
    void registerPortletMenus(@NotNull String tag, @NotNull List<PortalMenuItem> menuItems, boolean forceRegiter);

    void setCurrentPortletMenu(@NotNull String portletId);

    void setMenuItemTitle(@NotNull String portletId,int itemID, @NotNull String title);

    void setMenuItemVisible(@NotNull String portletId,int itemID,boolean isVisible);

    void setMenuItemChecked(@NotNull String portletId,int itemID,boolean checked);

    void setMenuItemCheckable(@NotNull String portletId,int itemID,boolean checkable);

    void setMenuItemEnable(@NotNull String portletId,int itemID,boolean enable);

    void setMenuItemIconRes(@NotNull String portletId,int itemID,int iconRes);

    /**
     * May return null, as annotated.
     */
    @Nullable
    MenuItem getPortletMenuItem(@NotNull String portletId,int itemId);

    void isShowNetWorkAppMsg(boolean isShow);
}

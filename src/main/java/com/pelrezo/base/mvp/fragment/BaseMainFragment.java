/*
 * Lazy-loading fragment shown inside a portal host; it keeps a reference to the host IPortal, a
 * flag string and a portlet id, while subclasses register their menus and react to menu clicks.
 */
package com.pelrezo.base.mvp.fragment;

import android.view.MenuItem;

import com.pelrezo.base.mvp.IPortal;
import com.pelrezo.interfaces.beans.base.PortalMenuItem;

public abstract class BaseMainFragment extends BaseLazyLoadingFragment {

    public String fragmentFlag;

    public IPortal portal;

    public String portletId;

    public String getFragmentFlag() {
        return fragmentFlag==null?"":fragmentFlag;
    }

    public abstract void onPortletMenuItemClick(MenuItem menuItem, PortalMenuItem portalMenuItem);

    public IPortal getPortalListener() {
        return portal;
    }

    public void setPortalListener(IPortal portal) {
        this.portal = portal;
    }

    public void setFragmentFlag(String fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }

    public abstract void registerPortalMenu();

    public String getPortletId() {
        // Created once, on the first call, from the class name plus the current milliseconds, so
        // a.b.HomeFragment at 12345 gives a.b.HomeFragment12345; the value stays fixed afterwards.
        if (portletId == null) {
            portletId = getClass().getName() + System.currentTimeMillis();
        }
        return portletId;
    }

}

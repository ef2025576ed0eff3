package com.pelrezo.base.mvp;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelrezo.interfaces.beans.base.PortalMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen whose toolbar menu belongs to one portlet at a time: the screen itself or one of its
 * main fragments. Portlets register their items by portletId; setCurrentPortletMenu shows the
 * items of one of them, and a tap reaches onPortletMenuItemClick with that portletId.
 */
public abstract class PortalActivity extends BaseAppCompactActivity implements IPortal {

  private final Map<String, List<PortalMenuItem>> portletMenus = new HashMap<>();

  private String currentPortletId;

  /**
   * Called once the screen and its views are set up, to register the portlet menus.
   */
  public abstract void createPortalMenu();

  public abstract void onPortletMenuItemClick(MenuItem menuItem, String portlet,
      PortalMenuItem portalMenuItem);

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    headerToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        PortalMenuItem portalMenuItem = findPortalMenuItem(currentPortletId, item.getItemId());
        if (portalMenuItem == null) {
          return false;
        }
        onPortletMenuItemClick(item, currentPortletId, portalMenuItem);
        return true;
      }
    });
    createPortalMenu();
  }

  /**
   * Keeps the first registration of a tag unless forceRegiter is set.
   */
  @Override
  public void registerPortletMenus(String tag, List<PortalMenuItem> menuItems,
      boolean forceRegiter) {
    if (forceRegiter || !portletMenus.containsKey(tag)) {
      portletMenus.put(tag, new ArrayList<>(menuItems));
      if (tag.equals(currentPortletId)) {
        showPortletMenu();
      }
    }
  }

  @Override
  public void setCurrentPortletMenu(String portletId) {
    currentPortletId = portletId;
    showPortletMenu();
  }

  private void showPortletMenu() {
    Menu menu = headerToolbar.getMenu();
    menu.clear();
    List<PortalMenuItem> items = portletMenus.get(currentPortletId);
    if (items == null) {
      return;
    }
    for (int i = 0; i < items.size(); i++) {
      PortalMenuItem portalMenuItem = items.get(i);
      MenuItem item = menu.add(Menu.NONE, portalMenuItem.menuId, i, menuTitle(portalMenuItem));
      applyTo(portalMenuItem, item);
    }
  }

  private CharSequence menuTitle(PortalMenuItem portalMenuItem) {
    if (portalMenuItem.title == null || portalMenuItem.textColor == 0) {
      return portalMenuItem.title;
    }
    SpannableString title = new SpannableString(portalMenuItem.title);
    title.setSpan(new ForegroundColorSpan(portalMenuItem.textColor), 0, title.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return title;
  }

  private void applyTo(PortalMenuItem portalMenuItem, MenuItem item) {
    item.setTitle(menuTitle(portalMenuItem));
    if (portalMenuItem.iconRes != 0) {
      item.setIcon(portalMenuItem.iconRes);
    }
    item.setShowAsAction(portalMenuItem.showAsAction);
    item.setVisible(portalMenuItem.visible);
    item.setEnabled(portalMenuItem.enable);
    item.setCheckable(portalMenuItem.checkable);
    item.setChecked(portalMenuItem.checked);
  }

  private PortalMenuItem findPortalMenuItem(String portletId, int itemId) {
    List<PortalMenuItem> items = portletMenus.get(portletId);
    if (items != null) {
      for (PortalMenuItem portalMenuItem : items) {
        if (portalMenuItem.menuId == itemId) {
          return portalMenuItem;
        }
      }
    }
    return null;
  }

  /**
   * Applies a change made to a registered item to the toolbar when its portlet is shown.
   */
  private void update(String portletId, PortalMenuItem portalMenuItem) {
    if (portletId.equals(currentPortletId)) {
      MenuItem item = headerToolbar.getMenu().findItem(portalMenuItem.menuId);
      if (item != null) {
        applyTo(portalMenuItem, item);
      }
    }
  }

  @Override
  public void setMenuItemTitle(String portletId, int itemID, String title) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.title = title;
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemVisible(String portletId, int itemID, boolean isVisible) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.visible = isVisible;
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemChecked(String portletId, int itemID, boolean checked) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.checked = checked;
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemCheckable(String portletId, int itemID, boolean checkable) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.checkable = checkable;
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemEnable(String portletId, int itemID, boolean enable) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.enable = enable;
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemIconRes(String portletId, int itemID, int iconRes) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.iconRes = iconRes;
      update(portletId, portalMenuItem);
    }
  }

  /**
   * The toolbar item of a registered entry while its portlet is shown, else null.
   */
  @Nullable
  @Override
  public MenuItem getPortletMenuItem(String portletId, int itemId) {
    if (!portletId.equals(currentPortletId) || findPortalMenuItem(portletId, itemId) == null) {
      return null;
    }
    return headerToolbar.getMenu().findItem(itemId);
  }
}

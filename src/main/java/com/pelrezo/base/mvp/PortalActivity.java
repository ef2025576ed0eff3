/*
 * Registered menus live in portletMenus as lists of PortalMenuItem objects; showPortletMenu
 * rebuilds the toolbar menu from the current portlet's list, and the setMenuItem methods change
 * the stored object, then refresh the toolbar item only if that portlet is shown. Enabled state is
 * kept apart in disabledItems so it holds across rebuilds. onPostCreate needs headerToolbar, which
 * getRootLayout creates, so setContentView, createCenterTitle or setTitleBarColor must run during
 * onCreate.
 */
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A screen whose toolbar menu belongs to one portlet at a time: the screen itself or one of its
 * main fragments. Portlets register their items by portletId; setCurrentPortletMenu shows the
 * items of one of them, and a tap reaches onPortletMenuItemClick with that portletId.
 */
public abstract class PortalActivity extends BaseAppCompactActivity implements IPortal {

  /**
   * Values are copies of the given lists, but the PortalMenuItem objects are shared, so the
   * setters below also change the caller's items.
   */
  private final Map<String, List<PortalMenuItem>> portletMenus = new HashMap<>();

  /**
   * Keys are portletId + "#" + menuId, e.g. "home#3"; a key stays until setMenuItemEnable(...,
   * true) removes it.
   */
  private final Set<String> disabledItems = new HashSet<>();

  /**
   * Null until setCurrentPortletMenu; HashMap.get(null) then finds no list, so the menu stays
   * empty and taps go unhandled.
   */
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
        // Resolved against the portlet shown now; returning false leaves the click unhandled by
        // this listener.
        PortalMenuItem portalMenuItem = findPortalMenuItem(currentPortletId, item.getItemId());
        if (portalMenuItem == null) {
          return false;
        }
        onPortletMenuItemClick(item, currentPortletId, portalMenuItem);
        return true;
      }
    });
    // Runs after the listener is set, so items registered for the current portlet respond at once.
    createPortalMenu();
  }

  /**
   * Keeps the first registration of a tag unless forceRegiter is set.
   */
  @Override
  public void registerPortletMenus(String tag, List<PortalMenuItem> menuItems,
      boolean forceRegiter) {
    // E.g. a fragment that registers "home" again after being re-created keeps the first list and
    // its item objects unless forceRegiter is true.
    if (forceRegiter || !portletMenus.containsKey(tag)) {
      portletMenus.put(tag, new ArrayList<>(menuItems));
      // tag must be non-null; re-registering the shown portlet rebuilds the menu immediately.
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
    // Cleared first, so switching portlets never leaves items of the previous one.
    menu.clear();
    List<PortalMenuItem> items = portletMenus.get(currentPortletId);
    if (items == null) {
      return;
    }
    for (int i = 0; i < items.size(); i++) {
      PortalMenuItem portalMenuItem = items.get(i);
      // The order argument i keeps registration order; a duplicate menu id in one list makes both
      // lookups find the first entry.
      MenuItem item = menu.add(Menu.NONE, portalMenuItem.getMenuId(), i, menuTitle(portalMenuItem));
      applyTo(currentPortletId, portalMenuItem, item);
    }
  }

  private CharSequence menuTitle(PortalMenuItem portalMenuItem) {
    // textColor 0 means a plain title, so a fully transparent colour cannot be asked for.
    if (portalMenuItem.getTitle() == null || portalMenuItem.getTextColor() == 0) {
      return portalMenuItem.getTitle();
    }
    SpannableString title = new SpannableString(portalMenuItem.getTitle());
    title.setSpan(new ForegroundColorSpan(portalMenuItem.getTextColor()), 0, title.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return title;
  }

  private void applyTo(String portletId, PortalMenuItem portalMenuItem, MenuItem item) {
    item.setTitle(menuTitle(portalMenuItem));
    // iconRes 0 leaves the icon as it is; when update() reapplies an item, a previous icon stays.
    if (portalMenuItem.getIconRes() != 0) {
      item.setIcon(portalMenuItem.getIconRes());
    }
    item.setShowAsAction(portalMenuItem.getShowAsAction());
    item.setVisible(portalMenuItem.isVisible());
    // Enabled state comes from disabledItems, not from the PortalMenuItem, using the same key form
    // as setMenuItemEnable.
    item.setEnabled(!disabledItems.contains(portletId + "#" + portalMenuItem.getMenuId()));
    item.setCheckable(portalMenuItem.isCheckable());
    item.setChecked(portalMenuItem.isChecked());
  }

  private PortalMenuItem findPortalMenuItem(String portletId, int itemId) {
    List<PortalMenuItem> items = portletMenus.get(portletId);
    if (items != null) {
      for (PortalMenuItem portalMenuItem : items) {
        if (portalMenuItem.getMenuId() == itemId) {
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
    // Changes to a hidden portlet's items are only stored; showPortletMenu applies them when it is
    // shown. portletId must be non-null.
    if (portletId.equals(currentPortletId)) {
      MenuItem item = headerToolbar.getMenu().findItem(portalMenuItem.getMenuId());
      if (item != null) {
        applyTo(portletId, portalMenuItem, item);
      }
    }
  }

  @Override
  public void setMenuItemTitle(String portletId, int itemID, String title) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.setTitle(title);
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemVisible(String portletId, int itemID, boolean isVisible) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.setVisible(isVisible);
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemChecked(String portletId, int itemID, boolean checked) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.setChecked(checked);
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemCheckable(String portletId, int itemID, boolean checkable) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.setCheckable(checkable);
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemEnable(String portletId, int itemID, boolean enable) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      // The key is kept even while the portlet is hidden, so the state applies at its next
      // showPortletMenu.
      if (enable) {
        disabledItems.remove(portletId + "#" + itemID);
      } else {
        disabledItems.add(portletId + "#" + itemID);
      }
      update(portletId, portalMenuItem);
    }
  }

  @Override
  public void setMenuItemIconRes(String portletId, int itemID, int iconRes) {
    PortalMenuItem portalMenuItem = findPortalMenuItem(portletId, itemID);
    if (portalMenuItem != null) {
      portalMenuItem.setIconRes(iconRes);
      update(portletId, portalMenuItem);
    }
  }

  /**
   * The toolbar item of a registered entry while its portlet is shown, else null.
   */
  @Nullable
  @Override
  public MenuItem getPortletMenuItem(String portletId, int itemId) {
    // Null for a hidden portlet or an unregistered id, even when the toolbar holds an item with
    // that id.
    if (!portletId.equals(currentPortletId) || findPortalMenuItem(portletId, itemId) == null) {
      return null;
    }
    return headerToolbar.getMenu().findItem(itemId);
  }
}

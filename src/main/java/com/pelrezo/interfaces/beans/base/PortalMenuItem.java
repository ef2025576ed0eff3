/*
 * A plain mutable holder. Numbers default to 0, and the flags default to false, except visible.
 */
package com.pelrezo.interfaces.beans.base;

/**
 * One action-bar menu entry a portlet (screen or main fragment) registers with its IPortal host.
 * Callers use both the is- and get- forms of alwaysShow, autoHide and checkable.
 */
public class PortalMenuItem {
    private int menuId;
    private String title;
    private int iconRes;
    private int showAsAction;
    private int textColor;
    private boolean alwaysShow;
    private boolean autoHide;
    private boolean checkable;
    private boolean checked;
    /**
     * Starts true so a new item shows unless a caller hides it.
     */
    private boolean visible = true;

    public int getMenuId() { return menuId; }
    public void setMenuId(int menuId) { this.menuId = menuId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getIconRes() { return iconRes; }
    public void setIconRes(int iconRes) { this.iconRes = iconRes; }
    public int getShowAsAction() { return showAsAction; }
    public void setShowAsAction(int showAsAction) { this.showAsAction = showAsAction; }
    /** 0 means the host's default colour. */
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public boolean isAlwaysShow() { return alwaysShow; }
    /**
     * Each get- form returns the same field as its is- form.
     */
    public boolean getAlwaysShow() { return alwaysShow; }
    public void setAlwaysShow(boolean alwaysShow) { this.alwaysShow = alwaysShow; }
    public boolean isAutoHide() { return autoHide; }
    public boolean getAutoHide() { return autoHide; }
    public void setAutoHide(boolean autoHide) { this.autoHide = autoHide; }
    public boolean isCheckable() { return checkable; }
    public boolean getCheckable() { return checkable; }
    public void setCheckable(boolean checkable) { this.checkable = checkable; }
    /**
     * checked is stored independently of checkable; nothing here ties the two together.
     */
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
}

package com.pelrezo.interfaces.base;

/**
 * One callback serves all dialog buttons; btnIndex tells which button was pressed.
 */
public interface IOnClickListener {
    /**
     * 弹出框按钮点击
     * @param btnIndex 弹出框按钮索引
     */
    void onClick(int btnIndex);
}

package com.pelrezo.interfaces.beans.pelrezo

private const val MORE_ITEM_ID = "more"

/**
 * The "more" entry appended after the first goods of the pay popup.
 */
fun createMoreItem(): DiamondGoodsBean = DiamondGoodsBean().apply { id = MORE_ITEM_ID }

fun DiamondGoodsBean.isMoreItem(): Boolean = id == MORE_ITEM_ID

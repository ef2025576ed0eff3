package com.pelrezo.pelrezo.bean

import com.pelrezo.base.mvp.fragment.BaseMainFragment

/**
 * A bottom tab of the main screen: icons and text colours as [unselected, selected].
 */
class MainTabBean(
    imgNor: Int,
    imgSel: Int,
    val txtRes: Int,
    txtColorNor: Int,
    txtColorSel: Int,
    val fragment: BaseMainFragment
) {
    val imgRes = intArrayOf(imgNor, imgSel)
    val txtResColor = intArrayOf(txtColorNor, txtColorSel)
}

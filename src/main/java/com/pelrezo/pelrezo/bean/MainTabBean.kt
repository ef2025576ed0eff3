package com.pelrezo.pelrezo.bean

import com.pelrezo.base.mvp.fragment.BaseMainFragment

/**
 * One bottom tab of the main screen: its icon and text colour when not selected ([0]) and
 * selected ([1]), its title and the fragment it shows.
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

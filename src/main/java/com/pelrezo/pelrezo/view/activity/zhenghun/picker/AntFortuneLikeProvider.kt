package com.pelrezo.pelrezo.view.activity.zhenghun.picker

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/**
 * The age range of a marriage seeking: a lowest and a highest age from PickerOptions (18 to 70);
 * the highest starts at the lowest chosen.
 */
class AntFortuneLikeProvider : LinkageProvider {

    private val ages = PickerOptions.create().map { it.toString() }

    override fun provideFirstData(): MutableList<*> = ages.toMutableList()

    override fun linkageSecondData(firstIndex: Int): MutableList<*> = ages.subList(firstIndex, ages.size).toMutableList()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> = mutableListOf("")

    override fun findFirstIndex(firstValue: Any?): Int = maxOf(0, ages.indexOf(firstValue?.toString()))

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int = maxOf(0, ages.subList(firstIndex, ages.size).indexOf(secondValue?.toString()))

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int = 0

    override fun firstLevelVisible(): Boolean = true

    override fun thirdLevelVisible(): Boolean = false
}

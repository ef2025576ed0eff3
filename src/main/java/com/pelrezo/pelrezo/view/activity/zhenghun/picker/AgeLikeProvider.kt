package com.pelrezo.pelrezo.view.activity.zhenghun.picker

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import java.util.Arrays

class AgeLikeProvider : LinkageProvider {
    /**
     * 提供第一级的数据
     *
     * @return 第一级的数据
     */
    override fun provideFirstData(): MutableList<*> {
        val data: ArrayList<String> = ArrayList()
        // Inclusive range, so the list holds 46 entries: "155" at index 0 through "200" at index
        // 45.
        for (i in 155..200){
            data.add(i.toString())
        }
        return data
    }

    /**
     * 根据第一级获取第二级的数据
     *
     * @param firstIndex 第一级选中的索引
     * @return 第二级的数据
     */
    override fun linkageSecondData(firstIndex: Int): MutableList<*> {
        val data: ArrayList<String> = ArrayList()
        // firstIndex is ignored, so every first-level choice gets the same 46 entries as the first
        // level.
        for (i in 155..200){
            data.add(i.toString())
        }
        return data
    }

    /**
     * 根据第一级和第二级获取第三级的数据
     *
     * @param firstIndex  第一级选中的索引
     * @param secondIndex 第二级选中的索引
     * @return 第三级的数据
     */
    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> {
        // One placeholder entry; the third level is not shown because thirdLevelVisible returns
        // false.
        return Arrays.asList("")
    }

    /**
     * 查找第一级数据条目的索引
     *
     * @param firstValue 第一级的值
     * @return 第一级数据条目的索引
     */
    override fun findFirstIndex(firstValue: Any?): Int {
        // Always 0, so any incoming value selects the first entry, "155".
        return 0
    }

    /**
     * 查找第二级数据条目的索引
     *
     * @param firstIndex  第一级的索引
     * @param secondValue 第二级的值
     * @return 第二级数据条目的索引
     */
    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        return 0
    }

    /**
     * 查找第三级数据条目的索引
     *
     * @param firstIndex  第一级的索引
     * @param secondIndex 第二级的索引
     * @param thirdValue  第三级的值
     * @return 第三级数据条目的索引
     */
    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
        return 0
    }

    /**
     * 是否显示第一级
     *
     * @return true or false
     */
    override fun firstLevelVisible(): Boolean {
        return true
    }

    /**
     * 是否显示第三级
     *
     * @return true or false
     */
    override fun thirdLevelVisible(): Boolean {
        return false
    }



}

/*
 * Shows profile facts as a three-column grid of label/value pairs, capped at nine cells. When the
 * presenter calls onProfileResponse, addBasicInfo rebuilds the shared basicInfo list in place. It
 * then tells the adapter to redraw. The adapter reads basicInfo directly, so the list is cleared
 * and refilled rather than replaced.
 */
package com.pelrezo.pelrezo.view.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.ProfileBean
import com.pelrezo.interfaces.beans.pelrezo.SimpleBean
import com.pelrezo.interfaces.view.IProfileView
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.BasicInfoAdapter

import org.androidannotations.annotations.EFragment

@EFragment
class BaseInfoFragment : FilterFragment(), IProfileView {

    /**
     * Assigned only in initView; a null view there leaves it unset.
     */
    private lateinit var rv_basic_info: RecyclerView

    /**
     * Owned by this fragment and also handed to the adapter, so both always see the same rows.
     */
    private val basicInfo: ArrayList<SimpleBean> = arrayListOf()
    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first built in
     * initView.
     */
    private val adapter: BasicInfoAdapter by lazy { BasicInfoAdapter(requireContext(), basicInfo) }
    /**
     * Kept between responses but read only inside addBasicInfo, where it gates the location row.
     */
    private var city: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_info
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        rv_basic_info = view.findViewById(R.id.rv_basic_info)
        // Three columns, so the nine-entry cap fills at most three full rows.
        rv_basic_info.layoutManager = GridLayoutManager(requireContext(), 3)
        rv_basic_info.adapter = adapter

    }

    /**
     * Row order depends on the sex value. Value 2 gives sex, age, status. Any other value gives
     * sex, status, location, age. Then come height, weight, occupation, income, house and car in
     * both cases.
     */
    private fun addBasicInfo(data: ProfileBean) {
        basicInfo.clear()
        city = data.current_city ?: ""
        val sexValue = SimpleBean(
            "性别", if (data.sex == 2) "女" else "男"
        )
        basicInfo.add(sexValue)
        if (data.sex == 2) {
            if (!data.age.isNullOrEmpty()) {
                val ageValue = SimpleBean(
                    "年龄", "${data.age}岁"
                )
                basicInfo.add(ageValue)
            }
            // Negative values skip the status row. 0 and 2 get their own labels, and every other
            // value, including 1 and anything above 2, falls to the else label.
            if (data.marital_status >= 0) {
                val maritalStatus = SimpleBean(
                    "情感状态",
                    when (data.marital_status) {
                        0 -> "单身"
                        2 -> "离异"
                        else -> "单亲"
                    }
                )
                basicInfo.add(maritalStatus)
            }
        } else {
            if (data.marital_status >= 0) {
                val maritalStatus = SimpleBean(
                    "情感状态",
                    when (data.marital_status) {
                        0 -> "单身"
                        2 -> "离异"
                        else -> "单亲"
                    }
                )
                basicInfo.add(maritalStatus)
            }
            // Checks sex == 1 again because this branch also receives values other than 1 and 2,
            // which get no location row.
            if (city.isNotEmpty() && data.sex == 1) {
                val cityValue = SimpleBean(
                    "所在地", city
                )
                basicInfo.add(cityValue)
            }
            if (!data.age.isNullOrEmpty()) {
                val ageValue = SimpleBean(
                    "年龄", "${data.age}岁"
                )
                basicInfo.add(ageValue)
            }
        }
        if (!data.height.isNullOrEmpty()) {
            val heightValue = SimpleBean(
                "身高", "${data.height}"
            )
            basicInfo.add(heightValue)
        }
        if (!data.weight.isNullOrEmpty()) {
            val weightValue = SimpleBean(
                "体重", "${data.weight}"
            )
            basicInfo.add(weightValue)
        }
        if (!data.occupation.isNullOrEmpty()) {
            val occupationValue = SimpleBean(
                "职业", "${data.occupation}"
            )
            basicInfo.add(occupationValue)
        }
        if (!data.income.isNullOrEmpty()) {
            val incomeValue = SimpleBean(
                "年收入", "${data.income}"
            )
            basicInfo.add(incomeValue)
        }
        // The house and car rows are always added, with a fallback label when the flag is false.
        run {
            val hasHouse = if (data.has_house) "有房" else "暂未购房"
            val houseValue = SimpleBean(
                "是否购房", hasHouse
            )
            basicInfo.add(houseValue)
        }
        run {
            val hasCar = if (data.has_car) "有车" else "暂未购车"
            val carValue = SimpleBean(
                "是否购车", hasCar
            )
            basicInfo.add(carValue)
        }
        // Keep at most 9 entries
        val index = basicInfo.size
        // Each pass past index 8 removes whatever now sits at index 9. Example: with 10 rows, i =
        // 9 removes the car row, leaving 9. With 12 rows, three removals occur.
        for (i in 0 until index) {
            if (i > 8) {
                basicInfo.removeAt(9)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * A null profile is ignored and leaves the grid as it was.
     */
    override fun onProfileResponse(data: ProfileBean?) {
        data?.let {
            addBasicInfo(data)
        }
    }
}

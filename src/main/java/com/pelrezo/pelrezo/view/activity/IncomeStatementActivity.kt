package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.pelrezo.R

/**
 * 收益说明: the page of the income statement, the text IncomeStatementPopup shows as a sheet.
 */
class IncomeStatementActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lncome_statement)
        createCenterTitle("收益说明")
    }
}

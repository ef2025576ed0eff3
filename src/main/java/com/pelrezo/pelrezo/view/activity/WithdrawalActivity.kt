/*
 * Withdraws crystals to Alipay or to a bank card. initView selects Alipay, then asks for the
 * settings (rate, fee and which channels are on), the balance and the card record.
 * onSettingsResponse can hide a channel and switch to the bank when only the bank is on.
 * onResponseWithdraw sets crystalCount, and onCardInformation stores the last-used accounts that
 * showRecord displays. onDefine checks the amount and the chosen channel's account and works out
 * money and fee. Only the confirm in WithdrawalTipsPopup sends the withdrawal, and onWithdrawal
 * then closes the screen.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.beans.pelrezo.WithdrawCardBean
import com.pelrezo.interfaces.presenter.IWithdrawalPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.view.IWithdrawalActivity
import com.pelrezo.pelrezo.view.popup.CustomsClearanceInstructionsPopup
import com.pelrezo.pelrezo.view.popup.WithdrawalTipsPopup
import java.util.Locale
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 提现: crystals to Alipay (account and name entered, or the ones used last) or to the bound bank
 * card; the summary (money, fee) is confirmed before the withdrawal goes to the server.
 */
@EActivity(resName = "activity_withdrawal_new")
open class WithdrawalActivity : BaseAppCompactActivity(), IWithdrawalActivity {
    companion object {
        const val BANK = 1
        const val ALIPAY = 2
    }

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var withdrawalPresenter: IWithdrawalPresenter

    @ViewById(resName = "et_content")
    lateinit var et_content: EditText

    @ViewById(resName = "iv_clear")
    lateinit var iv_clear: ImageView

    @ViewById(resName = "tv_withdrawal_tips")
    lateinit var tv_withdrawal_tips: TextView

    @ViewById(resName = "tv_all_withdrawal")
    lateinit var tv_all_withdrawal: TextView

    @ViewById(resName = "ll_union_pay")
    lateinit var ll_union_pay: LinearLayout

    @ViewById(resName = "iv_union_pay")
    lateinit var iv_union_pay: ImageView

    @ViewById(resName = "ll_alipay")
    lateinit var ll_alipay: LinearLayout

    @ViewById(resName = "iv_alipay")
    lateinit var iv_alipay: ImageView

    @ViewById(resName = "ll_input_alipay")
    lateinit var ll_input_alipay: LinearLayout

    @ViewById(resName = "rl_usage_record")
    lateinit var rl_usage_record: RelativeLayout

    @ViewById(resName = "tv_not_withdrawal")
    lateinit var tv_not_withdrawal: TextView

    @ViewById(resName = "iv_tip_icon")
    lateinit var iv_tip_icon: ImageView

    @ViewById(resName = "tv_record")
    lateinit var tv_record: TextView

    @ViewById(resName = "tv_use")
    lateinit var tv_use: TextView

    @ViewById(resName = "et_alipay_number")
    lateinit var et_alipay_number: EditText

    @ViewById(resName = "et_alipay_phone")
    lateinit var et_alipay_phone: EditText

    @ViewById(resName = "et_alipay_name")
    lateinit var et_alipay_name: EditText

    @ViewById(resName = "et_alipay_name_id")
    lateinit var et_alipay_name_id: EditText

    @ViewById(resName = "tv_define")
    lateinit var tv_define: TextView

    /**
     * Starts as ALIPAY and is changed only by onUnionPay and onAlipay. The confirm callback reads
     * it again when it runs.
     */
    private var channel = ALIPAY
    private var crystalCount = 0f
    private var rate = 0f
    private var withdrawalFee = 0f
    /**
     * Null until onCardInformation. It holds both the bound bank card and the last Alipay account.
     */
    private var card: WithdrawCardBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withdrawalPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        withdrawalPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("提现")
        // Runs before any answer arrives, so card is still null and the record row stays hidden
        // until onCardInformation calls showRecord again.
        onAlipay()
        withdrawalPresenter.requestSetting()
        withdrawalPresenter.requestWithdraw()
        withdrawalPresenter.getCardInformation()
    }

    @Click(resName = ["iv_tip_icon"])
    fun onTip() {
        XPopup.Builder(this).asCustom(CustomsClearanceInstructionsPopup(this)).show()
    }

    @Click(resName = ["iv_clear"])
    fun onClear() {
        et_content.setText("")
    }

    @Click(resName = ["tv_all_withdrawal"])
    fun onAllWithdrawal() {
        // Writes the balance with two decimals and a dot in every locale, for example 88.5 as
        // 88.50, so onDefine can parse it back.
        et_content.setText(String.format(Locale.US, "%.2f", crystalCount))
    }

    @Click(resName = ["ll_union_pay"])
    fun onUnionPay() {
        channel = BANK
        iv_union_pay.isSelected = true
        iv_alipay.isSelected = false
        // The bank path hides the Alipay inputs; the account then comes from card.
        ll_input_alipay.visibility = View.GONE
        showRecord()
    }

    @Click(resName = ["ll_alipay"])
    fun onAlipay() {
        channel = ALIPAY
        iv_alipay.isSelected = true
        iv_union_pay.isSelected = false
        ll_input_alipay.visibility = View.VISIBLE
        showRecord()
    }

    /** The account used last on the chosen channel, if there is one. */
    private fun showRecord() {
        // Choosing the bank shows cardNo and choosing Alipay shows alipayAccount; a null or empty
        // value hides the row.
        val record = if (channel == BANK) card?.cardNo else card?.alipayAccount
        rl_usage_record.visibility = if (record.isNullOrEmpty()) View.GONE else View.VISIBLE
        tv_record.text = record
    }

    @Click(resName = ["tv_use"])
    fun onUse() {
        // Copies the Alipay account, name and phone whichever channel is chosen. Nothing happens
        // while card is null.
        card?.let {
            et_alipay_number.setText(it.alipayAccount)
            et_alipay_name.setText(it.name)
            et_alipay_phone.setText(it.phone)
        }
    }

    @Click(resName = ["tv_define"])
    fun onDefine() {
        if (Utils.isFastDoubleClick(1000)) return
        // Text that is not a number, including an empty field, gives null and the same prompt as
        // zero.
        val amount = et_content.text.toString().trim().toFloatOrNull()
        if (amount == null || amount <= 0f) {
            toast("请输入要提现的水晶")
            return
        }
        // Compared with the balance last received. Until onResponseWithdraw arrives the balance is
        // 0, so every amount is refused.
        if (amount > crystalCount) {
            toast("可提现水晶不足")
            return
        }
        val bankCard = card
        // On the bank channel, a missing or unbound card sends the user to the bank card page with
        // bankCard 0 instead.
        if (channel == BANK && (bankCard == null || !bankCard.hasBindBankcard)) {
            toast("请先绑定银行卡")
            routerService.routeToPath(this, "ui/withdraw/bankcard", mapOf("bankCard" to "0"))
            return
        }
        // Account and name are read on both channels but checked only for Alipay; the phone field
        // is not read here.
        val account = et_alipay_number.text.toString().trim()
        val name = et_alipay_name.text.toString().trim()
        if (channel == ALIPAY && account.isEmpty()) {
            toast("请输入支付宝账号")
            return
        }
        if (channel == ALIPAY && name.isEmpty()) {
            toast("请输入真实姓名")
            return
        }
        // For example, 100 crystals at a rate of 0.1 give 10.00.
        val money = amount * rate
        // Bank withdrawals worth under 1000 pay a flat 0.5. All others pay money × withdrawalFee:
        // for example, Alipay 10.00 at 0.02 gives 0.20, and bank 2000 at 0.02 gives 40.00.
        val fee = if (channel == BANK && money < 1000) 0.5f else money * withdrawalFee
        // Nothing is sent until the user confirms. The last argument is 0 for the bank and 1 for
        // Alipay.
        XPopup.Builder(this).asCustom(WithdrawalTipsPopup(this, String.format("%.2f水晶", amount), String.format("%.2f", money),
            String.format("%.2f", fee), if (channel == BANK) 0 else 1) {
            // The bank branch sends the card holder's name (empty if null) and the card number.
            // The Alipay branch sends the typed name and account with the label 支付宝.
            if (channel == BANK) {
                withdrawalPresenter.withdrawal(BANK, amount, "", "", bankCard!!.name ?: "", bankCard.cardNo)
            } else {
                withdrawalPresenter.withdrawal(ALIPAY, amount, "支付宝", "", name, account)
            }
        }).show()
    }

    override fun onCardInformation(cardBean: WithdrawCardBean?) {
        // A null card hides the record row again through showRecord.
        card = cardBean
        showRecord()
    }

    override fun onWithdrawal() {
        // The screen closes right after the toast, so a later balance refresh happens on whichever
        // screen opens next.
        toast("提现申请已提交")
        finish()
    }

    override fun onSettingsResponse(result: Boolean, settingsResponse: SettingsResponse?, msg: String) {
        // A failed answer leaves rate and fee at 0 and keeps both channels visible.
        if (!result || settingsResponse == null) {
            toast(msg)
            return
        }
        settingsResponse.rate?.let {
            rate = it.rateOfCrystalToRMB
            withdrawalFee = it.withdrawalFee
        }
        // Only the exact text Y turns a channel on.
        ll_alipay.visibility = if (settingsResponse.isEnableAlipayWithdraw == "Y") View.VISIBLE else View.GONE
        ll_union_pay.visibility = if (settingsResponse.isEnableBankcardWithdraw == "Y") View.VISIBLE else View.GONE
        // For example, Alipay N with bank Y hides Alipay and selects the bank, so the hidden
        // channel is not left chosen. With both off, Alipay stays selected.
        if (settingsResponse.isEnableAlipayWithdraw != "Y" && settingsResponse.isEnableBankcardWithdraw == "Y") onUnionPay()
    }

    override fun onResponseWithdraw(result: Boolean, withdraw: Withdraw?, msg: String?) {
        if (!result || withdraw == null) {
            toast(msg ?: "")
            return
        }
        // The balance is stored before the restriction check, so it is filled in whatever that
        // check finds.
        crystalCount = withdraw.withdrawalBalance
        tv_withdrawal_tips.text = "可提现水晶：" + String.format("%.2f", withdraw.withdrawalBalance)
        tv_not_withdrawal.text = "未结算水晶：" + String.format("%.2f", withdraw.freezeCrystalCount)
        // A restriction of 1 shows a dialog whose confirm asks the presenter to open customer
        // service; the balance texts above are still updated.
        if (withdraw.isWithdrawRestriction == 1) {
            XPopup.Builder(this).asConfirm("温馨提示", "你的收益存在争议，\n暂不能提现，请联系小秘书。", "取消", "联系小秘书",
                { withdrawalPresenter.customerService(this) }, {}, false).show()
        }
    }
}

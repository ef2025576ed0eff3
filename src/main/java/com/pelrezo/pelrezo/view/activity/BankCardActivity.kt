/*
 * Lets the user bind a new bank card or replace the stored one. The "bankCard" intent extra picks
 * the starting panel: "1" shows the saved card and asks the presenter to load it, and any other
 * value opens the empty edit form. Watchers on the four inputs restyle the submit button once all
 * four hold text. Submit validates the fields, copies the trimmed values into `card`, then asks
 * the presenter to bind or update. The presenter answers through `onBankCardResponse`,
 * `bindBankCard` and `onUpdateComplete`, and it is attached in `onCreate` and detached in
 * `onDestroy`.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.BankCard
import com.pelrezo.interfaces.presenter.IBankCardPresenter
import com.pelrezo.interfaces.view.IBankCardActivity
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

//用途：绑定银行卡界面

@EActivity(resName = "activity_bankcard")
open class BankCardActivity : BaseAppCompactActivity(), IBankCardActivity {

    companion object {
        private val logger = Logger.getLogger(BankCardActivity::class.java)
    }

    @Inject
    lateinit var bankCardPresenter: IBankCardPresenter

    /**
     * Built on first use, so no popup builder is created unless something asks for it.
     */
    private val popupBuilder by lazy { XPopup.Builder(this@BankCardActivity) }

    /**
     * The `!!` throws on first access if the extra is missing. The first access is the mode check
     * in `initView`, so the screen fails at view setup.
     */
    private val bankCard by lazy { intent.getStringExtra("bankCard")!! }

    /**
     * Placeholder until `onBankCardResponse` swaps in the loaded card. Submit overwrites only
     * number, name, username and phone, so a loaded card's id survives and decides bind versus
     * update.
     */
    private var card = BankCard("", "", "", "", "", "", "", "")

    @ViewById(resName = "ll_bankcard_edit")
    lateinit var ll_bankcard_edit: LinearLayout

    @ViewById(resName = "ll_bankcard_message")
    lateinit var ll_bankcard_message: LinearLayout

    @ViewById(resName = "tv_bind_bankcard")
    lateinit var tv_bind_bankcard: TextView

    @ViewById(resName = "tv_replace_bankcard")
    lateinit var tv_replace_bankcard: TextView

    @ViewById(resName = "et_number_value")
    lateinit var et_number_value: EditText

    @ViewById(resName = "et_bank_value")
    lateinit var et_bank_value: EditText

    @ViewById(resName = "et_username_value")
    lateinit var et_username_value: EditText

    @ViewById(resName = "et_phone_value")
    lateinit var et_phone_value: EditText

    @ViewById(resName = "tv_number_value")
    lateinit var tv_number_value: TextView

    @ViewById(resName = "tv_username_value")
    lateinit var tv_username_value: TextView

    @AfterViews
    fun initView() {
        createCenterTitle("绑定银行卡")
        if (bankCard == "1") {
            ll_bankcard_message.visibility = View.VISIBLE
            ll_bankcard_edit.visibility = View.GONE
            // Both requests run only in saved-card mode. Their results come back through the view
            // callbacks, not as return values.
            bankCardPresenter.getBankCard()
            bankCardPresenter.getBankCardList()
        } else {
            ll_bankcard_message.visibility = View.GONE
            ll_bankcard_edit.visibility = View.VISIBLE
        }
        et_number_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The check runs only from the 16th character on. For example, typing the 16th
                // digit calls `isHighlight`, which then also needs the other three fields to be
                // non-blank.
                if (s!!.length > 0 && s.length >= 16) {
                    isHighlight()
                }
            }

        })
        et_bank_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same pattern as the card number, but from the 5th character of the bank name.
                if (s!!.length > 0 && s.length >= 5) {
                    isHighlight()
                }
            }

        })
        et_phone_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires only when the length is exactly 11. A 12th character does not trigger the
                // check.
                if (s!!.length > 0 && s.length == 11) {
                    isHighlight()
                }
            }

        })
        et_username_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty holder name triggers the check.
                if (s!!.length > 0) {
                    isHighlight()
                }
            }

        })
    }

    /**
     * Judges only whether each trimmed field is non-blank, not the length thresholds the watchers
     * use. Red background with white text marks the button as ready, and the grey style is the
     * fallback.
     */
    private fun isHighlight() {
        if (et_number_value.text.trim().isNotEmpty() && et_bank_value.text.trim().isNotEmpty() && et_username_value.text.trim().isNotEmpty() && et_phone_value.text.trim().isNotEmpty()) {
            tv_bind_bankcard.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
            tv_bind_bankcard.setTextColor(ContextCompat.getColor(this@BankCardActivity, R.color.white))
        } else {
            tv_bind_bankcard.setBackgroundResource(R.drawable.bg_grey_info_entry)
            tv_bind_bankcard.setTextColor(ContextCompat.getColor(this@BankCardActivity, R.color.dynamic_text_color_f))
        }
    }

    /**
     * Shows the edit form without clearing `card`, so a loaded card's id is kept for the update
     * path.
     */
    @Click(resName = ["tv_replace_bankcard"])
    fun replaceBankcard() {
        ll_bankcard_message.visibility = View.GONE
        ll_bankcard_edit.visibility = View.VISIBLE
    }

    @Click(resName = ["tv_bind_bankcard"])
    fun updateBankCard() {
        // Drops taps that `Utils.isFastDoubleClick(1000)` reports as repeats, so one press does
        // not send two requests.
        if (Utils.isFastDoubleClick(1000)) {
            return
        }
        // Checks run in screen order and stop at the first blank field, showing one toast per tap.
        if (et_number_value.text.trim().isBlank()) {
            toast("请输入银行卡号码")
            return
        }
        if (et_bank_value.text.trim().isBlank()) {
            toast("请输入开户银行名称")
            return
        }
        if (et_username_value.text.trim().isBlank()) {
            toast("请输入持卡人姓名")
            return
        }
        if (et_phone_value.text.trim().isBlank()) {
            toast("请输入预留手机号码")
            return
        }
        card.number = et_number_value.text.trim().toString()
        card.name = et_bank_value.text.trim().toString()
        card.username = et_username_value.text.trim().toString()
        card.phone = et_phone_value.text.trim().toString()
        // In saved-card mode, a card with an id is updated and a card without one is bound. In the
        // other mode the card is always bound, whatever its id.
        if (bankCard == "1") {
            if (card.id == null) {
                bankCardPresenter.bindBankCard(card)
            } else {
                bankCardPresenter.updateBankCard(card)
            }
        } else {
            bankCardPresenter.bindBankCard(card)
        }
    }

    /**
     * Reached after a successful bind. The returned string is unused, and the screen closes.
     */
    override fun bindBankCard(s: String?) {
        toast("绑定成功")
        finish()
    }

    /**
     * On success, a returned card fills the read-only labels. A null card means there is nothing
     * to show, so the edit form opens instead. On failure, the message is toasted and the submit
     * button is made visible.
     */
    override fun onBankCardResponse(success: Boolean, bank: BankCard?, message: String) {
        if (success) {
            if (bank != null) {
                // Keeping the loaded object, id included, routes a later submit to
                // `updateBankCard`.
                card = bank
                tv_number_value.text = bank.number
                tv_username_value.text = bank.username
            } else {
                ll_bankcard_message.visibility = View.GONE
                ll_bankcard_edit.visibility = View.VISIBLE
            }
        } else {
            toast(message)
            tv_bind_bankcard.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is needed by then, because `initView` may call it. If injection has not
        // filled the `lateinit` field, this throws.
        bankCardPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view from the presenter when the activity is destroyed.
        bankCardPresenter.onDestroy(this)
    }

    /**
     * Reached after a successful replacement. It confirms with a toast and closes the screen.
     */
    override fun onUpdateComplete() {
        toast("更换成功")
        finish()
    }

}

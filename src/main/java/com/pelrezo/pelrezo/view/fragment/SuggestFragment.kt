/*
 * Shows a suggestion popup as a dialog fragment whose window is transparent, fixed in size,
 * untitled and closed by an outside tap. The presenter is attached in onCreateView and detached
 * after super.onDestroy. Both show overloads commit with state loss allowed, so the popup can be
 * added even after the host has saved its state.
 */
package com.pelrezo.pelrezo.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.pelrezo.base.mvp.fragment.BaseDialogFragment
import com.pelrezo.interfaces.presenter.ISuggestPresenter
import com.pelrezo.pelrezo.R
import javax.inject.Inject
import org.androidannotations.annotations.EFragment

@EFragment(resName = "popup_suggest")
class SuggestFragment : BaseDialogFragment(){

    @Inject
    lateinit var suggestPresenter: ISuggestPresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(resources.getDimensionPixelSize(R.dimen.md_w), resources.getDimensionPixelSize(R.dimen.md_h))
        // requestWindowFeature is only valid before the dialog's content is set, and
        // DialogFragment sets that content after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        suggestPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        suggestPresenter.onDestroy(this)
    }

    /**
     * Unlike a plain commit, commitAllowingStateLoss does not throw after onSaveInstanceState. The
     * added fragment may then be lost if the state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * The return value is the commit's result: a back stack id, or a negative number if the
     * transaction was not added to the back stack.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.add(this, tag)
        return transaction.commitAllowingStateLoss()
    }
}

/*
 * Shows the user's contacts as a letter-grouped list with pull-to-refresh and a side bar of
 * letters for jumping. initView wires the list, its header row, the side bar and the refresh
 * listener, then asks the injected presenter for contacts. The presenter answers through
 * onContactChanged, which gives each contact a sort letter, sorts the shared contacts list and
 * hands it to the adapter. The list shows one header row, so a list row's position minus one
 * indexes into contacts. The presenter is attached in onCreateView and detached in onDestroy, and
 * contacts are requested again on every resume.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.SideBar
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.ContactBean
import com.pelrezo.interfaces.beans.pelrezo.SortModel
import com.pelrezo.interfaces.presenter.IContactPresenter
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.IContactFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ContactAdapter

import io.rong.imkit.utils.CharacterParser

import javax.inject.Inject

import com.pelrezo.pelrezo.adapter.PinyinComparator

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import com.pelrezo.interfaces.router.IRouterService

@EFragment
class ContactFragment : BaseMainFragment(), IContactFragment, View.OnClickListener, AdapterView.OnItemClickListener {
	override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {

	}

	override fun registerPortalMenu() {

	}

	@Inject
	lateinit var contactPresenter: IContactPresenter
	@Inject
	lateinit var routerService: IRouterService
	private lateinit var sb_contact: SideBar
	private lateinit var srl_contact: SwipeRefreshLayout
	@Inject
	lateinit var suggestService: ISuggestService
	private lateinit var tv_contact_letter: TextView

	private val characterParser by lazy {
		CharacterParser()
	}
	private val pinyinComparator by lazy {
		PinyinComparator()
	}
	private val contacts by lazy {
		mutableListOf<ContactBean>()
	}
	private val contactAdapter by lazy {
		// The adapter is built over the same list instance that onContactChanged clears and
		// refills, so the adapter and contacts share one list.
		ContactAdapter(context, contacts as List<SortModel>)
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_contact
	}

	override fun getLogTag(): String {
		return ContactFragment::class.java.toString()
	}

	override fun initView(view: View?) {
		// initView needs a non-null view; a null one throws here.
		this.srl_contact = view!!.findViewById(R.id.srl_contact) as SwipeRefreshLayout
		this.srl_contact.setOnRefreshListener(
			object : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
				override fun onRefresh()
				{
					this@ContactFragment.contactPresenter.requestContact(true)
				}
			}
		)
		this.tv_contact_letter = view.findViewById(R.id.tv_contact_letter) as TextView
		this.sb_contact = view.findViewById(R.id.sb_contact) as SideBar
		val listView = view.findViewById(R.id.list_contact) as ListView
		this.contactAdapter.setOnClickListener(this)
		listView.addHeaderView(layoutInflater.inflate(R.layout.view_contact_header, listView, false).apply { setOnClickListener(this@ContactFragment) })
		listView.adapter = this.contactAdapter
		listView.onItemClickListener = this
		this.sb_contact.setTextView(this.tv_contact_letter)
		this.sb_contact.setmSwipeRefreshLayout(this.srl_contact)
		this.sb_contact.setOnTouchingLetterChangedListener(
			object : SideBar.OnTouchingLetterChangedListener {
				override fun onTouchingLetterChanged(s: String, i: Int)
				{
					// The arrow entry jumps to the header row at position 0.
					if (s == "↑")
					{
						listView.setSelection(0)
					}
					else
					{
						// The section key is the character code of the touched letter, for example
						// "C" gives 67. A result of -1 means no contact is in that section, so the
						// list does not move.
						val positionForSection = this@ContactFragment.contactAdapter.getPositionForSection(s[0].code)
						if (positionForSection != -1)
						{
							// list row 0 is the header, contacts start at row 1
							listView.setSelection(positionForSection + 1)
						}
					}
				}
			}
		)
		// This is the first load; its result comes back through onContactChanged.
		this.contactPresenter.requestContact(true)
		onNewFriend(this.contactPresenter.unreadNum)
	}

	override fun onClick(v: View) {
		when (v.id)
		{
			// Each of these header views opens the new-friend screen.
			R.id.cl_new_friend, R.id.img_new_friend, R.id.tv_new_friend ->
			{
				routerService.routeToPath(this@ContactFragment.context, "/ui/contact/newfriend")
			}
		}
	}

	override fun onContactChanged(list: List<ContactBean>) {
		this.contacts.clear()
		this.contacts.addAll(list)
		for (contactBean in list)
		{
			// The first character of the nickname's spelling picks the group. For example, a
			// spelling "zhang" gives "Z", and one starting with a digit gives "#". A blank
			// spelling leaves sortLetters as it was.
			val letter = this.characterParser.getSelling(contactBean.friend_nickname)
			contactBean.name = contactBean.friend_nickname
			if (!letter.isBlank())
			{
				val upperCase = letter.substring(0, 1).uppercase()
				if ("[A-Z]".toRegex().matches(upperCase))
				{
					contactBean.sortLetters = upperCase
				}
				else
				{
					contactBean.sortLetters = "#"
				}
			}
		}

		// Sorting runs only after every contact has its letter, because the comparator orders
		// SortModel entries.
		this.contacts.sortWith(this.pinyinComparator)
		// Stops the pull-to-refresh spinner whether the refresh came from a swipe or from code.
		this.srl_contact.isRefreshing = false
		this.contactAdapter.refreshData(this.contacts as List<SortModel>)
	}

	override fun onCreateView(
		layoutInflater: LayoutInflater,
		viewGroup: ViewGroup?,
		bundle: Bundle?
	): View? {
		// Attaches this fragment to the presenter before the base class builds the view.
		this.contactPresenter.onCreate(this)
		return super.onCreateView(layoutInflater, viewGroup, bundle)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Detaches from the presenter so it stops calling back into this fragment.
		this.contactPresenter.onDestroy(this)
	}

	override fun onFragmentFirstVisible() {
		super.onFragmentFirstVisible()
	}

	override fun onFragmentPause() {
		super.onFragmentPause()
	}

	override fun onFragmentResume() {
		super.onFragmentResume()
		// Reloads contacts each time the fragment comes back into view.
		this.contactPresenter.requestContact(true)
	}

	override fun onItemClick(
		adapterView: AdapterView<*>?,
		view: View?,
		position: Int,
		id: Long
	) {
		if (view != null)
		{
			if (view.id == R.id.tv_delete)
			{
				toast("点击了删除")
			}
			// Position 0 is the header, so row 3 maps to contacts[2]. The detail screen opens only
			// if suggestService returns a client for that friend.
			if (position != 0)
			{
				val contactBean = this.contacts[position - 1]
				val friend_id = contactBean.friend_id
				if (this.suggestService.getTargetClient(friend_id) != null)
				{
					routerService.routeToPath(
						activity,
						"ui/personal/detail",
						mapOf<String, Any>("targetId" to friend_id)
					)
				}
			}
		}
	}

	override fun onNewFriend(count: Int) {

	}

	companion object
	{
		private val logger = Logger.getLogger(ContactFragment::class.java)
	}

}

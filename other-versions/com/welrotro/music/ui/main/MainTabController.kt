/*
 * Runs the main screen's three-tab header and its play-mode toggle. Each refresh method reads the
 * text of one header view and passes it to applyTabSelection. That method matches the text against
 * three string resources, sends the tab index to tabListener and moves the labels around the
 * countText, titleText and nameText views. initPlayType flips the stored "play_type" value,
 * changes the icon and sends the new mode as a local broadcast. The receiver it registers is
 * unregistered on the next call and in onDestroy.
 */
package com.welrotro.music.ui.main

import android.content.Intent
import android.content.IntentFilter
import android.databinding.ObservableInt
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.contentprovider.a_2
import com.talrelin.fastkotlin.ui.c_2
import com.welrotro.music.R

/**
 * 主界面Tab切换逻辑
 */
class MainTabController(private val activity: MainActivity?,
						private val tabListener: c_2?) : MainTabBase() {

	/**
	 * Starts as View.GONE and is exposed through getTabState; no code here changes it.
	 */
	private var tabState : ObservableInt = ObservableInt(View.GONE)
	private var broadcastManager: LocalBroadcastManager? = null
	private var playTypeReceiver: MusicPlayerViewModel.PlayTypeReceiver? = null
	private var intentFilter: IntentFilter? = null
	/**
	 * Each holds the text last read by the matching refresh method.
	 */
	private var firstTabTitle : String = ""
	private var secondTabTitle : String = ""
	private var thirdTabTitle : String = ""
	private var fourthTabTitle : String = ""
	fun getTabState() = tabState

	/**
	 * 更新播放模式图标
	 */
	@SuppressWarnings("deprecation")
	override fun c() {
		// Without an activity there is no binding whose icon could be updated.
		if (activity == null) return
		// If the stored value is "true", the single-cycle icon is shown. Any other value,
		// including null, shows the all-cycle icon and stores "false".
		if ("true" == a_2.a("play_type")) {
			a_2.a("play_type", "true")
			activity?.getBinding()?.playIcon?.setImageResource(R.drawable.icon_single_cycle)
		} else {
			a_2.a("play_type", "false")
			activity?.getBinding()?.playIcon?.setImageResource(R.drawable.icon_all_cycle)
		}
	}

	/**
	 * 刷新3个Tab标题
	 */
	override fun refreshFirstTabTitle() {
		super.refreshFirstTabTitle()
		// If any link in the binding chain is null, toString() gives "null", which matches no
		// label, so no tab changes.
		firstTabTitle = activity?.getBinding()?.countText?.text.toString()
		applyTabSelection(firstTabTitle)
	}

	override fun refreshSecondTabTitle() {
		super.refreshSecondTabTitle()
		secondTabTitle = activity?.getBinding()?.titleText?.text.toString()
		applyTabSelection(secondTabTitle)
	}

	override fun refreshThirdTabTitle() {
		super.refreshSecondTabTitle()
		thirdTabTitle = activity?.getBinding()?.nameText?.text.toString()
		applyTabSelection(thirdTabTitle)
	}

	@SuppressWarnings("deprecation")
	fun applyTabSelection(text: String) {
		// The text argument never changes, so at most one branch runs if the three strings differ.
		// Example: "newest" sends index 1 and sets countText to newest, titleText to rank and
		// nameText to todaySelected.
		if (text == activity?.getString(R.string.todaySelected)) {
			tabListener?.a(0)
			activity?.getBinding()?.countText?.setText(R.string.todaySelected)
			activity?.getBinding()?.titleText?.setText(R.string.newest)
			activity?.getBinding()?.nameText?.setText(R.string.rank)
		}
		if (text == activity?.getString(R.string.newest)) {
			tabListener?.a(1)
			activity?.getBinding()?.countText?.setText(R.string.newest)
			activity?.getBinding()?.titleText?.setText(R.string.rank)
			activity?.getBinding()?.nameText?.setText(R.string.todaySelected)
		}
		if (text == activity?.getString(R.string.rank)) {
			tabListener?.a(2)
			activity?.getBinding()?.countText?.setText(R.string.rank)
			activity?.getBinding()?.titleText?.setText(R.string.todaySelected)
			activity?.getBinding()?.nameText?.setText(R.string.newest)
		}
	}
	/**
	 * play type，单曲循环和列表循环，存在缓存里
	 */
	@SuppressWarnings("deprecation")
	public override fun initPlayType() {
		super.initPlayType()

		// Drops the receiver from the previous call so repeated calls do not pile up receivers; on
		// the first call broadcastManager is still null, so this is skipped.
		broadcastManager?.unregisterReceiver(playTypeReceiver!!)
		// 初始化和注册广播
		broadcastManager = LocalBroadcastManager.getInstance(IApplication.application)
		intentFilter = IntentFilter()
		intentFilter?.addAction("playType")
		playTypeReceiver = MusicPlayerViewModel.PlayTypeReceiver()
		broadcastManager?.registerReceiver(playTypeReceiver!!, intentFilter!!)

		// Toggles the mode: a stored "true" becomes "false" (all-cycle), and any other value
		// becomes "true" (single-cycle). The new value is broadcast as the "playType" extra on the
		// "playType" action.
		if ("true" == a_2.a("play_type")) {
			a_2.a("play_type", "false")
			activity?.getBinding()?.playIcon?.setImageResource(R.drawable.icon_all_cycle)
			com.talrelin.fastkotlin.h.i.a.a(R.string.play_all_cycle)
			val intent = Intent("playType")
			// 在Intent中加入要发送的信息，用键值对的形式存储
			intent.putExtra("playType", "false")
			broadcastManager?.sendBroadcast(intent)
		} else {
			a_2.a("play_type", "true")
			activity?.getBinding()?.playIcon?.setImageResource(R.drawable.icon_single_cycle)
			com.talrelin.fastkotlin.h.i.a.a(R.string.play_single_cycle)
			val intent = Intent("playType")
			// 在Intent中加入要发送的信息，用键值对的形式存储
			intent.putExtra("playType", "true")
			broadcastManager?.sendBroadcast(intent)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Matches the registration made in initPlayType.
		broadcastManager?.unregisterReceiver(playTypeReceiver!!)
	}
}

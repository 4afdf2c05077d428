/*
 * Gives subclasses empty hooks for play-type setup and refreshing three tab titles.
 */
package com.welrotro.music.ui.main

import com.talrelin.fastkotlin.base.h

open class MainTabBase : h() {
	open fun initPlayType() {}
	open fun refreshFirstTabTitle() {}
	open fun refreshSecondTabTitle() {}
	open fun refreshThirdTabTitle() {}
}

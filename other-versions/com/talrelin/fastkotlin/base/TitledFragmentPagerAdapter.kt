/*
 * Serves fragments and page titles from two lists to a FragmentPagerAdapter; a null fragment list
 * gives zero pages.
 */
package com.talrelin.fastkotlin.base

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/** FragmentPagerAdapter with list of fragments and titles */
class TitledFragmentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment?>?,
                                 private val titles: List<CharSequence?>?) : FragmentPagerAdapter(fm) {

    override fun getItem(i: Int): Fragment? {  return fragments?.get(i) }
    override fun getCount(): Int {  return fragments?.size ?: 0  }
    /**
     * Titles repeat by position modulo their count, so 5 fragments with 2 titles get titles 0, 1,
     * 0, 1, 0.
     */
    override fun getPageTitle(position: Int): CharSequence? {  return titles?.get(position % (titles.size)) } //titles maybe null
}

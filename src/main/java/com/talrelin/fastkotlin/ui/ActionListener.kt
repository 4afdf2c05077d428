/*
 * Callback contract for a refresh request and for a change of selected position.
 */
package com.talrelin.fastkotlin.ui

interface ActionListener {

    fun onRefresh()
    fun onPositionChanged(position: Int)
}

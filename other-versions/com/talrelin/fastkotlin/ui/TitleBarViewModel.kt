/*
 * Holds observable state for a title bar, so bound views update whenever a field is set, and seeds
 * default values at construction.
 */
package com.talrelin.fastkotlin.ui

import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.talrelin.fastkotlin.R
import com.talrelin.fastkotlin.base.BaseViewModel

class TitleBarViewModel : BaseViewModel() {

    val titleText = ObservableField<String>()
    val titleColor = ObservableInt()
    val subtitleText = ObservableField<String>()
    val subtitleColor = ObservableInt()
    val rightText = ObservableField<String>()

    val backTextColor = ObservableInt()

    // 左侧图标
    val backIcon = ObservableInt()
    // 左侧图标偏移量
    val iconMargin = ObservableInt()

    val iconPadding = ObservableInt()
    /**
     * 背景颜色
     *
     */
    val backgroundColor = ObservableInt()

    init {
        // The colour, icon and background fields hold resource ids rather than resolved values, so
        // they must be resolved before use as colours or drawables.
        titleColor.set(R.color.color_title_bar_title)
        backTextColor.set(R.color.color_title_bar_title)
        subtitleColor.set(R.color.color_title_bar_title)
        backIcon.set(R.drawable.icon_back)
        iconMargin.set(-100)
        backgroundColor.set(R.color.white)
        iconPadding.set(8)
    }
}

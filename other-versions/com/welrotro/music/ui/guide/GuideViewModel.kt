/*
 * Drives the selection indicator for a four-page guide through ObservableInt fields that bound
 * views observe. selectPage clears all four icons and hides skip, then marks only the chosen page;
 * finishGuide stores a false "firstUse" flag and closes the activity.
 */
package com.welrotro.music.ui.guide

import android.app.Activity
import android.databinding.ObservableInt
import android.view.View
import com.talrelin.fastkotlin.base.BaseViewModel
import com.talrelin.fastkotlin.contentprovider.ContentProviderUtil
import com.welrotro.music.R

class GuideViewModel(private val activity: Activity) : BaseViewModel() {

    /**
     * Page 0 starts selected, matching the state selectPage(0) produces.
     */
    val firstIcon = ObservableInt(R.drawable.icon_guide_selected)
    val secondIcon = ObservableInt(R.drawable.icon_guide_normal)
    val thirdIcon = ObservableInt(R.drawable.icon_guide_normal)
    val fourthIcon = ObservableInt(R.drawable.icon_guide_normal)
    // Only shown on the last page
    val skipVisibility = ObservableInt(View.GONE)

    fun selectPage(page: Int) {
        // Resetting first keeps a prior page from staying marked; an index outside 0..3 leaves
        // every icon normal and skip hidden.
        resetIcons()
        when(page) {
            0 -> {
                firstIcon.set(R.drawable.icon_guide_selected)
            }
            1 -> {
                secondIcon.set(R.drawable.icon_guide_selected)
            }
            2 -> {
                thirdIcon.set(R.drawable.icon_guide_selected)
            }
            3 -> {
                fourthIcon.set(R.drawable.icon_guide_selected)
                skipVisibility.set(View.VISIBLE)
            }
        }
    }

    private fun resetIcons() {
        firstIcon.set(R.drawable.icon_guide_normal)
        secondIcon.set(R.drawable.icon_guide_normal)
        thirdIcon.set(R.drawable.icon_guide_normal)
        fourthIcon.set(R.drawable.icon_guide_normal)
        skipVisibility.set(View.GONE)
    }

    fun finishGuide() {
        // The flag is saved before finish() closes the hosting activity.
        ContentProviderUtil.save("firstUse", false)
        activity.finish()
    }

    override fun initialize() {}
}

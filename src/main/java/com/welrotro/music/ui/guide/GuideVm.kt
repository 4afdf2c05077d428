/*
 * Drives the guide's four indicator dots and its start button. The first dot starts filled and the
 * button starts hidden. onPageSelected first outlines every dot and hides the button, then fills
 * the dot for the chosen page, so position 3 fills lastIcon and also shows start. A position
 * outside 0 to 3 leaves every dot outlined.
 */
package com.welrotro.music.ui.guide

import android.view.View
import androidx.databinding.ObservableInt
import com.welrotro.music.R
import top.talrator.contentprovider.CommonData
import top.talrator.ibase.base.BaseViewModel

class GuideVm : BaseViewModel(){

    val firstIcon = ObservableInt(R.drawable.shape_circle_white)
    val secondIcon = ObservableInt(R.drawable.shape_circle_white_stroke)
    val thirdIcon = ObservableInt(R.drawable.shape_circle_white_stroke)
    val lastIcon = ObservableInt(R.drawable.shape_circle_white_stroke)
    val startVisible = ObservableInt(View.GONE)

    fun onPageSelected(position: Int){
        resetIcon()
        when(position){
            0 -> {
                firstIcon.set(R.drawable.shape_circle_white)
            }

            1 -> {
                secondIcon.set(R.drawable.shape_circle_white)
            }

            2 -> {
                thirdIcon.set(R.drawable.shape_circle_white)
            }

            3 -> {
                lastIcon.set(R.drawable.shape_circle_white)
                startVisible.set(View.VISIBLE)
            }
        }
    }

    fun start(){
        // Writes firstUse as false to CommonData, then finishes the hosting activity if one is
        // set.
        CommonData.put("firstUse", false)
        mActivity?.finish()
    }

    private fun resetIcon(){
        firstIcon.set(R.drawable.shape_circle_white_stroke)
        secondIcon.set(R.drawable.shape_circle_white_stroke)
        thirdIcon.set(R.drawable.shape_circle_white_stroke)
        lastIcon.set(R.drawable.shape_circle_white_stroke)
        startVisible.set(View.GONE)
    }
}

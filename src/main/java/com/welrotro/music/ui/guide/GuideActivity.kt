/*
 * Guide pager screen with four image pages, one GuideModel per page, each bound through
 * guide_item_picture to the item variable. afterCreate fills the base class's data list only after
 * super.afterCreate() has run, then calls dataChanged() to refresh the pager. Each page selection
 * is passed to GuideVm.onPageSelected, which moves the indicator dots.
 */
package com.welrotro.music.ui.guide

import androidx.viewpager.widget.ViewPager
import com.welrotro.music.BR
import com.welrotro.music.R
import com.welrotro.music.databinding.GuideView
import com.welrotro.music.model.GuideModel
import top.talrator.ibase.base.BasePageActivity
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo

class GuideActivity : BasePageActivity<GuideView, GuideModel>() {

    override fun layoutId(): Int {
        return R.layout.guide_activity
    }

    override fun viewPager(): ViewPager? {
        return contentView?.viewPager
    }

    override fun bindingInfo(): BindingInfo {
        return BindingInfo.fromLayoutIdAndBindName(R.layout.guide_item_picture, BR.item)
    }

    override fun viewModel(): BaseViewModel {
        return GuideVm()
    }

    override fun pageSelect(position: Int) {
        (viewModel as? GuideVm)?.onPageSelected(position)
    }

    override fun afterCreate() {
        super.afterCreate()
        // If the base class left data null, these safe calls skip every add.
        data?.add(GuideModel(R.mipmap.guide_pic_1))
        data?.add(GuideModel(R.mipmap.guide_pic_2))
        data?.add(GuideModel(R.mipmap.guide_pic_3))
        data?.add(GuideModel(R.mipmap.guide_pic_4))
        dataChanged()
    }
}

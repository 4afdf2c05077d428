/*
 * Guide pager item holding the image resource id shown on one page.
 */
package com.welrotro.music.model

import top.talrator.ibase.base.BaseViewModel

class GuideModel(val resId: Int?) : BaseViewModel()

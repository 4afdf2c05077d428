/*
 * View-model for the full-screen video screen; it adds no behaviour of its own.
 */
package top.talrator.ijkplayer.ui

import top.talrator.ibase.base.BaseViewModel

class FullScreenVideoVm : BaseViewModel() {

    override fun afterCreate() {
        super.afterCreate()
    }

}

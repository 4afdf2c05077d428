package top.talrator.ibase.base

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import top.talrator.ibase.BR

/**
 * A view model shown as a dialog: its content is the binding of layoutId() with this view model as
 * viewModel.
 */
abstract class BaseDialogVm : BaseViewModel() {
    private var dialog: Dialog? = null

    abstract fun layoutId(): Int

    /** Shows the dialog, built on the first call with that activity. */
    fun showDialog(activity: Activity?) {
        activity ?: return
        val dialog = dialog ?: Dialog(activity).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layoutId(), null, false)
            binding.setVariable(BR.viewModel, this)
            it.setContentView(binding.root)
            this.dialog = it
        }
        dialog.show()
    }
}

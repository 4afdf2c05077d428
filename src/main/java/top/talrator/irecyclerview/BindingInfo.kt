package top.talrator.irecyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * How an item is shown: the binding layout, the variable that takes the item, and other variables
 * set to fixed values on every row.
 */
class BindingInfo private constructor(private val layoutId: Int, private val bindName: Int) {
    private val variables = LinkedHashMap<Int, Any?>()

    fun add(variableId: Int, value: Any?): BindingInfo {
        variables[variableId] = value
        return this
    }

    internal fun inflate(parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)

    internal fun bind(binding: ViewDataBinding, item: Any?) {
        binding.setVariable(bindName, item)
        variables.forEach { (id, value) -> binding.setVariable(id, value) }
        binding.executePendingBindings()
    }

    companion object {
        fun fromLayoutIdAndBindName(layoutId: Int, variableId: Int): BindingInfo = BindingInfo(layoutId, variableId)
    }
}

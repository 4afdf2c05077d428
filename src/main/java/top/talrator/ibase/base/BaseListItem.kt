package top.talrator.ibase.base

/**
 * An item of a list base; position is its index in the list, renewed whenever the list changes.
 */
open class BaseListItem {
    var position: Int = 0
}

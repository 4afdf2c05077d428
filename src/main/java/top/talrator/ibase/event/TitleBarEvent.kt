package top.talrator.ibase.event

/**
 * Clicks of a CommonTitleBar.
 */
interface TitleBarEvent {
    /** The back button; true when handled. */
    fun backPress(): Boolean
}

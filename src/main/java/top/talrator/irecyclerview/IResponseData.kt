package top.talrator.irecyclerview

/**
 * A response carrying one page of a list.
 */
interface IResponseData<T> {
    fun getList(): ArrayList<T>
}

package top.talrator.irecyclerview;

import java.util.ArrayList;

/**
 * The data of a list: change getData() in place, then call dataChanged() to show it.
 * Java, so Kotlin callers may write both getData() and .data.
 */
public interface IDataInterface<T> {
    ArrayList<T> getData();

    void dataChanged();
}

package listdiff;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the old and new lists together so one can be compared with the other.
 */
public interface DiffCallback<T> {

    /**
     *  提供一个新旧集合
     *
     * @param oldDatas list old data
     * @param newDatas list new data
     */
    void onListsCompared(@NonNull List<T> oldDatas, @NonNull List<T> newDatas);

}

// Stand-in for the maker's framework class stark.common.basic.redo.RedoUndoController (not obtainable);
// written from the project's call sites.
package stark.common.basic.redo;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo/redo over a list of snapshots with a cursor on the current one. The first addDo records the
 * starting state.
 */
public class RedoUndoController<T> {

    public interface IListener<T> {
        /** A snapshot was added or the history was cleared. */
        void onDoChanged();

        /** Undo moved back to this snapshot. */
        void onUndo(T t);

        /** Redo moved forward to this snapshot. */
        void onRedo(T t);
    }

    private final List<T> mHistory = new ArrayList<>();
    private final List<IListener<T>> mListeners = new ArrayList<>();
    private int mCursor = -1;

    public void addListener(IListener<T> listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    /**
     * Drops everything after the cursor, appends the snapshot and moves the cursor onto it. A
     * snapshot equal to the current one is not added.
     */
    public void addDo(T t) {
        if (mCursor >= 0 && java.util.Objects.equals(mHistory.get(mCursor), t)) return;
        while (mHistory.size() > mCursor + 1) {
            mHistory.remove(mHistory.size() - 1);
        }
        mHistory.add(t);
        mCursor = mHistory.size() - 1;
        for (IListener<T> l : new ArrayList<>(mListeners)) {
            l.onDoChanged();
        }
    }

    public void undo() {
        if (!canUndo()) return;
        mCursor--;
        T t = mHistory.get(mCursor);
        for (IListener<T> l : new ArrayList<>(mListeners)) {
            l.onUndo(t);
        }
    }

    public void redo() {
        if (!canRedo()) return;
        mCursor++;
        T t = mHistory.get(mCursor);
        for (IListener<T> l : new ArrayList<>(mListeners)) {
            l.onRedo(t);
        }
    }

    public boolean canUndo() {
        return mCursor > 0;
    }

    public boolean canRedo() {
        return mCursor < mHistory.size() - 1;
    }

    public void clear() {
        mHistory.clear();
        mCursor = -1;
        for (IListener<T> l : new ArrayList<>(mListeners)) {
            l.onDoChanged();
        }
    }
}

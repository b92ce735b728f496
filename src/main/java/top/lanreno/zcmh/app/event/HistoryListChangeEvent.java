package top.lanreno.zcmh.app.event;

/**
 * Posted when the reading history changed, so screens showing it reload.
 */
public class HistoryListChangeEvent {

    /**
     * Final, so the value cannot change once the event is posted.
     */
    private final boolean change;

    public HistoryListChangeEvent(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }
}

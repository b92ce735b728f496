package top.lanreno.zcmh.app.event;

/**
 * Posted with the number of unread messages, shown as a badge on the main screen.
 */
public class MainMessageCountEvent {

    private final int change;

    public MainMessageCountEvent(int change) {
        this.change = change;
    }

    public int getChange() {
        return change;
    }
}

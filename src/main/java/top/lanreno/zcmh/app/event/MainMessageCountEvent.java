package top.lanreno.zcmh.app.event;

/**
 * Posted with the number of unread messages, shown as a badge on the main screen.
 */
public class MainMessageCountEvent {

    /**
     * Stored as given; zero is passed on like any other count.
     */
    private final int count;

    public MainMessageCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}

package top.lanreno.zcmh.app.event;

/**
 * Posted when a comic's favourite state changed on the server; carries the new state.
 */
public class FavorListChangeEvent {

    /**
     * Final, so the state cannot change once the event is built.
     */
    private final boolean change;

    public FavorListChangeEvent(boolean change) {
        this.change = change;
    }
}

package top.lanreno.zcmh.app.bean;

/**
 * A goods entry.
 */
public class ListBoxBean {
}

package top.lanreno.zcmh.app.bean;

/**
 * Legacy local history row.
 */
public class HistoryBean {
}

package top.lanreno.zcmh.app.bean;

/**
 * Legacy home block.
 */
public class BoBean {
}

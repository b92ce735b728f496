package top.lanreno.zcmh.app.bean;

/**
 * Legacy book synopsis; replaced by XiBeanNew.
 */
public class XiBean {
}

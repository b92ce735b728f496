package top.lanreno.zcmh.app.bean;

/**
 * Legacy latest comment; replaced by CommentBean.
 */
public class ZiBean {
}

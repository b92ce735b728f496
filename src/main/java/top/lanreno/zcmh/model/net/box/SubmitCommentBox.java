package top.lanreno.zcmh.model.net.box;
/**
 * 评论 / 回复 / 点赞: only code and msg are read.
 */
public class SubmitCommentBox extends BaseBox {
}

package top.lanreno.zcmh.model.net.box;
/**
 * 支付结果: code 1 paid, 3001 failed; only code and msg are read.
 */
public class PaySuccessBox extends BaseBox {
}

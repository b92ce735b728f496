/*
 * One public static String field, not final, so any code can reassign it.
 */
package top.lanreno.zcmh.app.data;

public class Keys {

    /*
     * QQ
     */
    public static String QQ_Number = "1234567890";

}

/*
 * Bean for user account data: balance and expense as nullable Long, a profile name, login name,
 * head image path, Integer id and vip fields, each exposed through a plain getter and setter.
 */
package top.lanreno.zcmh.app.bean;

public class UserInfoBean {

    /**
     * balance : 90
     * expense : 10
     * headUrl : /fh/zcycmhImg/20190514/1557806936774.jpg
     * name : 9
     * vipEnd : 1568988309000
     * vipStart : 1566396309000
     * vipType : 0
     */

    private Long balance;
    /**
     * balance above and expense are boxed Long, so they stay null when unset, and unboxing, as in
     * long b = getBalance(), throws NullPointerException.
     */
    private Long expense;
    private String headUrl;
    /**
     * id and loginName are absent from the sample in the class comment, so they remain null unless
     * set.
     */
    private Integer id;
    private String loginName;
    private String name;
    /**
     * vipEnd and vipStart are primitive long, so they read 0 when unset, while vipType is a
     * nullable Integer.
     */
    private long vipEnd;
    private long vipStart;
    private Integer vipType;

    public Long getBalance() {
        return balance;
    }

    public Long getExpense() {
        return expense;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getName() {
        return name;
    }

    public long getVipEnd() {
        return vipEnd;
    }

    public long getVipStart() {
        return vipStart;
    }

    public Integer getVipType() {
        return vipType;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setExpense(Long expense) {
        this.expense = expense;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVipEnd(long vipEnd) {
        this.vipEnd = vipEnd;
    }

    public void setVipStart(long vipStart) {
        this.vipStart = vipStart;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }
}

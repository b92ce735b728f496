package top.lanreno.zcmh.model.net.service;

import h.c.p;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.AppVersionBox;
import top.lanreno.zcmh.model.net.box.FeedbackBox;
import top.lanreno.zcmh.model.net.box.GainMethodBox;
import top.lanreno.zcmh.model.net.box.LoginBox;
import top.lanreno.zcmh.model.net.box.LoginConfigBox;
import top.lanreno.zcmh.model.net.box.SaveFirstBox;
import top.lanreno.zcmh.model.net.box.ShouchongBox;

/**
 * 登录页面
 */

public interface LoginService {

    //获取注册登录配置
    @POST("customer/auth/loginConfig")
    p<LoginConfigBox> loginConfig(@Body RequestBody rawJSON);

    //获取邮箱验证码
    @POST("customer/auth/sendEamilCode")
    p<GainMethodBox> sendEmailCode(@Body RequestBody rawJSON);

    //邮箱注册
    @POST("customer/auth/emailRegister")
    p<LoginBox> emailRegister(@Body RequestBody rawJSON);

    //邮箱登录
    @POST("customer/auth/emailLogin")
    p<LoginBox> emailLogin(@Body RequestBody rawJSON);

    //重置密码
    @POST("customer/auth/resetPassword")
    p<FeedbackBox> resetPassword(@Body RequestBody rawJSON);

    //获取验证码
    @POST("customer/auth/getSmsCode")
    p<GainMethodBox> getsms(@Body RequestBody rawJSON);

    /**
     * The plain register and login calls, like every third-party login below, return LoginBox.
     * resetPassword reuses FeedbackBox.
     */
    @POST("customer/auth/register")
    p<LoginBox> register(@Body RequestBody rawJSON);

    /**
     * This login returns the same LoginBox as the email and third-party logins.
     */
    @POST("customer/auth/login")
    p<LoginBox> login(@Body RequestBody rawJSON);

    //app升级
    @POST("customer/app/appUpgrade")
    p<AppVersionBox> appUpdate(@Body RequestBody rawJSON);

    //谷歌登录
    @POST("customer/auth/google/login")
    p<LoginBox> googleLogin(@Body RequestBody rawJSON);

    //手机登录
    @POST("customer/auth/fireBase/login")
    p<LoginBox> phoneLogin(@Body RequestBody rawJSON);

    //fb登录
    @POST("customer/auth/facebook/login")
    p<LoginBox> fbLogin(@Body RequestBody rawJSON);

    //zalo登录
    @POST("customer/auth/zalo/login")
    p<LoginBox> zaloLogin(@Body RequestBody rawJSON);

    //检查首充消息
    @POST("customer/app/getPopupMessage")
    p<ShouchongBox> checkShouchong(@Body RequestBody raw);

    //记录首次使用时间
    @POST("customer/app/saveFirstUseTime")
    p<SaveFirstBox> saveFirst(@Body RequestBody rawJSON);

}

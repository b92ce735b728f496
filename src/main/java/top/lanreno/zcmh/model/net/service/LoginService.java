/*
 * Retrofit calls for sign-in and account setup: login configuration, SMS and email codes, email
 * registration and login, password reset, Google, Firebase phone, Facebook and Zalo sign-in, app
 * upgrade checks, the popup message check and recording first use. Every method posts a JSON
 * RequestBody that the caller builds, so field names live in the callers, not here. All sign-in
 * and registration calls decode into LoginBox, and both code requests decode into GainMethodBox.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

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
    Observable<LoginConfigBox> loginConfig(@Body RequestBody rawJSON);

    //获取邮箱验证码
    @POST("customer/auth/sendEamilCode")
    Observable<GainMethodBox> sendEmailCode(@Body RequestBody rawJSON);

    //邮箱注册
    @POST("customer/auth/emailRegister")
    Observable<LoginBox> emailRegister(@Body RequestBody rawJSON);

    //邮箱登录
    @POST("customer/auth/emailLogin")
    Observable<LoginBox> emailLogin(@Body RequestBody rawJSON);

    //重置密码
    @POST("customer/auth/resetPassword")
    Observable<FeedbackBox> resetPassword(@Body RequestBody rawJSON);

    //获取验证码
    @POST("customer/auth/getSmsCode")
    Observable<GainMethodBox> getsms(@Body RequestBody rawJSON);

    /**
     * The plain register and login routes, separate from the email and third-party ones, also
     * reply with LoginBox.
     */
    @POST("customer/auth/register")
    Observable<LoginBox> register(@Body RequestBody rawJSON);

    @POST("customer/auth/login")
    Observable<LoginBox> login(@Body RequestBody rawJSON);

    //app升级
    @POST("customer/app/appUpgrade")
    Observable<AppVersionBox> appUpdate(@Body RequestBody rawJSON);

    //谷歌登录
    @POST("customer/auth/google/login")
    Observable<LoginBox> googleLogin(@Body RequestBody rawJSON);

    //手机登录
    @POST("customer/auth/fireBase/login")
    Observable<LoginBox> phoneLogin(@Body RequestBody rawJSON);

    //fb登录
    @POST("customer/auth/facebook/login")
    Observable<LoginBox> fbLogin(@Body RequestBody rawJSON);

    //zalo登录
    @POST("customer/auth/zalo/login")
    Observable<LoginBox> zaloLogin(@Body RequestBody rawJSON);

    //检查首充消息
    @POST("customer/app/getPopupMessage")
    Observable<ShouchongBox> checkShouchong(@Body RequestBody raw);

    //记录首次使用时间
    @POST("customer/app/saveFirstUseTime")
    Observable<SaveFirstBox> saveFirst(@Body RequestBody rawJSON);

}

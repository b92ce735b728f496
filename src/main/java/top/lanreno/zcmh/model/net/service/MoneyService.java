/*
 * Retrofit calls for check-in records, purchase and payment records, Google payment, daily
 * check-in, VIP exchange, missions and their rewards, the goods list and VIP info. Each posts a
 * caller-built JSON body. Three of the reply types, UseBox, UserSignBox and VIPBox, ship their own
 * Gson deserializers that lift the results object into a bean, and these apply only if registered
 * on the Gson behind this Retrofit instance.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.ChongzhiBox;
import top.lanreno.zcmh.model.net.box.GetRewardBox;
import top.lanreno.zcmh.model.net.box.ListBox;
import top.lanreno.zcmh.model.net.box.MissionBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.QiandoBox;
import top.lanreno.zcmh.model.net.box.UseBox;
import top.lanreno.zcmh.model.net.box.UserSignBox;
import top.lanreno.zcmh.model.net.box.VIPBox;

/**
 * 订单有关
 */

public interface MoneyService {

    //获取签到记录
    @POST("customer/appUser/getSignRecord")
    Observable<QiandoBox> getQiandao(@Body RequestBody rawJSON);

    //获取兑换记录
    @POST("customer/appUser/getPurchaseRecord")
    Observable<UseBox> getPurch(@Body RequestBody rawJSON);

    //获取支付记录
    @POST("customer/appUser/getPayRecord")
    Observable<ChongzhiBox> getPayrecord(@Body RequestBody rawJSON);

    //谷歌支付
    @POST("customer/pay/googlePay")
    Observable<PaySuccessBox> paySuccess(@Body RequestBody rawJSON);

    //用户签到
    @POST("customer/appUser/userSign")
    Observable<UserSignBox> userSign(@Body RequestBody rawJSON);

    //兑换VIP
    @POST("customer/pay/exchangeVip")
    Observable<PaySuccessBox> buyVIP(@Body RequestBody rawJSON);

    //获取任务列表
    @POST("customer/appUser/getMissionList")
    Observable<MissionBox> getMissionList(@Body RequestBody rawJSON);

    //领取任务奖励
    @POST("customer/appUser/getReward")
    Observable<GetRewardBox> getREWARD(@Body RequestBody rawJSON);

    //获取商品列表
    @POST("customer/item/getGoodsList")
    Observable<ListBox> getList(@Body RequestBody rawJSON);

    /**
     * Replies with VIPBox, whose deserializer maps results to a VIPBean.
     */
    @POST("customer/appUser/getVipInfo")
    Observable<VIPBox> getVipInfo(@Body RequestBody rawJSON);

}

package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.PersionHomeBox;
import top.lanreno.zcmh.model.net.box.RankAllBox;
import top.lanreno.zcmh.model.net.box.RankNewBox;
import top.lanreno.zcmh.model.net.box.RankTitleBox;
import top.lanreno.zcmh.model.net.box.TodayFreeBox;

/**
 * 排行有关
 */

public interface RankNewService {
    //获取新版排行
    @POST("customer/app/getAllRank")
    Observable<RankAllBox> getRankListNew(@Body RequestBody rawJSON);

    //获取用户主页
    @POST("customer/appUser/getUserHomePage")
    Observable<PersionHomeBox> getUserHome(@Body RequestBody rawJSON);

    //获取标签
    @POST("customer/app/getRankTitle")
    Observable<RankTitleBox> getRankListNewTitle(@Body RequestBody rawJSON);

    //获取排行
    @POST("customer/app/getComicRank")
    Observable<RankNewBox> getRankList(@Body RequestBody rawJSON);

    //获取免费漫画
    @POST("customer/app/getFreeComic")
    Observable<TodayFreeBox> getTodayList(@Body RequestBody rawJSON);

}

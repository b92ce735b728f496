/*
 * Retrofit interface for comic, home-page, category, chapter-payment and ad-reward calls; paths
 * resolve against the Retrofit base URL, and returning RxJava 2 Observables needs an RxJava 2 call
 * adapter on that Retrofit instance. Most POST methods take a caller-built RequestBody as the
 * whole JSON body; the home, update and banner calls take none. Some reply boxes, such as
 * TyBoxEndNew and UpdateBox, carry their own Gson deserializers.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import top.lanreno.zcmh.model.net.box.AdsTimeBox;
import top.lanreno.zcmh.model.net.box.BannerBox;
import top.lanreno.zcmh.model.net.box.CateBox;
import top.lanreno.zcmh.model.net.box.CateBoxNew;
import top.lanreno.zcmh.model.net.box.ComicBox;
import top.lanreno.zcmh.model.net.box.ComicBoxNew;
import top.lanreno.zcmh.model.net.box.GetChapterBox;
import top.lanreno.zcmh.model.net.box.HomeBottomBox;
import top.lanreno.zcmh.model.net.box.HomeMiddleBox;
import top.lanreno.zcmh.model.net.box.HomeTopBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.SavehistoryBox;
import top.lanreno.zcmh.model.net.box.TyBoxEndNew;
import top.lanreno.zcmh.model.net.box.UpdateBox;

/**
 * 漫画相关
 */

public interface ComicService {

    @POST("customer/atlas/getAllComicPic")
    Observable<ComicBoxNew> getAllComicInfoNew(@Body RequestBody rawJSON);

    /**
     * These two GET calls send comic_id as a query parameter instead of a JSON body.
     */
    @GET("app_api/v5/getcomicinfo/")
    Observable<ComicBox> getComicInfo(@Query("comic_id") int comic_id);

    @GET("app_api/v5/getcomic/")
    Observable<ComicBox> getComic(@Query("comic_id") int comic_id);

    @POST("customer/atlas/getComicPic")
    Observable<ComicBoxNew> getComicInfoNew(@Body RequestBody rawJSON);

    @POST("customer/app/getRecentlyUpdate")
    Observable<UpdateBox> getUpdate();

    @POST("customer/app/getTopModule")
    Observable<HomeTopBox> getHomeTop();

    @POST("customer/app/getCenterModule")
    Observable<HomeMiddleBox> getHomeMiddle();

    @POST("customer/app/getBottomModule")
    Observable<HomeBottomBox> getHomeBottom();

    /**
     * findCate and findCateOld post to the same path but decode the reply into different box
     * types.
     */
    @POST("customer/app/findCategoryDetail")
    Observable<CateBoxNew> findCate(@Body RequestBody rawJSON);

    @POST("customer/app/findCategoryDetail")
    Observable<CateBox> findCateOld(@Body RequestBody rawJSON);

    //完结漫画 {page, pageSize}
    @POST("customer/app/getEndComic")
    Observable<TyBoxEndNew> getEndComic(@Body RequestBody rawJSON);

    @POST("customer/atlas/getChapterDeductMsg")
    Observable<GetChapterBox> getChapter(@Body RequestBody rawJSON);

    /**
     * Shares its name with MoneyService.paySuccess, but this one posts to deductPoints.
     */
    @POST("customer/pay/deductPoints")
    Observable<PaySuccessBox> paySuccess(@Body RequestBody rawJSON);

    @POST("customer/app/index")
    Observable<BannerBox> getBanner();

    /**
     * Posts to watchAd, not to the getReward path that MoneyService.getREWARD uses.
     */
    @POST("customer/appUser/watchAd")
    Observable<SavehistoryBox> getReward(@Body RequestBody rawJSON);

    @POST("customer/appUser/saveAdsTime")
    Observable<AdsTimeBox> uploadAdsTime(@Body RequestBody rawJSON);
}

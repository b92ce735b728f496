package top.lanreno.zcmh.model.net.service;

import h.c.p;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import top.lanreno.zcmh.model.net.box.AdsTimeBox;
import top.lanreno.zcmh.model.net.box.BannerBox;
import top.lanreno.zcmh.model.net.box.CateBoxNew;
import top.lanreno.zcmh.model.net.box.ComicBox;
import top.lanreno.zcmh.model.net.box.ComicBoxNew;
import top.lanreno.zcmh.model.net.box.GetChapterBox;
import top.lanreno.zcmh.model.net.box.HomeBottomBox;
import top.lanreno.zcmh.model.net.box.HomeMiddleBox;
import top.lanreno.zcmh.model.net.box.HomeTopBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.SavehistoryBox;
import top.lanreno.zcmh.model.net.box.UpdateBox;

/**
 * 漫画相关
 */

public interface ComicService {

    /**
     * Unlike getComicInfoNew, this call uses the getAllComicPic path, although both return
     * ComicBoxNew.
     */
    @POST("customer/atlas/getAllComicPic")
    p<ComicBoxNew> getAllComicInfoNew(@Body RequestBody rawJSON);

    /**
     * These two GET calls use the app_api/v5 prefix and an int query parameter, unlike the
     * customer/... POST calls in this interface.
     */
    @GET("app_api/v5/getcomicinfo/")
    p<ComicBox> getComicInfo(@Query("comic_id") int comic_id);

    @GET("app_api/v5/getcomic/")
    p<ComicBox> getComic(@Query("comic_id") int comic_id);

    @POST("customer/atlas/getComicPic")
    p<ComicBoxNew> getComicInfoNew(@Body RequestBody rawJSON);

    /**
     * Sends a POST with no body. The response is parsed as UpdateBox, whose Deserializer requires
     * an object "results".
     */
    @POST("customer/app/getRecentlyUpdate")
    p<UpdateBox> getUpdate();

    @POST("customer/app/getTopModule")
    p<HomeTopBox> getHomeTop();

    @POST("customer/app/getCenterModule")
    p<HomeMiddleBox> getHomeMiddle();

    @POST("customer/app/getBottomModule")
    p<HomeBottomBox> getHomeBottom();

    @POST("customer/app/findCategoryDetail")
    p<CateBoxNew> findCate(@Body RequestBody rawJSON);

    @POST("customer/atlas/getChapterDeductMsg")
    p<GetChapterBox> getChapter(@Body RequestBody rawJSON);

    @POST("customer/pay/deductPoints")
    p<PaySuccessBox> paySuccess(@Body RequestBody rawJSON);

    @POST("customer/app/index")
    p<BannerBox> getBanner();

    /**
     * The reward is read as a SavehistoryBox, the same box type used for saving view records.
     */
    @POST("customer/appUser/watchAd")
    p<SavehistoryBox> getReward(@Body RequestBody rawJSON);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment in
     * the base URL. Every other endpoint here is resolved relative to the base URL.
     */
    @POST("/appUser/saveAdsTime")
    p<AdsTimeBox> uploadAdsTime(@Body RequestBody rawJSON);
}

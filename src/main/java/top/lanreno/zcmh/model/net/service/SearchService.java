/*
 * Declares the search calls for Retrofit, each returning an RxJava Observable of a response box.
 * The two GET calls return SearchBox, whose host reports success as status 0. The four POST calls
 * send their arguments, if any, as a raw JSON RequestBody and return the newer box types.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import top.lanreno.zcmh.model.net.box.SearchBox;
import top.lanreno.zcmh.model.net.box.SearchBoxASSONew;
import top.lanreno.zcmh.model.net.box.TuijianBox;
import top.lanreno.zcmh.model.net.box.TyBoxNew;

/**
 * 搜索有关
 */
public interface SearchService {

    /**
     * The two GET calls use the app_api/v5 prefix of the second host, like ComicService's.
     */
    @GET("app_api/v5/gethotsearch/")
    Observable<SearchBox> getHotSearch();

    /**
     * Retrofit URL-encodes searchWord into the key query parameter, and leaves the parameter out
     * when searchWord is null.
     */
    @GET("app_api/v5/getsmartsearch/")
    Observable<SearchBox> getSmartSearch(@Query("key") String searchWord);

    //热门搜索
    @POST("customer/app/getHotSearch")
    Observable<SearchBoxASSONew> getHotSearchNew();

    //联想搜索 {searchWord}
    @POST("customer/app/getSearchAssociate")
    Observable<SearchBoxASSONew> getSearchAssociate(@Body RequestBody rawJSON);

    //搜索推荐
    @POST("customer/app/getSearchRecommend")
    Observable<TuijianBox> getTuijian();

    //搜索 {searchWord, page}
    @POST("customer/app/search")
    Observable<TyBoxNew> search(@Body RequestBody rawJSON);
}

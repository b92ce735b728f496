/*
 * Fetches "more" listings in two ways. getMore posts a JSON body holding the block id to
 * DetailService and parses the reply with MoreBoxNew's custom deserializer. getMoreData downloads
 * an HTML page with Jsoup and turns it into a MoreBox through DocUtil.transToMore. Parsed pages
 * stay in the shared static DMap keyed by url. Both methods do their work on the io scheduler and
 * hand results to the caller's observer on the Android main thread.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import top.lanreno.zcmh.model.net.box.MoreBox;
import top.lanreno.zcmh.model.net.box.MoreBoxNew;
import top.lanreno.zcmh.model.net.service.DetailService;
import top.lanreno.zcmh.model.net.utils.DocUtil;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class MoreModel {

    // 按 url 缓存已解析的页面文档
    public static Map<String, Document> DMap = Collections.synchronizedMap(new HashMap<>());


    public void getMore(String blockId, Observer<MoreBoxNew> observer) {
        // The Gson given to ReOk.bind registers MoreBoxNew.Deserializer, so the response body is
        // converted to MoreBoxNew through that adapter.
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(MoreBoxNew.class, new MoreBoxNew.Deserializer())
                .create());
        DetailService service = retrofit.create(DetailService.class);

        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("blockId", blockId);
        // Example: blockId "12" gives the body {"blockId":"12"}, sent as UTF-8 JSON.
        String route = new Gson().toJson(map);


        service.getMore(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMoreData(String url, Observer<MoreBox> observer) {
        Observable.create(
                new ObservableOnSubscribe<MoreBox>() {
                    @Override
                    public void subscribe(ObservableEmitter<MoreBox> emitter) {
                        try {
                            // On a cache hit the stored Document is reused and no request is made,
                            // so a later change to the page at that url is not seen here.
                            Document doc = DMap.get(url);
                            if(doc==null){
                                doc =  Jsoup.connect(url)
                                        .get();
                                DMap.put(url,doc);
                            }
                            // Any exception from the Jsoup fetch or from transToMore is caught
                            // below and passed to the observer through onError instead of reaching
                            // the io thread.
                            emitter.onNext(DocUtil.transToMore(doc));
                        } catch (Exception e) {
                            emitter.onError(e);
                            e.printStackTrace();
                        } finally {
                            emitter.onComplete();
                        }
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}

package top.lanreno.zcmh.model.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import h.c.b0.b.a;
import h.c.k0.b;
import h.c.p;
import h.c.r;
import h.c.s;
import h.c.w;

import java.util.HashMap;
import java.util.Map;

import m.a.c_2;
import m.a.g.h_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.DetailsBox;
import top.lanreno.zcmh.model.net.box.DetailsBoxNew;
import top.lanreno.zcmh.model.net.box.ShareBox;
import top.lanreno.zcmh.model.net.service.DetailService;
import top.lanreno.zcmh.model.net.utils.DocUtil;
import top.lanreno.zcmh.model.net.utils.ReOk;

/**
 * Detail-page calls. getMoreData is the only method here that does not go through ReOk.
 */
public class DetailsModel {

    // 按网址缓存已下载的页面
    public static Map<String, h_2> DMap = new HashMap<>();

    /**
     * Only the emptiness of source matters. Any non-empty value sends "source":1. Null or an empty
     * string leaves the key out entirely.
     */
    public void getDetail(String libId, String source, w<DetailsBoxNew> observer) {
        DetailService detailService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(DetailsBoxNew.class, new DetailsBoxNew.Deserializer())
                .create()).create(DetailService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("libId", libId);
        if (!TextUtils.isEmpty(source)) {
            paramsMap.put("source", 1);
        }
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), strEntity);
        detailService.getDetail(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }


    /**
     * The stored h_2 for a URL is reused on later calls instead of being fetched again through
     * c_2.
     */
    public void getMoreData(final String url, w<DetailsBox> observer) {
        p.create(new s<DetailsBox>() {
            @Override
            public void subscribe(r<DetailsBox> emitter) {
                try {
                    // DMap is a static plain HashMap. This class only adds to it, so an entry
                    // stays for as long as the map lives.
                    h_2 document = DMap.get(url);
                    if (document == null) {
                        document = c_2.a(url).get().F();
                        DMap.put(url, document);
                    }
                    // The conversion runs on every call, including for cached entries, so changes
                    // in DocUtil take effect without clearing DMap.
                    emitter.onNext(DocUtil.transToDetails(document));
                } catch (Exception e) {
                    // The error is forwarded to the observer before the stack trace is printed.
                    emitter.onError(e);
                    e.printStackTrace();
                } finally {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }


    /**
     * No adapter is registered for ShareBox. Only libId is sent.
     */
    public void shareSuc(String libId, w<ShareBox> observer) {
        DetailService detailService = ReOk.bind("http://api.example/").create(DetailService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("libId", libId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), strEntity);
        detailService.shareComic(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

}

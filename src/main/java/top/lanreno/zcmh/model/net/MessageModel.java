/*
 * Loads the message list. It builds a MessageService whose Gson has MessageBox's Deserializer
 * registered, then posts an empty JSON object. The request runs on the io scheduler, and the
 * caller's Observer is called on the Android main thread. No state is kept between calls.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.MessageBox;
import top.lanreno.zcmh.model.net.service.MessageService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class MessageModel {

    public void getMessages(Observer<MessageBox> observer) {
        MessageService messageService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(MessageBox.class, new MessageBox.Deserializer())
                        .create()
        ).create(MessageService.class);
        HashMap<String, Object> map = new HashMap<>();
        // Serializing the empty map yields {}.
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        messageService
                .getMessageList(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}

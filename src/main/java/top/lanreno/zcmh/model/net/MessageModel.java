package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import h.c.b0.b.a;
import h.c.k0.b;
import h.c.w;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.MessageBox;
import top.lanreno.zcmh.model.net.service.MessageService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class MessageModel {

    public void getMessages(w<MessageBox> observer) {
        MessageService messageService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(MessageBox.class, new MessageBox.Deserializer())
                        .create()
        ).create(MessageService.class);
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        messageService
                .getMessageList(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

}

/*
 * Handles the feedback endpoints. getHotLine posts an empty JSON object and gets contact details
 * back as an AboutusBox. submit sends a multipart request with up to three image parts plus
 * feedback and contact JSON parts, and gets a FeedbackBox back. Both use the one-argument
 * ReOk.bind, run on the io scheduler and notify the observer on the Android main thread.
 */
package top.lanreno.zcmh.model.net;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import top.lanreno.zcmh.model.net.box.AboutusBox;
import top.lanreno.zcmh.model.net.box.FeedbackBox;
import top.lanreno.zcmh.model.net.service.FeedbackService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class FeedBackModel {

    //  拉取联系方式
    public void getHotLine(Observer<AboutusBox> observer) {
        FeedbackService service = ReOk.bind("http://api.example/").create(FeedbackService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // The map is empty, so the posted body is the JSON text {}.
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        service.getAboutus(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 提交反馈
    public void submit(String feedbackJson,
                       String contactJson,
                       String[] imagePaths,
                       Observer<FeedbackBox> observer) {
        Retrofit retrofit = ReOk.bind("http://api.example/");
        MultipartBody.Part imagePath1 = null;
        MultipartBody.Part imagePath2 = null;
        MultipartBody.Part imagePath3 = null;
        // Index 0 fills imagePath1 and index 1 fills imagePath2. Every index from 2 up writes
        // imagePath3, so only the last non-empty path from index 2 on is sent. Empty or null
        // entries leave their slot null, e.g. {"", "b.jpg"} gives null, b.jpg, null.
        if (imagePaths.length != 0) {
            for (int i = 0; i < imagePaths.length; i++) {
                if (!TextUtils.isEmpty(imagePaths[i])) {
                    // The file is not read here; OkHttp reads a File body when the request is
                    // written, so a missing or unreadable file fails only at send time.
                    RequestBody imageRequest = RequestBody
                            .create(MediaType.parse("image/*"), new File(imagePaths[i]));
                    if (i == 0) {
                        // Every part uses the form name images with the file's own name, so the
                        // server receives up to three parts under the same name.
                        imagePath1 = MultipartBody.Part
                                .createFormData("images", new File(imagePaths[i]).getName(), imageRequest);
                    } else if (i == 1) {
                        imagePath2 = MultipartBody.Part
                                .createFormData("images", new File(imagePaths[i]).getName(), imageRequest);
                    } else {
                        imagePath3 = MultipartBody.Part
                                .createFormData("images", new File(imagePaths[i]).getName(), imageRequest);
                    }
                }
            }
        }
        // feedbackJson and contactJson are sent as given; they are only labeled as JSON, not
        // parsed or validated.
        RequestBody feedback = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), feedbackJson);
        RequestBody contact = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), contactJson);

        // The three image slots go first in fixed order, followed by the feedback and contact
        // parts.
        retrofit.create(FeedbackService.class)
                .addFeedbcak(imagePath1, imagePath2, imagePath3, feedback, contact)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}

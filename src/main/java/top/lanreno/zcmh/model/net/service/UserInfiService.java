package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import top.lanreno.zcmh.model.net.box.HeadFrameBox;
import top.lanreno.zcmh.model.net.box.MineBoxNew;
import top.lanreno.zcmh.model.net.box.UpdateHeadFrameBox;

/**
 * 用户信息有关
 */
public interface UserInfiService {

    //获取用户信息
    @POST("customer/appUser/getUserInfo")
    Observable<MineBoxNew> getUsermsg(@Body RequestBody rawJSON);

    //更换头像框 {id, value}
    @POST("customer/appUser/updateHeadFrame")
    Observable<UpdateHeadFrameBox> updateHeadFrame(@Body RequestBody rawJSON);

    //获取头像框列表
    @POST("customer/appUser/getHeadFrame")
    Observable<HeadFrameBox> getHeadFrame(@Body RequestBody rawJSON);
}

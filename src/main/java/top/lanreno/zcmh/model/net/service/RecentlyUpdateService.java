/*
 * Single Retrofit POST with no body argument, returning the recently-updated module as a
 * RecentlyUpdateBox.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.RecentlyUpdateBox;

/**
 * 最近更新有关
 */

public interface RecentlyUpdateService {
    @POST("customer/app/getRecentlyUpdateModule")
    Observable<RecentlyUpdateBox> getRecentlyUpdate();
}

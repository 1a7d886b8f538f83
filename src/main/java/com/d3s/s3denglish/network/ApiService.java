package com.d3s.s3denglish.network;

import com.d3s.s3denglish.network.model.LessonResponse;
import com.d3s.s3denglish.network.model.CategoryListResponse;
import com.d3s.s3denglish.network.model.StoryResponse;
import com.d3s.s3denglish.network.model.VideoListResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Interface xử lý các api
 */
public interface ApiService {
    /**
     * Lấy danh sách category video
     */
    @GET("videos/get_list_video_cate.php")
    Flowable<CategoryListResponse> getVideoCategories();

    /**
     * Lấy danh sách story
     */
    @GET("story_v_e/get_list_all.php")
    Flowable<StoryResponse> getStoryList();

    /**
     * Lấy danh sách listen read
     */
    @GET("listen_read/get_list_all.php")
    Flowable<LessonResponse> getListenReadList();

    /**
     * Lấy danh sách video trong mỗi category
     */
    @GET("videos/get_list_video_item.php")
    Flowable<VideoListResponse> getVideoItems(@Query("cate_id") String cateId);

    /**
     * Single-item lookup that shares the StoryResponse type with getStoryList, so callers unpack
     * both the same way.
     */
    @GET("story_v_e/get_item.php")
    Flowable<StoryResponse> getStoryItem(@Query("id") String itemId);

    /**
     * Like getStoryItem, this reuses the list response type, LessonResponse, for one item.
     */
    @GET("listen_read/get_item.php")
    Flowable<LessonResponse> getListenReadItem(@Query("id") String itemId);

}

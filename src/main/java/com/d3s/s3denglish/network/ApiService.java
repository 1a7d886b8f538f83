package com.d3s.s3denglish.network;

import com.d3s.s3denglish.network.model.LessonResponse;
import com.d3s.s3denglish.network.model.CategoryListResponse;
import com.d3s.s3denglish.network.model.StoryResponse;
import com.d3s.s3denglish.network.model.VideoListResponse;

import j.a.e;

import o.b0.f;
import o.b0.t;

/**
 * Interface xử lý các api
 */
public interface ApiService {
    /**
     * Lấy danh sách category video
     */
    @f("videos/get_list_video_cate.php")
    e<CategoryListResponse> getVideoCategories();

    /**
     * Lấy danh sách story
     */
    @f("story_v_e/get_list_all.php")
    e<StoryResponse> getStoryList();

    /**
     * Lấy danh sách listen read
     */
    @f("listen_read/get_list_all.php")
    e<LessonResponse> getListenReadList();

    /**
     * Lấy danh sách video trong mỗi category
     */
    @f("videos/get_list_video_item.php")
    e<VideoListResponse> getVideoItems(@t("cate_id") String cateId);

    /**
     * Single-item lookup that shares the StoryResponse type with getStoryList, so callers unpack
     * both the same way.
     */
    @f("story_v_e/get_item.php")
    e<StoryResponse> getStoryItem(@t("id") String itemId);

    /**
     * Like getStoryItem, this reuses the list response type, LessonResponse, for one item.
     */
    @f("listen_read/get_item.php")
    e<LessonResponse> getListenReadItem(@t("id") String itemId);

}

package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyAlbumBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Album lists are stored as JSON strings in the "appCollSp" preferences file, one key per list.
 */
public abstract class AppSpUtils {
    public static final SPUtils sp = SPUtils.getInstance("appCollSp");

    /**
     * Set pic album list value.
     *
     * @param list List of {@link MyAlbumBean}.
     */
    public static void setPicAlbumList(List<MyAlbumBean> list) {
        String json = GsonUtils.toJson(list);
        sp.put("key_pic_album_list", json);
    }

    /**
     * Get pic album list value.
     *
     * @return List of {@link MyAlbumBean}.
     */
    public static List<MyAlbumBean> getPicAlbumList() {
        // A key that was never written reads back as an empty string, and Gson turns that into
        // null, so callers get null rather than an empty list.
        String json = sp.getString("key_pic_album_list");
        // The TypeToken keeps the element type, so items come back as MyAlbumBean and not as
        // generic maps.
        Type type = new TypeToken<List<MyAlbumBean>>() {
        }.getType();
        Gson gson = GsonUtils.getGson();
        return gson.fromJson(json, type);
    }

    /**
     * Set Video album list value.
     *
     * @param list List of {@link MyAlbumBean}.
     */
    public static void setVideoAlbumList(List<MyAlbumBean> list) {
        String json = GsonUtils.toJson(list);
        sp.put("key_video_album_list", json);
    }

    /**
     * Get Video album list value.
     *
     * @return List of {@link MyAlbumBean}.
     */
    public static List<MyAlbumBean> getVideoAlbumList() {
        String json = sp.getString("key_video_album_list");
        Type type = new TypeToken<List<MyAlbumBean>>() {
        }.getType();
        Gson gson = GsonUtils.getGson();
        return gson.fromJson(json, type);
    }
}

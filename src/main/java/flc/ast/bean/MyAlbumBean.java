package flc.ast.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An album as stored in AppSpUtils: its id, name, cover path and the paths it holds. The blank
 * bean stands for the "add album" tile of the album lists.
 */
public class MyAlbumBean {
    private String id;
    private String name;
    private String path;
    private List<String> listData = new ArrayList<>();
    private boolean selected;

    public MyAlbumBean() {
    }

    public MyAlbumBean(String id, String name, String path, List<String> listData, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.listData = listData;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<String> getListData() {
        return listData;
    }

    public void setListData(List<String> listData) {
        this.listData = listData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

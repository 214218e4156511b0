package flc.ast.bean;

/** One picture or video of an album, as shown in the album's grid. */
public class AlbumItemBean {
    private final String path;
    private boolean selected;

    public AlbumItemBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

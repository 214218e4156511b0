// Stand-in for the maker's media-picker library class com.valtaza.picselect.entity.SelectMediaEntity, which no registry serves.
package com.valtaza.picselect.entity;

/** A picture or video of the device: its path, its length (videos) and whether it is ticked. */
public class SelectMediaEntity {
    private String path;
    private long duration;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

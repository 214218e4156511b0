package flc.ast.bean;

/** One sticker of the add-sticker list: its drawable, its name and whether it is the chosen one. */
public class MyStickerBean {
    private final int img;
    private final String name;
    private boolean select;

    public MyStickerBean(int img, String name, boolean select) {
        this.img = img;
        this.name = name;
        this.select = select;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

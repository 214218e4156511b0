package flc.ast.bean;

/** One colour of a palette, as "#RRGGBB", and whether it is the chosen one. */
public class MyColorBean {
    private final String color;
    private boolean select;

    public MyColorBean(String color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

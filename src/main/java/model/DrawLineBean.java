package model;

/**
 * A line template: id is the canvas background drawable (stored as "LineUseId"), img the list
 * picture. Stored as JSON under "LineColl".
 */
public class DrawLineBean {
    public int id;
    public int img;
    public boolean used;
    public boolean collected;

    /**
     * The empty constructor lets the JSON reader create the bean before it fills the fields.
     */
    public DrawLineBean() {
    }

    /**
     * A new template starts with used and collected both false.
     */
    public DrawLineBean(int id, int img) {
        this.id = id;
        this.img = img;
    }
}

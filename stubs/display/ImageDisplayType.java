// Stand-in for the display type of the maker's image-edit library (com.valtaza.imgedit), which no registry serves.
package display;

/** How ImageViewTouch fits its picture into the view. */
public enum ImageDisplayType {
    /** The whole picture, scaled to fit the view and centred. */
    FIT_TO_SCREEN
}

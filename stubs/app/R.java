// Stand-in for the R class of the DivKit library (package app here): the one view-tag id that
// app/dorrarix's image setters read (DivKit is not served).
package app;

public final class R {
    public static final class id {
        public static int div_image_loaded;
    }
}

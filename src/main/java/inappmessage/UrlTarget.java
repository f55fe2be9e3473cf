package inappmessage;

public enum UrlTarget {
    IN_APP_WEBVIEW("webview"),

    BROWSER("browser"),

    REPLACE_CONTENT("replacement");

    final String text;

    UrlTarget(String text) {
        this.text = text;
    }

    /**
     * Returns a String which represents the UrlTarget.
     * @return a String.
     */
    @Override
    public String toString() {
        return text;
    }
    public static final UrlTargetCompanion Companion = new UrlTargetCompanion(null);

}

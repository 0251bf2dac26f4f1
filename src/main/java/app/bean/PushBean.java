package app.bean;

/**
 * A push message's extras: what to open (type: novel, listen, column, column_article, thread,
 * special, recommend, booklist, or anything else for a web page) and its id or address (value).
 */
public final class PushBean {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

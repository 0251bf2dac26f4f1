// Plain stand-in for JPush (push service, not rebuilt), written from this project's callers: only the
// members they use. No push ever arrives.
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;
}

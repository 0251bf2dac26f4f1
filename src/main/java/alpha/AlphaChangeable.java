/*
 * Lets a view switch pressed-state and disabled-state alpha changes on or off.
 */
package alpha;

public interface AlphaChangeable {
    void setChangeAlphaWhenPress(boolean change);
    void setChangeAlphaWhenDisable(boolean change);
}

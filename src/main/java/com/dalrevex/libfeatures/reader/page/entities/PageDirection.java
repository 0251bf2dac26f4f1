/*
 * Lists the directions a page turn can take, with NONE for no turn.
 */
package com.dalrevex.libfeatures.reader.page.entities;

public enum PageDirection {
    NONE, PREV, NEXT;
}

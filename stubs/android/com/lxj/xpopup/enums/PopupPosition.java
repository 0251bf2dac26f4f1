// Small working replacement of XPopup 2.x's PopupPosition, written from this project's callers.
package com.lxj.xpopup.enums;

/** Where an attached popup goes relative to its anchor (Top: above it; Bottom: below it). */
public enum PopupPosition { Top, Bottom }

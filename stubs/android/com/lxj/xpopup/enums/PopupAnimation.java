// Small working replacement of XPopup 2.x's PopupAnimation, written from this project's callers: only the values they name.
package com.lxj.xpopup.enums;

public enum PopupAnimation { ScaleAlphaFromCenter, ScaleAlphaFromRightTop, ScrollAlphaFromLeft }

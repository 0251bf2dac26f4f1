// Small working replacement of MagicIndicator's BadgeAnchor, written from this project's callers: only the anchors they
// name (the right edge and the top edge of the title's text).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor { CONTENT_RIGHT, CONTENT_TOP }

// Small working replacement of the city picker's CityConfig (com.lljjcoder), written from this project's callers:
// the confirm button's text colour ("#RRGGBB"), whether Hong Kong, Macao and Taiwan are listed, and how many rows
// each wheel shows.
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String confirmTextColor;
    private final boolean showGAT;
    private final int visibleItems;

    private CityConfig(Builder b) {
        confirmTextColor = b.confirmTextColor;
        showGAT = b.showGAT;
        visibleItems = b.visibleItems;
    }

    public String getConfirmTextColorStr() { return confirmTextColor; }

    public boolean isShowGAT() { return showGAT; }

    public int getVisibleItems() { return visibleItems; }

    public static class Builder {
        private String confirmTextColor = "#0000FF";
        private boolean showGAT;
        private int visibleItems = 5;

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public CityConfig build() { return new CityConfig(this); }
    }
}

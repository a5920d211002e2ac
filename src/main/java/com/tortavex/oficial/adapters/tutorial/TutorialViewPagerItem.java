/*
 * Holds the header text, sub text and image resource for one tutorial page, defaulting to empty
 * strings and a zero image; the tutorial pager adapter reads these when it fills a page.
 */
package com.tortavex.oficial.adapters.tutorial;

public class TutorialViewPagerItem {

    private String key = "";
    private String headerTxt = "";
    /**
     * Drawable resource id handed to ImageView.setImageResource when a page is built.
     */
    private int image = 0;
    private String subText = "";

    public String getHeaderTxt() {
        return headerTxt;
    }

    public void setHeaderTxt(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

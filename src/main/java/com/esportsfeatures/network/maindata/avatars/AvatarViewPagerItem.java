package com.esportsfeatures.network.maindata.avatars;

/**
 * One page of the avatar pager: its key, drawable id, header and sub text.
 */
public class AvatarViewPagerItem {

    private final String key;

    private final int image;

    private final String headerTxt;

    private final String subText;

    public AvatarViewPagerItem(String key, int image, String headerTxt, String subText) {
        this.key = key;
        this.image = image;
        this.headerTxt = headerTxt;
        this.subText = subText;
    }

    public String getKey() {
        return key;
    }

    public int getImage() {
        return image;
    }

    public String getHeaderTxt() {
        return headerTxt;
    }

    public String getSubText() {
        return subText;
    }
}

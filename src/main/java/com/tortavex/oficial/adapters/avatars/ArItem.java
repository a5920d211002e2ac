/*
 * Pairs two resource ids: resource is passed to a fragment's setModel when the row is tapped, and
 * logoImage is the drawable the adapter shows.
 */
package com.tortavex.oficial.adapters.avatars;

public class ArItem {

    public int resource;
    public int logoImage;

    public ArItem(int resource, int logoImage){
        this.resource = resource;
        this.logoImage = logoImage;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public int getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(int logoImage) {
        this.logoImage = logoImage;
    }
}

/*
 * Holds one pack. Its package-private fields are read directly by the provider and the validator,
 * while the rest sit behind getters. setStickers keeps the sticker list and totalSize in step, and
 * the store links and the whitelisted flag are set after construction.
 */
package com.tortavex.oficial.stickers;

import java.util.List;

/**
 * A sticker pack as the app's sticker provider serves it, with the club's pack id and its price in
 * coins ("" or 0 = free). The packs are listed in assets/contents.json with these field names.
 */
public class StickerPack {
    String identifier;
    String name;
    String publisher;
    String trayImageFile;
    String publisherEmail;
    String publisherWebsite;
    String privacyPolicyWebsite;
    String licenseAgreementWebsite;
    String imageDataVersion;
    boolean avoidCache;
    String androidPlayStoreLink;
    String iosAppStoreLink;
    private String stickersPackId;
    private String stickersCoinsPrice;
    private List<Sticker> stickers;
    /**
     * Recomputed only by setStickers; any other change to the stickers or their sizes leaves it
     * stale.
     */
    private long totalSize;
    private boolean isWhitelisted;

    /**
     * The store links and stickers stay null here and totalSize 0, so setStickers must run before
     * anything iterates getStickers().
     */
    StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail,
                String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
                String imageDataVersion, boolean avoidCache, String stickersPackId, String stickersCoinsPrice) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.avoidCache = avoidCache;
        this.stickersPackId = stickersPackId;
        this.stickersCoinsPrice = stickersCoinsPrice;
    }

    void setAndroidPlayStoreLink(String androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    void setIosAppStoreLink(String iosAppStoreLink) {
        this.iosAppStoreLink = iosAppStoreLink;
    }

    /** Sets the stickers and adds up their sizes. */
    void setStickers(List<Sticker> stickers) {
        // Each sticker's size must be set before this call, since a later setSize is not added in.
        // For example, stickers of 20000 and 30500 bytes give 50500.
        this.stickers = stickers;
        totalSize = 0;
        for (Sticker sticker : stickers) {
            totalSize += sticker.size;
        }
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setIsWhitelisted(boolean isWhitelisted) {
        this.isWhitelisted = isWhitelisted;
    }

    public boolean getIsWhitelisted() {
        return isWhitelisted;
    }

    public String getStickersPackId() {
        return stickersPackId;
    }

    public String getStickersCoinsPrice() {
        return stickersCoinsPrice;
    }
}

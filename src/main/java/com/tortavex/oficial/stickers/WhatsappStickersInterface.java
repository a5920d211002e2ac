/*
 * Callbacks that report downloaded purchased pack ids, a failed purchase term, or a successful
 * purchase.
 */
package com.tortavex.oficial.stickers;

import java.util.ArrayList;

public interface WhatsappStickersInterface {
    void purchasedStickersDownloaded(ArrayList<String> stickerIds);
    void stickerPackPurchaseFailed(String term);
    void stickerPackPurchaseSuccessful(String purchasedPack, String wallet);
}

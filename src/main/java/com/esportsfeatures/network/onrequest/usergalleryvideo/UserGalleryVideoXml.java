package com.esportsfeatures.network.onrequest.usergalleryvideo;

import org.simpleframework.xml.Root;

/**
 * Reply of the video gallery; the present code reads none of its content.
 */
@Root(name = "meritum", strict = false)
public class UserGalleryVideoXml {
}

package com.esportsfeatures.network.maindata.playerinfo;

/**
 * A player of the lineup builder; no present code reads its content.
 */
public class Player {
}

package com.esportsfeatures.network.onrequest.eventlineup;

/**
 * Results of sending or sharing a lineup.
 */
public interface LineUpInterface {

    void onLineUpSendSuccess(LineUpXml lineUpXml);

    void lineUpAlreadySent(String message);

    void onLineupShared(LineUpXml lineUpXml);
}

package com.esportsfeatures.network.maindata.gamelinking;

import org.simpleframework.xml.Root;

/**
 * One question of a linking game, handed to the linking-game dialog; no present code reads its content.
 */
@Root(name = "question", strict = false)
public class GameLinkingQuestion {
}

package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Root;

/**
 * The radio row of the home page, handed to the radio screen as JSON; no present code reads its content.
 */
@Root(name = "radio", strict = false)
public class HomeRadioDetail {
}

/*
 * Each suggestion element inside suggestions becomes one string. The list starts empty, so a reply
 * without suggestions yields an empty list, not null.
 */
package com.loginmodule.network.register;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Free nicknames offered instead of a taken one.
 */
@Root(name = "suggestions", strict = false)
public class Suggestions {

    @ElementList(name = "suggestion", inline = true, required = false, entry = "suggestion")
    private ArrayList<String> suggestions = new ArrayList<>();

    public ArrayList<String> getSuggestions() {
        return suggestions;
    }
}

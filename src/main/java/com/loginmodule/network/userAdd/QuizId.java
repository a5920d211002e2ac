/*
 * Holds the quiz element's id attribute, which stays empty when missing. The setter allows
 * building entries locally.
 */
package com.loginmodule.network.userAdd;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A quiz the user has played.
 */
@Root(name = "quiz", strict = false)
public class QuizId {

    @Attribute(name = "id", required = false)
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

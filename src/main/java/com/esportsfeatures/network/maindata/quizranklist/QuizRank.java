/*
 * Collects the <user> entries of a <quiz_rank> element into a list of quizranking User objects.
 */
package com.esportsfeatures.network.maindata.quizranklist;

import com.esportsfeatures.network.maindata.quizranking.User;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The users of a quiz ranking.
 */
@Root(name = "quiz_rank", strict = false)
public class QuizRank {

    /**
     * Inline means the <user> elements sit directly under <quiz_rank>; with none, the list stays
     * empty, never null.
     */
    @ElementList(entry = "user", inline = true, required = false)
    private ArrayList<User> usersList = new ArrayList<>();

    public ArrayList<User> getUsersList() {
        return usersList;
    }
}

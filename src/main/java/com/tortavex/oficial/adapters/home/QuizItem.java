/*
 * Item that wraps one QuizDetails and an order number. It reports the fixed type code 303, which
 * no other Item subclass here uses.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;

public class QuizItem extends Item {

    QuizDetails quizDetails;
    private int ordNum;

    /**
     * The details can be replaced later through the setter, but the order number stays as given.
     */
    public QuizItem(QuizDetails quizDetails, int ordNum) {
        this.quizDetails = quizDetails;
        this.ordNum = ordNum;
    }

    public QuizDetails getQuizDetails() {
        return quizDetails;
    }

    public void setQuizDetails(QuizDetails quizDetails) {
        this.quizDetails = quizDetails;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 303;
    }

}

/*
 * Maps one <question> element: the text, font_color, picture URL and its ts as strings, plus the
 * <answer> children read directly into a list of QuizAnswer that starts empty.
 */
package com.esportsfeatures.network.maindata.quiz;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One quiz question with its picture and answers.
 */
@Root(name = "question", strict = false)
public class QuizQuestion {

    @Attribute(name = "question", required = false)
    private String question = "";

    @Attribute(name = "font_color", required = false)
    private String fontColor = "";

    /**
     * question_img and question_img_ts default to "", so a question without a picture gives empty
     * strings rather than null.
     */
    @Attribute(name = "question_img", required = false)
    private String question_img = "";

    @Attribute(name = "question_img_ts", required = false)
    private String question_img_ts = "";

    @ElementList(entry = "answer", inline = true, required = false)
    private ArrayList<QuizAnswer> quizAnswers = new ArrayList<>();

    public String getQuestion() {
        return question;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getQuestion_img() {
        return question_img;
    }

    public String getQuestion_img_ts() {
        return question_img_ts;
    }

    public ArrayList<QuizAnswer> getQuizAnswers() {
        return quizAnswers;
    }
}

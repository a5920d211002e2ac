package com.tortavex.oficial.interfaces;

/**
 * Told when a quiz is left on its first question: it then counts as not played.
 */
public interface QuizInterface {
    void dismissQuizWithoutResults(String quizId);
}

/*
 * Callback that receives the id of the answer picked for a poll question, together with that
 * question.
 */
package com.tortavex.oficial.adapters.poll;

import com.esportsfeatures.network.maindata.polls.PollsQuestion;

public interface PollAnswerClickListener {
    void onPollAnswerClick(String answerId, PollsQuestion pollsQuestion);
}

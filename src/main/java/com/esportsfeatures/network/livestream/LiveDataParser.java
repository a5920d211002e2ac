package com.esportsfeatures.network.livestream;

import java.util.ArrayList;

/**
 * Reads the live feed files. Both files (app_data/feeds/logs/&lt;srId&gt;.txt and st_&lt;srId&gt;.txt) are
 * plain UTF-8 text with one record per line and its fields separated by '|'; blank lines and
 * lines starting with '#' are skipped.
 * <ul>
 * <li>events file, one line per event in time order: minute|type|team|player|home_score|away_score</li>
 * <li>stats file, one line per statistic: name|home|away (see {@link StatsLiveDataParser})</li>
 * </ul>
 */
public class LiveDataParser {

    /** The records of a feed file, each split into its fields. */
    static ArrayList<String[]> records(String text) {
        ArrayList<String[]> records = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                records.add(line.split("\\|", -1));
            }
        }
        return records;
    }

    /** The events of the events file, in the file's order. */
    public ArrayList<EventData> parseString(String text) {
        ArrayList<EventData> events = new ArrayList<>();
        for (String[] fields : records(text)) {
            events.add(new EventData(fields));
        }
        return events;
    }
}

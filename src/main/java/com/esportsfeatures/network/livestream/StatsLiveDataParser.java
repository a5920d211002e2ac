/*
 * Builds one StatsEventData from the stats file text. LiveDataParser.records drops blank and '#'
 * lines and splits the rest on '|'; the first field of each record then picks which pair of
 * setters gets the second and third fields.
 */
package com.esportsfeatures.network.livestream;

/**
 * Reads the stats feed file (format in {@link LiveDataParser}): lines name|home|away with the names
 * ball_possession (percent), yellow_cards, red_cards, corners, shots_saved, shots_on_target,
 * shots_off_target, fouls, free_kicks, offsides. Other names are skipped; a count that is not a
 * whole number throws NumberFormatException.
 */
public class StatsLiveDataParser {

    public StatsEventData parseString(String text) {
        // Starts from an empty object, so a statistic missing from the file keeps its default.
        StatsEventData stats = new StatsEventData();
        // A later line with the same name overwrites an earlier one, so the last occurrence wins.
        for (String[] f : LiveDataParser.records(text)) {
            // Missing columns become "": for "corners|4" home is "4" and away is "", and that
            // empty away then makes parseInt throw.
            String home = f.length > 1 ? f[1].trim() : "";
            String away = f.length > 2 ? f[2].trim() : "";
            // Records always have at least one field because the split uses limit -1. Names are
            // trimmed but matched case-sensitively, so "Corners" falls through to default and is
            // ignored.
            switch (f[0].trim()) {
                case "ball_possession":
                    stats.setBallPossessionHome(home);
                    stats.setBallPossessionAway(away);
                    break;
                case "yellow_cards":
                    stats.setYellowCardsHome(home);
                    stats.setYellowCardsAway(away);
                    break;
                case "red_cards":
                    stats.setRedCardsHome(home);
                    stats.setRedCardsAway(away);
                    break;
                case "corners":
                    // Integer.parseInt accepts a leading sign, so "-1" is stored as -1, but "4.0"
                    // or "" throws and stops the whole parse.
                    stats.setCornersHome(Integer.parseInt(home));
                    stats.setCornersAway(Integer.parseInt(away));
                    break;
                case "shots_saved":
                    stats.setShotsSavedHome(Integer.parseInt(home));
                    stats.setShotsSavedAway(Integer.parseInt(away));
                    break;
                case "shots_on_target":
                    stats.setShotsOnTargetHome(Integer.parseInt(home));
                    stats.setShotsOnTargetAway(Integer.parseInt(away));
                    break;
                case "shots_off_target":
                    stats.setShotsOffTargetHome(Integer.parseInt(home));
                    stats.setShotsOffTargetAway(Integer.parseInt(away));
                    break;
                case "fouls":
                    stats.setFoulsHome(Integer.parseInt(home));
                    stats.setFoulsAway(Integer.parseInt(away));
                    break;
                case "free_kicks":
                    stats.setFreeKicksHome(Integer.parseInt(home));
                    stats.setFreeKicksAway(Integer.parseInt(away));
                    break;
                case "offsides":
                    stats.setOffsidesHome(Integer.parseInt(home));
                    stats.setOffsidesAway(Integer.parseInt(away));
                    break;
                default:
                    break;
            }
        }
        return stats;
    }
}

/*
 * Record of one player's ranking entry; public fields, no logic or checks.
 */
package com.jj.icarving.iccranking.data.model;

public class PlayerRanking {
    public String playerName,teamName,teamCode,teamLogo;
    public int teamId,rank,rating,bestRating;
}

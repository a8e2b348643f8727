/*
 * Record of one team's ranking entry; public fields, no logic or checks.
 */
package com.jj.icarving.iccranking.data.model;

public class TeamRanking {
    public String teamName,logo;
    public int teamId,matches,rank,points,rating;
}

/*
 * Copies status, message and body from a raw RestResponse, and on status 0 parses the body's
 * "ranking" array into TeamRanking objects in teams. A missing "ranking" key or any JSON or cast
 * error sets status 100 with the server-error message. The entry keys differ from the player
 * parser: the name is read from "team" and the image from "logo".
 */
package com.jj.icarving.iccranking.rest.model;

import java.util.ArrayList;

import com.jj.icarving.iccranking.data.model.TeamRanking;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamRankingResult extends RestResponse{
    /**
     * Null unless "ranking" was present; after a failure midway it holds the entries parsed before
     * it.
     */
    public ArrayList teams;

    public TeamRankingResult(RestResponse response) {
        this.setStatusCode(response.getStatusCode());
        this.setErrorMessage(response.getErrorMessage());
        this.setBody(response.getBody());
        // Only a successful fetch is parsed; otherwise RestClient's status and message stay as
        // copied.
        if(this.getStatusCode()==0){
            try {
                JSONObject responseJson = new JSONObject(this.getBody());
                if(responseJson.has("ranking")){
                    teams = new ArrayList();
                    JSONArray teamArray = responseJson.getJSONArray("ranking");
                    for(int i = 0; i<teamArray.length();i++){
                        JSONObject team = (JSONObject) teamArray.get(i);
                        TeamRanking teamRanking = new TeamRanking();
                        // A missing key or a value getInt cannot convert throws, failing the whole
                        // result.
                        teamRanking.teamId = team.getInt("team_id");
                        teamRanking.teamName = team.getString("team");
                        teamRanking.logo = team.getString("logo");
                        teamRanking.matches = team.getInt("matches");
                        teamRanking.rank = team.getInt("rank");
                        // getInt converts numbers with intValue, so a rating or points value of
                        // 118.6 is stored as 118.
                        teamRanking.points = team.getInt("points");
                        teamRanking.rating = team.getInt("rating");
                        teams.add(teamRanking);
                    }
                } else {
                    this.setStatusCode(100);
                    this.setErrorMessage("Server Error. Please try after sometime.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.setStatusCode(100);
                this.setErrorMessage("Server Error. Please try after sometime.");
            }
        }
    }
}

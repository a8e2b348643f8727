/*
 * Copies status, message and body from a raw RestResponse, and on status 0 parses the body's
 * "ranking" array into PlayerRanking objects in players. A body without "ranking", or any parse or
 * type error, turns the result into status 100 with the server-error message. Callers should
 * therefore check getStatusCode before reading players.
 */
package com.jj.icarving.iccranking.rest.model;

import java.util.ArrayList;

import com.jj.icarving.iccranking.data.model.PlayerRanking;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerRankingResult extends RestResponse{
    /**
     * Null unless the body had a "ranking" key; if parsing fails partway, it keeps the entries
     * added before the failure.
     */
    public ArrayList players;

    public PlayerRankingResult(RestResponse response) {
        this.setStatusCode(response.getStatusCode());
        this.setErrorMessage(response.getErrorMessage());
        this.setBody(response.getBody());
        // A failure from RestClient is passed on unchanged with its own message, and no parsing is
        // tried.
        if(this.getStatusCode()==0){
            try {
                JSONObject responseJson = new JSONObject(this.getBody());
                if(responseJson.has("ranking")){
                    players = new ArrayList();
                    JSONArray playerArray = responseJson.getJSONArray("ranking");
                    for(int i = 0; i<playerArray.length();i++){
                        // An element that is not a JSON object throws ClassCastException, which
                        // the catch below turns into status 100.
                        JSONObject player = (JSONObject) playerArray.get(i);
                        PlayerRanking playerRanking = new PlayerRanking();
                        // Each getString or getInt throws if its key is missing, so one incomplete
                        // entry fails the whole result.
                        playerRanking.playerName = player.getString("player_name");
                        playerRanking.teamId = player.getInt("team_id");
                        playerRanking.teamName = player.getString("team_name");
                        playerRanking.teamCode = player.getString("team_code");
                        playerRanking.teamLogo = player.getString("team_logo");
                        playerRanking.rank = player.getInt("rank");
                        playerRanking.rating = player.getInt("rating");
                        playerRanking.bestRating = player.getInt("best_rating");
                        players.add(playerRanking);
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
